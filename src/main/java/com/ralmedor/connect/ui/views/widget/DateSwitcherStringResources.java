/*
 * Lists the three relative-day labels: today, tomorrow and yesterday.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

public interface DateSwitcherStringResources {
    @NonNull String getResourceToday();
    @NonNull String getResourceTomorrow();
    @NonNull String getResourceYesterday();
}
