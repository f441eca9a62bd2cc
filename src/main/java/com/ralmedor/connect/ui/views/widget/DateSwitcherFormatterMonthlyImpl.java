/*
 * Handles the monthly range: steps one calendar month and gives the first and last day of the
 * month as the period bounds. The title is the this-month label for the current month, otherwise a
 * short month and year.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;

import org.joda.time.LocalDate;

public class DateSwitcherFormatterMonthlyImpl implements DateSwitcherFormatter {

    public final StringResourcesSalesReport resources;

    public DateSwitcherFormatterMonthlyImpl(@NonNull StringResourcesSalesReport resources) {
        if (resources == null) throw new IllegalArgumentException();

        this.resources = resources;
    }

    @Override
    @NonNull
    public LocalDate backward(@NonNull LocalDate currentDate) {
        // Joda keeps the day of month where it can and clamps it otherwise, so going back from the
        // 31st into a 30-day month lands on the 30th.
        return currentDate.minusMonths(1);
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate, @NonNull LocalDate endDate) {
        // The monthly title only needs one date, so the two-date form always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public LocalDate forward(@NonNull LocalDate currentDate) {
        return currentDate.plusMonths(1);
    }

    @Override
    @NonNull
    public LocalDate getEndDate(@NonNull LocalDate currentDate) {
        // Covers month length and leap years, for example the 29th for February in a leap year.
        return currentDate.dayOfMonth().withMaximumValue();
    }

    @Override
    @NonNull
    public LocalDate getStartDate(@NonNull LocalDate currentDate) {
        return currentDate.dayOfMonth().withMinimumValue();
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate) {
        LocalDate now = LocalDate.now();
        // Both year and month must match; the same month in another year uses the formatted form.
        if (startDate.getYear() == now.getYear() && startDate.getMonthOfYear() == now.getMonthOfYear()) {
            return this.resources.getResourceThisMonth();
        } else {
            // Moves back to day 1 before formatting; with the "MMM yyyy" pattern only the month
            // and year appear.
            return startDate.minusDays(startDate.getDayOfMonth() - 1).toString("MMM yyyy");
        }
    }
}
