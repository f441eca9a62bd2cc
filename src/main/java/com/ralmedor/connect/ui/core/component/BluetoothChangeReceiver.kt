/*
 * Turns Bluetooth adapter state broadcasts into a single yes-or-no availability callback for the
 * listener it is built with.
 */
package com.ralmedor.connect.ui.core.component

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralmedor.connect.BluetoothChangeInteractor

class BluetoothChangeReceiver(private val broadcastListener: BluetoothChangeInteractor.BroadcastListener) : BroadcastReceiver() {

    /**
     * Reports the adapter state that the broadcast carries; only STATE_ON counts as available.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra yields ERROR. Like the turning-on and turning-off states,
        // that is not STATE_ON, so the listener is told Bluetooth is unavailable.
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        broadcastListener.onBluetoothStateChange(state == BluetoothAdapter.STATE_ON)
    }
}
