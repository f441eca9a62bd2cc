package com.ralmedor.connect.ui.screens.rota;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.web.WebPageLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The bottom menu that tablets show below the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BottomMenuJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * On a tablet the one-time onboarding opens as a modal, in a dialog window above the calendar
     * and its bottom menu; the user closes it first.
     */
    private static void closeOnboarding() throws InterruptedException {
        for (Dialog dialog : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            FinishOnWebScreenOnboardingLayout onboarding = find(dialog.getWindow().getDecorView(), FinishOnWebScreenOnboardingLayout.class);
            if (onboarding != null && dialog.isShowing()) click(onboarding.findViewById(R.id.onboard_finish_screen));
        }
    }

    @Test
    public void theBottomMenuSwitchesScreens() throws InterruptedException {
        Activity activity = AppDriver.launchLoggedIn();
        closeOnboarding();
        MyCalendarLayout calendar = find(activity, MyCalendarLayout.class);
        assertNotNull(calendar);
        click(calendar.findViewById(R.id.bottom_menu_action_team));
        WebPageLayout team = find(activity, WebPageLayout.class);
        assertNotNull(team);
        assertNull(find(activity, MyCalendarLayout.class));
        assertTrue(shadowOf(find(team, WebView.class)).getLastLoadedUrl().contains("/team?hidemenu=1"));
        // The menu marks the page that shows.
        assertTrue(team.findViewById(R.id.bottom_menu_action_team).isSelected());
        assertFalse(team.findViewById(R.id.bottom_menu_action_calendar).isSelected());
        click(team.findViewById(R.id.bottom_menu_action_calendar));
        calendar = find(activity, MyCalendarLayout.class);
        assertNotNull(calendar);
        assertNull(find(activity, WebPageLayout.class));
        assertTrue(calendar.findViewById(R.id.bottom_menu_action_calendar).isSelected());
        assertFalse(calendar.findViewById(R.id.bottom_menu_action_team).isSelected());
    }
}
