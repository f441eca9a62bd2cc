/*
 * Declares the date-navigation contract: stepping back and forward, jumping to a date, switching
 * range type and reading the period bounds. Implementations report each change through Listener
 * with the new date and its title.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public interface DateSwitcherManager {

    interface Listener {
        /**
         * Receives the current date together with the title text already formatted for the active
         * range type.
         */
        void onDateChange(LocalDate localDate, String title);
    }

    enum DateRangeType {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2);

        /**
         * The number written to a Parcel in place of the enum; toDateRangeType maps it back.
         */
        public int itemType;

        DateRangeType(int itemType) {
            this.itemType = itemType;
        }

        @NonNull
        public static DateRangeType[] allRangeTypes() {
            return new DateRangeType[]{DAILY, WEEKLY, MONTHLY};
        }

        @NonNull
        public static DateRangeType toDateRangeType(int itemType) {
            switch (itemType) {
                case 0:
                    return DAILY;
                case 1:
                    return WEEKLY;
                case 2:
                    return MONTHLY;
                default:
                    throw new IllegalStateException();
            }
        }

        public int getId() {
            return this.itemType;
        }
    }

    void backward();
    void forward();

    void changeToDate(@NonNull LocalDate localDate);
    void changeDateRangeType(@NonNull DateRangeType rangeType);

    @NonNull
    LocalDate getCurrentDate();
    @NonNull
    DateRangeType getDateRangeType();

    @NonNull
    LocalDate getEndOfDateByDateRangeType();
    @NonNull
    LocalDate getStartOfDateByDateRangeType();
}
