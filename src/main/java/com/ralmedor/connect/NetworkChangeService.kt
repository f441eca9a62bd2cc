/*
 * Declares a connectivity monitor that components attach to and detach from. Registered listeners
 * hear when the network becomes available, becomes available after a long time, or becomes
 * unavailable. Each callback receives the previous network state.
 */
package com.ralmedor.connect

/**
 * Notifies registered [Listener]s about network connectivity changes.
 */
interface NetworkChangeService {
    interface Listener {
        fun onNetworkAvailableAfterLongTime(oldNetworkState: Boolean)
        fun onNetworkAvailable(oldNetworkState: Boolean)
        fun onNetworkUnavailable(oldNetworkState: Boolean, lastKnownAvailableConnectionMinutesAgo: Int)
    }
    fun isNetworkAvailable(): Boolean
    fun onAttach()
    fun onDetach()

    fun register(listener: Listener)

    fun unregister(listener: Listener)
}
