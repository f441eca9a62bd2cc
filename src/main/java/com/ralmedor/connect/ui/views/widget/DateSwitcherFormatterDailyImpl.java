/*
 * Handles the daily range: steps one day, treats the given day as both start and end of the
 * period, and builds titles that name today, tomorrow or yesterday.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;

import org.joda.time.LocalDate;

public class DateSwitcherFormatterDailyImpl implements DateSwitcherFormatter {

    public final StringResourcesSalesReport resources;

    public DateSwitcherFormatterDailyImpl(@NonNull StringResourcesSalesReport resources) {
        if (resources == null) throw new IllegalArgumentException();

        this.resources = resources;
    }

    @Override
    @NonNull
    public LocalDate backward(@NonNull LocalDate currentDate) {
        return currentDate.minusDays(1);
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate, @NonNull LocalDate endDate) {
        // The daily title only needs one date, so the two-date form always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public LocalDate forward(@NonNull LocalDate currentDate) {
        return currentDate.plusDays(1);
    }

    @Override
    @NonNull
    public LocalDate getEndDate(@NonNull LocalDate currentDate) {
        return currentDate;
    }

    @Override
    @NonNull
    public LocalDate getStartDate(@NonNull LocalDate currentDate) {
        return currentDate;
    }

    @Override
    @NonNull
    public String format(@NonNull LocalDate startDate) {
        // "Now" is read on each call, so a title is worked out only when the date changes.
        LocalDate now = LocalDate.now();

        // A date one day ahead of now gets the tomorrow label and one day behind gets yesterday;
        // both still show the date as "d MMMM yyyy".
        if (now.isEqual(startDate)) {
            return String.format(
                    "%s, %s",
                    this.resources.getResourceToday(),
                    startDate.toString("d MMMM yyyy"));
        } else if (now.plusDays(1).isEqual(startDate)) {
            return String.format(
                    "%s, %s",
                    this.resources.getResourceTomorrow(),
                    startDate.toString("d MMMM yyyy"));
        } else if (now.minusDays(1).isEqual(startDate)) {
            return String.format(
                    "%s, %s",
                    this.resources.getResourceYesterday(),
                    startDate.toString("d MMMM yyyy"));
        }

        // Any other day shows the full weekday name before the date.
        return startDate.toString("EEEEE, d MMMM yyyy");
    }
}
