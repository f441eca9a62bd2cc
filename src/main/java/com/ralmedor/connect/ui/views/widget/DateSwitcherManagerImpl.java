/*
 * Holds the current date and range type and hands date stepping, period bounds and title text to
 * the formatter picked by the range type. Each change to the date or type ends in one listener
 * callback carrying the new title. The stored date is never rounded to a period start, so
 * switching from MONTHLY back to DAILY returns to the same day.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;

import org.joda.time.LocalDate;

public class DateSwitcherManagerImpl implements DateSwitcherManager {

    public final Listener listener;

    public final DateSwitcherFormatter dailyFormatter;
    public final DateSwitcherFormatter weeklyFormatter;
    public final DateSwitcherFormatter monthlyFormatter;
    public final StringResourcesSalesReport resources;

    /**
     * Starts at today in DAILY mode until changeToDate or init replaces the values.
     */
    public LocalDate currentDate = LocalDate.now();
    public DateRangeType rangeType = DateRangeType.DAILY;

    public DateSwitcherManagerImpl(@NonNull Listener listener,
                            @NonNull StringResourcesSalesReport resources,
                            @NonNull DateSwitcherFormatter dailyFormatter,
                            @NonNull DateSwitcherFormatter weeklyFormatter,
                            @NonNull DateSwitcherFormatter monthlyFormatter) {
        // Every collaborator is required; a null argument fails here instead of on the first date
        // change.
        if (listener == null) throw new IllegalArgumentException();
        if (resources == null) throw new IllegalArgumentException();
        if (dailyFormatter == null) throw new IllegalArgumentException();
        if (weeklyFormatter == null) throw new IllegalArgumentException();
        if (monthlyFormatter == null) throw new IllegalArgumentException();

        this.listener = listener;

        this.resources = resources;

        this.dailyFormatter = dailyFormatter;
        this.weeklyFormatter = weeklyFormatter;
        this.monthlyFormatter = monthlyFormatter;
    }

    @NonNull
    public final DateSwitcherFormatter currentFormatter() {
        switch (this.rangeType) {
            case DAILY:
                return dailyFormatter;
            case WEEKLY:
                return weeklyFormatter;
            case MONTHLY:
                return monthlyFormatter;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void backward() {
        // The formatter decides the step size, for example a week in WEEKLY mode; changeToDate
        // then notifies the listener with the new title.
        this.currentDate = currentFormatter().backward(currentDate);
        this.changeToDate(this.currentDate);
    }

    @Override
    public void forward() {
        this.currentDate = currentFormatter().forward(currentDate);
        this.changeToDate(this.currentDate);
    }

    @Override
    public void changeToDate(@NonNull LocalDate localDate) {
        this.currentDate = localDate;
        // The title is always produced by the one-date format method, so formatters that only
        // support the two-date form are not used here.
        this.listener.onDateChange(currentDate, currentFormatter().format(currentDate));
    }

    @Override
    public void changeDateRangeType(@NonNull DateRangeType rangeType) {
        // The date is kept and only re-titled under the new type.
        this.rangeType = rangeType;
        this.changeToDate(currentDate);
    }

    @NonNull
    @Override
    public LocalDate getEndOfDateByDateRangeType() {
        return currentFormatter().getEndDate(this.currentDate);
    }

    @NonNull
    @Override
    public LocalDate getStartOfDateByDateRangeType() {
        return currentFormatter().getStartDate(this.currentDate);
    }

    /**
     * Restores date and type together before notifying, so the single callback sees a matching
     * pair.
     */
    public void init(@NonNull LocalDate date, @NonNull DateRangeType rangeType) {
        this.currentDate = date;
        this.rangeType = rangeType;
        this.listener.onDateChange(currentDate, currentFormatter().format(currentDate));
    }

    @NonNull
    @Override
    public LocalDate getCurrentDate() {
        return this.currentDate;
    }

    @NonNull
    @Override
    public DateRangeType getDateRangeType() {
        return this.rangeType;
    }
}
