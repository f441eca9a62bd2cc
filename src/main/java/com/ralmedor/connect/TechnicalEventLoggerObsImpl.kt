/*
 * Logs technical events for a venue through the repository and refuses to log until a venue id is
 * set. The value -1 marks the unset state. While it holds, each log method returns an error
 * Observable carrying an IllegalStateException and does not call the repository.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.repository.TechnicalEventLogRepository
import com.ralmedor.printer.TechnicalEventLoggerObs
import rx.Observable

class TechnicalEventLoggerObsImpl(private val repository: TechnicalEventLogRepository) : TechnicalEventLoggerObs {
    private var venueId = -1L

    /**
     * Any value other than -1 enables logging, and passing -1 turns it back off.
     */
    override fun setVenueId(venueId: Long) {
        this.venueId = venueId
    }

    override fun logCheckoutAbortEvent(): Observable<Void> {
        return when(this.venueId == -1L) {
            true -> Observable.error(IllegalStateException("Technical event log error: venueId is not set"))
            false -> repository.logCheckoutAborted(this.venueId)
        }
    }

    override fun logPrinterError(errorMessage: String): Observable<Void> {
        return when(this.venueId == -1L) {
            true -> Observable.error(IllegalStateException("Technical event log error: venueId is not set"))
            false -> repository.logPrinterError(this.venueId, errorMessage)
        }
    }
}
