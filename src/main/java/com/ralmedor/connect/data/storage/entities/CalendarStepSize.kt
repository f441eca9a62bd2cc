/*
 * Models the minute length of one calendar grid step, with a Gson name for each explicit size.
 * DEFAULT behaves like 30 minutes. oneHourHeight scales a step's pixel height to one hour.
 * toNewCalendarStepHeight uses that hour height to keep an hour the same size on screen when the
 * step size changes.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

import timber.log.Timber

enum class CalendarStepSize(val minute: Int) {

    DEFAULT(30),

    @SerializedName("05M")
    MINUTE_5(5),

    @SerializedName("10M")
    MINUTE_10(10),

    @SerializedName("15M")
    MINUTE_15(15),

    @SerializedName("20M")
    MINUTE_20(20),

    @SerializedName("30M")
    MINUTE_30(30),

    @SerializedName("1HR")
    MINUTE_60(60);

    fun oneHourHeight(stepHeight: Int):Int = when (this) {
        MINUTE_5 -> stepHeight*12
        MINUTE_10 -> stepHeight*6
        MINUTE_15 -> stepHeight*4
        MINUTE_20 -> stepHeight*3
        MINUTE_30, DEFAULT -> stepHeight*2
        MINUTE_60 -> stepHeight
    }

    /**
     * Sizes below 20 minutes move to a coarser step (5 to 10, 10 to 20, 15 to 30). DEFAULT becomes
     * MINUTE_30, and the other sizes stay as they are.
     */
    fun toVisuallyVisibleCalendarStepSize(): CalendarStepSize {
        return when (this) {
            MINUTE_5 -> MINUTE_10
            MINUTE_10 -> MINUTE_20
            MINUTE_15 -> MINUTE_30
            MINUTE_20 -> MINUTE_20
            MINUTE_30 -> MINUTE_30
            DEFAULT -> MINUTE_30
            MINUTE_60 -> MINUTE_60
        }
    }

    companion object {
        fun fromMinute(minute: Int) = when (minute) {
            5 -> MINUTE_5
            10 -> MINUTE_10
            15 -> MINUTE_15
            20 -> MINUTE_20
            30 -> MINUTE_30
            60 -> MINUTE_60
            else -> DEFAULT.also { Timber.e(IllegalStateException("Unknown calendar step size. Falling back to default value: $DEFAULT(${it.minute})")) }
        }

        fun toNewCalendarStepHeight(
            oldCalendarStepSize: CalendarStepSize,
            oldStepHeight: Int,
            newCalendarStepSize: CalendarStepSize
        ): Int {
            // Example: 15-minute steps of 20 px give 80 px per hour, so 30-minute steps become 80
            // * 30 / 60 = 40 px. The integer division drops any remainder.
            val oneHourInPixels = oldCalendarStepSize.oneHourHeight(oldStepHeight)
            return oneHourInPixels * newCalendarStepSize.minute / MINUTE_60.minute
        }
    }

}
