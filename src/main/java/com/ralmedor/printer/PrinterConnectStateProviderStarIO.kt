/*
 * Turns the manager's connection callbacks into an Rx stream. A BehaviorSubject keeps the latest
 * state, starting at DISCONNECTED. connect pushes null, so states() shows nothing until a callback
 * or the uninitialized fallback answers.
 */
package com.ralmedor.printer

import com.starmicronics.starioextension.IConnectionCallback
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Receives the manager's connection callbacks and keeps the latest state; null while a connection
 * is being opened.
 */
class PrinterConnectStateProviderStarIO(private val printerManagerProvider: PrinterManagerProvider) : IConnectionCallback {

    enum class PrinterConnectResult { CONNECTED, DISCONNECTED }

    private val state = BehaviorSubject.create<PrinterConnectResult?>(PrinterConnectResult.DISCONNECTED)

    fun connect() {
        state.onNext(null)
        printerManagerProvider.connect(this)
        // An uninitialized manager answers nothing.
        if (!printerManagerProvider.isInitialized) state.onNext(PrinterConnectResult.DISCONNECTED)
    }

    fun disconnect() {
        printerManagerProvider.disconnect(this)
        // Same fallback as in connect: without a manager no callback comes.
        if (!printerManagerProvider.isInitialized) state.onNext(PrinterConnectResult.DISCONNECTED)
    }

    /**
     * Null marks a pending connect and is filtered out, so subscribers see only real results.
     */
    fun states(): Observable<PrinterConnectResult> = state.filter { it != null }.map { it!! }

    override fun onConnected(connected: Boolean, resultCode: Int) {
        state.onNext(if (connected) PrinterConnectResult.CONNECTED else PrinterConnectResult.DISCONNECTED)
    }

    override fun onDisconnected() {
        state.onNext(PrinterConnectResult.DISCONNECTED)
    }
}
