/*
 * Robolectric tests that create appointments from the calendar's add button, set a repeat, open a
 * customer's day from an entry and act on appointment cards. Each test checks the screens and what
 * the shared backend then holds. The class also lends package-level static helpers to
 * AppointmentEditJobsTest: showDay moves the calendar by a day, cardAction picks an overflow
 * action by its text, and book and appointments reach the backend through CalendarJobsTest.api.
 * Tests that need a particular appointment create it with book first, which posts it and takes the
 * largest appointment id afterwards as its id. Status checks read the appointment back through the
 * API.
 */
package com.ralmedor.connect.ui.screens.calendar;

import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.api;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.count;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.entries;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.fabAction;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.menu;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.openCalendar;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.row;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.tapEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.noshow.AppointmentNoShowLayout;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreateLayout;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayLayout;
import com.ralmedor.connect.ui.screens.customer.list.CustomerListLayout;
import com.ralmedor.connect.ui.views.card.ApptCardView;
import com.ralmedor.connect.ui.views.widget.CardActionsWidget;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Appointments from the calendar: create one, open a customer's day and act on its cards. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppointmentJobsTest {
    /**
     * Shared by every test of the class, so appointments booked or created by one test stay in it
     * for the later ones.
     */
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void createAnAppointmentForACustomerAndAService() throws Exception {
        Activity activity = openCalendar();
        // Eli Client is already a customer, so the search lists the name and its row is tapped.
        searchCustomer(activity, "Eli");
        AppDriver.click(row(findText(activity, "Eli Client")));
        bookColour(activity, "Eli Client");
    }

    @Test
    public void createAnAppointmentForANewCustomer() throws Exception {
        Activity activity = openCalendar();
        searchCustomer(activity, "Nia Newcomer");
        // A name with no match leaves a form for a new customer. Its phone field is found by hint
        // among the shown fields of the whole window.
        EditText phone = field(activity.getWindow().getDecorView(), activity.getString(R.string.customer_filler_phone_header_title));
        AppDriver.click(phone);
        phone.requestFocus();
        AppDriver.type(phone, "07911123456");
        bookColour(activity, "Nia Newcomer");

        // Deleted, the customer leaves the create form's recent customers.
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_customer_list);
        // Navigation from the drawer can take more than one settle, so up to five settles run
        // until the customer list appears.
        for (int i = 0; i < 5 && find(activity, CustomerListLayout.class) == null; i++) AppDriver.settle();
        AppDriver.click(row(findText(find(activity, CustomerListLayout.class), "Nia Newcomer")));
        // Deleting the customer from its page asks for confirmation, which the positive button
        // gives.
        AppDriver.toolbarAction(activity, activity.getString(lib.com.ralmedor.connect.R.string.delete));
        AppDriver.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));

        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_calendar);
        // Back on the calendar, a fresh create form is opened and its empty search focused. The
        // deleted customer must then be absent from that form.
        fabAction(activity, R.id.my_calendar_dialog_fab_create_appointment);
        EditText search = find(activity, EditTextSearch.class);
        AppDriver.click(search);
        search.requestFocus();
        AppDriver.settle();
        assertNull(findText(find(activity, AppointmentCreateLayout.class), "Nia Newcomer"));
    }

    @Test
    public void aRepeatEveryTwoWeeksFiveTimesEndsEightWeeksOn() throws Exception {
        Activity activity = openCalendar();
        searchCustomer(activity, "Eli");
        AppDriver.click(row(findText(activity, "Eli Client")));
        AppDriver.click(activity.findViewById(R.id.appointment_form_recurrence));
        MaterialDialog repeat = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The gap wheel starts at never; a finger drags it up two steps, to every 2 weeks (5 times).
        View gap = repeat.findViewById(R.id.repeat_times_picker);
        // The wheel must be laid out and visible, since the drag points are fractions of its
        // height.
        assertTrue(gap.isShown() && gap.getHeight() > 0);
        // The drag goes from the wheel's centre to 5/6 of its height above it. For a 300 px wheel
        // that is from y = 150 to y = -100, upward past its top edge.
        float[] ys = {gap.getHeight() / 2f, gap.getHeight() / 2f - gap.getHeight() * 5 / 6f};
        // Each drag moves two steps; ten steps on, past every 11 weeks, the wheel reads every 12 weeks.
        for (int drag = 0; drag < 6; drag++) {
            long time = SystemClock.uptimeMillis();
            // Each drag is a down at the centre, then a move and an up at the end point, 20 ms
            // apart; Math.min gives the up the move's point. Every event is recycled once
            // dispatched.
            for (int i = 0; i < 3; i++) {
                MotionEvent event = MotionEvent.obtain(time, time + i * 20L, i == 0 ? MotionEvent.ACTION_DOWN
                        : i == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, gap.getWidth() / 2f, ys[Math.min(i, 1)], 0);
                gap.dispatchTouchEvent(event);
                event.recycle();
            }
            // Only the first drag's end date is checked on the way. The asserted ends lie four
            // gaps on: 4 × 2 = 8 weeks after the first drag, and 4 × 12 = 48 after the last.
            if (drag == 0) {
                // Both sides use the app's string with the date in Joda's full date style, so the
                // text must match exactly.
                assertEquals(activity.getString(R.string.appointment_recurrance_repeats_until, DateTime.now().plusWeeks(8).toString(DateTimeFormat.fullDate())),
                        ((TextView) repeat.findViewById(R.id.repeat_until_label)).getText().toString());
            }
        }
        assertEquals(activity.getString(R.string.appointment_recurrance_repeats_until, DateTime.now().plusWeeks(48).toString(DateTimeFormat.fullDate())),
                ((TextView) repeat.findViewById(R.id.repeat_until_label)).getText().toString());
    }

    /** Opens the create form from the add button and types the name into its customer search. */
    private static void searchCustomer(Activity activity, String name) throws InterruptedException {
        fabAction(activity, R.id.my_calendar_dialog_fab_create_appointment);
        EditText search = find(activity, EditTextSearch.class);
        AppDriver.click(search);
        search.requestFocus(); // as the tap does
        AppDriver.type(search, name);
        AppDriver.settle();
    }

    /** Picks the Colour service, creates the appointment, and finds it on the calendar and in the backend. */
    private static void bookColour(Activity activity, String customer) throws Exception {
        AppDriver.click(activity.findViewById(R.id.appointment_form_card_service_layout));
        AppDriver.click(row(findText(activity, "Colour")));
        // The create action in the menu saves the appointment. The checks below then read the
        // calendar's entries and the backend.
        menu(activity, R.string.create_new);

        // Exactly one calendar entry must be labelled by service and customer, so the booking was
        // made once.
        assertEquals(1, count(entries(activity), "Colour " + customer));
        List<String> booked = new ArrayList<>();
        // Builds the same service and customer label from each backend appointment, and the list
        // serves as the failure message.
        for (JsonObject appt : appointments(backend)) booked.add(appt.get("offerName").getAsString() + " " + appt.get("consumerName").getAsString());
        assertTrue(booked.toString(), booked.contains("Colour " + customer));
    }

    /** The shown field whose hint reads so. */
    private static EditText field(View view, String hint) {
        // Depth-first over the view tree: a shown EditText whose hint equals the text is returned
        // at once, else each child is searched in order. Gives null when nothing matches.
        // String.valueOf turns a missing hint into the text "null" rather than throwing.
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void openACustomersDayFromTheCalendar() throws Exception {
        Activity activity = openCalendar();
        // This appointment is not booked by the test. It is expected in the backend when the
        // calendar opens.
        tapEntry(activity, "Haircut Dana Client 10:00");
        CustomerDayLayout day = find(activity, CustomerDayLayout.class);
        assertNotNull(day);
        assertEquals("Haircut", ((TextView) day.findViewById(R.id.entry_card_title)).getText().toString());
        assertEquals("Anna Manager", ((TextView) day.findViewById(R.id.entry_card_employee)).getText().toString());
    }

    @Test
    public void cancelTomorrowsAppointmentThatTheSalonBooked() throws Exception {
        // Tomorrow 12:00 to 12:30, with employee 1002, customer 1016, offer 1008 and sku 1009;
        // showDay below moves to that day.
        long id = book(backend, LocalDate.now().plusDays(1).toString(), "12:00", "12:30", 1002, 1016, 1008, 1009);
        Activity activity = openCalendar();
        showDay(activity, R.id.view_button_next);
        tapEntry(activity, "Manicure Fay Client 12:00");
        cardAction(activity, R.string.appointment_cancel);
        // The confirmation tells what applies to a booking paid at the salon: the customer's email.
        View confirmation = activity.findViewById(R.id.screen_cancellation_confirmation);
        assertNotNull(findText(confirmation, activity.getString(R.string.appointment_cancel_confirmation_email)));
        // None of these five lines may show for this booking, and each failure is labelled by the
        // line's text.
        for (int row : new int[] {R.string.appointment_cancel_confirmation_refund, R.string.appointment_cancel_confirmation_commission,
                R.string.appointment_cancel_confirmation_no_commission, R.string.appointment_cancel_confirmation_marketplace_ranking,
                R.string.appointment_cancel_confirmation_recommendation_advert}) {
            assertNull(activity.getString(row), findText(confirmation, activity.getString(row)));
        }
        // Its only action reads as a button: a fill that stands out from the white screen, its words readable on it.
        TextView cancel = activity.findViewById(R.id.cancel_appointment_salon_led_button);
        // The button is drawn over white into a bitmap of its own size. The pixel 4 px in from the
        // left edge at mid-height is taken as its fill.
        Bitmap drawn = Bitmap.createBitmap(cancel.getWidth(), cancel.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        cancel.draw(new Canvas(drawn));
        int fill = drawn.getPixel(4, cancel.getHeight() / 2);
        // Both contrast ratios, fill against white and text against fill, must be at least 3. A
        // white fill gives a ratio of 1 and fails.
        assertTrue(ColorUtils.calculateContrast(fill, Color.WHITE) >= 3 && ColorUtils.calculateContrast(cancel.getCurrentTextColor(), fill) >= 3);
        AppDriver.click(cancel);
        assertEquals("CC", status(id));
    }

    @Test
    public void markYesterdaysAppointmentANoShow() throws Exception {
        // Yesterday 15:00 to 16:00, with employee 1003, customer 1015, offer 1010 and sku 1011.
        long id = book(backend, LocalDate.now().minusDays(1).toString(), "15:00", "16:00", 1003, 1015, 1010, 1011);
        // Adds "prepayment-required" to venue 1's features for this test only. The finally block
        // puts back the list without it, even when a check fails.
        backend.setFeatures(1, "Store-on-Connect", "CD-823-salesforce-bot", "voucher-fulfillment", "prepayment-required");
        try {
            Activity activity = openCalendar();
            showDay(activity, R.id.view_button_prev);
            tapEntry(activity, "Facial Eli Client 15:00");
            cardAction(activity, R.string.appointment_mark_no_show);
            AppDriver.click(activity.findViewById(R.id.appointment_no_show_confirm_button));
            assertEquals("NS", status(id));
            // Asked whether the customer must prepay from now on, the user backs out of the question: the no-show screen closes.
            Dialog prepay = ShadowDialog.getLatestDialog();
            assertNotNull(findText(prepay.getWindow().getDecorView(), activity.getString(R.string.appointment_no_show_dialog_title)));
            // Backing out of the question must also close the no-show screen, leaving the customer
            // day in view.
            prepay.onBackPressed();
            AppDriver.settle();
            assertNull(find(activity, AppointmentNoShowLayout.class));
            assertNotNull(find(activity, CustomerDayLayout.class));
        } finally {
            backend.setFeatures(1, "Store-on-Connect", "CD-823-salesforce-bot", "voucher-fulfillment");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void yesterdaysMarketplaceBookingOffersNoCancel() throws Exception {
        // Yesterday 13:00 to 13:30. The booking's bookingActor is then set to "CUSTOMER" directly
        // in the backend's appointment map, which is keyed by id.
        long id = book(backend, LocalDate.now().minusDays(1).toString(), "13:00", "13:30", 1002, 1016, 1008, 1009);
        ((Map<Long, JsonObject>) AppDriver.backendState(backend, "appointments")).get(id).addProperty("bookingActor", "CUSTOMER");
        Activity activity = openCalendar();
        showDay(activity, R.id.view_button_prev);
        tapEntry(activity, "Manicure Fay Client 13:00");
        AppDriver.click(activity.findViewById(R.id.entry_card_overflow));
        ListAdapter items = find(activity, ApptCardView.class).actionsWidget.getListView().getAdapter();
        // The menu must hold some actions, so that not finding cancel among them is a real check.
        assertTrue(items.getCount() > 0);
        for (int i = 0; i < items.getCount(); i++) assertFalse(items.getItem(i).equals(activity.getString(R.string.appointment_cancel)));
    }

    /**
     * Reads the appointment through the API and gives its appointmentStatusCode.
     */
    private static String status(long id) throws IOException {
        return api(backend, "GET", "venue/1/appointment/" + id + ".json", null).get("appointmentStatusCode").getAsString();
    }

    /** Moves the calendar a day on or back with the date switcher; the page slides in as the clock runs. */
    static void showDay(Activity activity, int button) throws InterruptedException {
        AppDriver.click(activity.findViewById(button));
        // Runs the main looper for one second of its clock so the slide can finish, then settles.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppDriver.settle();
    }

    /** Picks one of an appointment card's actions from its overflow menu. */
    static void cardAction(Activity activity, int action) throws InterruptedException {
        // Opens the overflow, then compares each adapter item with the action's text. The first
        // equal item is clicked and the screen settled; no match raises an AssertionError naming
        // the action.
        AppDriver.click(activity.findViewById(R.id.entry_card_overflow));
        CardActionsWidget actions = find(activity, ApptCardView.class).actionsWidget;
        ListAdapter items = actions.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).equals(activity.getString(action))) {
                actions.performItemClick(i);
                AppDriver.settle();
                return;
            }
        }
        throw new AssertionError("No action " + activity.getString(action));
    }

    /** Books an appointment through the backend, as another device would, and gives its id. */
    static long book(SalonBackend backend, String date, String start, String end, long employee, long customer,
                     long offer, long sku) throws IOException {
        // Builds the request body by hand: one appointment with one sku for the customer, posted
        // for venue 1, with the numeric ids written unquoted.
        api(backend, "POST", "venue/1/appointments", "{\"venueCustomerId\":" + customer + ",\"appointments\":[{"
                + "\"appointmentDate\":\"" + date + "\",\"startTime\":\"" + start + "\",\"endTime\":\"" + end
                + "\",\"employeeId\":" + employee + ",\"offerId\":" + offer + ",\"skus\":[{\"skuId\":" + sku + "}]}]}");
        long id = 0;
        // The response is not read. The new booking is taken to be the appointment with the
        // largest id in the calendar, and 0 is returned if there are none.
        for (JsonObject appt : appointments(backend)) id = Math.max(id, appt.get("id").getAsLong());
        return id;
    }

    static List<JsonObject> appointments(SalonBackend backend) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        // Each element of calendar.json's appointments array becomes one JsonObject, kept in the
        // array's order.
        for (JsonElement e : api(backend, "GET", "venue/1/calendar.json", null).getAsJsonArray("appointments")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
