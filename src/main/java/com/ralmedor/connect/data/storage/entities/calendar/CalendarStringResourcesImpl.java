/*
 * Looks up the calendar texts in an Android Context's string and plural resources, passing
 * durations and counts through as format arguments.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import android.content.Context;

import androidx.annotation.NonNull;

import lib.com.ralmedor.connect.R;

public class CalendarStringResourcesImpl implements CalendarStringResources {
    private final Context context;

    public CalendarStringResourcesImpl(@NonNull Context context) {
        // The @NonNull annotation is not enforced at run time, so a null context is rejected here
        // instead of failing at the first lookup.
        if (context == null) {
            throw new IllegalArgumentException();
        }

        this.context = context;
    }

    @Override
    public String getResourceBlockExpired() {
        return context.getString(R.string.block_expired);
    }

    @Override
    public String getResourceBlockExpiresIn(String commonDuration) {
        return context.getString(R.string.block_expires_in, commonDuration);
    }

    @Override
    public String getResourceCalendarBlocked() {
        return context.getString(R.string.my_calendar_blocked);
    }

    @Override
    public String getResourceFormattedHours(int hours) {
        // The count is passed twice: once as the quantity that picks the plural form, and once as
        // the value formatted into that form.
        return context.getResources().getQuantityString(R.plurals.abbrev_in_num_hours, hours, hours);
    }

    @Override
    public String getResourceFormattedMinutes(int minutes) {
        return context.getResources().getQuantityString(R.plurals.abbrev_in_num_minutes, minutes, minutes);
    }

    @Override
    public String getResourceMyCalendarWalkIn() {
        return context.getString(R.string.my_calendar_walk_in);
    }
}
