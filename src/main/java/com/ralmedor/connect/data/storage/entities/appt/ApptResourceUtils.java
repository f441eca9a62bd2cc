/*
 * Turns appointment data into display text: payment types and booking actors become strings from
 * the app resources, and actions become string resource ids. Each method is a static switch.
 * Unmatched payment types and booking actors return null, while an unmatched action throws.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import android.content.Context;

import androidx.annotation.StringRes;

import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.PaymentType;

import lib.com.ralmedor.connect.R;

public final class ApptResourceUtils {
    /**
     * A null paymentType makes the enum switch throw NullPointerException; any type without a case
     * returns null, so callers must handle a missing badge.
     */
    public static String getStringForBadge(Context context, PaymentType paymentType) {
        switch (paymentType) {
            case PREPAID:
                return context.getString(R.string.appointment_prepaid);
            case UNPAID:
                return context.getString(R.string.appointment_pay_at_venue);
            case PAID_AT_VENUE:
                return context.getString(R.string.appointment_paid_at_venue);
            default:
                return null;
        }
    }

    public static String getStringForBookingActor(Context context,
                                                  BookingActor bookingActor,
                                                  String customerFullName) {
        // Customer bookings return the name passed in unchanged; any other actor, such as NONE,
        // returns null.
        switch (bookingActor) {
            case CUSTOMER:
                return customerFullName;
            case SUPPLIER:
                return context.getString(R.string.appointment_booked_at_fallback);
            case SUPPLIERS_CUSTOMER:
                return context.getString(R.string.appointment_source_widget);
            default:
                return null;
        }
    }

    /**
     * Returns a resource id, not text. REFUND has no case, so it reaches the default and throws
     * IllegalStateException.
     */
    @StringRes
    public static int toString(ApptAction action) {
        switch (action) {
            case CONFIRM:
                return R.string.dialog_title_actions_available_one_add;

            case COMPLETE:
                return R.string.dialog_title_actions_available_one_complete;
            case REJECT:
                return R.string.rejectKey;
            case CANCEL:
                return R.string.button_cancel;
            case NO_SHOW:
                return R.string.errorMarkAsNoShow;
            case EDIT:
                return R.string.updateAppointmentHeader;
            case ADD_NOTES:
                return R.string.add_notes;

            default:
                throw new IllegalStateException();
        }
    }
}
