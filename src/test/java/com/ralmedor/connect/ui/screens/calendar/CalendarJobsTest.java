/*
 * Robolectric UI tests that launch the logged-in app against a local backend, drive the calendar
 * screen with real touch events and dialog buttons, and check both what the calendar columns draw
 * and what the backend stores. Each test moves the Joda clock that the app reads with a
 * DateTimeUtils offset before opening the calendar, and the system clock is restored after it, so
 * the haircut the tests expect at 10:00 and any new block fall on today. Helpers walk the shown
 * view tree for CalendarView columns, turn each column's entry rects into "label sublabel HH:mm"
 * strings, and tap entries at their rect centres. Backend checks go through a separate HTTP
 * session that logs in again on every call and reads the JSON answer.
 */
package com.ralmedor.connect.ui.screens.calendar;

import static com.ralmedor.connect.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;


import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.ConnectApplication;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.FeatureTrigger;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEmptyEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResourcesImpl;
import com.ralmedor.connect.ui.dialogs.RemoveTimeOffDialog;
import com.ralmedor.connect.ui.dialogs.TimeOffDialog;
import com.ralmedor.connect.ui.screens.customer.suggestion.CustomerSuggestionLayout;
import com.ralmedor.connect.ui.views.widget.CalendarSwipeRefreshLayout;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarEntryRect;
import com.zenrito.calendar.ui.views.calendar.CalendarHeader;
import com.zenrito.calendar.ui.views.calendar.CalendarLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarView;
import com.zenrito.calendar.ui.views.calendar.timescale.CurrentTimeIndicatorLine;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The calendar from the app's start: the day's appointments and blocks, and an employee's week. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CalendarJobsTest {
    /**
     * Static so that the class hooks and static helpers such as blocks() reach it; one instance
     * serves every test in the class.
     */
    private static SalonBackend backend;

    /**
     * Runs once, before the first test, so every test and every api() call talks to the same
     * server at backend.url().
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    /**
     * Runs once, after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The clock that the app reads starts each test at 10:00 today, so that a new block, from the next quarter hour for an hour, ends today. */
    @Before
    public void clockInTheMorning() {
        clockAt(10);
    }

    /**
     * Removes the offset set by clockAt or by a test directly, so a fixed clock does not carry
     * over into later tests in the same JVM.
     */
    @After
    public void clockBack() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Sets the clock that the app reads to the hour today, from where it runs on. */
    static void clockAt(int hour) {
        // The offset is the target minus real time, and Joda then reads real time plus the offset:
        // at a real 09:12:30 with hour 15, the offset is 5h47m30s and DateTime.now() reads
        // 15:00:00, then keeps ticking.
        DateTimeUtils.setCurrentMillisOffset(new DateTime().withTime(hour, 0, 0, 0).getMillis() - System.currentTimeMillis());
    }

    @Test
    public void theCalendarShowsTheDaysAppointmentsAndBlocksAndAnEmployeesWeek() throws Exception {
        // LocalDate.toString gives ISO yyyy-MM-dd, the form sent as dateFrom.
        String today = LocalDate.now().toString();
        // The block is made by the test's own HTTP session before the app opens, so it only
        // reaches the screen if the calendar loads it from the backend.
        api(backend, "POST", "venue/1/time-block.json", "{\"employeeId\":1001,\"dateFrom\":\"" + today
                + "\",\"timeFrom\":\"13:00\",\"timeTo\":\"14:00\",\"name\":\"Lunch\"}");
        // the clock that the calendar reads shows 15:00 today
        clockAt(15);
        // Opened after the clock moves, so the day's initial scroll uses 15:00.
        Activity activity = openCalendar();
        // Advances Robolectric's clock one second and runs the main-thread work that falls due, so
        // loading and layout finish before the columns are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> shown = entries(activity);
        // The whole list is the failure message, so a miss shows everything that was drawn.
        assertTrue(shown.toString(), shown.contains("Haircut Dana Client 10:00"));
        assertTrue(shown.toString(), shown.contains("Lunch 13:00"));
        assertCardsDrawn(activity);

        // the day opens at the clock's hour; a swipe down scrolls to earlier hours, a swipe up to later ones
        CalendarLayout day = find(activity, CalendarLayout.class);
        // The scroll position maps back to the fake clock's hour, 15.
        assertEquals(15, day.getScrolledTime().getHourOfDay());
        int opened = day.getScrollY();
        // A positive distance moves the finger down, so the content shows earlier hours and
        // scrollY falls.
        swipe(activity, day, 300);
        assertTrue(day.getScrollY() < opened);
        // A downward pull is also the gesture of the enclosing swipe-refresh layout; this checks
        // that the day scrolled instead.
        assertFalse(find(activity, CalendarSwipeRefreshLayout.class).isRefreshing());
        int earlier = day.getScrollY();
        swipe(activity, day, -300);
        assertTrue(day.getScrollY() > earlier);

        // Tapping the header switches to the employee's week, after which seven shown columns are
        // expected.
        AppDriver.click(find(activity, CalendarHeader.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<CalendarView> week = calendarViews(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(7, week.size());
        // the row over the week's columns heads each day once, Monday to Sunday
        DateTime monday = DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY);
        // The pattern renders, in an English locale, e.g. "08, Mon".
        TextView mondayLabel = AppDriver.findText(activity, monday.toString("dd, EEE"));
        assertNotNull(mondayLabel);
        // The label's grandparent is taken as the row of day headers, which must hold exactly
        // seven children.
        ViewGroup days = (ViewGroup) mondayLabel.getParent().getParent();
        assertEquals(7, days.getChildCount());
        // Child i must carry Monday plus i days, so the order is checked as well as the count.
        for (int i = 0; i < 7; i++) assertNotNull(AppDriver.findText(days.getChildAt(i), monday.plusDays(i).toString("dd, EEE")));
        assertTrue(entries(activity).contains("Haircut Dana Client 10:00"));
        assertCardsDrawn(activity);

        // the calendar's feature trigger leaves it for the customer suggestions, and back reuses it
        ((ConnectApplication) activity.getApplication()).featureSwitch.triggerFeature(FeatureTrigger.CUSTOMER_SUGGESTION_SCREEN);
        AppDriver.settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(find(activity, CustomerSuggestionLayout.class));
        // The navigation button leaves the suggestions, and the appointment shown again proves
        // that the calendar is back.
        AppDriver.clickNavigation(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(entries(activity).contains("Haircut Dana Client 10:00"));
    }

    @Test
    public void theTimeLineRunsAtTheClocksMinute() throws Exception {
        // the clock that the calendar reads shows 10:45 today, when the haircut from 10:00 ends
        DateTimeUtils.setCurrentMillisOffset(new DateTime().withTime(10, 45, 0, 0).getMillis() - System.currentTimeMillis());
        Activity activity = openCalendar();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first shown column is expected to hold the 10:00 haircut.
        CalendarView column = calendarViews(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
        CalendarEntryRect haircut = null;
        for (CalendarEntryRect rect : column.entryRects) {
            // CalendarEmptyEntry rects are skipped, so only a real entry starting at 10:00
            // matches.
            if (!(rect.getEntry() instanceof CalendarEmptyEntry) && rect.getEntry().getStart().toString("HH:mm").equals("10:00")) haircut = rect;
        }
        assertNotNull(haircut);
        View line = find(activity, CurrentTimeIndicatorLine.class);
        int[] lineAt = new int[2];
        int[] columnAt = new int[2];
        line.getLocationInWindow(lineAt);
        column.getLocationInWindow(columnAt);
        // The config's xhdpi qualifier gives a density of 2, so the 2dp tolerance below is 4
        // pixels.
        float dp = activity.getResources().getDisplayMetrics().density;
        // The entry rect is in column coordinates, so the column's window y is added; the line's
        // vertical centre must meet the haircut's bottom edge, its 10:45 end.
        assertEquals(columnAt[1] + haircut.getEntryRect().bottom, lineAt[1] + line.getHeight() / 2f, 2 * dp);
    }

    @Test
    public void createEditAndDeleteABlock() throws Exception {
        Activity activity = openCalendar();
        // The add button's dialog offers block creation.
        fabAction(activity, R.id.my_calendar_dialog_fab_create_block);
        AppDriver.type(activity.findViewById(R.id.block_edit_title), "Staff meeting");
        // The create action in the toolbar saves the form.
        menu(activity, R.string.create_new);
        // a block for the whole team shows in each of the three team members' columns
        assertEquals(3, count(entries(activity), "Staff meeting"));
        // The backend holds one block, so a team-wide block is stored once but drawn once per
        // member.
        assertEquals("Staff meeting", onlyBlock().get("name").getAsString());

        // Tapping the first drawn copy opens the block's form for editing.
        tapEntry(activity, first(entries(activity), "Staff meeting"));
        AppDriver.type(activity.findViewById(R.id.block_edit_title), "Team meeting");
        // Leaving through navigation, without the create action, is expected to keep the new title
        // both on screen and in the backend.
        AppDriver.clickNavigation(activity);
        assertEquals(3, count(entries(activity), "Team meeting"));
        assertEquals("Team meeting", onlyBlock().get("name").getAsString());

        tapEntry(activity, first(entries(activity), "Team meeting"));
        menu(activity, R.string.block_delete);
        assertEquals(0, count(entries(activity), "Team meeting"));
        // No block of any name may remain in the backend.
        assertEquals(0, blocks().size());
    }

    @Test
    public void aRepeatEndBeforeTodayIsTheBlockFormsOwnError() throws Exception {
        Activity activity = openCalendar();
        fabAction(activity, R.id.my_calendar_dialog_fab_create_block);
        AppDriver.type(activity.findViewById(R.id.block_edit_title), "Holiday");
        // A daily repeat is chosen first, so the form has a repeat end to set.
        AppDriver.click(activity.findViewById(R.id.block_edit_recurrence));
        MaterialDialog repeat = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppDriver.click(repeat.findViewById(R.id.recurrence_picker_frequency_daily));
        AppDriver.click(repeat.getActionButton(DialogAction.POSITIVE));
        AppDriver.click(activity.findViewById(R.id.block_edit_recurrence_end));
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months count from 0, so a March day (month value 3) is passed as 2.
        end.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        AppDriver.click(end.getButton(DialogInterface.BUTTON_POSITIVE));

        // The LabelLayout around the end field shows its error as soon as the past date is picked.
        assertTrue(((LabelLayout<?>) activity.findViewById(R.id.block_edit_recurrence_end_container)).errorVisible);
        // Trying to save anyway must store no block named Holiday.
        menu(activity, R.string.create_new);
        assertFalse(blocks().toString().contains("Holiday"));
    }

    @Test
    public void appointmentEventsListTheBookingsAndABookingIsConfirmed() throws Exception {
        Activity activity = openCalendar();
        // Opens the appointment events list from the toolbar.
        menu(activity, R.string.appointment_events_title);
        assertNotNull(AppDriver.findText(activity, "Dana Client"));
        // row() climbs from the time text to the clickable row that a finger would tap.
        AppDriver.click(row(AppDriver.findText(activity, "Today 10:00 - 10:45")));
        // The checkmark on the opened entry card confirms the booking.
        AppDriver.click(activity.findViewById(R.id.entry_card_checkmark));
        // Reads the booking back through a separate session, taking the first appointment in the
        // day's calendar.
        JsonObject booking = api(backend, "GET", "venue/1/calendar.json", null).getAsJsonArray("appointments")
                .get(0).getAsJsonObject();
        // The stored status code must then read CN.
        assertEquals("CN", booking.get("appointmentStatusCode").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNonWorkingTimeOpensEachWorkingHoursOption() throws Exception {
        // a salon that lets its manager edit their own hours too offers the salon's hours as well
        AppDriver.canEditOwnCalendar(backend);
        Activity activity = openCalendar();
        // Taps a free 06:00 slot and picks the sheet option that names the employee.
        MaterialDialog hours = workingHoursOption(activity, "Anna Manager");
        assertEquals(activity.getString(R.string.my_calendar_edit_working_hours_salon_or_employee, "Anna Manager"),
                hours.getTitleView().getText().toString());
        // the employee's own start time: the time picker's wheels, 48dp wide and 120dp tall, centred
        AppDriver.click(hours.findViewById(R.id.dialog_working_time_custom_start));
        MaterialDialog time = (MaterialDialog) ShadowDialog.getLatestDialog();
        View hour = time.findViewById(R.id.time_picker_hour);
        float dp = activity.getResources().getDisplayMetrics().density;
        // At xhdpi, 48dp is 96 pixels and 120dp is 240 pixels.
        assertTrue(hour.getWidth() >= 48 * dp && hour.getHeight() >= 120 * dp
                && time.findViewById(R.id.time_picker_minute).getHeight() >= 120 * dp);
        int[] hourAt = new int[2];
        hour.getLocationInWindow(hourAt);
        // The hour wheel's centre must lie within 24dp, half its minimum width, of the dialog
        // window's horizontal centre.
        assertEquals(time.getWindow().getDecorView().getWidth() / 2f, hourAt[0] + hour.getWidth() / 2f, 24 * dp);
        // Cancelling the picker and then the hours dialog leaves nothing saved before the next
        // option is opened.
        AppDriver.click(time.getActionButton(DialogAction.NEGATIVE));
        AppDriver.click(hours.getActionButton(DialogAction.NEGATIVE));
        hours = workingHoursOption(activity, "Salon Example");
        assertEquals(activity.getString(R.string.my_calendar_edit_working_hours_salon_or_employee, "Salon Example"),
                hours.getTitleView().getText().toString());
        AppDriver.click(hours.getActionButton(DialogAction.NEGATIVE));

        // The add-time-off option must open a TimeOffDialog.
        MaterialDialog timeOff = workingHoursOption(activity, activity.getString(R.string.my_calendar_edit_add_time_off));
        assertTrue(timeOff instanceof TimeOffDialog);
        assertDatesUnderLabels(timeOff);
        // Saves the time off with the dates the dialog starts with.
        AppDriver.click(timeOff.getActionButton(DialogAction.POSITIVE));
        // the day reloads with the time off, which the sheet then offers to remove
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppDriver.settle();
        // The backend state is an untyped map, keyed by employee id and then by a string key,
        // hence the unchecked cast.
        Map<Long, Map<String, JsonObject>> custom = (Map<Long, Map<String, JsonObject>>) AppDriver.backendState(backend, "customHours");
        // Exactly one custom-hours entry is stored for employee 1001.
        assertEquals(1, custom.get(1001L).size());
        // With time off on the day, the same slot's sheet offers to remove it.
        MaterialDialog remove = workingHoursOption(activity, activity.getString(R.string.rota_remove_time_off));
        assertTrue(remove instanceof RemoveTimeOffDialog);
        assertDatesUnderLabels(remove);
        assertEquals(activity.getString(R.string.my_calendar_edit_add_remove_time_off_custom_hours_description),
                ((CheckBox) remove.findViewById(R.id.remove_time_off_custom_working_hours_checkbox)).getText().toString());
        AppDriver.click(remove.getActionButton(DialogAction.POSITIVE));
        // Confirming removal leaves employee 1001 with no custom-hours entries.
        assertEquals(0, custom.get(1001L).size());
    }

    @Test
    public void aTimeOffOfMoreThanNinetyDaysCannotBeSaved() throws Exception {
        Activity activity = openCalendar();
        MaterialDialog timeOff = workingHoursOption(activity, activity.getString(R.string.my_calendar_edit_add_time_off));
        // the end a week on, then the start moved back a hundred days
        pickDate(timeOff.findViewById(R.id.time_off_end_date), LocalDate.now().plusDays(7));
        pickDate(timeOff.findViewById(R.id.time_off_start_date), LocalDate.now().minusDays(100));
        // The dialog disables saving instead of raising an error.
        assertFalse(timeOff.getActionButton(DialogAction.POSITIVE).isEnabled());
    }

    /** Taps the date field and sets its picker to the day. */
    private static void pickDate(View field, LocalDate day) throws InterruptedException {
        // The field opens a date picker, which is the newest dialog.
        AppDriver.click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 in DatePickerDialog, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        AppDriver.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The start date, then the end date, each under its label. */
    private static void assertDatesUnderLabels(MaterialDialog dialog) {
        View start = dialog.findViewById(R.id.time_off_start_date);
        View end = dialog.findViewById(R.id.time_off_end_date);
        // Both fields must be shown and laid out with a width, not only present.
        assertTrue(start.isShown() && start.getWidth() > 0 && end.isShown() && end.getWidth() > 0);
        int[] startAt = new int[2];
        int[] endAt = new int[2];
        start.getLocationOnScreen(startAt);
        end.getLocationOnScreen(endAt);
        // Screen coordinates put the start strictly above the end.
        assertTrue(startAt[1] < endAt[1]);
        // The two labels are looked up only inside the dialog's custom view.
        assertNotNull(AppDriver.findText(dialog.getCustomView(), dialog.getContext().getString(R.string.starts)));
        assertNotNull(AppDriver.findText(dialog.getCustomView(), dialog.getContext().getString(R.string.ends)));
    }

    private static JsonArray blocks() throws IOException {
        // The include parameter asks the calendar endpoint for its blocks.
        return api(backend, "GET", "venue/1/calendar.json?include=blocks", null).getAsJsonArray("blocks");
    }

    private static JsonObject onlyBlock() throws IOException {
        JsonArray blocks = blocks();
        // The message lists all blocks when there is not exactly one.
        assertEquals(blocks.toString(), 1, blocks.size());
        return blocks.get(0).getAsJsonObject();
    }

    // ---- driving the calendar ----

    /** Opens the calendar's add button and picks one of its actions. */
    static void fabAction(Activity activity, int action) throws InterruptedException {
        // The add button opens a dialog, and the action view is looked up in that newest dialog.
        AppDriver.click(activity.findViewById(R.id.my_calendar_fab));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(action));
    }

    /** Picks the toolbar's menu action with the given title: its button, or else its overflow entry. */
    static void menu(Activity activity, int title) throws InterruptedException {
        // AppDriver uses the title string to find the button or its overflow entry.
        AppDriver.toolbarAction(activity, activity.getString(title));
    }

    /** The list row that holds the view, the one a finger taps. */
    static View row(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /**
     * Each shown card is drawn in its entry's colour, with its words on its left: a line for its
     * label (a block has none) and one for its sub label (a block's name, an appointment's customer).
     */
    static void assertCardsDrawn(Activity activity) {
        CalendarStringResourcesImpl strings = new CalendarStringResourcesImpl(activity);
        for (CalendarView view : calendarViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Each shown column is drawn into its own ARGB bitmap so that single pixels can be
            // read.
            Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(drawn));
            for (CalendarEntryRect rect : view.entryRects) {
                if (rect.getEntry() instanceof CalendarEmptyEntry) continue;
                Rect r = rect.getEntryRect();
                // getPixel returns alpha too, so the entry colour is made opaque before comparing.
                int colour = view.presenter.getEntryColor(rect.getEntry()) | 0xFF000000;
                // The centre, 4 pixels above the bottom edge, must be plain card fill.
                assertEquals(r.toString(), colour, drawn.getPixel(r.centerX(), r.bottom - 4));
                // An entry with an empty label draws one text line, otherwise two.
                int lines = rect.getEntry().getLabel(strings).isEmpty() ? 1 : 2;
                for (int line = 0; line < lines; line++) {
                    // inside the card: its top edge is 1.5dp below the rect's, its text starts 4dp in
                    int top = (int) (r.top + view.style.dp1Half + view.style.dp2 + line * (view.style.textSize + view.style.dp2)) + 1;
                    int words = 0;
                    // Scans from 4dp in to the card's centre across one text height, counting
                    // pixels that differ from the fill.
                    for (int x = r.left + (int) view.style.dp4; x < r.centerX(); x++) {
                        for (int y = top; y < top + view.style.textSize; y++) if (drawn.getPixel(x, y) != colour) words++;
                    }
                    // More than ten differing pixels counts as drawn text.
                    assertTrue(r + " line " + line, words > 10);
                }
            }
        }
    }

    /** Drags a finger down (or, by a negative distance, up) the day from its middle, as a user swipes. */
    static void swipe(Activity activity, View day, int distance) throws InterruptedException {
        int[] at = new int[2];
        day.getLocationInWindow(at);
        // The gesture starts at the day's centre in window coordinates.
        float x = at[0] + day.getWidth() / 2f;
        float y = at[1] + day.getHeight() / 2f;
        // Events go to the decor view, so parents such as the swipe-refresh layout can intercept
        // them as they would a real touch.
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 30ms apart, each a tenth of the distance: for 300, the finger passes y+30,
            // y+60 and so on to y+300.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 30, MotionEvent.ACTION_MOVE, x, y + distance * i / 10f, 0));
        }
        // The lift comes at 1000ms, at the full distance.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y + distance, 0));
        AppDriver.settle();
    }

    static int count(List<String> entries, String start) {
        int n = 0;
        // Counts entries by prefix, so the trailing start time does not matter.
        for (String entry : entries) if (entry.startsWith(start)) n++;
        return n;
    }

    static String first(List<String> entries, String start) {
        for (String entry : entries) if (entry.startsWith(start)) return entry;
        // Fails with the whole list, so a miss shows what was drawn.
        throw new AssertionError("No entry " + start + " in " + entries);
    }

    static Activity openCalendar() throws InterruptedException {
        Activity activity = AppDriver.launchLoggedIn();
        View finish = activity.findViewById(R.id.onboard_finish_screen);
        // An onboarding finish screen, if shown, is tapped to reach the calendar.
        if (finish != null && finish.isShown()) AppDriver.click(finish);
        // Settles up to five times, stopping as soon as the calendar layout appears.
        for (int i = 0; i < 5 && find(activity, MyCalendarLayout.class) == null; i++) AppDriver.settle();
        assertNotNull(find(activity, MyCalendarLayout.class));
        return activity;
    }

    static List<CalendarView> calendarViews(View view, List<CalendarView> out) {
        // Only shown views are collected, depth first, so columns come in layout order.
        if (view instanceof CalendarView && view.isShown()) out.add((CalendarView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) calendarViews(((ViewGroup) view).getChildAt(i), out);
        }
        // Returns the list it was given, so callers can pass a new list and use the result at
        // once.
        return out;
    }

    /** What the shown calendar columns draw: each entry's label and start time. */
    static List<String> entries(Activity activity) {
        // Labels are resolved through the same string resources the calendar uses.
        CalendarStringResourcesImpl strings = new CalendarStringResourcesImpl(activity);
        List<String> out = new ArrayList<>();
        for (CalendarView view : calendarViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (CalendarEntryRect rect : view.entryRects) {
                if (rect.getEntry() instanceof CalendarEmptyEntry) continue;
                out.add(text(rect, strings));
            }
        }
        return out;
    }

    private static String text(CalendarEntryRect rect, CalendarStringResourcesImpl strings) {
        // trim drops the leading space of an empty label: a block gives "Lunch 13:00", and an
        // appointment gives "Haircut Dana Client 10:00".
        return (rect.getEntry().getLabel(strings) + " " + rect.getEntry().getSubLabel(strings)).trim()
                + " " + rect.getEntry().getStart().toString("HH:mm");
    }

    /** Taps the first shown entry whose label and start read so, as a finger would. */
    public static void tapEntry(Activity activity, String entry) throws InterruptedException {
        CalendarStringResourcesImpl strings = new CalendarStringResourcesImpl(activity);
        for (CalendarView view : calendarViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (CalendarEntryRect rect : view.entryRects) {
                // Matches the whole text, start time included.
                if (rect.getEntry() instanceof CalendarEmptyEntry || !text(rect, strings).equals(entry)) continue;
                touch(view, rect);
                return;
            }
        }
        // Fails with everything shown when no entry matches.
        throw new AssertionError("No entry " + entry + " in " + entries(activity));
    }

    /** Scrolls the day to its first hour, taps the first column at 06:00, before the salon opens, and the sheet's option with the word. */
    static MaterialDialog workingHoursOption(Activity activity, String word) throws InterruptedException {
        // Scrolling to the start of the day brings the 06:00 slot on screen.
        find(activity, CalendarLayout.class).scrollToTime(DateTime.now().withTimeAtStartOfDay());
        CalendarView view = calendarViews(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
        Rect shown = new Rect();
        // The column's visible part, in its own coordinates, must contain the slot, or the tap
        // would land off screen.
        view.getLocalVisibleRect(shown);
        for (CalendarEntryRect rect : view.entryRects) {
            // The first rect starting at 06:00 is taken, empty or not.
            if (!rect.getEntry().getStart().toString("HH:mm").equals("06:00")) continue;
            assertTrue(shown + " " + rect.getEntryRect(), shown.contains(rect.getEntryRect()));
            touch(view, rect);
            // The tap opens a sheet, and the option's text is found in that dialog's window, then
            // climbed to its clickable row.
            AppDriver.click(row(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word)));
            return (MaterialDialog) ShadowDialog.getLatestDialog();
        }
        throw new AssertionError("No 06:00 in " + view.getOwner());
    }

    /** Taps the entry's centre, a second after any tap before, so that no two taps make a double tap. */
    private static void touch(CalendarView view, CalendarEntryRect rect) throws InterruptedException {
        // Idling a second moves the uptime clock, so this tap comes well after the double-tap
        // timeout of the one before.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Rect coordinates are local to the column, and the events go to the column itself, so no
        // window offset is added.
        float x = rect.getEntryRect().exactCenterX();
        float y = rect.getEntryRect().exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Lifting 50ms after pressing makes a short tap, not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    // ---- the backend, as another device sees it ----

    /** Calls the backend with a session of its own and gives the JSON answer. */
    static JsonObject api(SalonBackend backend, String method, String path, String body) throws IOException {
        // Logs in anew on every call, so the app's own session is never touched.
        HttpURLConnection login = request(backend, null, "POST", "authentication.json",
                "{\"user\":\"" + AppDriver.USER + "\",\"password\":\"" + AppDriver.PASSWORD + "\"}");
        // Keeps only the name=value part of the cookie, before its first semicolon.
        String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        // Closing the login answer's stream finishes that exchange before the real request.
        login.getInputStream().close();
        HttpURLConnection c = request(backend, cookie, method, path, body);
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Any answer that is not a JSON object, such as an empty body, becomes an empty
        // JsonObject.
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    private static HttpURLConnection request(SalonBackend backend, String cookie, String method, String path,
                                             String body) throws IOException {
        // The path is appended to backend.url() as it stands, with no slash added.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            // Output must be enabled before getOutputStream, which opens the connection and sends
            // the body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The answer is left unread; the caller's getInputStream or getHeaderField completes the
        // exchange.
        return c;
    }
}
