/*
 * Defines the date step, period bounds and title text for one range type, so that the manager can
 * switch between day, week and month by swapping implementations.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public interface DateSwitcherFormatter {

    @NonNull
    LocalDate backward(@NonNull LocalDate currentDate);
    @NonNull
    LocalDate forward(@NonNull LocalDate currentDate);

    @NonNull
    LocalDate getStartDate(@NonNull LocalDate currentDate);
    @NonNull
    LocalDate getEndDate(@NonNull LocalDate currentDate);

    @NonNull
    String format(@NonNull LocalDate startDate, @NonNull LocalDate endDate);
    @NonNull
    String format(@NonNull LocalDate startDate);

}
