/*
 * Declares logging of printer errors and checkout aborts as RxJava Observables, plus a venue id
 * setter.
 */
package com.ralmedor.printer

import rx.Observable

interface TechnicalEventLoggerObs {
    fun logPrinterError(errorMessage: String) : Observable<Void>
    fun logCheckoutAbortEvent() : Observable<Void>
    fun setVenueId(venueId: Long)
}
