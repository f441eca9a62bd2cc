/*
 * Reports technical events by passing each call straight to ConnectApi with the venue id; a
 * printer error's message is wrapped in a PrinterErrorRequest body.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.request.PrinterErrorRequest
import rx.Observable

class TechnicalEventLogRepositoryImpl(
    private val api: ConnectApi,
) : TechnicalEventLogRepository {

    override fun logCheckoutAborted(venueId: Long): Observable<Void> {
        return api.logCheckoutAborted(venueId)
    }

    override fun logPrinterError(venueId: Long, errorMessage: String): Observable<Void> {
        return api.logPrinterError(
            contentType = contentType,
            venueId = venueId,
            printerError = PrinterErrorRequest(errorMessage),
        )
    }

    companion object {
        /**
         * Content type passed only with the printer error request.
         */
        private const val contentType = "application/json"
    }
}
