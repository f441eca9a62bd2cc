/*
 * Turns a stream of connectivity statuses into indicator states for the UI. Offline shows
 * Disconnected and cancels any pending reset. Connected shows Connected and schedules a None three
 * seconds later, which is sent through stateEvents and merged into the output. The mapping runs
 * once per collector, but all collectors share the single pending job field.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal class NetworkIndicatorManager(
    private val scope: CoroutineScope,
    flow: Flow<NetworkConnectivityStatus>,
) {
    /**
     * Has no replay or buffer, so the delayed None reaches only the collectors that are active
     * when it is emitted.
     */
    private val stateEvents = MutableSharedFlow<NetworkIndicatorState>()

    // Leading Connected statuses are skipped so no indicator shows until the network changes
    private val stateFlow = merge(
        flow.dropWhile { it == NetworkConnectivityStatus.Connected }.map {
            when (it) {
                NetworkConnectivityStatus.Offline -> {
                    cancelJob()
                    NetworkIndicatorState.Disconnected
                }
                NetworkConnectivityStatus.Connected -> {
                    startDelayedNone()
                    NetworkIndicatorState.Connected
                }
                // Unknown leaves any pending reset running.
                NetworkConnectivityStatus.Unknown -> {
                    NetworkIndicatorState.None
                }
            }
        },
        stateEvents,
    )

    private var job: Job? = null

    val flow: Flow<NetworkIndicatorState>
        get() = stateFlow

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    private fun startDelayedNone() {
        // Cancelling first means only the most recent Connected status schedules a reset.
        cancelJob()
        job = scope.launch {
            delay(DELAY_DURATION)
            stateEvents.emit(NetworkIndicatorState.None)
        }
    }

    enum class NetworkIndicatorState {
        None,
        Connected,
        Disconnected,
    }

    companion object {
        private const val DELAY_DURATION = 3_000L
    }
}
