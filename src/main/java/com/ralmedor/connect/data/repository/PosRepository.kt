/*
 * Contract for point-of-sale cash operations: reading POS status, recording deposits and
 * withdrawals, loading a daily report, closing a day with the counted cash, and producing a
 * settlement report as a File.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.DailyReport
import com.ralmedor.connect.data.storage.entities.PosStatus
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.data.storage.entities.response.TssOperationId
import org.joda.time.LocalDate
import rx.Observable
import rx.Single
import java.io.File

interface PosRepository {
    fun getPosStatus(session: Session): Single<PosStatus>
    /**
     * operationId is nullable, so a deposit can be requested without one; withdrawal takes the
     * same arguments.
     */
    fun deposit(
        session: Session,
        price: Price,
        notes: String,
        operationId: TssOperationId?
    ): Single<VenueTransactionReceipt>

    fun withdrawal(
        session: Session,
        price: Price,
        notes: String,
        operationId: TssOperationId?
    ): Single<VenueTransactionReceipt>

    /**
     * Unlike the other calls, this takes only a date, with no session or venue id.
     */
    fun getDailyReport(date: LocalDate): Observable<DailyReport>
    fun closeDay(venueId: Long, date: LocalDate, cashInDrawer: Price): Single<CloseDayResponse>
    fun settlementReport(venueId: Long, date: LocalDate): Single<File>
}
