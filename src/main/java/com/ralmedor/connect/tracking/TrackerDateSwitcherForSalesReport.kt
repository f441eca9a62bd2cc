/*
 * Maps date switcher actions on the sales report to TrackerEvents.SalesReport events and sends
 * them through the given ITracker. A previous or next step sends one event chosen by range type.
 * Calendar jumps and opening the calendar each send one fixed event, and choosing a period segment
 * sends two. The date parameters are accepted to satisfy the interface but are not used.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ITracker
import org.joda.time.LocalDate

class TrackerDateSwitcherForSalesReport(private val tracker: ITracker) : TrackerDateSwitcher {
    override fun clickPrevDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // DAILY, WEEKLY and MONTHLY each map to their own event, and any other range type falls
        // through to the empty else branch and is not tracked.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedDayPrev)
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedWeekPrev)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedMonthPrev)
            }
            else -> {
            }
        }
    }

    override fun clickNextDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // Uses the same mapping as the previous step but with the Next events, so MONTHLY sends
        // DateNavigatedMonthNext.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedDayNext)
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedWeekNext)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.SalesReport.DateNavigatedMonthNext)
            }
            else -> {
            }
        }
    }

    override fun navigateOnTodayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.SalesReport.NavigateOnToday)
    }

    override fun navigateOnDayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.SalesReport.NavigateOnDay)
    }

    /**
     * Fires on every call and carries no payload.
     */
    override fun showCalendar() {
        tracker.track(TrackerEvents.SalesReport.ShowCalendar)
    }

    override fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType) {
        // Sends the SalesReport segment event first and then the SalesReports period event for
        // TrackerScreen.SalesReport. For example, WEEKLY sends PeriodSegmentSelectedWeekly
        // followed by periodWeek. Other range types send neither.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.SalesReport.PeriodSegmentSelectedDaily)
                tracker.track(TrackerEvents.SalesReports.periodDay(TrackerScreen.SalesReport))
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.SalesReport.PeriodSegmentSelectedWeekly)
                tracker.track(TrackerEvents.SalesReports.periodWeek(TrackerScreen.SalesReport))
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.SalesReport.PeriodSegmentSelectedMonthly)
                tracker.track(TrackerEvents.SalesReports.periodMonth(TrackerScreen.SalesReport))
            }
            else -> {
            }
        }
    }
}
