/*
 * Holds an optional first and last day; either bound may be null. When both are set, the
 * constructor rejects a start that falls after the end.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.LocalDate;

/**
 * starting and ending day of a range
 */
public class PNDateRange {
    public LocalDate fromDate;
    public LocalDate toDate;

    public PNDateRange(LocalDate fromDate, LocalDate toDate) {

        // The order check runs only when both bounds are present. Equal dates are allowed and mean
        // a single day, while a from one day after the to throws IllegalStateException.
        if (fromDate != null && toDate != null) {
            if (fromDate.isAfter(toDate)) {
                throw new IllegalStateException();            }
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Static form of the constructor, with the same null and ordering rules.
     */
    @NonNull
    public static PNDateRange of(@Nullable LocalDate fromDate, @Nullable LocalDate toDate) {
        return new PNDateRange(fromDate, toDate);
    }

    @Nullable
    public LocalDate getFromDate() {
        return fromDate;
    }

    @Nullable
    public LocalDate getToDate() {
        return toDate;
    }

    @Override
    public String toString() {
        return "PNDateRange{" +
                "fromDate=" + fromDate +
                ", toDate=" + toDate +
                '}';
    }
}
