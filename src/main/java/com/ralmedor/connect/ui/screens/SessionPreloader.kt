package com.ralmedor.connect.ui.screens

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.util.Toaster
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.functions.Action1

/**
 * This class helps to pre load anything that uses the session id
 */
class SessionPreloader(
    private val sessionRepository: SessionRepository,
    private val toaster: Toaster,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler) {

    private var subscription: Subscription? = null

    fun onAttach() {}
    fun onDetach() {
        // Stops delivery of a pending preload; the field keeps the old subscription reference.
        subscription?.unsubscribe()
    }

    // Use for callbacks such as events.
    // For single items, use preloadAsObservable instead
    fun preload(onFinishAction: Action1<Session>) {
        // Cancels any earlier fetch so only the latest onFinishAction is called.
        subscription?.unsubscribe()
        subscription = sessionRepository.fetchSession()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ onFinishAction.call(it) },
                        {
                            // Any fetch error is reported as an expired session, whatever its
                            // cause.
                            toaster.showSessionExpired()
                        }
                )
    }

    /**
     * Not scheduled here, and onDetach does not cancel it; the caller owns threading and
     * unsubscription.
     */
    fun preloadAsObservable(): Single<Session> = sessionRepository.fetchSession()
            .toSingle()
}
