/*
 * Defines the analytics callbacks that a date switcher reports through: previous and next steps
 * for each range type, jumps to today or to a chosen day from the calendar, opening the calendar,
 * and choosing a period segment.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import org.joda.time.LocalDate

interface TrackerDateSwitcher {
    fun clickPrevDateByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType, date: LocalDate)

    fun clickNextDateByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType, date: LocalDate)

    fun navigateOnTodayFromCalendar(date: LocalDate)

    fun navigateOnDayFromCalendar(date: LocalDate)

    fun showCalendar()

    fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType)
}
