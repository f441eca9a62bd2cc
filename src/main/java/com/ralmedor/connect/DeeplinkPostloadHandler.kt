/*
 * Queues incoming intents that at least one router recognizes, and sends them to every router only
 * once the main screen has loaded and the host is running. onMainAppScreenLoaded, onNewIntent,
 * onPause and onResume each update a flag or the queue and then call handleLifecycleChange, which
 * empties the queue only when both flags are true. Intents that arrive before loading or while
 * paused wait in arrival order. No shown code resets the data-ready flag, so after the first load
 * only pause and resume decide when intents are sent.
 */
package com.ralmedor.connect

import android.content.Intent
import com.ralmedor.connect.deeplinks.DeeplinkRouter
import timber.log.Timber
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Give it a list of deeplink handlers and tell it when data is loaded.
 */
class DeeplinkPostloadHandler(initialDeeplinkRouters: List<DeeplinkRouter>) {
    constructor(vararg initial: DeeplinkRouter) : this(initial.toList())

    private var routers: List<DeeplinkRouter> = initialDeeplinkRouters.toList()

    private var dataReady = AtomicBoolean(false)
    private var running = AtomicBoolean(false)
    /**
     * Holds accepted intents until both flags are true; dispatchIntents polls it empty.
     */
    private val pendingIntents: Queue<Intent> = ArrayDeque()

    /**
     * Ask if any router can handle the intent's action.
     */
    fun hasRouterForAction(action: String?): Boolean {
        // True when at least one router recognizes the action; a null action goes to the routers
        // unchanged.
        return routers.filter { it.isActionRecognizable(action) }.isNotEmpty()
    }

    private fun dispatchIntents(intents: Queue<Intent>) {
        while (!intents.isEmpty()) {
            val intent = intents.poll()
            // Each intent is offered to every router, not only the first match; each router
            // decides in handleIfEligible whether to act.
            routers.forEach { router ->
                router.handleIfEligible(intent.action, intent.dataString, intent.extras)
            }
        }
    }

    internal fun handleLifecycleChange(isDataReady: Boolean, isRunning: Boolean) {
        Timber.tag("DEBUG").d("Lifecycle change: Readyness: $isDataReady / Runningness: $isRunning")
        if (isDataReady && isRunning) {
            dispatchIntents(pendingIntents)
        }
    }

    fun onMainAppScreenLoaded() {
        dataReady.set(true)
        handleLifecycleChange(dataReady.get(), running.get())
    }

    fun onNewIntent(intent: Intent?) {
        // Null intents and intents that no router recognizes are dropped and never queued.
        if (intent != null && hasRouterForAction(intent.action)) {
            pendingIntents.offer(intent)
            handleLifecycleChange(dataReady.get(), running.get())
        }
    }

    fun onPause() {
        running.set(false)
        handleLifecycleChange(dataReady.get(), running.get())
    }

    fun onResume() {
        running.set(true)
        handleLifecycleChange(dataReady.get(), running.get())
    }
}
