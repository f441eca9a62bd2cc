/*
 * Maps date switcher actions on the new sales report to TrackerEvents.NewSalesReport events and
 * sends them through the given ITracker. Previous and next steps pick one event by range type.
 * Calendar jumps and opening the calendar each send one fixed event, and choosing a period segment
 * sends two. The date argument is never used, so events here carry no date. This class parallels
 * TrackerDateSwitcherForSalesReport but uses the NewSalesReport event groups and
 * TrackerScreen.NewSalesReport.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ITracker
import org.joda.time.LocalDate

class TrackerDateSwitcherForNewSalesReport(private val tracker: ITracker) : TrackerDateSwitcher {
    override fun clickPrevDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // Each DAILY, WEEKLY or MONTHLY step sends one event, and any other range type matches
        // else and sends nothing.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedDayPrev)
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedWeekPrev)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedMonthPrev)
            }
            else -> {
            }
        }
    }

    override fun clickNextDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // For example, a WEEKLY next step sends only DateNavigatedWeekNext.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedDayNext)
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedWeekNext)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.NewSalesReport.DateNavigatedMonthNext)
            }
            else -> {
            }
        }
    }

    /**
     * The date is not passed on, because NavigateOnToday is a fixed event.
     */
    override fun navigateOnTodayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.NewSalesReport.NavigateOnToday)
    }

    override fun navigateOnDayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.NewSalesReport.NavigateOnDay)
    }

    override fun showCalendar() {
        tracker.track(TrackerEvents.NewSalesReport.ShowCalendar)
    }

    override fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType) {
        // Each period choice sends a NewSalesReport event and then a NewSalesReports event built
        // for TrackerScreen.NewSalesReport, in that order. The two event groups have different
        // names.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.NewSalesReport.PeriodSegmentSelectedDaily)
                tracker.track(TrackerEvents.NewSalesReports.periodDay(TrackerScreen.NewSalesReport))
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.NewSalesReport.PeriodSegmentSelectedWeekly)
                tracker.track(TrackerEvents.NewSalesReports.periodWeek(TrackerScreen.NewSalesReport))
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                tracker.track(TrackerEvents.NewSalesReport.PeriodSegmentSelectedMonthly)
                tracker.track(TrackerEvents.NewSalesReports.periodMonth(TrackerScreen.NewSalesReport))
            }
            else -> {
            }
        }
    }
}
