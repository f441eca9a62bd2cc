package com.ralmedor.connect

import rx.Observable

/**
 * Let an Android component attach and detach to network change broadcasts via [onAttach]/[onDetach].
 */
interface NetworkChangeInteractor {
    fun onAttach()
    fun onDetach()
    val stateChangeSubject: Observable<Boolean>

    /**
     * Check if state has changed since [onAttach] is called.
     */
    fun recheck()
    /**
     * A callback form of network change events, given whether the network is available.
     */
    interface BroadcastListener {
        fun onNetworkStateChange(isNetworkAvailable: Boolean)
    }
}
