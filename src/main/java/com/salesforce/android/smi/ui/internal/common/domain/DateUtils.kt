/*
 * Formats message timestamps as labels and measures gaps between timestamps in whole units.
 * timestampToRelativeDateFormat picks a label by checking today or yesterday first, then a
 * seven-day window, and otherwise shows month and day. The difference helpers truncate both inputs
 * to whole units since the epoch before subtracting.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal object DateUtils {

    fun timestampToRelativeDateFormat(timestamp: Long, currentTimestamp: Long = Date().time): String = when {
        // isToday and isYesterday compare against the device clock, whereas the seven-day branch
        // compares against currentTimestamp.
        isToday(timestamp) || isYesterday(timestamp) -> {
            val relativeDate = android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, currentTimestamp, android.text.format.DateUtils.DAY_IN_MILLIS).toString()
            val dateTime = timestampToTimeFormat(timestamp)
            "$relativeDate - $dateTime"
        }

        isWithinSevenDays(timestamp, currentTimestamp) -> {
            val dateFormatter = SimpleDateFormat("EEE - hh:mm aa", LocaleUtil.currentLocale)
            dateFormatter.format(Date(timestamp))
        }

        else -> {
            val dateFormatter = SimpleDateFormat("MMM d - hh:mm aa", LocaleUtil.currentLocale)
            dateFormatter.format(Date(timestamp))
        }
    }

    fun timestampToTimeFormat(timestamp: Long): String {
        val timeFormatter = SimpleDateFormat("hh:mm aa", LocaleUtil.currentLocale)
        return timeFormatter.format(Date(timestamp))
    }

    fun isToday(timestamp: Long): Boolean = android.text.format.DateUtils.isToday(timestamp)

    /**
     * Shifting the timestamp forward one day turns yesterday into today for the platform check.
     */
    fun isYesterday(timestamp: Long): Boolean = android.text.format.DateUtils.isToday(timestamp + TimeUnit.DAYS.toMillis(1))

    fun isWithinSevenDays(timestamp: Long, currentTimestamp: Long): Boolean {
        val diffInDays = differenceInDays(timestamp, currentTimestamp)

        // Negative differences also pass, meaning a timestamp later than currentTimestamp counts
        // as within seven days.
        return diffInDays <= 7
    }

    /**
     * Uses calendars in the default time zone, so two timestamps match only on the same local year
     * and day of year.
     */
    fun isDifferentCalendarDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = timestamp1

        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = timestamp2

        return cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) ||
            cal1.get(Calendar.DAY_OF_YEAR) != cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun differenceInDays(timestamp1: Long, timestamp2: Long): Int {
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
        // Each timestamp is truncated to whole UTC days since the epoch before subtracting, so
        // 23:00 and 01:00 on the next UTC day differ by 1 even though they are two hours apart.
        val diff = timestamp2 / oneDayInMillis - timestamp1 / oneDayInMillis

        return diff.toInt()
    }

    fun differenceInSeconds(timestamp1: Long, timestamp2: Long): Int {
        val oneSecondInMillis = TimeUnit.SECONDS.toMillis(1)
        val diff = timestamp2 / oneSecondInMillis - timestamp1 / oneSecondInMillis

        return diff.toInt()
    }

    fun differenceInHours(timestamp1: Long, timestamp2: Long): Int {
        val oneHourInMillis = TimeUnit.HOURS.toMillis(1)
        val diff = timestamp2 / oneHourInMillis - timestamp1 / oneHourInMillis

        return diff.toInt()
    }

    /**
     * Rounds up: 61 seconds gives 2, 60 gives 1 and 0 gives 0.
     */
    fun secondsToMinutes(second: Int): Int = kotlin.math.ceil(second.toDouble() / SECONDS_PER_MINUTE).toInt()

    /**
     * Considering buffer of 5 secs
     */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = Date().time): Boolean = differenceInSeconds(timestamp, currentTimestamp) < 5

    const val SECONDS_PER_MINUTE = 60
}
