/*
 * Turns Joda DateTime values into short display labels for appointment events.
 * formatDateFromTarget and its Short variant pick a pattern by whether the event falls on the
 * target's calendar day, and by whether it is in the target's year. formatDurationTillNow produces
 * relative "time ago" labels. The localized hour, minute, "just now" and "yesterday" words come
 * from the DateTimeTranslations passed to the constructor. The formatters are built once per
 * instance from those words, so changing the translations needs a new instance.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

import com.ralmedor.connect.util.DateTimeTranslations
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.Hours
import org.joda.time.Interval
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormatterBuilder

class DateTimeLiteralFormatter(private val dateTimeTranslations: DateTimeTranslations) {

    /**
     * Prints minute-of-day, so it is only used on MIDNIGHT with the minute set, where
     * minute-of-day equals that minute; 25 gives "25" plus minuteShort.
     */
    private val formatterMinute = DateTimeFormatterBuilder().appendMinuteOfDay(1)
            .appendLiteral(dateTimeTranslations.minuteShort).toFormatter()

    private val formatterHour = DateTimeFormatterBuilder().appendHourOfDay(1)
            .appendLiteral(dateTimeTranslations.hourShort).toFormatter()

    private val formatterHourAndMinute = DateTimeFormatterBuilder().appendHourOfDay(1)
            .appendLiteral(dateTimeTranslations.hourShort).appendLiteral(" ").appendMinuteOfHour(1)
            .appendLiteral(dateTimeTranslations.minuteShort).toFormatter()

    private val formatterMonth = DateTimeFormatterBuilder().appendMonthOfYearShortText()
            .appendLiteral(" ").appendDayOfMonth(1).toFormatter()

    private val formatterMonthAndYear = DateTimeFormatterBuilder().appendMonthOfYearShortText()
            .appendLiteral(" ").appendDayOfMonth(1).appendLiteral(", ").appendYear(4, 4).toFormatter()

    private val formatterTodayTime = DateTimeFormatterBuilder().appendLiteral("Today, ")
            .appendHourOfDay(2).appendLiteral(":").appendMinuteOfHour(2).toFormatter()

    private val formatterTodayTimeShort = DateTimeFormatterBuilder()
            .appendHourOfDay(2).appendLiteral(":").appendMinuteOfHour(2).toFormatter()

    private val formatterWeekMonthDayTime = DateTimeFormatterBuilder().appendDayOfWeekText()
            .appendLiteral(", ").appendDayOfMonth(1).appendLiteral(" ").appendMonthOfYearShortText()
            .appendLiteral(", ").appendHourOfDay(2).appendLiteral(":").appendMinuteOfHour(2).toFormatter()

    private val formatterWeekMonthDayTimeShort = DateTimeFormatterBuilder()
            .appendDayOfMonth(1).appendLiteral(" ").appendMonthOfYearShortText()
            .appendLiteral(", ").appendHourOfDay(2).appendLiteral(":")
            .appendMinuteOfHour(2).toFormatter()

    private val formatterWeekMonthDayTimeYear = DateTimeFormatterBuilder().appendYear(4, 4)
            .appendLiteral(", ").appendDayOfWeekText().appendLiteral(", ").appendDayOfMonth(1)
            .appendLiteral(" ").appendMonthOfYearShortText().appendLiteral(", ").appendHourOfDay(2)
            .appendLiteral(":").appendMinuteOfHour(2).toFormatter()

    private val formatterWeekMonthDayTimeYearShort = DateTimeFormatterBuilder().appendYear(4, 4)
            .appendLiteral(", ").appendDayOfMonth(1).appendLiteral(" ").appendMonthOfYearShortText()
            .appendLiteral(", ").appendHourOfDay(2).appendLiteral(":").appendMinuteOfHour(2).toFormatter()

    /**
     * Events inside [today 00:00, tomorrow 00:00) of the target get "Today, HH:mm". Other events
     * in the same year get weekday, day, month and time. Any other year gets the four-digit year
     * prefixed.
     */
    fun formatDateFromTarget(eventDateTime: DateTime, targetDateTime: DateTime): String {
        return if (isEventToday(eventDateTime, targetDateTime)) {
            eventDateTime.toString(formatterTodayTime)
        } else {
            if (eventDateTime.year() == targetDateTime.year()) {
                eventDateTime.toString(formatterWeekMonthDayTime)
            } else {
                eventDateTime.toString(formatterWeekMonthDayTimeYear)
            }
        }
    }

    /**
     * Same three cases as formatDateFromTarget, but the patterns drop the "Today, " literal and
     * the weekday name.
     */
    fun formatDateFromTargetShort(eventDateTime: DateTime, targetDateTime: DateTime): String {
        return if (isEventToday(eventDateTime, targetDateTime)) {
            eventDateTime.toString(formatterTodayTimeShort)
        } else {
            if (eventDateTime.year() == targetDateTime.year()) {
                eventDateTime.toString(formatterWeekMonthDayTimeShort)
            } else {
                eventDateTime.toString(formatterWeekMonthDayTimeYearShort)
            }
        }
    }

    /**
     * The duration runs from event to now, so it is negative when the event lies in the future.
     * toStandardDays truncates toward zero, which makes every window below a whole-day bucket.
     */
    fun formatDurationTillNow(eventDateTime: DateTime, currentDateTime: DateTime): String {
        val duration = Duration(eventDateTime, currentDateTime)
        // Three or more whole days back and in a different calendar year gives "<short month>
        // <day>, <year>". Exactly two days back in another year falls through to the year-less
        // formatterMonth instead.
        if (duration.toStandardDays() > Days.TWO && eventDateTime.year() != currentDateTime.year()) {
            return eventDateTime.toString(formatterMonthAndYear)
        }
        // This compound test reduces to fewer than one whole day, which includes every future
        // event however far ahead.
        if (duration.toStandardDays() <= Days.TWO && duration.toStandardDays() != Days.TWO &&
                duration.toStandardDays() <= Days.ONE && duration.toStandardDays() != Days.ONE) {

            if (currentDateTime < eventDateTime) {
                return ""
            }
            // Period fields are used from here on, so leftover seconds are dropped: 90 seconds
            // gives 1 minute, and 2h 45m gives hours=2 and minutes=45.
            val interval = Interval(eventDateTime, currentDateTime).toPeriod()
            if (interval.toStandardMinutes() < Minutes.ONE) {
                return dateTimeTranslations.justNow
            } else if (interval.toStandardHours() < Hours.ONE) {
                // Reached for 1 to 59 minutes, for example "12" plus minuteShort.
                return LocalTime.MIDNIGHT.withMinuteOfHour(interval.minutes).toString(formatterMinute)
            } else if (interval.toStandardDays() < Days.ONE) {
                // With 3h 0m the minutes part is omitted. With 3h 20m the result is
                // "3"+hourShort+" 20"+minuteShort.
                return if (interval.minutes == 0) {
                    LocalTime.MIDNIGHT.withHourOfDay(interval.hours).toString(formatterHour)
                } else {
                    LocalTime.MIDNIGHT.withHourOfDay(interval.hours)
                            .withMinuteOfHour(interval.minutes).toString(formatterHourAndMinute)
                }
            } else {
                return eventDateTime.toString(formatterMonthAndYear)
            }
        } else if (duration.toStandardDays() > Days.ONE) {
            return eventDateTime.toString(formatterMonth)
        } else {
            return dateTimeTranslations.yesterday
        }
    }

    /**
     * Truncates currentDateTime to midnight in its own zone. The Interval end is exclusive, so an
     * event at exactly next midnight is not today.
     */
    fun isEventToday(eventDateTime: DateTime, currentDateTime: DateTime): Boolean{
        val tomorrow: DateTime = currentDateTime.plusDays(1).withHourOfDay(0)
                .withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        val today = currentDateTime.withHourOfDay(0)
                .withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        val interval = Interval(today, tomorrow)
        return interval.contains(eventDateTime)
    }
}
