/*
 * Builds the time-scale rows for one day and keeps the visible time bounds, step size and row
 * height they are built from. The companion functions are pure: calc lays out rows from midnight
 * at a fixed minute step, and the rest compare, locate, position and clamp against those rows. An
 * instance caches two row lists, one built from its step and height and one from the larger step
 * size derived from them, plus the pixel height of one hour. The bound setters only store values;
 * the cached rows and hour height change only when renew runs, which renewWithVisibleTimeBounds
 * calls for you.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import com.ralmedor.connect.data.storage.entities.CalendarStepSize
import org.joda.time.DateTime
import org.joda.time.LocalTime
import kotlin.math.roundToInt

class TimeScaleCalc {

    private var calendarStepSize: CalendarStepSize = CalendarStepSize.DEFAULT
    private var itemHeight: Int = 100
    /**
     * Cached so oneHourHeight() does not recompute it; renew keeps it in step with the other two
     * fields.
     */
    private var cachedOneHourHeight: Int = calendarStepSize.oneHourHeight(itemHeight)


    /**
     * Built at construction with full-day bounds, so every row is visible and the DateTime getters
     * work before any renew.
     */
    private var timeScaleItems: List<TimeScaleItemData> = calc(
        calendarStepSize,
        itemHeight,
        startOfTheDayDefault,
        endOfTheDayDefault
    )

    /**
     * Starts equal to timeScaleItems; it only gets the larger step size on the first renew.
     */
    private var timeScaleItemsVisuallyBigger: List<TimeScaleItemData> = calc(
        calendarStepSize,
        itemHeight,
        startOfTheDayDefault,
        endOfTheDayDefault
    )

    /**
     * A start equal to the end is allowed; only a start after the end throws.
     */
    var visibleBoundStart: LocalTime = startOfTheDayDefault
        get() = field
        set(value) {
            if (value.isAfter(visibleBoundEnd)) {
                throw IllegalArgumentException("Start of visible bound cannot be before end")
            }
            field = value
        }

    var visibleBoundEnd: LocalTime = endOfTheDayDefault
        get() = field
        set(value) {
            if (value.isBefore(visibleBoundStart)) {
                throw IllegalArgumentException("End of visible bound cannot be before start")
            }
            field = value
        }

    /**
     * Read from the cached rows, not the bound field, so it snaps to the step grid (an end of
     * 18:10 with 30-minute rows gives 18:00) and lags until renew.
     */
    val visibleBoundEndDateTime: DateTime
        get() = lastVisibleItem(timeScaleItems).localTime.toDateTimeToday()

    val visibleBoundStartDateTime: DateTime
        get() = firstVisibleItem(timeScaleItems).localTime.toDateTimeToday()

    companion object {

        private val startOfTheDayDefault: LocalTime = LocalTime.MIDNIGHT
        // 23:59, so the default visible range covers every row of the day.
        private val endOfTheDayDefault: LocalTime = startOfTheDayDefault.withHourOfDay(23).withMinuteOfHour(59)

        fun defaultTimeScaleItemDatas(): List<TimeScaleItemData> {
            return calc(CalendarStepSize.DEFAULT, 100, startOfTheDayDefault, endOfTheDayDefault)
        }

        fun calc(
            calendarStepSize: CalendarStepSize,
            itemHeight: Int,
            visibleBoundStart: LocalTime,
            visibleBoundEnd: LocalTime
        ): List<TimeScaleItemData> {
            val startOfTheDay = visibleBoundStart.toDateTimeToday()
            val endOfTheDay = visibleBoundEnd.toDateTimeToday()
            val minutesStep = calendarStepSize.minute
            // The loop always covers the whole day from midnight; the bounds only set each row's
            // visibility flag.
            var mTime = DateTime().withTimeAtStartOfDay()
            val end = DateTime().withHourOfDay(23).withMinuteOfHour(59)
            val items = mutableListOf<TimeScaleItemData>()

            do {
                // Both bounds are inclusive: with a 30-minute step and 08:00–18:00, rows 08:00
                // through 18:00 are visible, 21 of the day's 48.
                val isVisible =
                    (mTime.isEqual(startOfTheDay) || mTime.isAfter(startOfTheDay)) &&
                            (mTime.isEqual(endOfTheDay) || mTime.isBefore(endOfTheDay))

                items.add(TimeScaleItemData(mTime.toLocalTime(), itemHeight, isVisible))
                mTime = mTime.plusMinutes(minutesStep)
            } while (mTime.isBefore(end))

            return items.toList()
        }

        fun compareTimeScales(
            currentItems: List<TimeScaleItemData>,
            newItems: List<TimeScaleItemData>
        ): TimeScaleCompareResult {
            // A different row count means a different step size, so the caller gets a full redraw.
            if (currentItems.size != newItems.size) {
                return TimeScaleNeedRedraw(newItems)
            } else {
                val changedVisuallyItems = ArrayList<Int>()
                for (index in 0 until currentItems.size) {
                    // Data-class equality compares time, height and visibility, so a change to any
                    // one of them counts.
                    if (currentItems[index] != newItems[index]) {
                        changedVisuallyItems.add(index)
                    }
                }

                if (changedVisuallyItems.size > 0) {
                    return TimeScaleParamsChanged(newItems)
                }
            }

            // Returns the current list when no row differs.
            return TimeScaleNotChanged(currentItems)
        }

        fun firstVisibleItem(timeScaleItems: List<TimeScaleItemData>): TimeScaleItemData =
            timeScaleItems.filter { it.isVisible }.first()

        fun lastVisibleItem(timeScaleItems: List<TimeScaleItemData>): TimeScaleItemData =
            timeScaleItems.filter { it.isVisible }.last()

        // Minute heights are fractional and the result is rounded once: with hourHeight 100, 30
        // minutes is 50 px. Results above visibleFromTime are clamped to 0.
        fun positionByTime(targetTime: LocalTime, visibleFromTime: LocalTime, hourHeight: Int): Int {
            // Example: from 08:00 to 09:15 at hourHeight 100 gives 900 + 25 − 800 = 125 px. Any
            // target at or before the start gives 0.
            val oneMinuteHeight = hourHeight / 60.0
            val startFromHours = visibleFromTime.hourOfDay * hourHeight
            val startFromMinutes = visibleFromTime.minuteOfHour * oneMinuteHeight
            val timeFromHours = targetTime.hourOfDay * hourHeight
            val timeFromMinutes = targetTime.minuteOfHour * oneMinuteHeight

            return ((timeFromHours + timeFromMinutes) - (startFromHours + startFromMinutes))
                .roundToInt().let { if (it <= 0) 0 else it }
        }

        fun safeScrollToTimeBound(
            screenHeight: Int,
            timeScaleItems: List<TimeScaleItemData>,
            scrollToTime: LocalTime
        ): LocalTime {

            if (timeScaleItems.isEmpty()) return scrollToTime

            // Throws if the list has rows but none is visible.
            val visibleBoundStart = timeScaleItems.filter { it.isVisible }.first().localTime
            if (scrollToTime.isBefore(visibleBoundStart)) return visibleBoundStart

            val items = timeScaleItems.filter { it.isVisible }
            var heightSum = 0

            val totalHeight = ArrayList(items.map { it.itemHeight }).sum()
            // Height left over once a screen's worth is taken from the bottom; it is negative when
            // the screen is taller than all rows.
            val bottomIndex = totalHeight - screenHeight

            var timeInIndex = LocalTime.MIDNIGHT

            // Walk down the visible items until the remaining height no longer fits the screen
            for (item in items) {
                heightSum += item.itemHeight
                timeInIndex = item.localTime
                // Example: 21 rows of 100 px from 08:00 at 30-minute steps and a 1000 px screen
                // give bottomIndex 1100. The sum passes it at the 12th row, 13:30, so a 16:00
                // target returns 13:30. With a negative bottomIndex the first row is returned.
                if (heightSum > bottomIndex) {
                    break
                }
            }

            return if (scrollToTime.isAfter(timeInIndex)) timeInIndex else scrollToTime
        }

        // Returns the larger step size and a row height for it, both produced by CalendarStepSize
        // helpers.
        fun toVisuallyBiggerItems(calendarStepSize: CalendarStepSize, itemHeight: Int): Pair<CalendarStepSize, Int> {
            val visuallyBiggerCalendarStepSize = calendarStepSize.toVisuallyVisibleCalendarStepSize()
            val newCalendarStepHeight = CalendarStepSize.toNewCalendarStepHeight(
                calendarStepSize, itemHeight, visuallyBiggerCalendarStepSize
            )

            return visuallyBiggerCalendarStepSize to newCalendarStepHeight
        }
    }

    fun renew(calendarStepSize: CalendarStepSize, itemHeight: Int) {
        this.calendarStepSize = calendarStepSize
        this.itemHeight = itemHeight
        this.cachedOneHourHeight = calendarStepSize.oneHourHeight(itemHeight)

        // Both lists use the current visible bounds, so bounds must be set before this call.
        this.timeScaleItems =
            calc(calendarStepSize, itemHeight, visibleBoundStart, visibleBoundEnd)

        val visuallyBiggerItems =
            toVisuallyBiggerItems(calendarStepSize, itemHeight)

        this.timeScaleItemsVisuallyBigger =
            calc(visuallyBiggerItems.first, visuallyBiggerItems.second, visibleBoundStart, visibleBoundEnd)
    }

    fun renewWithVisibleTimeBounds(visibleStartDateTime: DateTime, visibleEndDateTime: DateTime) {
        // The start is set before the end. A new start later than the current end first moves
        // the end, so the start can follow.
        if (visibleStartDateTime.toLocalTime().isAfter(visibleBoundEnd)) this.visibleBoundEnd = visibleEndDateTime.toLocalTime()
        this.visibleBoundStart = visibleStartDateTime.toLocalTime()
        this.visibleBoundEnd = visibleEndDateTime.toLocalTime()
        // Rebuilds with the current step and height so the new bounds reach each row's visibility
        // flag.
        renew(calendarStepSize, itemHeight)
    }

    /**
     * Sets the four fields only; the cached rows and hour height keep their old values until renew
     * runs.
     */
    fun restoreInstance(timeScaleInstance: TimeScaleInstance) {
        calendarStepSize = timeScaleInstance.calendarStepSize
        itemHeight = timeScaleInstance.itemHeight
        visibleBoundStart = timeScaleInstance.visibleBoundStart
        visibleBoundEnd = timeScaleInstance.visibleBoundEnd
    }

    fun saveInstance(): TimeScaleInstance {
        return TimeScaleInstance(calendarStepSize, itemHeight, visibleBoundStart, visibleBoundEnd)
    }

    fun oneHourHeight(): Int = this.cachedOneHourHeight

    /**
     * A new list is returned, so callers cannot modify the cached rows.
     */
    fun timeScaleItems(): List<TimeScaleItemData> = timeScaleItems.toList()

    fun timeScaleItemsVisuallyBigger(): List<TimeScaleItemData> = timeScaleItemsVisuallyBigger.toList()

}
