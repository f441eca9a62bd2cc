/*
 * Sends the customer's answer to the consultation consent form. It fetches the session to get its
 * venueId, then calls updateConsultationFormConsent on ioScheduler and delivers the result on
 * uiScheduler. Only one request is tracked: each new call cancels the previous one, and onDetach
 * cancels any pending request.
 */
package com.ralmedor.connect.ui.screens.customer.consent_form

import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class ConsentFormsLoader constructor(
    private val customerRepository: CustomerRepository,
    private val sessionRepository: SessionRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    private var subscription: Subscription? = null

    fun onAttach() {
    }

    fun onDetach() {
        subscription?.unsubscribe()
    }

    /**
     * Send whether the user consents to the consent form
     */
    fun updateConsentForm(consent: Boolean) {
        // Cancels any earlier request so that only the latest consent value stays subscribed.
        if (subscription != null) {
            subscription!!.unsubscribe()
        }

        val obs = sessionRepository.fetchSession().flatMap {
            customerRepository.updateConsultationFormConsent(
                consent,
                it.venueId
            )
        }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

        // A successful result is ignored; errors go to logError.
        subscription = obs.subscribe(
            { },
            ::logError
        )
    }

    // todo factorize this
    private fun logError(error: Throwable) {
        Timber.d(error.toString())
    }
}
