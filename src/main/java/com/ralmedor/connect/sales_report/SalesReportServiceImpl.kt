/*
 * Loads a venue's sales report for a date range and pushes the resulting render items, or an empty
 * or error state, to a view. Each load method checks the dates, fetches the session for its venue
 * id, asks the repository on the IO scheduler, converts the result to render items with a summary
 * label, and delivers them on the UI scheduler. Both load methods share one subscription, so a new
 * load cancels the previous one, and onDetach cancels it too. An idling resource and the view's
 * progress indicator bracket each request. loadSalesReport stops at yesterday, while
 * loadNewSalesReport can include today.
 */
package com.ralmedor.connect.sales_report

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatter
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import org.joda.time.Interval
import org.joda.time.LocalDate
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class SalesReportServiceImpl(
    private val viewProvider: ViewProvider<out View>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val repositoryProvider: SalesReportRepositoryProvider,
    private val salesReportModelConverter: SalesReportModelConverter,
    private val newSalesReportModelConverter: NewSalesReportModelConverter,
    private val sessionRepository: SessionRepository,
    private val formatterDaily: DateSwitcherFormatter,
    private val formatterWeekly: DateSwitcherFormatter,
    private val formatterMonthly: DateSwitcherFormatter,
    private val errorPresenter: ErrorPresenter,
    private val idlingResourceProvider: IdlingResourceProvider
) : SalesReportService {

    /**
     * The single pending load; each load method replaces it, so only the latest request's results
     * reach the view.
     */
    private var subscription: Subscription? = null

    override fun onAttach() {
        // Unused
    }

    override fun onDetach() {
        // Cancels any pending load so no result or error callback reaches the view after
        // detaching.
        subscription?.unsubscribe()
    }

    override fun loadSalesReport(
        fromDate: LocalDate,
        toDate: LocalDate,
        dateRangeType: DateSwitcherManager.DateRangeType
    ) {
        // toDate may be moved back to yesterday below, so it is copied into a mutable local.
        var localToDate = toDate
        // The earlier request is cancelled before validation, so even a rejected input stops a
        // stale result from arriving.
        subscription?.unsubscribe()

        if (fromDate.isAfter(localToDate)) {
            // No pipeline runs on this path to end progress, so it is ended here directly.
            viewProvider.get()?.onProgressEnd()
            errorPresenter.showError(IllegalStateException("Ending date is before start"))
            Timber.tag("SALES_REPORT").d("Incorrect input date! fromDate is after toDate")
            return
        }

        val todayDate = LocalDate.now()
        // fromDate must be before today; toDate is clamped to yesterday below
        if (fromDate.isEqual(todayDate) || fromDate.isAfter(todayDate)) {
            viewProvider.get()?.onProgressEnd()
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onShowReportIsAfterToday()
            Timber.tag("SALES_REPORT").d("Trying to load sales report after today (including today)")
            return
        }
        // Example: today 10 Mar and range 4–10 Mar gives a request for 4–9 Mar; fromDate 9 Mar
        // with toDate 12 Mar gives 9–9 Mar.
        if (localToDate == todayDate || localToDate.isAfter(todayDate)) {
            localToDate = todayDate.minusDays(1)
            Timber.tag("SALES_REPORT").d("toDate is after today, modifying to load before today")
        }

        // subscribeOn covers the whole upstream, so the session fetch and the sales query run on
        // ioScheduler, and the conversion also runs there because observeOn comes after it.
        val operation = sessionRepository.fetchSession()
            .flatMap { repositoryProvider.sales(it.venueId, fromDate, localToDate) }
            .subscribeOn(ioScheduler)
            .flatMap {
                // The summary label is built from the original fromDate and range type, not from
                // the clamped toDate.
                Observable.just(
                    salesReportModelConverter.toRenderItems(
                        it,
                        formSummaryDateByDurationAndShowType(fromDate, dateRangeType)
                    )
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { idlingResourceProvider.get().increment() }
            .doOnTerminate { idlingResourceProvider.get().decrement() }
            .doOnSubscribe { viewProvider.get()?.onProgressStart() }
            .doAfterTerminate { viewProvider.get()?.onProgressEnd() }

        // On failure the error is shown, the report is cleared, and the after-today notice is
        // hidden.
        subscription = operation.subscribe({ showReport(it) }, { error ->
            Timber.tag("SALES_REPORT").e(error, "Error loading sales report!")
            errorPresenter.showError(error)
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onHideReportIsAfterToday()
        })
    }

    /**
     * Same flow as loadSalesReport, but today counts as a valid day: toDate is not clamped, and
     * only a fromDate strictly after today is rejected.
     */
    override fun loadNewSalesReport(
        fromDate: LocalDate,
        toDate: LocalDate,
        dateRangeType: DateSwitcherManager.DateRangeType
    ) {
        subscription?.unsubscribe()

        if (fromDate.isAfter(toDate)) {
            viewProvider.get()?.onProgressEnd()
            errorPresenter.showError(IllegalStateException("Ending date is before start"))
            Timber.tag("SALES_REPORT").d("Incorrect input date! fromDate is after toDate")
            return
        }

        // A fromDate equal to today passes here, unlike in loadSalesReport.
        if (fromDate.isAfter(LocalDate.now())) {
            viewProvider.get()?.onProgressEnd()
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onShowReportIsAfterToday()
            Timber.tag("SALES_REPORT").d("Trying to load sales report after today")
            return
        }

        // toSingle makes the request fail if the session stream is empty or emits more than once,
        // and that failure goes to the error handler below.
        val operation = sessionRepository.fetchSession()
            .toSingle()
            .flatMap {
                repositoryProvider.newSales(
                    it.venueId,
                    fromDate,
                    toDate
                )
            }
            .subscribeOn(ioScheduler)
            .flatMap {
                Single.just(
                    newSalesReportModelConverter.toRenderItems(
                        it,
                        formSummaryDateByDurationAndShowTypeNewSales(fromDate, dateRangeType)
                    )
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { idlingResourceProvider.get().increment() }
            .doAfterTerminate { idlingResourceProvider.get().decrement() }
            .doOnSubscribe { viewProvider.get()?.onProgressStart() }
            .doAfterTerminate { viewProvider.get()?.onProgressEnd() }

        subscription = operation.subscribe({ showReport(it) }, { error ->
            Timber.tag("SALES_REPORT").e(error, "Error loading sales report!")
            errorPresenter.showError(error)
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onHideReportIsAfterToday()
        })
    }

    /**
     * An empty list is treated as no data: the view gets the same empty state as on error, but no
     * error is shown.
     */
    fun showReport(renderItems: List<SalesReportRenderItem>) {
        if (renderItems.isNotEmpty()) {
            Timber.tag("SALES_REPORT").d("Showing valid sales report")
            viewProvider.get()?.onReportReady(renderItems)
        } else {
            Timber.tag("SALES_REPORT").d("No sales report is available")
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onHideReportIsAfterToday()
        }
    }

    /**
     * Builds the summary label for loadSalesReport, with today excluded from every range; a
     * fromDate after today yields "-".
     */
    fun formSummaryDateByDurationAndShowType(
        reportFromDate: LocalDate,
        dateRangeType: DateSwitcherManager.DateRangeType
    ): String {
        val todayDate = LocalDate.now()
        if (todayDate.isBefore(reportFromDate)) {
            return "-"
        }
        return when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                // When fromDate is today, the label shows yesterday, because today's data is not
                // part of this report.
                if (todayDate.isEqual(reportFromDate)) {
                    formatterDaily.format(reportFromDate.minusDays(1))
                } else {
                    formatterDaily.format(reportFromDate)
                }
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                val weekStart = formatterWeekly.getStartDate(reportFromDate)
                val weekEnd = formatterWeekly.getEndDate(reportFromDate)
                // A week starting today or later has no finished day yet. Otherwise the end is
                // capped at yesterday: for a week of 3–9 with today on the 5th, the label covers
                // 3–4.
                if (todayDate.isEqual(weekStart) || todayDate.isBefore(weekStart)) {
                    return "-"
                }
                val reportEndDate: LocalDate = if (todayDate.isEqual(weekEnd) ||
                    todayDate.isBefore(weekEnd)
                ) {
                    todayDate.minusDays(1)
                } else {
                    weekEnd
                }
                formatterWeekly.format(weekStart, reportEndDate)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                val monthStart = formatterMonthly.getStartDate(reportFromDate)
                val monthEnd = formatterMonthly.getEndDate(reportFromDate)
                // Joda intervals exclude their end, so the zero-length interval at today is
                // contained only when monthStart <= today < monthEnd. For a month of 1–31 with
                // today the 15th, the label covers 1–14 using the weekly formatter's two-date
                // format. When today is the 31st, or in another month, the whole month is
                // formatted.
                return if (Interval(
                        monthStart.toDateTimeAtStartOfDay(),
                        monthEnd.toDateTimeAtStartOfDay()
                    ).contains(
                        Interval(
                            todayDate.toDateTimeAtStartOfDay(),
                            todayDate.toDateTimeAtStartOfDay()
                        )
                    )
                ) {
                    formatterWeekly.format(monthStart, todayDate.minusDays(1))
                } else {
                    formatterMonthly.format(reportFromDate)
                }
            }
        }
    }

    /**
     * Same labels as formSummaryDateByDurationAndShowType, but the current day is included: the
     * daily label is always fromDate, and partial week and month labels end at today instead of
     * yesterday.
     */
    fun formSummaryDateByDurationAndShowTypeNewSales(
        reportFromDate: LocalDate,
        dateRangeType: DateSwitcherManager.DateRangeType
    ): String {
        val todayDate = LocalDate.now()
        if (todayDate.isBefore(reportFromDate)) {
            return "-"
        }
        return when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> {
                formatterDaily.format(reportFromDate)
            }
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                val weekStart = formatterWeekly.getStartDate(reportFromDate)
                val weekEnd = formatterWeekly.getEndDate(reportFromDate)
                // A week that starts today still returns "-" here, even though today counts as a
                // valid day elsewhere in this method.
                if (todayDate.isEqual(weekStart) || todayDate.isBefore(weekStart)) {
                    return "-"
                }
                val reportEndDate: LocalDate = if (todayDate.isEqual(weekEnd) ||
                    todayDate.isBefore(weekEnd)
                ) {
                    todayDate
                } else {
                    weekEnd
                }
                formatterWeekly.format(weekStart, reportEndDate)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                val monthStart = formatterMonthly.getStartDate(reportFromDate)
                val monthEnd = formatterMonthly.getEndDate(reportFromDate)
                return if (Interval(
                        monthStart.toDateTimeAtStartOfDay(),
                        monthEnd.toDateTimeAtStartOfDay()
                    ).contains(
                        Interval(
                            todayDate.toDateTimeAtStartOfDay(),
                            todayDate.toDateTimeAtStartOfDay()
                        )
                    )
                ) {
                    formatterWeekly.format(monthStart, todayDate)
                } else {
                    formatterMonthly.format(reportFromDate)
                }
            }
        }
    }

    /**
     * Callbacks the service drives. Every call goes through viewProvider.get()?., so the calls are
     * skipped when no view is available.
     */
    interface View {
        fun onReportReady(salesReportRenderItems: List<SalesReportRenderItem>)
        fun onHideReportIsAfterToday()
        fun onShowReportIsAfterToday()
        fun onReportEmpty()
        fun onProgressStart()
        fun onProgressEnd()
    }
}
