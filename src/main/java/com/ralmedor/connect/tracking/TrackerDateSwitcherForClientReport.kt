/*
 * Tracks date navigation on the client report, and records every previous or next step as a month
 * step.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ITracker
import org.joda.time.LocalDate

class TrackerDateSwitcherForClientReport(private val tracker: ITracker) : TrackerDateSwitcher {
    /**
     * The range type and the date are ignored, so any previous step sends DateNavigatedMonthPrev
     * whatever its range.
     */
    override fun clickPrevDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        tracker.track(TrackerEvents.ClientReports.DateNavigatedMonthPrev)
    }

    override fun clickNextDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        tracker.track(TrackerEvents.ClientReports.DateNavigatedMonthNext)
    }

    /**
     * Calendar jumps, opening the calendar and period selection are not tracked for this screen.
     */
    override fun navigateOnTodayFromCalendar(date: LocalDate) = Unit

    override fun navigateOnDayFromCalendar(date: LocalDate) = Unit

    override fun showCalendar() = Unit

    override fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType) = Unit
}
