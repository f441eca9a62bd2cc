/*
 * Holds one day's opening and closing times together with a type saying how they were set.
 * Instances come either from a DefaultOpeningTime, where blank strings fall back to 00:00 and
 * 23:59, or from stored OpeningTimeValues. Derived properties turn the times into DateTimes on the
 * given date and back into HH:mm strings. correctType reports a CUSTOM day stored as 23:59 to
 * 00:00 as NON_WORKING.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.data.storage.OpeningTimeValues
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Strings
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class OpeningTime(
    val date: LocalDate,
    val openingTime: LocalTime,
    val closingTime: LocalTime,
    var type: Type
) {

    /**
     * Joda resolves the start of day in the default time zone.
     */
    val dateAsDateTime: DateTime
        get() = date.toDateTimeAtStartOfDay()

    val openingTimeAsDateTime: DateTime
        get() = date.toDateTime(openingTime)

    /**
     * A closing time of 00:00 resolves to the start of the same date, so it can fall before the
     * opening DateTime.
     */
    val closingTimeAsDateTime: DateTime
        get() = date.toDateTime(closingTime)

    /**
     * Always typed STANDARD; blank strings are replaced by the companion parsers below.
     */
    constructor(date: LocalDate, defaultOpeningTime: DefaultOpeningTime) : this(
        date,
        parseOpeningTime(defaultOpeningTime),
        parseClosingTime(defaultOpeningTime),
        Type.STANDARD
    )

    constructor(values: OpeningTimeValues) : this(
        values.date.toLocalDate(),
        values.openingTime.toLocalTime(),
        values.closingTime.toLocalTime(),
        values.type
    )

    val correctType: Type
        get() {
            // Example: CUSTOM with opening 23:59 and closing 00:00 yields NON_WORKING, while the
            // same times typed STANDARD stay STANDARD.
            return if (type == Type.CUSTOM &&
                openingTime.isEqual(LocalTime.parse("23:59")) &&
                closingTime.isEqual(LocalTime.parse("00:00"))
            ) {
                Type.NON_WORKING
            } else {
                type
            }
        }

    /**
     * Uses 24-hour HH:mm, so 9:05 in the evening becomes "21:05".
     */
    val openingTimeAsDefaultTime: DefaultOpeningTime
        get() = DefaultOpeningTime(
            openingTime = openingTime.toString("HH:mm"),
            closingTime = closingTime.toString("HH:mm")
        )

    fun isCustomWorkingTime(): Boolean {
        return type == Type.CUSTOM
    }

    fun isStandardWorkingTime(): Boolean {
        return type == Type.STANDARD
    }

    /**
     * Reads only the stored type, so a CUSTOM 23:59 to 00:00 day returns false here even though
     * correctType reports NON_WORKING.
     */
    fun isClosed(): Boolean {
        return type == Type.NON_WORKING
    }

    /**
     * Unlike correctType, this checks only the two times and ignores the type.
     */
    fun isVenueClosed(): Boolean {
        return openingTime.isEqual(LocalTime.parse("23:59")) &&
            closingTime.isEqual(LocalTime.parse("00:00"))
    }

    override fun toString(): String {
        return ("OpeningTime{" +
            "date=" + date +
            ", openingTime=" + openingTime +
            ", closingTime=" + closingTime +
            ", type=" + type +
            '}')
    }

    enum class Type {
        /**
         * Writing uses the single letter, or the full name for SCHEDULE and VENUE. Reading also
         * accepts the full constant name.
         */
        @SerializedName(alternate = ["STANDARD"], value = "S")
        STANDARD,

        @SerializedName(alternate = ["CUSTOM"], value = "C")
        CUSTOM,

        @SerializedName(alternate = ["SCHEDULE"], value = "SCHEDULE")
        SCHEDULE,

        @SerializedName(alternate = ["NON_WORKING"], value = "N")
        NON_WORKING,

        @SerializedName(alternate = ["VENUE"], value = "VENUE")
        VENUE
    }

    companion object {
        fun parseClosingTime(defaultOpeningTime: DefaultOpeningTime): LocalTime {
            val defaultOpeningTimeString = defaultOpeningTime.closingTime
            return if (Strings.isBlankOrNull(defaultOpeningTimeString)) {
                // A blank closing time defaults to 23:59, the end of the day, matching the 00:00
                // default used for opening.
                LocalTime.MIDNIGHT.withHourOfDay(23).withMinuteOfHour(59)
            } else {
                DateTimeHelper.parseTimeSafelyDayEnd(defaultOpeningTimeString)
            }
        }

        fun parseOpeningTime(defaultOpeningTime: DefaultOpeningTime): LocalTime {
            val defaultOpeningTimeString = defaultOpeningTime.openingTime
            return if (Strings.isBlankOrNull(defaultOpeningTimeString)) {
                // A blank opening time defaults to 00:00, the start of the day.
                LocalTime.MIDNIGHT
            } else {
                DateTimeHelper.parseTimeSafelyDayStart(defaultOpeningTimeString)
            }
        }
    }
}
