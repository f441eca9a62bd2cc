package com.ralmedor.connect.ui.util;

import android.content.Context;

import lib.com.ralmedor.connect.R;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TimeFormatter {
    public static final DateTimeFormatter shortTimeFormatter = DateTimeFormat.shortTime();
    /**
     * "M-" is a medium date with no time. "MS" below adds a short time. Both follow the default
     * locale.
     */
    public static final DateTimeFormatter longDateFormatter = DateTimeFormat.forStyle("M-");

    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forStyle("MS");

    /**
     * These fixed patterns ignore locale order, so 5 March 2024 gives "05/03/2024" and "05 Mar
     * 2024".
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
    public static final DateTimeFormatter invoiceDateFormatter = DateTimeFormat.forPattern("dd MMM yyyy");

    public static String formatToTimeRange(DateTime start, DateTime end) {
        return start.toString(shortTimeFormatter) + " - " + end.toString(shortTimeFormatter);
    }

    public static String formatToDateAndTime(DateTime time) {
        // Four or more E letters print the full weekday name, such as "Monday".
        return time.toString("EEEEE") + " " + time.toString(dateTimeFormatter);
    }

    public static String formatToLongDate(DateTime time) {
        return time.toString("EEEEE") + " " + time.toString(longDateFormatter);
    }

    public static String formatToShortHoursAndMinutes(Context context, Duration duration) {
        // Adds the duration to today's midnight and reads back the clock time, so whole days are
        // dropped: 26 hours gives 2 hours.
        return formatToShortHoursAndMinutes(context,
                DateTime.now().withTimeAtStartOfDay().plus(duration));
    }

    /**
     * Formats time to String in dd MMM yyyy format
     * @param time time which should be formatted
     * @return formatted string
     */
    public static String parseInvoiceDate(DateTime time) {
        return invoiceDateFormatter.print(time);
    }


    /**
     * Formats the hour of day and minute of hour of the passed time using abbreviated plural unit strings.
     * A zero hour part is left out, as is a zero minute part.
     */
    public static String formatToShortHoursAndMinutes(Context context, DateTime time) {
        // Each unit string is chosen by plural rules for its own count.
        String hours = context.getResources().getQuantityString(R.plurals.hour_abbrv, time.getHourOfDay());
        String minutes = context.getResources().getQuantityString(R.plurals.minute_abbrv, time.getMinuteOfHour());
        String duration = "";

        // 1:05 gives the hours part, a space, then the minutes part. 0:00 gives an empty string.
        if (time.getHourOfDay() != 0) {
            duration += String.format("%s %s", time.getHourOfDay(), hours);
        }
        if (time.getMinuteOfHour() > 0) {
            if (duration.length() > 0) {
                duration += " ";
            }
            duration += String.format("%s %s", time.getMinuteOfHour(), minutes);
        }
        return duration;
    }
}
