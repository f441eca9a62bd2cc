/*
 * Routes an order deep link or push notification to the order screen for a venue. Based on the
 * fetched session, it opens the screen directly, switches venue first, or sends the user to log in
 * as someone else. Each of the two entry points cancels the previous run through the single shared
 * subscription and shows progress on the view while it works. onDetach cancels whatever is still
 * running.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class OrderNavigator(
        private val view: ViewProvider<out View>,
        private val sessionRepository: SessionRepository,
        private val appNavigator: AppNavigator,
        private val orderNavigatorInteractor: OrderNavigatorInteractor,
        private val toaster: Toaster,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) {


    /**
     * Only one navigation is tracked, and starting another one unsubscribes this one.
     */
    private var subscription: Subscription? = null

    fun navigateToOrdersScreen(venueId: Long, appointmentId: Long, date: LocalDate, isFromDeeplink: Boolean, isFromPushNotification: Boolean) {
        // Unsubscribing first means a quick second deep link replaces the first instead of both
        // running.
        subscription?.unsubscribe()

        // An unauthenticated user only gets a toast here, unlike the metadata variant, which sends
        // them to login.
        if (!sessionRepository.isAuthenticated()) {
            toaster.showCannotPerformOperation()
            return
        }

        val session = sessionRepository.fetchSession().toSingle()

        val completable = session
                .flatMapCompletable { session ->
                    val isVenueAllowed = venueId in session.venues.map { it.id }
                    when {
                        session.userSettings.venue.id == venueId -> {
                            Timber.tag("DEEPLINK").d("Correct venue selected, opening UDV")
                            orderNavigatorInteractor.openUdv(session, appointmentId, date, isFromDeeplink, isFromPushNotification)
                        }
                        isVenueAllowed -> {
                            Timber.tag("DEEPLINK").d("Changing venue in order to open UDV")
                            orderNavigatorInteractor.changeVenueAndOpenUdv(venueId, appointmentId, date, isFromDeeplink, isFromPushNotification)
                        }
                        else -> {
                            Timber.tag("DEEPLINK").d("Sending user to login screen to use different profile")
                            orderNavigatorInteractor.loginWithDifferentUser(venueId, appointmentId, date, isFromDeeplink, isFromPushNotification)
                        }
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.get()?.showProgress() }
                .doOnTerminate { view.get()?.hideProgress() }

        subscription = completable.subscribe(
                {},
                {
                    // OrderNavigationError subtypes are only logged at debug level with no toast.
                    // Any other error is logged as an error and toasted.
                    if (it is OrderNavigationError) {
                        Timber.tag("DEEPLINK").d("Operation failed: $it")
                    } else {
                        Timber.tag("DEEPLINK").e(it, "Cannot perform deeplink navigation")
                        toaster.showCannotPerformOperation()
                    }
                })
    }

    /**
     * The same flow as navigateToOrdersScreen, but keyed by order and supplier ids instead of
     * appointment id and date.
     */
    fun navigateToOrdersScreenWithMetadata(venueId: Long, orderId: Long, supplierId: Long, isFromDeeplink: Boolean, isFromPushNotification: Boolean) {
        subscription?.unsubscribe()

        // Here an unauthenticated user is sent to login rather than shown a toast.
        if (!sessionRepository.isAuthenticated()) {
            appNavigator.navigateToLogin()
            return
        }

        val session = sessionRepository.fetchSession().toSingle()

        val completable = session
                .flatMapCompletable { session ->
                    val isVenueAllowed = venueId in session.venues.map { it.id }
                    when {
                        // The current venue wins first, then any other venue in the session list,
                        // and otherwise the user must log in as a different user.
                        session.userSettings.venue.id == venueId -> {
                            Timber.tag("DEEPLINK").d("Correct venue selected, opening UDV")
                            orderNavigatorInteractor.openUdvWithMetadata(session, orderId, supplierId, isFromDeeplink, isFromPushNotification)
                        }
                        isVenueAllowed -> {
                            Timber.tag("DEEPLINK").d("Changing venue in order to open UDV")
                            orderNavigatorInteractor.changeVenueAndOpenUdvWithMetadata(venueId, orderId, supplierId, isFromDeeplink, isFromPushNotification)
                        }
                        else -> {
                            Timber.tag("DEEPLINK").d("Sending user to login screen to use different profile")
                            orderNavigatorInteractor.loginWithDifferentUserWithMetadata(venueId, orderId, supplierId, isFromDeeplink, isFromPushNotification)
                        }
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.get()?.showProgress() }
                .doOnTerminate { view.get()?.hideProgress() }

        subscription = completable.subscribe(
                {},
                {
                    // The same split applies: OrderNavigationError is logged quietly and anything
                    // else shows the toast.
                    if (it is OrderNavigationError) {
                        Timber.tag("DEEPLINK").d("Operation failed: $it")
                    } else {
                        Timber.tag("DEEPLINK").e(it, "Cannot perform deeplink navigation")
                        toaster.showCannotPerformOperation()
                    }
                })
    }

    fun onAttach() {}

    fun onDetach() {
        // Cancels any navigation still running, so its callbacks no longer reach a detached view.
        subscription?.unsubscribe()
    }


    /**
     * Only progress display is needed from the view, and the ViewProvider may return no view at
     * all.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
    }
}
