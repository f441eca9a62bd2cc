/*
 * Sends objects to the default greenrobot EventBus, either on the caller's thread or scheduled on
 * the UI scheduler. It keeps the subscriptions of scheduled posts so they can be cancelled.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.repository.EventBusInteractor
import de.greenrobot.event.EventBus
import rx.Completable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class EventBusInteractorImpl(
        private val ioScheduler : Scheduler,
        private val uiScheduler : Scheduler
) : EventBusInteractor{

    private val subscriptions = mutableListOf<Subscription>()

    override fun post(anyObject : Any) {
        // Posts on the calling thread, with no logging.
        EventBus.getDefault().post(anyObject)
    }

    override fun postOnUi(anyObject : Any) {
        // The post runs on uiScheduler. On success the event is logged; a failure is logged under
        // the same tag and never reaches the caller.
        val observable = Completable.fromAction { postToBus(anyObject) }
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)


        val subscription = observable.subscribe(
                { logSending(anyObject) },
                { e ->
                    Timber.tag("EVENTBUS").e(e, "Failure seding event $anyObject")
                }
        )
        // Dropping finished subscriptions first keeps the list from growing with every post.
        subscriptions.removeAll { it.isUnsubscribed }
        subscriptions.add(subscription)
    }

    private fun logSending(anyObject : Any) {
        Timber.tag("EVENTBUS").d("Sending $anyObject")
    }

    override fun onDetach() {
        // Cancelling here drops any UI posts that have not run yet.
        subscriptions.forEach {
            it.unsubscribe()
        }
        subscriptions.clear()
    }

    override fun onAttach() {

    }

    companion object {
        private fun postToBus(anyObject : Any) {
            EventBus.getDefault().post(anyObject)
        }
    }
}
