/*
 * Static Joda-Time helpers for placing times on a day-based layout. They round times to minute
 * intervals, clamp times and durations to one day, convert durations to pixels, compare days and
 * weeks, and parse clock strings. Each clamp uses 23:59 of a day as its end. "24:00" maps to 00:00
 * in parseTimeSafelyDayStart and parseTime, and to 23:59 in parseTimeSafely and
 * parseTimeSafelyDayEnd.
 */
package com.ralmedor.connect.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DateTimeHelper {

    public static final int MAX_HOUR = 23;
    public static final int MAX_MINUTE = 59;

    public static DateTime ceil(DateTime dateTime, int minuteInterval) {
        return ceil(dateTime, Duration.standardMinutes(minuteInterval));
    }

    /**
     * Rounds up to the next multiple of the interval within the day, and always zeroes seconds and
     * milliseconds. Example: 10:07 with 15 minutes is minute 607, ceil(40.47) * 15 = 615, giving
     * 10:15. At 23:52 the result would be 1440 (hour 24), so it is replaced with 23:45, which is
     * 60 - 15 minutes past 23.
     */
    public static DateTime ceil(DateTime dateTime, Duration minutesInterval) {
        long mod = minutesInterval.getStandardMinutes();
        float minuteOfDay = dateTime.getMinuteOfDay();
        DateTime ceiledTime = dateTime.withSecondOfMinute(0).withMillisOfSecond(0);
        if ((minuteOfDay % mod) != 0) {
            int totalMinutes = (int) (Math.ceil(minuteOfDay / mod) * mod);
            int hours = totalMinutes / 60;
            if (hours > MAX_HOUR) {
                totalMinutes = (int) (60L - mod);
                hours = MAX_HOUR;
            }
            int minutes = totalMinutes % 60;
            ceiledTime = ceiledTime.withHourOfDay(hours).withMinuteOfHour(minutes);
        }
        return ceiledTime;
    }

    public static boolean isSameDay(LocalDate dateA, LocalDate dateB) {
        final LocalTime midnight = LocalTime.MIDNIGHT;
        LocalDateTime dateTimeA = dateA.toLocalDateTime(midnight);
        LocalDateTime dateTimeB = dateB.toLocalDateTime(midnight);
        return dateTimeA.isEqual(dateTimeB);
    }

    /**
     * Each value is cut to the start of its own day in its own zone, then wall-clock values are
     * compared, so dates in different zones compare by their local dates.
     */
    public static boolean isSameDay(DateTime dateA, DateTime dateB) {
        DateTime startOfDayA = dateA.withTimeAtStartOfDay();
        DateTime startOfDayB = dateB.withTimeAtStartOfDay();
        return startOfDayA.toLocalDateTime().isEqual(startOfDayB.toLocalDateTime());
    }

    public static int durationToPx(DateTime initialTime, DateTime previousDayEndTime, int oneHourPx) {
        // Keeps initialTime's date but takes the other value's hour and minute, so the duration is
        // negative when that clock time comes earlier in the day.
        DateTime targetDateTime = initialTime.withHourOfDay(previousDayEndTime.getHourOfDay())
                .withMinuteOfHour(previousDayEndTime.getMinuteOfHour());

        return durationToPx(new Duration(initialTime, targetDateTime), oneHourPx);
    }

    public static int durationToPx(Duration duration, int oneHourPx) {
        final long hours = duration.getStandardHours();
        // Whole hours plus the leftover minutes as a fraction of an hour, truncated; seconds are
        // ignored. Example: 90 minutes at 60 px per hour is 60 + 0.5 * 60 = 90.
        float result = hours * oneHourPx + ((duration.getStandardMinutes() - hours * 60L) / 60f) * oneHourPx;
        return (int) result;
    }

    public static DateTime ensureNotPreviousDay(DateTime start, DateTime target) {
        DateTime startOfDay = start.withTimeAtStartOfDay();
        DateTime targetStartOfDay = target.withTimeAtStartOfDay();
        if (targetStartOfDay.isBefore(startOfDay)) {
            return start.withTimeAtStartOfDay();
        }
        return target;
    }

    public static DateTime ensureNotNextDay(DateTime start, DateTime target) {
        DateTime startOfDay = start.withTimeAtStartOfDay();
        DateTime targetStartOfDay = target.withTimeAtStartOfDay();
        if (targetStartOfDay.isAfter(startOfDay)) {
            return start.withTimeAtStartOfDay().plusDays(1).minusMinutes(1);
        }
        return target;
    }

    public static Duration ensurePositive(Duration target) {
        // Standard minutes truncate toward zero, so a duration of less than one minute below zero
        // is returned unchanged.
        if (target.getStandardMinutes() < 0L) {
            return Duration.ZERO;
        } else {
            return target;
        }
    }

    public static Duration ensureWithinDay(Duration target) {
        // Any duration of 24 hours or more, including exactly one day, becomes 23 hours 59
        // minutes.
        if (target.getStandardDays() > 0) {
            return Duration.standardDays(1).minus(Duration.standardMinutes(1));
        } else {
            return target;
        }
    }

    public static DateTime floor(DateTime dateTime, Duration minutesInterval) {
        long mod = minutesInterval.getStandardMinutes();
        float minuteOfDay = dateTime.getMinuteOfDay();
        DateTime flooredTime = dateTime.withSecondOfMinute(0).withMillisOfSecond(0);
        if ((minuteOfDay % mod) != 0) {
            int totalMinutes = (int) (Math.floor(minuteOfDay / mod) * mod);
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            flooredTime = flooredTime.withHourOfDay(hours).withMinuteOfHour(minutes);
        }
        return flooredTime;
    }

    public static boolean isBetween(DateTime left, DateTime right, DateTime point) {
        // Joda intervals include the start and exclude the end. The constructor throws
        // IllegalArgumentException if right is before left.
        Interval interval = new Interval(left, right);
        point = new DateTime(point);
        return interval.contains(point);
    }

    public static boolean isSameTime(DateTime dateA, DateTime dateB) {
        // Compares time of day only and ignores the date. Times on either side of midnight, such
        // as 23:59:59 and 00:00:00, count as far apart.
        long diff = Math.abs(dateA.getMillisOfDay() - dateB.getMillisOfDay());
        return diff < TimeUnit.MINUTES.toMillis(1);
    }

    public static DateTime withEndOfTheDay(DateTime dateTime) {
        return dateTime.withTimeAtStartOfDay().plusDays(1).minusMinutes(1);
    }

    public static DateTime endOfWeek(DateTime date) {
        return startOfWeek(date).plusDays(7).minusMinutes(1);
    }

    public static boolean isSameWeek(DateTime dateA, DateTime dateB) {
        return !(dateB.isBefore(startOfWeek(dateA)) || dateB.isAfter(endOfWeek(dateA)));
    }

    public static DateTime parseTime(final CharSequence formattedTime) {
        CharSequence modifiedTime = formattedTime;
        if (formattedTime.toString().equals("24:00")) {
            modifiedTime = "00:00";
        }

        DateTime dateTime;
        try {
            // If neither the 24-hour nor the 12-hour pattern matches, the second
            // IllegalArgumentException reaches the caller. Only the parsed hour and minute are
            // kept, on today's date.
            dateTime = DateTime.parse(modifiedTime.toString(), DateTimeFormat.forPattern("HH:mm"));
        } catch (IllegalArgumentException e) {
            dateTime = DateTime.parse(modifiedTime.toString(), DateTimeFormat.forPattern("h:mm a"));
        }

        return DateTime.now().withTimeAtStartOfDay()
                .withHourOfDay(dateTime.getHourOfDay())
                .withMinuteOfHour(dateTime.getMinuteOfHour());
    }

    @Deprecated
    public static LocalTime parseTimeSafely(String time) {
        if (time.equals("24:00")) {
            return LocalTime.MIDNIGHT.withHourOfDay(MAX_HOUR).withMinuteOfHour(MAX_MINUTE);
        }
        return LocalTime.parse(time);
    }

    public static LocalTime parseTimeSafelyDayStart(String time) {
        if (time.equals("24:00")) {
            return LocalTime.MIDNIGHT;
        }
        return LocalTime.parse(time);
    }

    public static LocalTime parseTimeSafelyDayEnd(String time) {
        if (time.equals("24:00")) {
            return LocalTime.MIDNIGHT.withHourOfDay(MAX_HOUR).withMinuteOfHour(MAX_MINUTE);
        }
        return LocalTime.parse(time);
    }

    public static DateTime startOfWeek(DateTime c) {
        // Joda numbers Monday as 1, so this yields Monday at the start of the day, and endOfWeek
        // yields Sunday 23:59. isSameWeek therefore treats the last minute of Sunday as outside
        // the week.
        return c.withTimeAtStartOfDay().minusDays(c.getDayOfWeek() - 1);
    }

    public static long toLocalDateMillis(DateTime remindDateTime) {
        // The wall-clock date and time are turned into a Date in the default zone, so the millis
        // depend on that zone rather than on the original instant's zone.
        return remindDateTime.toLocalDateTime().toDate().getTime();
    }

    public static boolean isSystem24hourFormat(Context context) {
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getTimeFormat(context.getApplicationContext());
        String pattern = format.toLocalizedPattern();
        return pattern.contains("H"); //that always uppercase, only in 24-hour format
    }

    @Nullable
    public static LocalDate parseLocalDate(@Nullable String dateString) {
        if (dateString == null) {
            return null;
        }

        try {
            // A null input or an unparsable string both yield null; parse failures are also
            // logged.
            return LocalDate.parse(dateString, Consts.DATE_FORMATTER);
        } catch (IllegalArgumentException e) {
            Timber.w(e, "Cannot parse date");
            return null;
        }
    }
}
