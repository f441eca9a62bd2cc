/*
 * Loads a client report for a date range and pushes the outcome to a view that may be absent.
 * Input is checked first: a reversed range shows an error, and a range starting after today shows
 * the empty and after-today state; neither case fetches anything. Otherwise the session is
 * fetched, and the report for its venue and the end date is requested on the I/O scheduler. It is
 * then converted to render items with a period label and delivered on the UI scheduler. A single
 * subscription field lets each new load, or a detach, cancel the one in flight.
 */
package com.ralmedor.connect.sales_report

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.sales_report.ClientReportRenderItem
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatter
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import org.joda.time.Interval
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class ClientReportServiceImpl(
    private val viewProvider: ViewProvider<out View>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val repositoryProvider: SalesReportRepositoryProvider,
    private val clientReportModelConverter: ClientReportModelConverter,
    private val sessionRepository: SessionRepository,
    private val formatterDaily: DateSwitcherFormatter,
    private val formatterWeekly: DateSwitcherFormatter,
    private val formatterMonthly: DateSwitcherFormatter,
    private val errorPresenter: ErrorPresenter,
    private val idlingResourceProvider: IdlingResourceProvider
) : ClientReportService {

    /**
     * Holds the load in flight, or null before the first fetch, and is replaced on each
     * loadClientReport.
     */
    private var subscription: Subscription? = null

    interface View {
        fun onReportReady(renderItems: List<ClientReportRenderItem>)
        fun onReportFetchError()
        fun onReportEmpty()
        fun onProgressStart()
        fun onProgressEnd()
        fun onShowReportIsAfterToday()
        fun onHideReportIsAfterToday()
    }

    override fun onAttach() {
    }

    override fun onDetach() {
        subscription?.unsubscribe()
    }

    private fun formatDateRange(targetDate: LocalDate, dateRangeType: DateSwitcherManager.DateRangeType): String {
        val now = LocalDate.now()
        // A target date after today yields "-" for every range type.
        val isFuture = now.isBefore(targetDate)
        if (isFuture) {
            return "-"
        }

        return when (dateRangeType) {
            DateSwitcherManager.DateRangeType.DAILY -> formatterDaily.format(targetDate)
            DateSwitcherManager.DateRangeType.WEEKLY -> {
                val startDate = formatterWeekly.getStartDate(targetDate)
                val endDate = formatterWeekly.getEndDate(targetDate)

                // Unlike the outer check, a week starting today also yields "-".
                val isStartingDayInTheFuture = now.isEqual(startDate) || now.isBefore(startDate)
                if (isStartingDayInTheFuture) {
                    return "-"
                }

                // The range ends today, unless the week is already over
                val finalDate = when {
                    now.isEqual(endDate) -> now
                    now.isBefore(endDate) -> now
                    else -> endDate
                }

                formatterWeekly.format(startDate, finalDate)
            }
            DateSwitcherManager.DateRangeType.MONTHLY -> {
                val startDate = formatterMonthly.getStartDate(targetDate)
                val endDate = formatterMonthly.getEndDate(targetDate)

                // Joda intervals exclude their end, so today counts as the current month only from
                // the start day up to the day before endDate.
                val currentDateTime = Interval(now.toDateTimeAtStartOfDay(), now.toDateTimeAtStartOfDay())
                val currentPeriodRange = Interval(startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay())
                val isCurrentPeriod = currentPeriodRange.contains(currentDateTime)

                if (isCurrentPeriod) {
                    // The current month is labelled as a start-to-end range through the weekly
                    // formatter; otherwise the monthly format of the target date is used.
                    return formatterWeekly.format(startDate, endDate)
                }

                return formatterMonthly.format(targetDate)
            }
        }
    }

    override fun loadClientReport(fromDate: LocalDate, toDate: LocalDate) {
        // Cancelling first means the result of an older request can't reach the view, even when
        // the new input is rejected below.
        subscription?.unsubscribe()

        if (fromDate.isAfter(toDate)) {
            viewProvider.get()?.onProgressEnd()
            errorPresenter.showError(IllegalStateException("Ending date is before start"))
            Timber.tag("CLIENT_REPORT").d("Incorrect input date! fromDate is after toDate")
            return
        }

        if (fromDate.isAfter(LocalDate.now())) {
            viewProvider.get()?.onProgressEnd()
            viewProvider.get()?.onReportEmpty()
            viewProvider.get()?.onShowReportIsAfterToday()
            Timber.tag("CLIENT_REPORT").d("Trying to load client report after today")
            return
        }

        // Only fromDate shapes the label, always in monthly form, and only toDate is sent with the
        // request.
        subscription = sessionRepository.fetchSession()
            .toSingle()
            .flatMap { session -> repositoryProvider.clientReport(session.venueId, toDate) }
            .subscribeOn(ioScheduler)
            .flatMap { clientReport ->
                val period = formatDateRange(fromDate, DateSwitcherManager.DateRangeType.MONTHLY)
                // Conversion runs on the thread that emitted the report, before observeOn moves
                // delivery to the UI scheduler.
                val renderItems = clientReportModelConverter.toRenderItems(clientReport, period)
                Single.just(renderItems)
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { idlingResourceProvider.get().increment() }
            .doOnUnsubscribe { idlingResourceProvider.get().decrement() }
            .doOnSubscribe { viewProvider.get()?.onProgressStart() }
            .doAfterTerminate { viewProvider.get()?.onProgressEnd() }
            .subscribe(
                { items ->
                    if (items.size > 0) {
                        Timber.tag("CLIENT_REPORT").d("Showing valid client report")
                        // With ClientReportModelConverterImpl the list always has at least one
                        // item, so this branch is the one taken on success.
                        viewProvider.get()?.onReportReady(items)
                    } else {
                        Timber.tag("CLIENT_REPORT").d("Client report is available")
                        viewProvider.get()?.onReportEmpty()
                        viewProvider.get()?.onHideReportIsAfterToday()
                    }
                },
                { exception ->
                    Timber.tag("CLIENT_REPORT").e(exception, "Error loading client report!")
                    // Progress still ends here, since doAfterTerminate runs after errors as well
                    // as after success.
                    viewProvider.get()?.onReportFetchError()
                }
            )
    }
}
