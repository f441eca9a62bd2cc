package com.zenrito.calendar.ui.views.calendar;

import androidx.annotation.ColorRes;

import com.zenrito.calendar.R;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarApptEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarBlockEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;

/**
 * The colours of calendar entries: each kind has a main, a light and a dark shade. Appointments
 * are coloured by their status, blocks are gray, and empty time is white.
 */
public final class CalendarColors {

    public enum Colors {
        APPT_UNCONFIRMED(R.color.base_yellow, R.color.light_yellow, R.color.dark_yellow),
        APPT_CONFIRMED(R.color.base_teal, R.color.light_teal, R.color.dark_teal),
        APPT_CHECKED_OUT(R.color.base_green, R.color.light_green, R.color.dark_green),
        APPT_CANCELLED(R.color.base_coral, R.color.light_coral, R.color.dark_coral),
        BLOCK_REGULAR(R.color.gray50, R.color.gray90, R.color.gray30);

        @ColorRes public final int main;
        @ColorRes public final int light;
        @ColorRes public final int dark;

        Colors(int main, int light, int dark) {
            this.main = main;
            this.light = light;
            this.dark = dark;
        }

        public static Colors forApptStatus(ApptStatus status) {
            switch (status) {
                case CONFIRMED:
                    return APPT_CONFIRMED;
                case CHECKED_OUT:
                    return APPT_CHECKED_OUT;
                case CANCELLED:
                case REJECTED:
                case NO_SHOW:
                    return APPT_CANCELLED;
                default:
                    return APPT_UNCONFIRMED;
            }
        }

        /** The background of an appointment card: its status's light shade. */
        @ColorRes
        public static int backgroundForApptStatus(ApptStatus status) {
            return forApptStatus(status).light;
        }
    }

    private CalendarColors() {
    }

    @ColorRes
    public static int getMain(ApptStatus status) {
        return Colors.forApptStatus(status).main;
    }

    @ColorRes
    public static int getMain(CalendarEntry entry) {
        Colors colors = forEntry(entry);
        return colors == null ? R.color.white : colors.main;
    }

    @ColorRes
    public static int getLight(CalendarEntry entry) {
        Colors colors = forEntry(entry);
        return colors == null ? R.color.white : colors.light;
    }

    private static Colors forEntry(CalendarEntry entry) {
        if (entry instanceof CalendarApptEntry) {
            return Colors.forApptStatus(((CalendarApptEntry) entry).getAppt().getStatus());
        }
        if (entry instanceof CalendarBlockEntry) {
            return Colors.BLOCK_REGULAR;
        }
        return null;
    }
}
