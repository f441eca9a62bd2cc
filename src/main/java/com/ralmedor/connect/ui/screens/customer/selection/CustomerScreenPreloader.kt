/*
 * Loads what a customer selection screen needs before it opens, and fetches consent or
 * consultation forms for a chosen customer. Each load runs on the I/O scheduler, delivers on the
 * UI scheduler and stores its Subscription in one shared field that onDetach cancels. preload
 * builds on preloadAsObservable, which fetches the session and then zips it with recent customers
 * and the venue's consent-form flag into a PreloadData. preload then puts the constructor's
 * customers ahead of the recents before calling the launch action.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.data.storage.entities.response.FormReferenceResponse
import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.ui.util.Toaster
import org.joda.time.DateTime
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.functions.Action1
import timber.log.Timber

class CustomerScreenPreloader(
    private val sessionRepository: SessionRepository,
    private val customerRepository: CustomerRepository,
    private val toaster: Toaster,
    private val preloadedCustomers: List<Customer>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    fun onAttach() {

    }

    /**
     * Cancels only the load started last, because each load method replaces the single shared
     * subscription.
     */
    fun onDetach() {
        subscription?.unsubscribe()
    }

    private var subscription: Subscription? = null

    fun preload(launchAction: Action1<PreloadData>) {
        // With preloaded customers [A, B] and recents [C], the launch action receives [A, B, C],
        // while the other fields pass through unchanged.
        subscription = preloadAsObservable()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { preloadData ->
                    // Preloaded customers come first, followed by the recent ones
                    val customers = preloadedCustomers + preloadData.defaultCustomers
                    launchAction.call(
                        PreloadData(
                            defaultCustomers = customers,
                            canViewCustomerDetails = preloadData.canViewCustomerDetails,
                            channelCode = preloadData.channelCode,
                            currencyCode = preloadData.currencyCode,
                            isConsentFormEnabled = preloadData.isConsentFormEnabled
                        )
                    )
                }, { throwable ->
                    Timber.tag("CUSTOMER_SELECTION").e(throwable, "Problem preloading data for customer screen")
                    // On failure the launch action is never called, so the screen does not open
                    // and the user sees only the generic error toast.
                    toaster.showUnknownError()
                })
    }

    fun preloadAsObservable(): Single<PreloadData> {
        return sessionRepository.fetchSession()
            .toSingle()
            .flatMap { session ->
                val sessionData = Single.just(session)
                // If the fetched session is null, the !! throws inside flatMap, and the Single
                // fails into preload's error handler.
                val recentCustomers = customerRepository.getRecents(session!!).toSingle()
                val consentFormEnabled = customerRepository.getConsentFormsEnabled(session.venueId).toSingle()

                // zip emits only after all three sources succeed, so a failure in any one of them
                // fails the whole preload.
                Single.zip(sessionData, recentCustomers, consentFormEnabled) { session, recentCustomers, consentFormEnabledResponse ->
                    val customers = recentCustomers!!.filterNotNull()
                    val canViewCustomerDetails = session.canViewCustomerDetails()
                    val channelCode = session.channel.code
                    val currencyCode = session.userSettings.currencyInfo.currencyCode
                    // The flag is true only when both the venue's response and the user's session
                    // feature allow COVID consent forms.
                    val isConsentFormEnabled =
                        consentFormEnabledResponse.covidConsentFormsEnabled && session.userSettings.isFeatureEnabled(
                            SessionFeature.COVID_CONSENT_FORMS
                        )

                    PreloadData(
                        defaultCustomers = customers,
                        canViewCustomerDetails = canViewCustomerDetails,
                        channelCode = channelCode,
                        currencyCode = currencyCode,
                        isConsentFormEnabled = isConsentFormEnabled
                    )
                }
            }
    }

    /**
     * Errors are only logged at debug level, and launchAction is skipped, so the caller gets no
     * callback on failure.
     */
    fun loadCovidConsentForm(date: DateTime, customerId: Long, launchAction: Action1<FormReferenceResponse>) {
        subscription = customerRepository.getCovidConsentForm(date, customerId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ form ->
                launchAction.call(form)
            },{throwable ->
                Timber.d(throwable.toString())
            })
    }

    /**
     * This works like loadCovidConsentForm but passes the whole list of form references to the
     * action, and a failure is also just logged.
     */
    fun loadConsultationForm(date: DateTime, customerId: Long, launchAction: Action1<List<FormReferenceResponse>>) {
        subscription = customerRepository.getConsultationForm(date, customerId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ formList ->
                launchAction.call(formList)
            }, { throwable ->
                Timber.d(throwable.toString())
            })
    }

    data class PreloadData(
        val defaultCustomers: List<Customer>,
        val canViewCustomerDetails: Boolean,
        val channelCode: String,
        val currencyCode: String,
        val isConsentFormEnabled: Boolean
    )

    companion object {
        const val NO_CUSTOMER_ID = -1L
    }
}
