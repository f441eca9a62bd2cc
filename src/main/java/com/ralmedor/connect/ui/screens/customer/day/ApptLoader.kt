/*
 * Loads a customer's appointments for one day, either cached by customer and date or by
 * appointment id, and reports the outcome to a Listener. Both loads run the interactor's
 * observable on the io scheduler, deliver on the ui scheduler, and show progress on the View while
 * running. Starting either load cancels the previous subscription, so only one runs at a time. A
 * non-empty result goes to the matching ready callback and an empty one to onNoAppts. An error
 * shows a toast and goes to onError.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.ui.util.Toaster
import org.joda.time.DateTime
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class ApptLoader(
    private val view: ViewProvider<out View>,
    private val listener: Listener,
    private val apptLoaderInteractor: ApptLoaderInteractor,
    private val errorPresenter: ErrorPresenter,
    private val toaster: Toaster,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler) {

    interface View {
        fun showProgress()
        fun hideProgress()
    }

    interface Listener {
        fun onError(error: Throwable)
        fun onNoAppts()
        fun onApptsReady(customerDayAppts: CustomerDayAppts)
        fun onCahcedApptsReady(customerDayAppts: CustomerDayAppts)
    }

    /**
     * Shared by both load methods, so a cached load and an id load cancel each other.
     */
    private var subscription: Subscription? = null

    fun onAttach() {}

    fun onDetach() {
        subscription?.unsubscribe()
    }

    fun loadCachedCustomerDayAppts(customerId: Long, eventDate: DateTime) {
        // This is true only when a previous subscription exists and is still active, because a
        // null subscription gives null, which is not false.
        val wasLoading = subscription?.isUnsubscribed == false
        // Unsubscribing skips doAfterTerminate, so a progress indicator that is already showing
        // would stay visible without the hide below.
        subscription?.unsubscribe()

        // Negative ids are rejected without any load, while 0 is still accepted. For example, -1
        // shows an UNKNOWN error.
        if (customerId <= -1)
        {
            if (wasLoading) view.get()?.hideProgress()
            errorPresenter.showError(ErrorType.UNKNOWN)
            return
        }

        subscription = apptLoaderInteractor.loadCachedAppointment(customerId, eventDate)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doAfterTerminate { view.get()?.hideProgress() }
            .subscribe({
                // The same loaded result type can hold an empty appts list, which goes to
                // onNoAppts instead of the ready callback.
                if (!it.appts.isEmpty()) {
                    Timber.tag("APPT").d("Rendering appts")
                    listener.onCahcedApptsReady(it)
                } else {
                    Timber.tag("APPT").d("No appointments!")
                    listener.onNoAppts()
                }
            }, {
                Timber.tag("APPT").w(it, "Error loading cached appts to UDV screen")
                toaster.showErrorLoadingAppts()
                listener.onError(it)
            })
    }

    /**
     * forceFetch is passed straight to the interactor, and this loader does not inspect it.
     */
    fun loadCustomerDayAppts(apptId: Long, forceFetch: Boolean) {
        subscription?.unsubscribe()

        // Negative ids are rejected the same way as in the cached load.
        if (apptId <= -1)
        {
            errorPresenter.showError(ErrorType.UNKNOWN)
            return
        }

        subscription = apptLoaderInteractor.customerDayAppts(apptId, forceFetch)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doAfterTerminate { view.get()?.hideProgress() }
            .subscribe({
                if (!it.appts.isEmpty()) {
                    Timber.tag("APPT").d("Rendering appts")
                    listener.onApptsReady(it)
                } else {
                    Timber.tag("APPT").d("No appointments!")
                    listener.onNoAppts()
                }
            }, {
                Timber.tag("APPT").w(it, "Error loading appts to UDV screen")
                toaster.showErrorLoadingAppts()
                listener.onError(it)
            })
    }
}
