/*
 * Checks how the app starts and ends a session against a test backend: logging out, a backend that
 * demands a newer app, and a backend that is down while the app still holds a session. The helpers
 * reach into the backend by reflection to change its minimum version and to carry its sessions
 * over a restart. Every test in the class shares the one static backend, so tests that alter it
 * put it back in a finally block.
 */
package com.ralmedor.connect.ui.screens.login;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.launch;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.update.DataErrorLayout;
import com.ralmedor.connect.ui.screens.update.ForceUpdateLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarLayout;

import java.lang.reflect.Field;
import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's session and start: log out from the drawer, the force-update and data-error screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LoginJobsTest {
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
    public void loggingOutFromTheDrawerShowsLoginAndKeepsNoSession() throws InterruptedException {
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // before a second launch.
        ActivityController<ConnectActivity> first = launch();
        Activity activity = first.get();
        AppDriver.logIn(activity, AppDriver.PASSWORD);
        FinishOnWebScreenOnboardingLayout onboarding = find(activity, FinishOnWebScreenOnboardingLayout.class);
        // Login can lead to an onboarding finish screen; when it is there, its button is clicked
        // to get past it.
        if (onboarding != null) click(onboarding.findViewById(R.id.onboard_finish_screen));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_log_out);
        assertNotNull(find(activity, LoginLayout.class));
        assertNull(find(activity, MyCalendarLayout.class));
        // Destroying the first activity and launching a fresh one shows the login screen again,
        // which is how the test sees that no session was kept.
        first.pause().stop().destroy();
        Activity again = launch().get();
        assertNotNull(find(again, LoginLayout.class));
    }

    /** Sets the lowest app version that the backend serves. */
    private static void setMinimumVersion(String version) throws ReflectiveOperationException {
        // Reads the backend's private data object, then writes its minimumVersion field; a missing
        // field throws and fails the test.
        Field dataField = SalonBackend.class.getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(backend);
        Field versionField = data.getClass().getDeclaredField("minimumVersion");
        versionField.setAccessible(true);
        versionField.set(data, version);
    }

    /** Starts the backend again on its port, keeping the sessions that it had given out. */
    @SuppressWarnings("unchecked")
    private static SalonBackend restart(SalonBackend stopped, int port) throws Exception {
        // A fresh backend on the same port with the same user and password, so the app's stored
        // address still reaches it.
        SalonBackend again = SalonBackend.start(port, AppDriver.USER, AppDriver.PASSWORD);
        Field sessions = SalonBackend.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        ((java.util.Set<String>) sessions.get(again)).addAll((java.util.Set<String>) sessions.get(stopped));
        return again;
    }

    @Test
    public void aBackendThatNeedsANewerAppShowsTheForceUpdateScreenOnly() throws Exception {
        // A minimum far above any real version makes the running app too old.
        setMinimumVersion("999.0.0");
        try {
            Activity activity = launch().get();
            ForceUpdateLayout update = find(activity, ForceUpdateLayout.class);
            assertNotNull(update);
            assertNull(find(activity, LoginLayout.class));
            click(update.findViewById(R.id.force_update_playstore));
            // No store is installed here: the listing's intent is only logged and the screen stays.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(find(activity, ForceUpdateLayout.class));
        } finally {
            // Puts the minimum back so later tests in the class can log in normally.
            setMinimumVersion("1.0.0");
        }
    }

    @Test
    public void aKeptSessionWhoseBackendIsDownShowsTheDataErrorScreenUntilItIsBack() throws Exception {
        ActivityController<ConnectActivity> first = launch();
        AppDriver.logIn(first.get(), AppDriver.PASSWORD);
        first.pause().stop().destroy();
        // The port is read from the backend's URL before stopping it so the restart can reuse it.
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        // Records whether the restart took place; the finally block starts a new backend only if
        // it did not, so the class always ends with a running backend for the other tests and
        // stopBackend.
        boolean back = false;
        try {
            Activity again = launch().get();
            DataErrorLayout error = find(again, DataErrorLayout.class);
            assertNotNull(error);
            assertNull(find(again, MyCalendarLayout.class));
            // The restarted instance replaces the static field so the @AfterClass method stops the
            // backend that is running.
            backend = restart(backend, port);
            back = true;
            click(error.findViewById(R.id.data_error_try_again));
            assertNotNull(find(again, MyCalendarLayout.class));
            // After recovery the calendar must lie clear of the toolbar, as
            // AppDriver.clearOfToolbar checks.
            assertTrue(AppDriver.clearOfToolbar(again, find(again, CalendarLayout.class)));
            assertNull(find(again, DataErrorLayout.class));
        } finally {
            if (!back) backend = AppDriver.startBackend();
        }
    }
}
