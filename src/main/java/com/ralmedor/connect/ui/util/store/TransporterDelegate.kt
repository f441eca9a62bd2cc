package com.ralmedor.connect.ui.util.store

import rx.Single

/**
 * Handles what the remote side sends: calls answered through a Single, and events.
 */
interface TransporterDelegate {
    fun onRemoteCall(name: String, data: Any?): Single<Any>
    fun onRemoteEvent(name: String, data: Any?)
}
