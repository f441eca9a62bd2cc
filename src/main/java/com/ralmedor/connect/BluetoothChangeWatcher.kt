/*
 * Relays Bluetooth availability from the interactor to registered listeners on the UI scheduler,
 * skipping repeats of the last delivered state. onAttach starts the subscription; onDetach stops
 * it and resets the state.
 */
package com.ralmedor.connect

import rx.Scheduler
import rx.Subscription
import rx.internal.util.RxRingBuffer

class BluetoothChangeWatcher(
    private val bluetoothChangeInteractor: BluetoothChangeInteractor,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val buffer: Int = RxRingBuffer.SIZE
) {

    interface Listener {
        fun onBluetoothAvailable()
        fun onBluetoothUnavailable()
    }

    private var subscription: Subscription? = null
    private val listeners = mutableListOf<Listener>()
    /**
     * Null means nothing delivered yet, so the first event always goes out.
     */
    private var lastState: Boolean? = null

    fun onAttach() {
        subscription = bluetoothChangeInteractor.stateChangeSubject
            .onBackpressureLatest()// drop in case of pauses
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler, buffer)
            .subscribe { state ->
                val delivered = lastState
                // The state read before the loop is compared for every listener. If no listeners
                // are registered, lastState stays unchanged, so the same state is delivered once
                // one registers. Example: lastState null, true arrives, every listener gets
                // onBluetoothAvailable; a second true is skipped.
                listeners.forEach {
                    if (delivered == null || delivered != state) {
                        if (state!!) it.onBluetoothAvailable() else it.onBluetoothUnavailable()
                        lastState = state
                    }
                }
            }
    }

    fun onDetach() {
        subscription?.unsubscribe()
        // Reset so the next onAttach re-delivers the current state even if unchanged.
        lastState = null
    }

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }
}
