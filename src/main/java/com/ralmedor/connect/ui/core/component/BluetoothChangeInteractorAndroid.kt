/*
 * Publishes whether the device's Bluetooth adapter is switched on, through a BehaviorSubject that
 * starts with the state read at construction. onAttach registers a receiver for adapter state
 * broadcasts on the application context, and the receiver reports through the listener, which
 * pushes each new value into the subject. onDetach unregisters it, and recheck pushes a freshly
 * read state on demand.
 */
package com.ralmedor.connect.ui.core.component

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import com.ralmedor.connect.BluetoothChangeInteractor
import rx.subjects.BehaviorSubject
import timber.log.Timber

class BluetoothChangeInteractorAndroid(private val context: Context) : BluetoothChangeInteractor {

    /**
     * Seeded at construction so a new subscriber gets the current state at once, before any
     * broadcast arrives.
     */
    override val stateChangeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(isBluetoothAvailable(context))

    private val broadcastListener: BluetoothChangeInteractor.BroadcastListener = object : BluetoothChangeInteractor.BroadcastListener {
        override fun onBluetoothStateChange(isBluetoothAvailable: Boolean) {
            stateChangeSubject.onNext(isBluetoothAvailable)
        }
    }

    private val receiver = BluetoothChangeReceiver(broadcastListener)

    override fun onAttach() {
        context.applicationContext.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        Timber.tag("BLUETOOTH").d("Register bluetooth broadcast receiver")
    }

    override fun onDetach() {
        try {
            context.applicationContext.unregisterReceiver(receiver)
            Timber.tag("BLUETOOTH").d("Unregister bluetooth broadcast receiver")
        } catch (e: IllegalArgumentException) {
            Timber.tag("BLUETOOTH").e(e, "Unregister bluetooth broadcast receiver")
        }
    }

    override fun recheck() {
        stateChangeSubject.onNext(isBluetoothAvailable(context))
    }

    companion object {
        fun isBluetoothAvailable(context: Context): Boolean {
            val bluetoothAdapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            // A missing BluetoothManager or adapter gives false, and only STATE_ON counts, so a
            // turning-on or turning-off adapter also reads as false.
            return bluetoothAdapter != null && bluetoothAdapter.state == BluetoothAdapter.STATE_ON
        }
    }
}
