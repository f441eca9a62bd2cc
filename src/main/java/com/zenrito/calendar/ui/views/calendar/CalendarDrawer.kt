package com.zenrito.calendar.ui.views.calendar

import com.ralmedor.connect.data.storage.entities.CalendarStepSize
import kotlin.math.min

/** Calculates layout rules for the calendar. */
class CalendarDrawer(
    val screenWidth: Int,
    val screenHeight: Int,
    private val cellMaxHeight: Int,
    private val cellMinHeight: Int,
    val timeScaleWidth: Int,
    val recommendedCellWidth: Int
) {

    companion object {
        const val SCALE_MIN = 0.4f
        const val SCALE_MAX = 4.0f
        const val SCALE_STEP = 0.2f
        const val SCALE_DEFAULT = 1.0f
    }

    // Initial state that needs to be set
    var calendarStepSize: CalendarStepSize = CalendarStepSize.DEFAULT
        private set
    /**
     * Property initializers run in declaration order. cellHeight must come before hourStepHeight,
     * and availableWidth before columnWidth and isHorizontalScroll.
     */
    var cellHeight: Int = calcCellHeight(cellMaxHeight, cellMinHeight, calendarStepSize)
        private set
    var hourStepHeight: Int = calcHourStepHeight(cellHeight, calendarStepSize)
        private set
    var availableWidth: Int = calcAvailableWidth(screenWidth, timeScaleWidth)
        private set
    var calendarCount: Int = 1
        private set
    var columnWidth: Int = calcCellWidth(availableWidth, recommendedCellWidth, 1)
        private set
    var isHorizontalScroll: Boolean =
        calcIsHorizontalScroll(availableWidth, columnWidth, calendarCount)
        private set

    /* Scaling */
    private var verticalMultiplier = SCALE_DEFAULT
    private var horizontalMultiplier = SCALE_DEFAULT

    /**
     * The order matters: hourStepHeight reads the new cellHeight, and columnWidth and
     * isHorizontalScroll read the new availableWidth.
     */
    private fun updateLayout() {
        cellHeight = calcCellHeight(cellMaxHeight, cellMinHeight, calendarStepSize, verticalMultiplier)
        hourStepHeight = calcHourStepHeight(cellHeight, calendarStepSize)
        availableWidth = calcAvailableWidth(screenWidth, timeScaleWidth)
        columnWidth = calcCellWidth(availableWidth, recommendedCellWidth, calendarCount)
        isHorizontalScroll = calcIsHorizontalScroll(availableWidth, columnWidth, calendarCount)
    }

    /**
     * Calculates the cell height for the step size, capped at [maxHeight] and scaled by [multiplierVertical]
     */
    internal fun calcCellHeight(
        maxHeight: Int,
        minHeight: Int,
        calendarStepSize: CalendarStepSize,
        multiplierVertical: Float = SCALE_DEFAULT
    ): Int {
        // minute / 5 is integer division. The cap applies before scaling, so the result can exceed
        // maxHeight. Example: minute 15, minHeight 20, maxHeight 80, multiplier 1.2 gives min(80,
        // 60) * 1.2 = 72.
        return (min(maxHeight, ((calendarStepSize.minute / 5) * minHeight)) * multiplierVertical).toInt()
    }

    /**
     * Calculates a width of a single cell (space for calendar events). <br>
     * This is (by default) a width of a single calendar column.
     *
     * If there is less calendars to show then it fill all available space. <br>
     * Otherwise the width is chosen so that the whole fitting columns plus one half-visible
     * column fill the available space (horizontal scroll is implied).
     *
     * @return columnWidth of column (which width of a single cell)
     */
    internal fun calcCellWidth(
        availableWidth: Int,
        recommendedCellWidth: Int,
        calendarCount: Int
    ): Int {
        // recommendedCellWidth and calendarCount must be positive, or the integer division fails.
        // Example: width 1000, recommended 300 gives 3 whole columns; 2 calendars get 500 each,
        // while 5 calendars get 1000 / 3.5 = 285.
        val wholeFittingColumnsCount = availableWidth / recommendedCellWidth
        return when {
            wholeFittingColumnsCount >= calendarCount -> {
                availableWidth / calendarCount
            }
            else -> {
                /*
                 * Space for the whole fitting columns and one half-visible column.
                 */
                (availableWidth.toFloat() / (wholeFittingColumnsCount + .5)).toInt()
            }
        }
    }

    internal fun calcHourStepHeight(cellHeight: Int, calendarStepSize: CalendarStepSize): Int {
        // Example: cellHeight 60 with a 15-minute step gives 240 pixels per hour.
        return cellHeight * 60 / calendarStepSize.minute
    }

    /**
     * Clamps to [SCALE_MIN, SCALE_MAX] and returns the value actually applied.
     */
    fun changeScaleTo(newScale: Float): Float {
        verticalMultiplier = newScale
        verticalMultiplier = if (verticalMultiplier < SCALE_MIN) {
            SCALE_MIN
        } else {
            if (verticalMultiplier > SCALE_MAX) {
                SCALE_MAX
            } else {
                verticalMultiplier
            }
        }
        updateLayout()
        return verticalMultiplier
    }

    /**
     * Decrease vertical scale multiplier by [SCALE_STEP]
     */
    fun decreaseVerticalMultiplier() {
        // A step past the bound is ignored, not clamped, so the multiplier stays where it was.
        val lessThanOne = verticalMultiplier - SCALE_STEP
        // Allow to exactly set verticalMultiplier to SCALE_MIN
        if (lessThanOne < SCALE_MIN) return

        verticalMultiplier = lessThanOne
        updateLayout()
    }

    /**
     * Increase vertical scale multiplier by [SCALE_STEP]
     */
    fun increaseVerticalMultiplier() {
        val moreThanOne = verticalMultiplier + SCALE_STEP
        // Allow to exactly set verticalMultiplier to SCALE_MAX
        if (moreThanOne > SCALE_MAX) return

        verticalMultiplier = moreThanOne
        updateLayout()
    }

    /**
     * This is the only way to change the step size and calendar count, because their setters are
     * private.
     */
    fun reinitialize(calendarStepSize: CalendarStepSize, calendarCount: Int) {
        this.calendarStepSize = calendarStepSize
        this.calendarCount = calendarCount
        updateLayout()
    }

    /**
     * Scroll is required if there is less space than we need
     */
    internal fun calcIsHorizontalScroll(
        availableWidth: Int,
        columnWidth: Int,
        calendarCount: Int
    ) = availableWidth < columnWidth * calendarCount

    private fun calcAvailableWidth(screenWidth: Int, timeScaleWidth: Int) = screenWidth - timeScaleWidth
}
