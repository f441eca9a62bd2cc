/*
 * Walks the app's navigation on a simulated device: the drawer's header and entries, its venue
 * drop-down, a push intent that leads to an appointment, and the toolbar's quick search. One
 * backend is started before the first test and stopped after the last, so all four tests share it.
 * Each test launches its own activity and then finds views by class, id or text. The drawer helper
 * and the column reader let a test inspect the drawer and the calendar's employee columns after a
 * switch.
 */
package com.ralmedor.connect.ui.screens.drawer;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.AppDriver.launchOnCalendar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.deeplinks.DeeplinkRouterNotificationApptChange;
import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.screens.search.QuickSearchLayout;
import com.ralmedor.connect.ui.screens.team.TeamLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Getting around: the drawer with its venue selector, a push that opens an appointment, and the quick search from the toolbar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class NavigationJobsTest {
    /**
     * Shared by every test in the class; set once in startBackend and stopped in stopBackend.
     */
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
     * Opens the left drawer through the screen switcher and looks up the DrawerLayout only after
     * AppDriver.settle() returns, so callers get the drawer as it stands once the open has been
     * handled.
     */
    private static DrawerLayout openDrawer(Activity activity) throws InterruptedException {
        find(activity, DrawerScreenSwitcherView.class).openDrawer(Gravity.LEFT, false);
        AppDriver.settle();
        return find(activity, DrawerLayout.class);
    }

    @Test
    public void theDrawerShowsTheVenueAndUserAndGoesToTheTeamAndBackToTheVenuesCalendar() throws InterruptedException {
        Activity activity = launchOnCalendar();
        DrawerLayout drawer = openDrawer(activity);
        assertEquals("Salon Example", ((TextView) drawer.findViewById(R.id.drawer_venue_name)).getText().toString());
        assertEquals("Anna Manager", ((TextView) drawer.findViewById(R.id.drawer_user_name)).getText().toString());
        // Choosing the team entry replaces the calendar, so the team layout is present and the
        // calendar layout is gone; the calendar entry then reverses that.
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_team);
        assertNotNull(find(activity, TeamLayout.class));
        assertNull(find(activity, MyCalendarLayout.class));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_calendar);
        assertNotNull(find(activity, MyCalendarLayout.class));
        assertNull(find(activity, TeamLayout.class));
    }

    @Test
    public void theVenueSelectorSwitchesTheCalendarToTheSecondVenue() throws InterruptedException {
        Activity activity = launchOnCalendar();
        // The first venue's calendar opens with three employee columns, listed in header order.
        assertEquals(List.of("Anna Manager", "Ben Stylist", "Cara Therapist"), calendarColumns(activity));
        AppDriver.clickDrawerEntry(activity, R.id.drawer_action_venue_dropdown);
        // the drop-down offers the venues other than the one shown
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The drop-down opens in its own window, so the list is searched in the newest window view
        // rather than in the activity.
        ListView venues = find(windows.get(windows.size() - 1), ListView.class);
        assertEquals(1, venues.getAdapter().getCount());
        assertEquals("Salon Riverside", venues.getAdapter().getItem(0));
        // Clicks the first and only row; position 0 and id 0 match the single entry checked above.
        venues.performItemClick(venues.getChildAt(0), 0, 0);
        AppDriver.settle();
        assertNotNull(find(activity, MyCalendarLayout.class));
        // After the switch the calendar stays on screen, and the toolbar title, the columns and
        // the reopened drawer's header all follow the second venue; the first column's employee
        // appears in both venues.
        assertEquals("Salon Riverside", find(activity, Toolbar.class).getTitle().toString());
        assertEquals(List.of("Anna Manager", "Gil Barber", "Hana Stylist"), calendarColumns(activity));
        assertEquals("Salon Riverside", ((TextView) openDrawer(activity).findViewById(R.id.drawer_venue_name)).getText().toString());
    }

    /** The employees whose columns the calendar shows, as their headers name them. */
    private static List<String> calendarColumns(Activity activity) {
        List<String> names = new ArrayList<>();
        // Starts the walk at the window's decor view so headers anywhere in the activity's view
        // tree are found.
        collectColumns(activity.getWindow().getDecorView(), names);
        return names;
    }

    /**
     * Depth-first, pre-order walk: a header is added before any of its own children are visited,
     * so names come out in child order. Only headers for which isShown() is true, meaning the
     * header and every ancestor are visible, are counted, and each name is the avatar's content
     * description.
     */
    private static void collectColumns(View view, List<String> names) {
        if (view instanceof CalendarHeader && view.isShown()) names.add(((CalendarHeader) view).avatar.getContentDescription().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectColumns(((ViewGroup) view).getChildAt(i), names);
        }
    }

    /** A push about today's haircut, tapped away from the calendar, asks in words before it opens the appointment. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPushAboutAnAppointmentAsksBeforeOpeningIt() throws InterruptedException {
        ActivityController<ConnectActivity> app = AppDriver.launch();
        AppDriver.logIn(app.get(), AppDriver.PASSWORD);
        View finish = app.get().findViewById(R.id.onboard_finish_screen);
        // The finish screen is clicked only if it exists and is visible, so the test goes on
        // whether or not login led to it.
        if (finish != null && finish.isShown()) click(finish);
        // Moving to the team screen takes the app away from the calendar before the push arrives.
        AppDriver.clickDrawerEntry(app.get(), R.id.drawer_nav_team);
        // Takes the first key of the backend's appointment map as the id to open. The id, the
        // venue id and today's ISO date are all sent as strings.
        long haircut = ((Map<Long, ?>) AppDriver.backendState(backend, "appointments")).keySet().iterator().next();
        // newIntent delivers the push to the running activity instead of starting a new one.
        app.newIntent(new Intent(app.get(), ConnectActivity.class).setAction(DeeplinkRouterNotificationApptChange.BUNDLE_VALUE_ACTION)
                .putExtra(DeeplinkRouterNotificationApptChange.BUNDLE_KEY_VENUE_ID, "1")
                .putExtra(DeeplinkRouterNotificationApptChange.BUNDLE_KEY_APPT_ID, String.valueOf(haircut))
                .putExtra(DeeplinkRouterNotificationApptChange.BUNDLE_KEY_DATE, LocalDate.now().toString()));
        AppDriver.settle();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (TextView text : new TextView[] {ask.getTitleView(), ask.getContentView()}) {
            // Title and content must both be visible, non-empty and free of "://", so the dialog
            // asks in words and not with a raw link. The text itself is the failure message, so a
            // failing run prints what was shown.
            assertTrue(text.getText().toString(), text.isShown() && text.length() > 0 && !text.getText().toString().contains("://"));
        }
        // Confirming the dialog opens the customer's day, whose entry card must name the haircut.
        click(ask.getActionButton(DialogAction.POSITIVE));
        CustomerDayLayout day = find(app.get(), CustomerDayLayout.class);
        assertNotNull(day);
        assertEquals("Haircut", ((TextView) day.findViewById(R.id.entry_card_title)).getText().toString());
    }

    @Test
    public void quickSearchFromTheCalendarFindsCustomers() throws InterruptedException {
        Activity activity = launchOnCalendar();
        // The quick-search action is found by its label, which comes from the library module's
        // string resources rather than the app's.
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.quick_search));
        QuickSearchLayout search = find(activity, QuickSearchLayout.class);
        assertNotNull(search);
        View query = find(activity, SearchView.class).findViewById(androidx.appcompat.R.id.search_src_text);
        AppDriver.type(query, "Eli");
        AppDriver.settle();
        assertNotNull(findText(search, "Eli Client"));
        // "Eli" matches one client and not the other, which shows that the results are filtered by
        // the query.
        assertNull(findText(search, "Dana Client"));
        // the typed query stays in sight beside the field's close button
        assertTrue(query.getWidth() > query.getHeight());
    }
}
