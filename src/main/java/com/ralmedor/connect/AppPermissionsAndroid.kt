/*
 * Wraps runtime permission requests for one ComponentActivity in RxJava 1 Singles. Nothing happens
 * until subscription. Then the Single answers true at once if every permission asked for is
 * already held. Otherwise it registers a launcher on the activity's result registry under a fresh
 * key, shows the system prompt and unregisters the launcher when the answer comes.
 */
package com.ralmedor.connect

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger
import rx.Single

/**
 * Asks through the activity's result registry; what is already granted is answered at once.
 */
class AppPermissionsAndroid(private val activity: ComponentActivity) : AppPermissions {

    override fun requestCameraPermission(): Single<Boolean> = requestPermissions(Manifest.permission.CAMERA)

    /**
     * Before API 33 notifications need no runtime permission: the answer is whether they are enabled.
     */
    override fun requestPushNotificationPermission(): Single<Boolean> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // This runs at subscription, so it reports the notification setting at that moment,
            // not when the Single was built.
            Single.fromCallable { NotificationManagerCompat.from(activity).areNotificationsEnabled() }
        }

    override fun requestPermissions(vararg permissions: String): Single<Boolean> = Single.defer {
        // With no permissions passed, all() is true, so the result is true and no prompt appears.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Single.just(true)
        } else {
            Single.create<Boolean> { subscriber ->
                var launcher: ActivityResultLauncher<Array<String>>? = null
                // Keys come from a process-wide counter, for example app_permissions_1 then
                // app_permissions_2, so two requests do not share a registry entry. A launcher
                // registered this way is not tied to a lifecycle, which is why the callback
                // unregisters it.
                launcher = activity.activityResultRegistry.register(
                    "app_permissions_" + requests.incrementAndGet(),
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    // A cancelled request gives an empty map: nothing was granted.
                    subscriber.onSuccess(result.isNotEmpty() && result.values.all { it })
                }
                // The launch comes only after register() has returned, so launcher is set before
                // any result arrives.
                launcher.launch(arrayOf(*permissions))
            }
        }
    }

    companion object {
        private val requests = AtomicInteger()
    }
}
