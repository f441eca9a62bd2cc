/*
 * Runs customer creation or update off the UI scheduler and reports the result. handleCustomer
 * fetches the session on the IO scheduler and passes it, with the customer and input, to
 * CustomerCreateInteractor. It then delivers the customer or the error to the Listener on the UI
 * scheduler. Only one subscription is kept, so a new call or onDetach cancels the pending request.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.screens.create.appt.CustomerCreateInteractor
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class CustomerCreateService(
    private val viewProvider: ViewProvider<out View>,
    private val listener: Listener,
    private val sessionRepository: SessionRepository,
    private val customerCreateInteractor: CustomerCreateInteractor,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    interface Listener {
        fun onNewCustomer(customer: Customer, checkoutAfterSuccess: Boolean)
        fun onError(throwable: Throwable)
    }

    interface View {
        fun showProgress()
        fun hideProgress()
    }

    private var subscription: Subscription? = null

    fun onAttach() {}

    fun onDetach() {
        subscription?.unsubscribe()
    }

    fun handleCustomer(
        customer: Customer?,
        basicInput: CFBasicInput,
        ignoreSendMassEmails: Boolean = false,
        checkoutAfterSuccess: Boolean = false
    ) {
        // Cancels any earlier request, so only the latest call reaches the listener.
        subscription?.unsubscribe()
        // Progress calls are skipped when viewProvider returns no view. hideProgress runs on the
        // UI scheduler after both success and error.
        subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap<Customer> { session ->
                customerCreateInteractor.handleCustomerCreation(
                    session,
                    customer,
                    basicInput,
                    ignoreSendMassEmails
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doOnTerminate { viewProvider.get()?.hideProgress() }
            .subscribe(
                { listener.onNewCustomer(it, checkoutAfterSuccess) },
                { error ->
                    Timber.tag("CUSTOMER_SELECTION").e(error, "Error updating customer")
                    // checkoutAfterSuccess reaches only the success callback, and errors are
                    // logged and then forwarded.
                    listener.onError(error)
                }
            )
    }
}
