/*
 * Supplies the relative-day labels from Android string resources through the given Context.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import lib.com.ralmedor.connect.R;

public class DateSwitcherStringResourcesImpl implements DateSwitcherStringResources {

    public final Context context;

    public DateSwitcherStringResourcesImpl(@NonNull Context context) {
        if (context == null) throw new IllegalArgumentException();

        this.context = context;
    }

    @NonNull
    @Override
    public String getResourceToday() {
        // Looks the string up on each call, so it follows the Context's current locale
        // configuration.
        return context.getString(R.string.drawer_date_switcher_today);
    }

    @NonNull
    @Override
    public String getResourceTomorrow() {
        return context.getString(R.string.drawer_date_switcher_tomorrow);
    }

    @NonNull
    @Override
    public String getResourceYesterday() {
        return context.getString(R.string.drawer_date_switcher_yesterday);
    }
}
