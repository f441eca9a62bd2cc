/*
 * Weekdays in Monday-first order. The type converts from a 1-based Monday-first number, converts
 * to java.util.Calendar constants, and renders a list of days as the locale's short names.
 */
package com.ralmedor.connect.data.storage.entities;

import android.text.TextUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

public enum DayOfWeek {

    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /**
     * Sorts by ordinal so the output runs Monday to Sunday whatever the input order. It then looks
     * up the default locale's short weekday names, whose array is indexed by Calendar constants.
     * In an English locale [SUNDAY, MONDAY] gives "Mon, Sun", and an empty list gives an empty
     * string.
     */
    public static String formatToCommaSeparatedList(List<DayOfWeek> daysOfWeek) {
        String[] shortWeekDays = new DateFormatSymbols().getShortWeekdays();
        return TextUtils.join(", ", Observable.from(daysOfWeek)
                .toSortedList((dayOfWeek, dayOfWeek2) -> dayOfWeek.ordinal() - dayOfWeek2.ordinal())
                .flatMap(Observable::from)
                .map(dayOfWeek -> shortWeekDays[dayOfWeek.toCalendarConstant()])
                .toList().toBlocking().first());
    }

    /**
     * Numbering runs from 1 for Monday to 7 for Sunday, unlike Calendar, where Sunday is 1. Any
     * other value, such as 0 or 8, throws IllegalArgumentException.
     */
    public static DayOfWeek from(int ordinal) {
        switch (ordinal) {
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            default:
                throw new IllegalArgumentException(String.format("Must be between %s and %s", 1, 7));
        }
    }

    public int toCalendarConstant() {
        switch (this) {
            case MONDAY:
                return Calendar.MONDAY;
            case TUESDAY:
                return Calendar.TUESDAY;
            case WEDNESDAY:
                return Calendar.WEDNESDAY;
            case THURSDAY:
                return Calendar.THURSDAY;
            case FRIDAY:
                return Calendar.FRIDAY;
            case SATURDAY:
                return Calendar.SATURDAY;
            case SUNDAY:
                return Calendar.SUNDAY;
        }
        // The switch covers every constant, so this line is reached only if a constant is added
        // without a case. Java still requires a return or a throw after the switch.
        throw new IllegalStateException("Invalid enum value");
    }
}
