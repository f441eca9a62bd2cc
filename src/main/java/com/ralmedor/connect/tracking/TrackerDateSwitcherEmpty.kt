/*
 * A no-op TrackerDateSwitcher: every callback returns Unit and sends nothing. A date switcher can
 * be given this class wherever no navigation analytics should be recorded, so callers never need a
 * null check.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import org.joda.time.LocalDate

class TrackerDateSwitcherEmpty : TrackerDateSwitcher {
    override fun clickPrevDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) = Unit

    override fun clickNextDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) = Unit

    override fun navigateOnTodayFromCalendar(date: LocalDate) = Unit

    override fun navigateOnDayFromCalendar(date: LocalDate) = Unit
    override fun showCalendar() = Unit

    override fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType) =
        Unit
}
