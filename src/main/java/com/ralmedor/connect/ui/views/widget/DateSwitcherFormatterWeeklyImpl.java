/*
 * Handles the weekly range: steps seven days and gives the period as Monday through Sunday of the
 * ISO week, shown as "dd MMM - dd MMM".
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public class DateSwitcherFormatterWeeklyImpl implements DateSwitcherFormatter {

    @Override
    @NonNull
    public LocalDate backward(@NonNull LocalDate currentDate) {
        return currentDate.minusWeeks(1);
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate, @NonNull LocalDate endDate) {
        return String.format("%s - %s",
                startDate.toString("dd MMM"),
                endDate.toString("dd MMM"));
    }

    @Override
    @NonNull
    public LocalDate forward(@NonNull LocalDate currentDate) {
        return currentDate.plusWeeks(1);
    }

    @Override
    @NonNull
    public LocalDate getEndDate(@NonNull LocalDate currentDate) {
        // In Joda's ISO chronology the maximum day of week is Sunday, and the minimum used by
        // getStartDate is Monday.
        return currentDate.dayOfWeek().withMaximumValue();
    }

    @Override
    @NonNull
    public LocalDate getStartDate(@NonNull LocalDate currentDate) {
        return currentDate.dayOfWeek().withMinimumValue();
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate) {
        // Joda numbers Monday as 1, so subtracting dayOfWeek − 1 lands on Monday; for a Thursday
        // (4) that is 3 days back, and Monday plus 6 is that week's Sunday.
        startDate = startDate.minusDays(startDate.getDayOfWeek() - 1);
        return this.format(startDate, startDate.plusDays(6));
    }
}
