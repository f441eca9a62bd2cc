/*
 * Loads the session behind the drawer menu, switches venue and logs out, with each call an RxJava
 * 1 pipeline. Work runs on ioScheduler and results come back on uiScheduler. Success and error
 * both reach DrawerDataLoader.Listener callbacks. A session loaded by loadSession or changeVenue
 * is cached, and changeVenue and sessionInCache rely on it, so loadSession must succeed first.
 * Every subscription is tracked so that onDetach can cancel work still in flight.
 */
package com.ralmedor.connect.ui.screens.drawer

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.util.ExternalServiceLauncher
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import timber.log.Timber

class DrawerDataLoaderImpl(
        private val listener: DrawerDataLoader.Listener,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val sessionRepository: SessionRepository,
        private val sessionRepositorySupport: SessionRepositorySupport,
        private val externalServiceLauncher: ExternalServiceLauncher
) : DrawerDataLoader {

    /**
     * Holds every subscription started here so onDetach can cancel them. Only subscribeSession
     * removes finished entries.
     */
    private val subscriptions: MutableList<Subscription> = mutableListOf()
    /**
     * Stays null until a load or venue change succeeds. Both success callbacks overwrite it.
     */
    private var cachedSession: com.ralmedor.connect.data.storage.entities.Session? = null
    private var supplierSupportPhoneNumber: String = ""

    override fun loadSession() {
        // Uses the local progress callbacks, not the global ones. doOnTerminate hides progress on
        // both success and error.
        sessionRepository
                .fetchSession()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doOnTerminate { hideProgress() }
                .subscribe(SessionLoadCallback(), Action1(::reportMenuError))
                .also { subscriptions.add(it) }
    }

    override fun changeVenue(isCalendarInFront:Boolean, venueId: Long) {

        val session = cachedSession
        if (session == null) {
            Timber.e("No cached session. Have you called #loadSession ?")
            return listener.onVenueChangeSkip()
        }

        // Example with cached venue id 5. A request for 5 with the calendar in front is skipped. A
        // request for 5 without the calendar re-fetches the same session. A request for 7 asks the
        // repository to switch venue.
        val isSameVenue = session.venue.id == venueId
        if (isSameVenue && isCalendarInFront) {
            listener.onVenueChangeSkip()
        } else if (isSameVenue && !isCalendarInFront){
            val session = sessionRepository.fetchSession()
            // The re-fetch still goes through SessionChangeCallback, so the listener gets
            // onVenueChangeSuccess even though the venue is unchanged.
            subscribeSession(session)
        }else{
            val session = sessionRepository.changeVenue(venueId)
            subscribeSession(session)
        }
    }

    /**
     * Shared by both changeVenue branches that do work. It shows the global progress, not the
     * local one, and sends the result to SessionChangeCallback or onVenueChangeError.
     */
    private fun subscribeSession(session: Observable<com.ralmedor.connect.data.storage.entities.Session>){
        session.subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showGlobalProgress() }
                .doOnTerminate { hideGlobalProgress() }
                .subscribe(SessionChangeCallback(), Action1(::reportVenueChangeError))
                .also {
                    // Drops finished subscriptions first so that repeated venue changes don't keep
                    // growing the list.
                    subscriptions.removeAll { s -> s.isUnsubscribed }
                    subscriptions.add(it)
                }
    }

    /**
     * Shows global progress on subscribe and hides it on terminate. Success and failure both end
     * in onLogoutComplete, and a failure is only logged.
     */
    override fun logout() {
        sessionRepositorySupport
                .logout()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(LogoutStartCallback())
                .doOnTerminate { hideGlobalProgressOnLogout() }
                .subscribe(Action0(::onLogoutSuccess), LogoutErrorCallback())
                .also {
                    subscriptions.add(it)
                }
    }


    override fun onAttach() {}

    /**
     * Unsubscribes every tracked pipeline so no listener callback arrives after detach, then
     * empties the list.
     */
    override fun onDetach() {
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
        subscriptions.clear()
    }

    override fun isDataReady(): Boolean {
        return cachedSession != null
    }

    /**
     * Throws IllegalStateException until a session has been cached.
     */
    override fun sessionInCache(): com.ralmedor.connect.data.storage.entities.Session {
        if (!isDataReady()) {
            throw IllegalStateException("Data is not ready. Have you called #isDataReady before?")
        }
        return cachedSession!!
    }

    private fun updateSupportPhoneNumber(session: com.ralmedor.connect.data.storage.entities.Session) {
        supplierSupportPhoneNumber = session.userSettings.channelInfo.supplierSupportPhoneNumber
    }

    private fun showProgress() {
        listener.onProgressShow()
    }

    private fun hideProgress() {
        listener.onProgressHide()
    }

    private fun showGlobalProgress() {
        listener.onGlobalProgressShow()
    }

    private fun hideGlobalProgress() {
        listener.onGlobalProgressHide()
    }

    private fun hideGlobalProgressOnLogout() {
        listener.onGlobalProgressHide()
    }

    private fun reportMenuError(error: Throwable) {
        listener.onMenuError(error)
    }

    private fun reportVenueChangeError(error: Throwable) {
        listener.onVenueChangeError(error)
    }

    private fun onLogoutSuccess() {
        listener.onLogoutComplete()
        Timber.d("Logout success!")
    }

    private inner class SessionLoadCallback : Action1<com.ralmedor.connect.data.storage.entities.Session> {
        /**
         * Caches the session before notifying, so the listener can already read it through
         * sessionInCache.
         */
        override fun call(session: com.ralmedor.connect.data.storage.entities.Session) {
            cachedSession = session
            listener.onMenuReady(session)
            updateSupportPhoneNumber(session)
        }
    }

    private inner class SessionChangeCallback : Action1<com.ralmedor.connect.data.storage.entities.Session> {
        /**
         * Calls onMenuReady before onVenueChangeSuccess, so the menu is rebuilt with the new
         * session first.
         */
        override fun call(session: com.ralmedor.connect.data.storage.entities.Session) {
            cachedSession = session
        listener.onMenuReady(session)
        listener.onVenueChangeSuccess(session, session.venue)
        updateSupportPhoneNumber(session)

            Timber.d("Change venue success!")
        }
    }

    private inner class LogoutStartCallback : Action1<Subscription> {
        override fun call(subscription: Subscription) {
            listener.onGlobalProgressShow()
        }
    }

    /**
     * Reports completion even on failure, so the listener takes the same path whether or not
     * logout succeeded.
     */
    private inner class LogoutErrorCallback : Action1<Throwable> {
        override fun call(error: Throwable) {
            listener.onLogoutComplete()
            Timber.e(error)
        }
    }
}
