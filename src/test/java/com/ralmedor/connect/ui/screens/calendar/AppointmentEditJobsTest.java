/*
 * Robolectric tests that change appointments already on the calendar, then read the result back
 * from the shared backend's API. Calendar navigation and backend calls come from the static
 * helpers of AppointmentJobsTest and CalendarJobsTest. The two reschedule tests book their own
 * appointment for today through book. The cancel and reject tests instead find existing bookings
 * for tomorrow by customer name. Time wheels are moved with stepUp, a single synthetic tap, and
 * cancelling and rejecting both go through giveReason's fixed sequence of screens.
 */
package com.ralmedor.connect.ui.screens.calendar;

import static com.ralmedor.connect.AppDriver.findText;
import static com.ralmedor.connect.ui.screens.calendar.AppointmentJobsTest.book;
import static com.ralmedor.connect.ui.screens.calendar.AppointmentJobsTest.cardAction;
import static com.ralmedor.connect.ui.screens.calendar.AppointmentJobsTest.showDay;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.api;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.entries;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.menu;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.openCalendar;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.row;
import static com.ralmedor.connect.ui.screens.calendar.CalendarJobsTest.tapEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.SalonBackend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.layout.EmployeePickerItemLayout;

import java.io.IOException;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Appointments changed from the calendar: edited and rescheduled, cancelled with a reason, and a
 * widget booking rejected from the appointment events.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppointmentEditJobsTest {
    /**
     * One backend for the class, started before the first test and stopped after the last, so
     * appointments booked by one test stay for the next.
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
    public void editAndRescheduleAnAppointmentToAnotherTimeAndEmployee() throws Exception {
        // Today, 14:00 to 14:45, with employee 1002, customer 1016, offer 1004 and sku 1005, in
        // book's parameter order. The returned id is used to read the appointment back after
        // saving.
        long id = book(backend, LocalDate.now().toString(), "14:00", "14:45", 1002, 1016, 1004, 1005);
        Activity activity = openCalendar();
        tapEntry(activity, "Haircut Fay Client 14:00");
        cardAction(activity, R.string.appointment_edit_reschedule);

        AppDriver.click(activity.findViewById(R.id.appointment_form_card_employees_layout));
        View cara = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cara Therapist");
        while (!(cara instanceof EmployeePickerItemLayout)) cara = (View) cara.getParent();
        AppDriver.click(cara);
        AppDriver.click(activity.findViewById(R.id.appointment_form_card_start_time_layout));
        MaterialDialog time = (MaterialDialog) ShadowDialog.getLatestDialog();
        // One step up the hour wheel moves the start from 14:00 to 15:00, the time asserted after
        // saving.
        stepUp(time.getCustomView().findViewById(R.id.time_picker_hour));
        AppDriver.clickWord(time, activity.getString(R.string.ok));
        // the duration picker's title reads whole on one line above its wheels, which are the time picker's size
        AppDriver.click(activity.findViewById(R.id.appointment_form_card_duration_layout));
        MaterialDialog duration = (MaterialDialog) ShadowDialog.getLatestDialog();
        TextView title = duration.getCustomView().findViewById(R.id.duration_picker_title);
        View hours = duration.getCustomView().findViewById(R.id.duration_picker_hour);
        int[] titleAt = new int[2];
        int[] hoursAt = new int[2];
        title.getLocationInWindow(titleAt);
        hours.getLocationInWindow(hoursAt);
        // The title must fit on one line, and its bottom edge (top plus height) must lie at or
        // above the hour wheel's top. The wheel must be at least 120 dp tall, which is 240 px at
        // this configuration's xhdpi density of 2.
        assertEquals(1, title.getLineCount());
        assertTrue(titleAt[1] + title.getHeight() <= hoursAt[1]
                && hours.getHeight() >= 120 * activity.getResources().getDisplayMetrics().density);
        // Negative closes the duration picker without a change, so the appointment keeps its 45
        // minutes.
        AppDriver.click(duration.getActionButton(DialogAction.NEGATIVE));
        menu(activity, R.string.save);
        // Saving asks for confirmation, and the positive button sends the change.
        AppDriver.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));

        JsonObject appt = appointment(id);
        assertEquals("15:00", appt.get("startTime").getAsString());
        // Picking Cara Therapist changes the stored employee from the booked 1002 to 1003.
        assertEquals(1003, appt.get("employeeId").getAsLong());
        // Back on the calendar, the entry must show under its new time only. The entry list serves
        // as the failure message.
        activity.onBackPressed();
        AppDriver.settle();
        assertTrue(entries(activity).toString(), entries(activity).contains("Haircut Fay Client 15:00"));
        assertFalse(entries(activity).contains("Haircut Fay Client 14:00"));
    }

    @Test
    public void movingAnAppointmentOffersToEmailTheClient() throws Exception {
        book(backend, LocalDate.now().toString(), "16:00", "16:45", 1002, 1016, 1004, 1005);
        Activity activity = openCalendar();
        tapEntry(activity, "Haircut Fay Client 16:00");
        cardAction(activity, R.string.appointment_edit_reschedule);
        AppDriver.click(activity.findViewById(R.id.appointment_form_card_start_time_layout));
        MaterialDialog time = (MaterialDialog) ShadowDialog.getLatestDialog();
        stepUp(time.getCustomView().findViewById(R.id.time_picker_hour));
        AppDriver.clickWord(time, activity.getString(R.string.ok));
        menu(activity, R.string.save);
        // Moving the start brings a confirmation dialog whose inform checkbox is shown and already
        // ticked. The test stops there without confirming.
        CheckBox inform = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_appt_reschedule_inform_checkbox);
        assertTrue(inform.isShown() && inform.isChecked());
    }

    @Test
    public void cancelAWidgetBookingWithTheSalonAsTheReason() throws Exception {
        Activity activity = openCalendar();
        // The widget booking is tomorrow's, the same day booking() searches.
        showDay(activity, R.id.view_button_next);
        tapEntry(activity, "Facial Dana Client 09:00");
        cardAction(activity, R.string.appointment_cancel);
        giveReason(activity, R.string.appointment_cancel_reason_radio_button_second);

        JsonObject appt = booking("Dana Client");
        assertEquals("CC", appt.get("appointmentStatusCode").getAsString());
        assertEquals("UN", appt.get("cancellationReason").getAsString());
    }

    @Test
    public void appointmentEventsRejectABooking() throws Exception {
        Activity activity = openCalendar();
        menu(activity, R.string.appointment_events_title);
        AppDriver.click(row(findText(activity, "16:00 - 16:30")));
        cardAction(activity, R.string.appointment_reject);
        // Rejecting goes through the same cancellation screens as cancelling, here with the first
        // reason.
        giveReason(activity, R.string.appointment_cancel_reason_radio_button_first);

        JsonObject appt = booking("Eli Client");
        assertEquals("RJ", appt.get("appointmentStatusCode").getAsString());
        assertEquals("CC", appt.get("cancellationReason").getAsString());
    }

    /** Taps the lower third of a wheel, which steps it up one place: the wheel is wide and tall enough for a finger. */
    private static void stepUp(View wheel) throws InterruptedException {
        // Sizes are compared in pixels, so 40 dp becomes 40 times the density, which is 80 px at
        // xhdpi.
        float dp = wheel.getResources().getDisplayMetrics().density;
        assertTrue(wheel.getWidth() + "x" + wheel.getHeight(), wheel.isShown() && wheel.getWidth() >= 40 * dp && wheel.getHeight() >= 40 * dp);
        long now = SystemClock.uptimeMillis();
        // The tap lands at the horizontal centre and 5/6 of the height down, the middle of the
        // lower third; a 240 px tall wheel is tapped at y = 200.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * 5 / 6f;
        // A down and an up at the same point 50 ms apart make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    /**
     * Goes through the cancellation screen's steps: cancel, the customer was told, the reason by its
     * word (Continue waits for it), confirm.
     */
    private static void giveReason(Activity activity, int reason) throws InterruptedException {
        AppDriver.click(activity.findViewById(R.id.cancel_appointment_cancelation_button));
        AppDriver.click(activity.findViewById(R.id.cancel_appointment_contacting_customer_button));
        View next = activity.findViewById(R.id.cancel_appointment_request_cancelation_button);
        // Continue stays disabled until a reason is picked, and this is checked before the reason
        // is tapped.
        assertFalse(next.isEnabled());
        // The reason is searched for only inside the reason screen, so the same words elsewhere on
        // screen are not matched.
        AppDriver.click(findText(activity.findViewById(R.id.screen_cancellation_reason), activity.getString(reason)));
        AppDriver.click(next);
        AppDriver.click(activity.findViewById(R.id.cancel_appointment_salon_led_button));
    }

    /**
     * Reads one appointment by id from the backend's API for venue 1, as every call here uses.
     */
    private static JsonObject appointment(long id) throws IOException {
        return api(backend, "GET", "venue/1/appointment/" + id + ".json", null);
    }

    /** Tomorrow's widget booking of the customer. */
    private static JsonObject booking(String customer) throws IOException {
        // Scans the appointments of the venue's calendar.json and returns the first one dated
        // tomorrow, by the device clock at the call, whose consumer name matches exactly.
        for (JsonObject appt : AppointmentJobsTest.appointments(backend)) {
            if (appt.get("appointmentDate").getAsString().equals(LocalDate.now().plusDays(1).toString())
                    && customer.equals(appt.get("consumerName").getAsString())) return appt;
        }
        throw new AssertionError("No booking of " + customer);
    }
}
