/*
 * Turns connectivity broadcasts into a stream of booleans. The receiver reports each change
 * through the listener, which pushes it into a BehaviorSubject that subscribers read. The receiver
 * is registered on the application context in onAttach and removed in onDetach, and recheck pushes
 * a fresh reading on demand.
 */
package com.ralmedor.connect.util

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.ralmedor.connect.NetworkChangeInteractor
import com.ralmedor.connect.ui.core.component.NetworkChangeReceiver
import rx.subjects.BehaviorSubject
import timber.log.Timber

class NetworkChangeInteractorImpl(private val context: Context) : NetworkChangeInteractor {

    /**
     * Starts as true, so subscribers see the network as available until the first broadcast or
     * recheck. New subscribers get the latest value at once.
     */
    override val stateChangeSubject = BehaviorSubject.create(true)

    private val broadcastListener = object : NetworkChangeInteractor.BroadcastListener {

        override fun onNetworkStateChange(isNetworkAvailable: Boolean) {
            stateChangeSubject.onNext(isNetworkAvailable)
        }
    }

    private val networkChangeReceiver = NetworkChangeReceiver(broadcastListener)

    override fun onAttach() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.applicationContext.registerReceiver(networkChangeReceiver, filter)
        Timber.tag("NETWORK_CHANGE").d("Register network change broadcast receiver")
    }

    override fun onDetach() {
        try {
            context.applicationContext.unregisterReceiver(networkChangeReceiver)
            Timber.tag("NETWORK_CHANGE").d("Unregister network change broadcast receiver")
        } catch (e: IllegalArgumentException) {
            Timber.tag("NETWORK_CHANGE").e(e, "Unregister network change broadcast receiver")
        }
    }

    override fun recheck() {
        stateChangeSubject.onNext(isNetworkAvailable(context))
    }

    companion object {

        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // A network that is still connecting already counts as available; no active network
            // gives false.
            return activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting
        }
    }
}
