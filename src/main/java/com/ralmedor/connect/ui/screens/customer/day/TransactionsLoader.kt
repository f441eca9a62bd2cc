/*
 * Loads and shows a customer's transactions for a list of appointments. It fetches the session on
 * the IO scheduler, then asks TransactionsInteractor for receipts using the appointments' checkout
 * ids and the first appointment's date. The result is delivered on the UI scheduler, first to the
 * listener and then to the view. Only one load is kept active, because each new load and onDetach
 * unsubscribe the stored subscription.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.CurrencyInfo
import com.ralmedor.connect.data.storage.entities.Order
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.util.AppointmentsMapper
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class TransactionsLoader(
    private val view: ViewProvider<out View>,
    private val sessionRepository: SessionRepository,
    private val transactionsInteractor: TransactionsInteractor,
    private val receiptsListener: Listener,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    interface View {
        fun showTransactionDetails(
            orders: List<Order>,
            receipts: List<Receipt>,
            currencyInfo: CurrencyInfo,
            marketplaceName: String,
            posType: Venue.PosType,
            channel: Channel
        )
    }

    interface Listener {
        fun onSuccess(receipts: List<Receipt>)
    }

    /**
     * Holds the in-flight load so that a later load or onDetach can cancel it; it is replaced by
     * every load that passes the guards.
     */
    private var subscription: Subscription? = null

    fun onAttach() {}

    fun onDetach() {
        subscription?.unsubscribe()
    }

    fun loadTransactions(appts: List<Appointment>, customer: Customer?) {
        // Cancels the previous load before the guards run, so a call with no customer or no
        // appointments also stops a stale result from arriving.
        subscription?.unsubscribe()

        // We have a customer, and they have appointments; show the payments.
        if (customer == null) {
            Timber.d("No customer, skipping transaction check")
            return
        } else if (appts.isEmpty()) {
            Timber.d("No appointments, skipping transaction check")
            return
        }

        val appointmentCheckoutIds = AppointmentsMapper.mapAppointmentCheckoutIds(appts)

        // Only the first appointment's start date is passed as the day to query. The session is
        // paired with the receipts because the success handler needs its settings for the view.
        subscription = sessionRepository.fetchSession().toSingle()
            .flatMap { session ->
                transactionsInteractor.checkoutSummaries(session, customer.id, appointmentCheckoutIds, appts.first().start.toLocalDate())
                    .zipWith(Single.just(session),
                        { receipts, _ -> Pair(receipts, session) }
                    )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { (checkoutSummaries, session) ->
                    receiptsListener.onSuccess(checkoutSummaries)

                    // The view may be detached by the time we feed back, so it's nullable here.
                    view.get()?.showTransactionDetails(
                        Order.getFromAppts(appts),
                        checkoutSummaries,
                        session.userSettings.currencyInfo,
                        session.userSettings.channelInfo.marketplaceName,
                        session.venue.posType,
                        session.channel
                    )
                },
                { logLoadError(it) }
            )
    }

    companion object {
        /**
         * Failures are only logged, so neither the listener nor the view hears about an error.
         */
        private fun logLoadError(throwable: Throwable) {
            Timber.tag("RECEIPT").w(throwable, "Error loading transactions")
        }
    }
}
