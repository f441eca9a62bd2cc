/*
 * Validates a customer draft, then fetches the session and searches existing customers by the
 * draft's name, phone and email on the io scheduler, with results delivered on the UI scheduler.
 * Each outcome goes to whatever View the provider returns at that moment: an error for invalid
 * input or a failed search, onNoDuplicates with the draft for an empty or absent list, or the
 * found customers. A new search cancels any earlier one still pending, and onDetach cancels all of
 * them.
 */
package com.ralmedor.connect.ui.screens.customer.edit

import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.storage.entities.response.ExistingCustomerSearchResponse
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription

/**
 * Perform logic to find existing customers on search and view the response from search.
 */
class ExistingCustomerSearch(
        private val viewProvider: ViewProvider<out ExistingCustomerSearch.View>,
        private val sessionRepository: SessionRepository,
        private val customerRepository: CustomerRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) {

    private val subscriptions = mutableListOf<Subscription>()

    fun onAttach() {
        // no implementation
    }

    fun checkForCustomerDuplicates(customerDraft: CustomerDraft) {
        if (!isInputValid(customerDraft)) {
            // Invalid input goes through the same error callback as a failed search and starts no
            // request.
            viewProvider.get()?.onErrorCheckingForDuplicates(IllegalStateException("invalid input"))
            return
        }
        // Cancels earlier searches, so an older, slower response cannot reach the view after a
        // newer draft was submitted.
        subscriptions.forEach { it.unsubscribe() }
        // Progress is shown on subscribe and hidden when the search ends in either success or
        // error; errors reach the view wrapped in IllegalStateException.
        val subscription = sessionRepository.fetchSession()
                .flatMap { session ->
                    customerRepository.existingCustomerSearch(
                            session,
                            customerDraft.name,
                            customerDraft.phone,
                            customerDraft.email
                    )
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { viewProvider.get()?.showProgress() }
                .doOnTerminate { viewProvider.get()?.hideProgress() }
                .subscribe({ duplicateResponse ->
                    handleSearchDuplicatesResponse(customerDraft, duplicateResponse)
                }, { error ->
                    viewProvider.get()?.onErrorCheckingForDuplicates(IllegalStateException(error))
                })
        subscriptions.add(subscription)
    }

    fun handleSearchDuplicatesResponse(
            customerDraft: CustomerDraft,
            duplicateResponse: ExistingCustomerSearchResponse
    ) {
        // A null list and an empty list lead to the same result.
        if (duplicateResponse.customers == null) {
            viewProvider.get()?.onNoDuplicates(customerDraft)
        } else if (duplicateResponse.customers.isEmpty()) {
            viewProvider.get()?.onNoDuplicates(customerDraft)
        } else {
            viewProvider.get()?.onCustomerDuplicateFound(duplicateResponse.customers)
        }
    }

    fun isInputValid(customerDraft: CustomerDraft?): Boolean {
        if (customerDraft == null) {
            return false
        }
        val name = customerDraft.name
        val number = customerDraft.phone
        val email = customerDraft.email

        // A name is required, plus a phone or an email: name "Ann" with an empty phone and a
        // non-empty email passes, while "Ann" with both null fails, as does any draft with an
        // empty name.
        return name.isNullOrEmpty().not() && (number.isNullOrEmpty().not() || email.isNullOrEmpty().not())
    }

    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
    }

    interface View {
        // show progressbar while searching
        fun showProgress()

        // hide progressbar while searching
        fun hideProgress()

        // error on invalid input or on a failed search
        fun onErrorCheckingForDuplicates(error: Throwable)

        // duplicate search call returned no duplicates
        fun onNoDuplicates(customerDraft: CustomerDraft)

        //duplicate search call returned duplicates
        fun onCustomerDuplicateFound(duplicates: List<CustomerResponse>)
    }
}
