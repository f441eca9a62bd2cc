/*
 * Answers both printer queries on Android. Printers come from a StarIO search of Bluetooth ports.
 * Bluetooth counts as attached only when the system adapter exists and reports STATE_ON.
 */
package com.ralmedor.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.starmicronics.stario.StarIOPort
import com.ralmedor.printer.entities.Printer
import rx.Observable
import rx.Single

class PrinterInteractorStarIO(private val context: Context): PrinterInteractor {

    /**
     * The Bluetooth search runs on subscription, not when this method is called. No matches give
     * an empty list, not an error.
     */
    override fun allPairedPrinters(): Single<List<Printer>> = Observable.defer<Printer> {
        // Each port info found maps to one Printer of port name and MAC address, and toList
        // gathers them into the one emitted list.
        with(StarIOPort.searchPrinter("BT:", context)) {
            Observable.from(this)
                    .map { portInfo -> Printer(portInfo.portName, portInfo.macAddress) }
        }
    }.toList().toSingle()

    @SuppressLint("NewApi", "MissingPermission")
    override fun isBluetoothAttached(): Single<Boolean> {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager?.adapter
        // The adapter state is read once, when this method is called, so every subscriber to the
        // returned Single sees that same value.
        return Single.just(bluetoothAdapter != null && bluetoothAdapter.state == BluetoothAdapter.STATE_ON)
    }
}
