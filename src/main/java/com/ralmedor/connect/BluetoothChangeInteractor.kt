/*
 * Contract for a Bluetooth availability source exposing a Boolean stream plus attach, detach and
 * recheck hooks.
 */
package com.ralmedor.connect

import rx.Observable

interface BluetoothChangeInteractor {

    interface BroadcastListener {
        fun onBluetoothStateChange(isBluetoothAvailable: Boolean)
    }

    val stateChangeSubject: Observable<Boolean>

    fun onAttach()

    fun onDetach()

    fun recheck()

}
