/*
 * Forces the device awake for an activity. It disables the keyguard through the legacy
 * KeyguardLock API, lets the window show over the lock screen, and briefly takes a wake lock whose
 * ACQUIRE_CAUSES_WAKEUP flag turns the screen on.
 */
package com.ralmedor.connect.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

@SuppressLint("MissingPermission")
public final class DebugUtils {

    @Deprecated
    public static void riseAndShine(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("Unlock!");
        lock.disableKeyguard();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE,
                "connect-android:Wakeup!");
        wakeLock.acquire();
        // Released at once. ON_AFTER_RELEASE keeps the screen lit for a short while after release.
        wakeLock.release();
    }

}
