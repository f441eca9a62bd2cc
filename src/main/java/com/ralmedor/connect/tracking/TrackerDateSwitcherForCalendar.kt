/*
 * Records calendar-screen navigation in analytics through the given ITracker. Each tracked action
 * sends two events in order: first one built from the date involved, then one tagged with
 * TrackerScreen.Calendar. Only daily and weekly steps and the mini-calendar picks of today or a
 * day are tracked. Opening the calendar and choosing a period segment record nothing.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ITracker
import org.joda.time.LocalDate

/**
 * Here tracker is a public property, unlike the private tracker in the other switchers.
 */
class TrackerDateSwitcherForCalendar(val tracker: ITracker) : TrackerDateSwitcher {

    override fun clickPrevDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // A MONTHLY step, or any range type other than DAILY and WEEKLY, falls into the empty else
        // branch and sends no event.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.Navigation.NavigateClickPrevDay(date))
                tracker.track(TrackerEvents.Navigation.prevDay(TrackerScreen.Calendar))
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.Navigation.NavigateClickPrevWeek(date))
                tracker.track(TrackerEvents.Navigation.prevWeek(TrackerScreen.Calendar))
            }
            else -> {
            }
        }
    }

    override fun clickNextDateByDateRangeType(
        dateRangeType: DateSwitcherManager.DateRangeType,
        date: LocalDate
    ) {
        // Mirrors the previous-step mapping: DAILY and WEEKLY each send a dated event and then a
        // screen-tagged one, and other types send nothing.
        when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                tracker.track(TrackerEvents.Navigation.NavigateClickNextDay(date))
                tracker.track(TrackerEvents.Navigation.nextDay(TrackerScreen.Calendar))
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                tracker.track(TrackerEvents.Navigation.NavigateClickNextWeek(date))
                tracker.track(TrackerEvents.Navigation.nextWeek(TrackerScreen.Calendar))
            }
            else -> {
            }
        }
    }

    /**
     * Both events fire on every call, and the date goes only into the first.
     */
    override fun navigateOnTodayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.Navigation.NavigateToday(date))
        tracker.track(TrackerEvents.Navigation.miniCalendarToday(TrackerScreen.Calendar))
    }

    override fun navigateOnDayFromCalendar(date: LocalDate) {
        tracker.track(TrackerEvents.Navigation.NavigateDay(date))
        tracker.track(TrackerEvents.Navigation.miniCalendarDay(TrackerScreen.Calendar))
    }

    override fun showCalendar() = Unit

    override fun selectPeriodSegmentByDateRangeType(dateRangeType: DateSwitcherManager.DateRangeType) =
        Unit
}
