package com.ralmedor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.SalonBackend;

import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.login.LoginLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app as Android starts it: the manifest's application and launcher activity, against the
 * backend replacement on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStartTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = SalonBackend.start(0, "manager@salon.test", "salon-pass");
        System.setProperty("connect.api.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void startsOnTheLoginScreen() throws InterruptedException {
        Activity activity = launch().get();
        assertEquals(ConnectApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(find(activity, LoginLayout.class));
        assertNull(find(activity, MyCalendarLayout.class));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() throws InterruptedException {
        Activity activity = launch().get();
        logIn(activity, "wrong-pass");
        assertNotNull(find(activity, LoginLayout.class));
        assertNull(find(activity, MyCalendarLayout.class));
    }

    private static ActivityController<ConnectActivity> launch() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ConnectActivity.class);
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class, launch).setup();
        settle();
        return controller;
    }

    private static void logIn(Activity activity, String password) throws InterruptedException {
        LoginLayout login = find(activity, LoginLayout.class);
        ((EditText) login.findViewById(R.id.login_input_email)).setText("manager@salon.test");
        ((EditText) login.findViewById(R.id.login_input_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        settle();
    }

    /** Runs what the main thread has queued while the backend answers on other threads. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
