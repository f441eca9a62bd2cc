/*
 * Robolectric UI tests drive the app against a SalonBackend that starts once for the class, using
 * AppDriver helpers to launch, tap, type and settle. Each test reaches the rota, finds an
 * employee's row by the name it shows, and acts on that row's weekday cells and the sheets and
 * dialogs they open. Each test then checks both the weekly totals on screen and the JSON the
 * backend holds. The backend's state is shared by every test in the class, so the tests that
 * change the venue's opening hours, permissions, custom hours or schedule 9002 put the old values
 * back in finally blocks. Seeded schedules use fixed ids, so each test that seeds one picks its
 * own.
 */
package com.ralmedor.connect.ui.screens.rota;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.screens.schedule.DefaultOpeningHoursLayout;
import com.ralmedor.connect.ui.screens.schedule.ScheduleLayout;
import com.ralmedor.connect.ui.screens.team.TeamLayout;
import com.ralmedor.connect.ui.screens.web.WebPageLayout;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The rota: the team's week, an employee's schedule, the default opening hours; the bottom menu. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class RotaJobsTest {
    /**
     * Shared by all tests in the class and reached through backendState, so a change one test
     * makes is seen by the tests that run after it.
     */
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        // No user is passed here, unlike the report tests, so the backend's usual login applies.
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Opens the rota from the drawer's team entry, as the team screen leads there. */
    private static RotaLayout rota(Activity activity) throws InterruptedException {
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_team);
        // The rota has no drawer entry of its own on this path; it is reached through the team
        // screen's button.
        click(find(activity, TeamLayout.class).findViewById(R.id.team_rota_button));
        return find(activity, RotaLayout.class);
    }

    /** The row of the named employee (or of the salon's opening hours). */
    private static View row(Activity activity, String name) {
        // findText returns the label that shows the name, so the row is taken to be that label's
        // parent, which must also hold the hours text and the cells list that the other helpers
        // look up.
        return (View) findText(find(activity, RotaLayout.class), name).getParent();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A weekly total as the rota and the schedule screens show it. */
    private static String weekly(double hours) {
        // The expected text is built from the same resource pattern the app uses, so an assertion
        // compares whole strings without restating the format; for example weekly(54.0) is
        // compared with the row's hours text as it stands.
        return String.format(text(R.string.rota_employee_total_weekly_working_hours), hours);
    }

    /** The weekly total that the employee's row shows. */
    private static String weeklyHours(Activity activity, String name) {
        return ((TextView) row(activity, name).findViewById(R.id.rota_row_hours_text)).getText().toString();
    }

    /** Taps the employee's cell of the given weekday (0 = Monday) and picks an action in the sheet. */
    private static void dayAction(Activity activity, String name, int day, int action) throws InterruptedException {
        // The cells are indexed from Monday at 0 to Sunday at 6, and getChildAt counts only
        // attached children, so all seven cells must be laid out at the test's screen size.
        RecyclerView cells = row(activity, name).findViewById(R.id.rota_row_rectangles_list);
        click(cells.getChildAt(day).findViewById(R.id.rectangle_item_container));
        // The sheet that the cell opens is taken as the latest dialog, and the action is the id of
        // a view inside it.
        click(ShadowDialog.getLatestDialog().findViewById(action));
    }

    /**
     * Shows the day's wheels (a tap on its hours) and taps the upper third of its end's minute
     * wheel, which steps it back one place: 18:00 becomes 18:45.
     */
    private static void endMinuteStepBack(View day) throws InterruptedException {
        // The tap on the hours text opens the wheels; until then the minute wheel has no size to
        // aim at.
        click(day.findViewById(R.id.selected_schedule_time));
        // filter_to_hour holds the end time's pickers, so only the end's minutes are touched.
        View wheel = day.findViewById(R.id.filter_to_hour).findViewById(R.id.time_picker_minute);
        // Without a laid-out, non-empty wheel the computed touch point would fall outside it and
        // the tap would do nothing.
        assertTrue(wheel.isShown() && wheel.getWidth() > 0 && wheel.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // The point is centred across the wheel and at a sixth of its height, the middle of its
        // top third; on a 300-pixel wheel that is y = 50.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 6f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make a tap rather than a drag or a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The time text only changes after the wheel's change has been handled, so the app is
        // settled before it is read.
        AppDriver.settle();
        // The expected 09:00 to 18:45 fixes the starting value, so both callers must start the day
        // at 09:00 to 18:00.
        assertEquals(String.format(text(R.string.rota_employee_schedule_time_from_time_to), 9, 0, 18, 45),
                ((TextView) day.findViewById(R.id.selected_schedule_time)).getText().toString());
    }

    @Test
    public void theRotaShowsTheTeamsWeek() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        RotaLayout rota = rota(activity);
        assertNotNull(rota);
        // Monday to Saturday, 09:00 to 18:00, the salon's default hours.
        assertEquals(weekly(54.0), weeklyHours(activity, "Cara Therapist"));
        RecyclerView cells = row(activity, "Cara Therapist").findViewById(R.id.rota_row_rectangles_list);
        // Monday's cell shows the start and end of the default day.
        assertEquals("09:00", ((TextView) cells.getChildAt(0).findViewById(R.id.rota_rectangle_start_time)).getText().toString());
        assertEquals("18:00", ((TextView) cells.getChildAt(0).findViewById(R.id.rota_rectangle_end_time)).getText().toString());
        // Sunday, at index 6, has an empty start time because the salon does not open that day.
        assertEquals("", ((TextView) cells.getChildAt(6).findViewById(R.id.rota_rectangle_start_time)).getText().toString());
        // Today's date in the week's header reads on its round mark.
        ViewGroup days = rota.findViewById(R.id.week_day_numbers_container);
        TextView today = null;
        // The header item whose number is today's day of the month is taken; if none matches,
        // today stays null and the bitmap step fails.
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.rota_week_day_item);
            if (day.getText().toString().equals(String.valueOf(LocalDate.now().getDayOfMonth()))) today = day;
        }
        // The mark is drawn off screen at the text view's size so that its colour can be read at
        // the centre, behind the digits.
        Bitmap mark = Bitmap.createBitmap(today.getWidth(), today.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mark);
        // The white fill gives any transparent part of the background a real colour to measure
        // against.
        canvas.drawColor(Color.WHITE);
        // Setting the bounds makes the drawable fill the bitmap as it fills the view.
        today.getBackground().setBounds(0, 0, mark.getWidth(), mark.getHeight());
        today.getBackground().draw(canvas);
        // 4.5 to 1 is the WCAG minimum contrast for normal text, measured between the text colour
        // and the mark's centre pixel.
        assertTrue(ColorUtils.calculateContrast(today.getCurrentTextColor(), mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2)) >= 4.5);
    }

    @Test
    public void anEmployeesScheduleIsEditedAndSaved() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        rota(activity);
        // A new schedule from Monday on, without Wednesdays.
        dayAction(activity, "Ben Stylist", 0, R.id.edit_new_schedule_container);
        ScheduleLayout schedule = find(activity, ScheduleLayout.class);
        assertNotNull(schedule);
        RecyclerView days = schedule.findViewById(R.id.schedule_container);
        // Child 2 is Wednesday; the tap unchecks it, so the week loses 9 hours and 54 becomes 45.
        click(days.getChildAt(2).findViewById(R.id.schedule_checkbox));
        // The toolbar's create action saves the schedule and leads back to the rota.
        AppDriver.toolbarAction(activity, text(R.string.client_create));
        assertNotNull(find(activity, RotaLayout.class));
        assertEquals(weekly(45.0), weeklyHours(activity, "Ben Stylist"));
        // The schedule's change dialog: a new schedule from Tuesday on, without Thursdays either.
        dayAction(activity, "Ben Stylist", 1, R.id.edit_change_schedule_container);
        // The cast is needed because only MaterialDialog exposes getActionButton.
        MaterialDialog change = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(change.findViewById(R.id.dialog_change_schedule_new_schedule_container));
        click(change.getActionButton(DialogAction.POSITIVE));
        days = find(activity, ScheduleLayout.class).findViewById(R.id.schedule_container);
        // Wednesday arrives already off, carried over from the schedule saved before.
        assertEquals(text(R.string.rota_employee_schedule_not_working),
                ((TextView) days.getChildAt(2).findViewById(R.id.selected_schedule_time)).getText().toString());
        // Child 3 is Thursday; unchecking it leaves only Monday, Tuesday, Friday and Saturday as
        // working days.
        click(days.getChildAt(3).findViewById(R.id.schedule_checkbox));
        // Only the minutes of Tuesday's end change.
        endMinuteStepBack(days.getChildAt(1));
        AppDriver.toolbarAction(activity, text(R.string.client_create));
        // 9 + 9.75 + 9 + 9 = 36.75 hours, with Tuesday ending at 18:45; the total shows as 36.8.
        assertEquals(weekly(36.8), weeklyHours(activity, "Ben Stylist"));
        List<JsonObject> schedules = schedulesOf("Ben Stylist");
        // One schedule comes from the first save from Monday and one from the change from Tuesday.
        assertEquals(2, schedules.size());
        // with(MONDAY) stays within the current Monday-to-Sunday week, so plusDays(1) is this
        // week's Tuesday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertEquals(monday.plusDays(1).toString(), schedules.get(1).get("validFrom").getAsString());
        // dailySchedules is indexed from Monday at 0, so index 3 is Thursday, 4 is Friday and 1 is
        // Tuesday.
        JsonArray week = schedules.get(1).getAsJsonArray("dailySchedules");
        assertEquals("THURSDAY", week.get(3).getAsJsonObject().get("dayOfWeek").getAsString());
        // A day off is stored as a day with an empty timeSlots array, not as a missing day.
        assertEquals(0, week.get(3).getAsJsonObject().getAsJsonArray("timeSlots").size());
        assertEquals("09:00", week.get(4).getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsJsonObject().get("timeFrom").getAsString());
        assertEquals("18:45", week.get(1).getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsJsonObject().get("timeTo").getAsString());
    }

    @Test
    public void theDefaultOpeningHoursAreEditedAndSaved() throws InterruptedException {
        // backendState returns the backend's own venue object, so any change to it is seen by the
        // app and by later tests.
        JsonObject venue = (JsonObject) backendState("venue");
        // The copy keeps the old hours apart from the array that the save may change.
        JsonArray before = venue.getAsJsonArray("openingHours").deepCopy();
        try {
            // The edits run in their own method so the finally block restores the hours whether it
            // passes or throws.
            editTheDefaultOpeningHours();
        } finally {
            // The other jobs read the salon's usual hours.
            venue.add("openingHours", before);
        }
    }

    private static void editTheDefaultOpeningHours() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        rota(activity);
        // The salon's Monday opens the working time dialog, whose link edits the default hours.
        RecyclerView cells = row(activity, text(R.string.rota_salon_opening_hours_row_description)).findViewById(R.id.rota_row_rectangles_list);
        click(cells.getChildAt(0).findViewById(R.id.rectangle_item_container));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_working_time_edit_default));
        DefaultOpeningHoursLayout hours = find(activity, DefaultOpeningHoursLayout.class);
        assertNotNull(hours);
        TextView total = hours.findViewById(R.id.default_opening_hours_count);
        // Six open days of 9 hours each give 54.
        assertEquals(weekly(54.0), total.getText().toString());
        // Closed on Saturdays.
        RecyclerView days = hours.findViewById(R.id.default_opening_hours_container);
        // Child 5 is Saturday; closing it takes 9 hours off, so 54 becomes 45.
        click(days.getChildAt(5).findViewById(R.id.schedule_checkbox));
        assertEquals(weekly(45.0), total.getText().toString());
        // Mondays close at 18:45: only the minutes of the closing time change.
        endMinuteStepBack(days.getChildAt(0));
        // Monday gains 45 minutes: 45 + 0.75 = 45.75, shown as 45.8.
        assertEquals(weekly(45.8), total.getText().toString());
        AppDriver.toolbarAction(activity, text(R.string.save));
        // The venue is read again after the save, so the check sees what the backend holds now.
        JsonArray week = ((JsonObject) backendState("venue")).getAsJsonArray("openingHours");
        assertEquals("SATURDAY", week.get(5).getAsJsonObject().get("dayOfWeek").getAsString());
        // A closed day keeps its entry with an empty openingTime.
        assertEquals("", week.get(5).getAsJsonObject().get("openingTime").getAsString());
        assertEquals("09:00", week.get(4).getAsJsonObject().get("openingTime").getAsString());
        assertEquals("18:45", week.get(0).getAsJsonObject().get("closingTime").getAsString());
        // Back on the rota, where those on the salon's hours are now off on Saturdays.
        assertEquals(weekly(45.8), weeklyHours(activity, "Cara Therapist"));
    }

    /**
     * On a tablet the one-time onboarding opens as a modal, in a dialog window above the calendar
     * and its bottom menu; the user closes it first.
     */
    private static void closeOnboarding() throws InterruptedException {
        // The loop runs over a copy so that dialogs closing during the loop cannot change what is
        // being iterated.
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            FinishOnWebScreenOnboardingLayout onboarding = find(dialog.getWindow().getDecorView(), FinishOnWebScreenOnboardingLayout.class);
            // Only a dialog that holds the onboarding and is still showing gets the finish tap.
            if (onboarding != null && dialog.isShowing()) click(onboarding.findViewById(R.id.onboard_finish_screen));
        }
    }

    /** Tablets show a bottom menu below the calendar and the web pages. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theBottomMenuSwitchesScreens() throws InterruptedException {
        // This test launches logged in rather than on the calendar, and clears the onboarding
        // itself before using the menu.
        Activity activity = AppDriver.launchLoggedIn();
        closeOnboarding();
        MyCalendarLayout calendar = find(activity, MyCalendarLayout.class);
        assertNotNull(calendar);
        // The Team entry replaces the calendar with a web page rather than stacking on top of it,
        // as the next asserts check.
        click(calendar.findViewById(R.id.bottom_menu_action_team));
        WebPageLayout team = find(activity, WebPageLayout.class);
        assertNotNull(team);
        assertNull(find(activity, MyCalendarLayout.class));
        // The page loads the team path with hidemenu=1 in its query.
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
        // On the calendar the menu's Calendar opens a sheet whose checked row leads to the calendar.
        click(calendar.findViewById(R.id.bottom_menu_action_calendar));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View row = sheet.findViewById(R.id.calendar_bottom_menu_appointment_container);
        assertNotNull(findText(row, text(R.string.calendar_bottom_menu_appointment)));
        View check = sheet.findViewById(R.id.calendar_bottom_menu_appointment_checked);
        // The check mark must be shown and have a size, not merely be present in the layout.
        assertTrue(check.isShown() && check.getWidth() > 0 && check.getHeight() > 0);
        click(row);
        // Choosing the row closes the sheet and leaves the calendar in place.
        assertFalse(sheet.isShowing());
        assertNotNull(find(activity, MyCalendarLayout.class));
    }

    @Test
    public void theChangeDialogResetsAScheduleToTheSalonsHours() throws InterruptedException {
        // Schedule 9001 gives Anna 10:00 to 14:00 from Monday to Saturday, 6 × 4 = 24 hours.
        JsonObject schedule = annasTenToTwoSchedule(9001L);

        Activity activity = AppDriver.launchOnCalendar();
        rota(activity);
        assertEquals(weekly(24.0), weeklyHours(activity, "Anna Manager"));
        // From Wednesday on, back to the salon's hours: the dialog's preselected option.
        dayAction(activity, "Anna Manager", 2, R.id.edit_change_schedule_container);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        LocalDate wednesday = LocalDate.now().with(DayOfWeek.WEDNESDAY);
        // The seeded object is the one held in the backend's map, so the end date the change sets
        // is read straight from it.
        assertEquals(wednesday.toString(), schedule.get("validTo").getAsString());
        // Monday and Tuesday 4 hours each, Wednesday to Saturday 9.
        assertEquals(weekly(44.0), weeklyHours(activity, "Anna Manager"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScheduledShiftSavedAsItStandsStaysAWorkingDay() throws InterruptedException {
        // Id 9002 differs from the other test's 9001, so the two seeds cannot overwrite each
        // other.
        annasTenToTwoSchedule(9002L);
        Map<Long, JsonObject> schedules = (Map<Long, JsonObject>) backendState("schedules");
        try {
            Activity activity = AppDriver.launchOnCalendar();
            rota(activity);
            assertEquals(weekly(24.0), weeklyHours(activity, "Anna Manager"));
            // Monday's shift dialog, saved as it opens.
            dayAction(activity, "Anna Manager", 0, R.id.edit_working_hours_bottom_sheet_employee_container);
            // The positive button is pressed without touching the dialog.
            click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
            // The total stays at 24, so Monday is still a four-hour working day after the save.
            assertEquals(weekly(24.0), weeklyHours(activity, "Anna Manager"));
        } finally {
            // The seed and any custom day the save wrote for Anna are removed, so later tests see
            // her without them.
            schedules.remove(9002L);
            ((Map<Long, Map<String, JsonObject>>) backendState("customHours")).remove(employeeId("Anna Manager"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aStylistsDayOffOpensNothingWhenTheSalonHadNoDefaultHours() throws InterruptedException {
        // Anna, who logs in, with a stylist's permissions: she may not edit the team's calendars.
        Map<Long, JsonObject> employees = (Map<Long, JsonObject>) backendState("employees");
        // Anna's own object is changed in place, and her permissions are kept for the restore
        // below.
        JsonObject anna = employees.get(employeeId("Anna Manager"));
        JsonArray permissions = anna.getAsJsonArray("permissions");
        // A copy of Ben's permissions is used so that Anna's entry does not share Ben's array.
        anna.add("permissions", employees.get(employeeId("Ben Stylist")).getAsJsonArray("permissions").deepCopy());
        JsonObject venue = (JsonObject) backendState("venue");
        JsonArray hours = venue.getAsJsonArray("openingHours");
        // computeIfAbsent gives Anna a custom-hours map if she had none, so the put below has
        // somewhere to go.
        Map<String, JsonObject> custom = ((Map<Long, Map<String, JsonObject>>) backendState("customHours"))
                .computeIfAbsent(employeeId("Anna Manager"), id -> new HashMap<>());
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        try {
            // Anna logs in while the salon has no default hours, which are set on the web later.
            venue.add("openingHours", new JsonArray());
            Activity activity = AppDriver.launchOnCalendar();
            // The backend has its hours back before the rota opens, so only what the app loaded at
            // login lacks them.
            venue.add("openingHours", hours);
            // Anna is off on Monday, when the salon is open.
            JsonObject off = new JsonObject();
            off.addProperty("date", monday);
            off.add("timeSlots", new JsonArray());
            off.addProperty("type", "VENUE");
            custom.put(monday, off);
            // The rota opens from its own drawer entry here, not through the team screen.
            AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_rota);
            RecyclerView cells = row(activity, "Anna Manager").findViewById(R.id.rota_row_rectangles_list);
            // The latest dialog is noted before the tap; assertSame then fails if any dialog, even
            // an equal one, opens.
            Dialog shown = ShadowDialog.getLatestDialog();
            click(cells.getChildAt(0).findViewById(R.id.rectangle_item_container));
            // No default hours can fill the day's dialogs, so the tap opens nothing.
            assertSame(shown, ShadowDialog.getLatestDialog());
        } finally {
            // The saved permissions, the hours and the custom day are put back whether the test
            // passes or fails.
            anna.add("permissions", permissions);
            venue.add("openingHours", hours);
            custom.remove(monday);
        }
    }

    /** Puts on the backend a schedule in which Anna works 10:00 to 14:00 from Monday on, Sundays off. */
    @SuppressWarnings("unchecked")
    private static JsonObject annasTenToTwoSchedule(long scheduleId) {
        JsonArray week = new JsonArray();
        // DayOfWeek.values() runs from Monday to Sunday, so index 0 is Monday, matching the
        // indexes the tests use.
        for (DayOfWeek day : DayOfWeek.values()) {
            JsonObject daily = new JsonObject();
            daily.addProperty("dayOfWeek", day.name());
            JsonArray slots = new JsonArray();
            // Sunday gets an empty slots list, the backend's form for a day off.
            if (day != DayOfWeek.SUNDAY) {
                JsonObject slot = new JsonObject();
                slot.addProperty("timeFrom", "10:00");
                slot.addProperty("timeTo", "14:00");
                slots.add(slot);
            }
            daily.add("timeSlots", slots);
            week.add(daily);
        }
        JsonObject schedule = new JsonObject();
        schedule.add("dailySchedules", week);
        // The schedule is valid from this week's Monday, so it covers the whole week the rota
        // shows.
        schedule.addProperty("validFrom", LocalDate.now().with(DayOfWeek.MONDAY).toString());
        schedule.addProperty("scheduleId", scheduleId);
        schedule.addProperty("employeeId", employeeId("Anna Manager"));
        ((Map<Long, JsonObject>) backendState("schedules")).put(scheduleId, schedule);
        // The same object is returned so that callers can watch the backend edit it.
        return schedule;
    }

    @SuppressWarnings("unchecked")
    private static long employeeId(String name) {
        // The first employee with an exactly equal name wins.
        for (JsonObject employee : ((Map<Long, JsonObject>) backendState("employees")).values()) {
            if (name.equals(employee.get("name").getAsString())) return employee.get("id").getAsLong();
        }
        // An unknown name fails the test at once instead of returning a made-up id.
        throw new AssertionError("no employee " + name);
    }

    /** The schedules that reached the backend for the employee, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> schedulesOf(String name) {
        List<JsonObject> schedules = new ArrayList<>();
        for (JsonObject schedule : ((Map<Long, JsonObject>) backendState("schedules")).values()) {
            // The list keeps the order of the backend map's values, which is the order the
            // assertions index into.
            if (schedule.get("employeeId").getAsLong() == employeeId(name)) schedules.add(schedule);
        }
        return schedules;
    }

    /** A field of the backend's state. */
    private static Object backendState(String name) {
        // The name is a key of the backend's state, such as venue, schedules, employees or
        // customHours, and each caller casts the result to the type it expects.
        return AppDriver.backendState(backend, name);
    }
}
