/*
 * Loads a customer's checkout appointments together with a TSS operation id on ioScheduler and
 * delivers the pair to the listener on uiScheduler. Each loadCheckoutData call adds its
 * subscription to a shared list, and onDetach unsubscribes all of them. On success the loaded
 * session renews the cached one; on failure the cached session is invalidated.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.calendar.CachedSessionProvider
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.pos.PosTssProvider
import org.joda.time.DateTime
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class CheckoutLoaderImpl(
    private val listener: CheckoutLoader.Listener,
    private val processId: String,
    private val checkoutAppointmentsProvider: CheckoutAppointmentsProvider,
    private val cachedSessionProvider: CachedSessionProvider,
    private var tssProvider: PosTssProvider,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) :
    CheckoutLoader {

    /**
     * Holds every subscription started by loadCheckoutData so that onDetach can cancel pending
     * loads.
     */
    private val subscriptions: MutableList<Subscription> = mutableListOf()

    override fun onAttach() {

    }

    override fun onDetach() {
        subscriptions.forEach(Subscription::unsubscribe)
    }

    override fun loadCheckoutData(appointmentId: Long, customerId: Long, date: DateTime) {

        // Each appointments result is zipped with the operation id into a pair. toSingle then
        // requires that zipped stream to emit exactly one pair; otherwise it signals an error,
        // which goes to the error branch.
        val subscription = checkoutAppointmentsProvider.loadCustomerAppointments(customerId, appointmentId, date)
            .map { appointments ->
                Observable.zip(
                    Observable.just(appointments),
                    tssProvider.getOperationId(processId, PosTssOperationType.CHECKOUT)
                ) { t1, t2 ->
                    t1 to t2
                }
            }
            .flatMap { it.toSingle() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                // The cache is renewed with the freshly loaded session before the listener
                // receives the data.
                cachedSessionProvider.renewSession(it.first.session)
                listener.onDataReady(it.first.session, it.first.appointments, customerId, it.second)
            }, {
                // A failure in either the appointments load or the operation id lookup invalidates
                // the cached session before the error is logged and forwarded.
                cachedSessionProvider.invalidateSession()
                Timber.e(it, "Cant load data for checkout screen")
                listener.onError(it)
            })
        subscriptions.add(subscription)
    }
}
