/*
 * One time-scale row: its start time, pixel height and whether it lies inside the visible bounds.
 * Equality over all three is what compareTimeScales uses to find changed rows. The from helpers
 * read the row data back from each widget's timeScaleItem.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import org.joda.time.LocalTime

data class TimeScaleItemData(val localTime: LocalTime, val itemHeight: Int, val isVisible: Boolean) {

    companion object {
        const val DEFAULT_HEIGHT = 100

        fun DEFAULT(): TimeScaleItemData = TimeScaleItemData(
            LocalTime.MIDNIGHT,
            DEFAULT_HEIGHT,
            true
        )

        @JvmStatic
        internal fun from(timeScaleItemWidgets: List<TimeScaleItemWidget>): List<TimeScaleItemData> =
            timeScaleItemWidgets.map { from(it) }

        @JvmStatic
        internal fun from(timeScaleItemWidget: TimeScaleItemWidget): TimeScaleItemData =
            timeScaleItemWidget.timeScaleItem

    }
}
