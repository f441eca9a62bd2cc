/*
 * Provider that needs no hardware: selection always yields a printer with a fixed port and
 * address, disconnect always reports true, and no Bluetooth checks run.
 */
package com.ralmedor.printer

import com.ralmedor.printer.entities.Printer
import com.ralmedor.printer.entities.PrinterProviderError
import rx.Single

class PrinterProviderFake: PrinterProvider {
    @Throws(PrinterProviderError::class)
    override fun selectAttachedPrinter(): Single<Printer> {
        return Single.just(Printer("fake_port", "fake_address"))
    }

    override fun disconnect(): Single<Boolean> {
        return Single.just(true)
    }
}
