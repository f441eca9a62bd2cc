/*
 * Tests run the real app through AppDriver helpers against one backend that every test in the
 * class shares; it starts before the first test and stops after the last. The tests cover a fresh
 * start on the login screen and a wrong password staying there. They also check that a good login
 * goes through onboarding to the calendar, and that a second launch goes straight to the calendar
 * once the first has logged in. The last test launches a copy over a running activity and checks
 * that only the copy finishes while the running one keeps working.
 */
package com.ralmedor.connect;

import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.launch;
import static com.ralmedor.connect.AppDriver.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.SalonBackend;

import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.login.LoginLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarLayout;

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
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void startsOnTheLoginScreen() throws InterruptedException {
        Activity activity = launch().get();
        // Confirms Robolectric created the manifest's application class rather than a plain
        // Application.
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

    @Test
    public void loggingInShowsTheCalendarAfterTheOneTimeOnboarding() throws InterruptedException {
        Activity activity = launch().get();
        logIn(activity, AppDriver.PASSWORD);
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        assertNotNull(onboarding);
        View finish = onboarding.findViewById(R.id.onboard_finish_screen);
        // The xhdpi qualifier gives a density of 2, so 48 dp is 96 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        // The finish control must be at least 48 dp on each side; on failure, the message shows
        // its actual size in pixels.
        assertTrue(finish.getWidth() + "x" + finish.getHeight(), finish.getWidth() >= 48 * dp && finish.getHeight() >= 48 * dp);
        AppDriver.click(finish);
        assertNotNull(find(activity, MyCalendarLayout.class));
        assertNull(find(activity, LoginLayout.class));
    }

    @Test
    public void aKeptSessionStartsOnTheCalendar() throws InterruptedException {
        ActivityController<ConnectActivity> first = launch();
        logIn(first.get(), AppDriver.PASSWORD);
        // The first activity is taken through destroy, so the second launch is a new instance that
        // can only know of the login from what the first stored.
        first.pause().stop().destroy();
        Activity again = launch().get();
        assertNotNull(find(again, MyCalendarLayout.class));
        assertNull(find(again, LoginLayout.class));
        // the calendar's grid shows below the toolbar, as after a login
        assertTrue(AppDriver.clearOfToolbar(again, find(again, CalendarLayout.class)));
    }

    @Test
    public void theLauncherOverTheRunningAppClosesOnlyTheNewCopy() throws InterruptedException {
        Activity running = launch().get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(running, ConnectActivity.class);
        ActivityController<ConnectActivity> copy = Robolectric.buildActivity(ConnectActivity.class, launcher);
        // Set before create() so the copy is not the task root when its onCreate runs.
        shadowOf(copy.get()).setIsTaskRoot(false);
        copy.create();
        // The copy must already be finishing after create.
        assertTrue(copy.get().isFinishing());
        copy.destroy();
        // After the copy is gone, logging in on the running activity must still reach onboarding.
        AppDriver.settle();
        logIn(running, AppDriver.PASSWORD);
        assertNotNull(find(running, FinishOnWebScreenOnboardingLayout.class));
    }
}
