/*
 * Contract for selecting the printer to use and for disconnecting from it, each delivered as a
 * Single.
 */
package com.ralmedor.printer

import com.ralmedor.printer.entities.Printer
import com.ralmedor.printer.entities.PrinterProviderError
import rx.Single

interface PrinterProvider {

    @Throws(PrinterProviderError::class)
    fun selectAttachedPrinter(): Single<Printer>

    fun disconnect(): Single<Boolean>
}
