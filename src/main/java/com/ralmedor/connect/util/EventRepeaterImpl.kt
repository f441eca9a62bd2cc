/*
 * Times ticks on the I/O scheduler and calls the listener on the UI scheduler every given number
 * of minutes. This repeats until stopped or restarted.
 */
package com.ralmedor.connect.util

import rx.Scheduler
import rx.Subscription
import rx.Observable
import java.util.concurrent.TimeUnit

class EventRepeaterImpl(private val listener : EventRepeater.Listener,
                        private val ioScheduler : Scheduler,
                        private val uiScheduler : Scheduler) : EventRepeater {

    private val subscriptions : MutableList<Subscription> = ArrayList()

    override fun repeatWithIn(minutes : Long) {
        // Stopping first keeps at most one timer active. For example, repeatWithIn(5) fires at 5,
        // 10 and 15 minutes, with no immediate call.
        repeatStop()
        val subscription = Observable.interval(minutes, TimeUnit.MINUTES, ioScheduler)
                .observeOn(uiScheduler)
                .subscribe { tick -> listener.onEventRepeat() }
        subscriptions.add(subscription)
    }

    override fun repeatStop() {
        subscriptions.forEach { subscription -> subscription.unsubscribe() }
        subscriptions.clear()
    }
}
