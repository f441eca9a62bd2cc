/*
 * Contract for reporting technical events per venue, a checkout abort or a printer error, each as
 * an Observable<Void>.
 */
package com.ralmedor.connect.data.repository

import rx.Observable

@Suppress("UnnecessaryAbstractClass")
interface TechnicalEventLogRepository {

    fun logCheckoutAborted(venueId: Long): Observable<Void>

    fun logPrinterError(venueId: Long, errorMessage: String): Observable<Void>
}
