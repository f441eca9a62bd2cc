/*
 * Forwards every broadcast it receives to the listener as a network-availability flag, read fresh
 * through NetworkChangeInteractorImpl.isNetworkAvailable rather than from the intent.
 */
package com.ralmedor.connect.ui.core.component

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralmedor.connect.NetworkChangeInteractor
import com.ralmedor.connect.util.NetworkChangeInteractorImpl

class NetworkChangeReceiver(private val broadcastListener: NetworkChangeInteractor.BroadcastListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        broadcastListener.onNetworkStateChange(NetworkChangeInteractorImpl.isNetworkAvailable(context))
    }
}
