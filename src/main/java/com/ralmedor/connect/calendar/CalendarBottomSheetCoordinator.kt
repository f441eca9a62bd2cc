package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType
import com.ralmedor.connect.data.repository.SessionRepository
import org.joda.time.DateTime
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * Shows at most one of the calendar's bottom sheets: the first, in the order given to onAttach,
 * that is eligible for the current session at the given time.
 */
class CalendarBottomSheetCoordinator(
    private val sessionRepository: SessionRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    private var sheets: List<MyCalendarBottomSheet> = emptyList()
    private var subscription: Subscription? = null

    fun onAttach(vararg bottomSheets: MyCalendarBottomSheet) {
        sheets = bottomSheets.toList()
    }

    fun onDetach() {
        subscription?.unsubscribe()
        subscription = null
        sheets = emptyList()
    }

    fun showBottomSheetIfNeeded(now: DateTime) {
        subscription?.unsubscribe()
        subscription = sessionRepository.fetchSession().first()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ session ->
                sheets.firstOrNull { it.isEligableForShowing(session, now) }?.show()
            }, { Timber.e(it, "Could not check the calendar's bottom sheets") })
    }

    fun dismissBottomSheet(type: MyCalendarBottomSheetType) {
        sheets.filter { it.type == type }.forEach { it.dismiss() }
    }
}
