package com.zenrito.calendar.resources;

import androidx.annotation.DrawableRes;

import com.zenrito.calendar.R;
import com.ralmedor.connect.data.storage.entities.calendar.EntryBadge;

/**
 * The drawable that a calendar entry shows for each badge. UNKNOWN has none.
 */
public final class EntryBadgeResourceUtils {

    private EntryBadgeResourceUtils() {
    }

    @DrawableRes
    public static int toDrawable(EntryBadge badge) {
        switch (badge) {
            case NOTES:
                return R.drawable.ic_appointment_notes;
            case PREPAID_USD:
            case PREPAID_GBP:
            case PREPAID_EUR:
            case PREPAID_CHF:
                return R.drawable.calendar_badge_prepaid;
            case UNPAID_USD:
            case UNPAID_GBP:
            case UNPAID_EUR:
            case UNPAID_CHF:
                return R.drawable.calendar_badge_unpaid;
            case COMPLETED_EUR:
            case COMPLETED_GBP:
            case COMPLETED_CHF:
                return R.drawable.ic_complete_green;
            case WARNING:
                return R.drawable.calendar_badge_warning;
            case RECURRING_BLOCK:
            case RECURRING_APPOINTMENT:
                return R.drawable.ic_calendar_loop;
            case WALK_IN:
                return R.drawable.calendar_badge_walk_in;
            default:
                throw new IllegalArgumentException("No drawable for badge " + badge);
        }
    }
}
