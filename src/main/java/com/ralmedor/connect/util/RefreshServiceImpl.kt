/*
 * Runs the refresh timer as an RxJava interval. onAttach starts a repeating tick every
 * refreshTime.time() minutes on the io scheduler. Each tick is delivered on the ui scheduler and
 * calls every listener's onRefreshTimeout.
 */
package com.ralmedor.connect.util

import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RefreshServiceImpl(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : RefreshService {
    private var subscription: Subscription? = null
    override val listeners = mutableSetOf<RefreshService.Listener>()
    override var refreshTime = RefreshService.RefreshTime()
        set(value) {
            field = value
            // reset() re-attaches, so assigning refreshTime restarts the timer, and starts it even
            // if it was detached. The first tick under the new setting comes a full interval
            // later.
            reset()
            Timber.tag(TAG).d("Change refresh settings to $value minutes")
        }
    override fun onAttach() {
        // Cancels any running timer first, so repeated onAttach calls never leave two intervals
        // firing.
        subscription?.unsubscribe()
        subscription = Observable.interval(refreshTime.time().toLong(), TimeUnit.MINUTES, ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // Any error ends the subscription after being logged, and no further ticks
                    // arrive until onAttach or reset runs again.
                    Timber.tag(TAG).d("Triggering refresh ($refreshTime)")
                    listeners.forEach { it.onRefreshTimeout() }
                },
                { Timber.e(it, "Error trying to refresh") }
            )
    }
    override fun onDetach() {
        subscription?.unsubscribe()
    }
    override fun reset() {
        onDetach()
        onAttach()
    }
    companion object {
        private const val TAG = "REFRESH_SERVICE"
    }
}
