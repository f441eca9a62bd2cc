package com.ralmedor.connect

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.ralmedor.connect.ui.core.component.BluetoothChangeInteractorAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothChangeTest {

    @Test
    fun adapterStateBroadcastsReachTheWatchersListenerOncePerChange() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setState(BluetoothAdapter.STATE_OFF)
        val interactor = BluetoothChangeInteractorAndroid(context)
        val watcher = BluetoothChangeWatcher(interactor, Schedulers.immediate(), Schedulers.immediate())
        val heard = mutableListOf<String>()
        watcher.register(object : BluetoothChangeWatcher.Listener {
            override fun onBluetoothAvailable() { heard += "on" }
            override fun onBluetoothUnavailable() { heard += "off" }
        })
        interactor.onAttach()
        watcher.onAttach()

        for (state in listOf(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_OFF)) {
            context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("off", "on", "off"), heard)
    }
}
