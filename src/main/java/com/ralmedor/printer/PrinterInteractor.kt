/*
 * Reactive queries for paired Bluetooth printers and for whether Bluetooth is on.
 */
package com.ralmedor.printer

import com.ralmedor.printer.entities.Printer
import rx.Single

interface PrinterInteractor {
    fun allPairedPrinters(): Single<List<Printer>>
    fun isBluetoothAttached(): Single<Boolean>
}
