/*
 * Wraps ConnectApi calls for point-of-sale cash movements, POS status, day closing and reports,
 * and turns raw responses into domain entities. Deposits and withdrawals share one
 * venue-transaction endpoint and differ only in the sign of the amount. Status and daily report
 * amounts are built with the session's currency unit. getDailyReport reads the session from
 * sessionRepository itself, so a session must already be set there. Settlement report PDFs are
 * kept on disk and downloaded only when no file of the expected name exists yet.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.DailyReport
import com.ralmedor.connect.data.storage.entities.PosStatus
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.storage.entities.request.CloseDayRequest
import com.ralmedor.connect.data.storage.entities.request.VenueTransactionRequest
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.data.storage.entities.response.TssOperationId
import com.ralmedor.connect.util.FileUtils
import org.joda.time.LocalDate
import rx.Observable
import rx.Single
import timber.log.Timber
import java.io.File
import java.io.IOException

class PosRepositoryImpl(
    val api: ConnectApi,
    val sessionRepository: SessionRepository,
    private val fileUtils: FileUtils
) : PosRepository {

    companion object {
        /**
         * Together with the separator and date, builds report file names, e.g. venue 42 gives
         * settlement_report_<yyyy-MM-dd>_42.pdf.
         */
        const val REPORT_FILE_PREFIX = "settlement_report_"
        const val REPORT_FILE_SEPARATOR = "_"
    }

    override fun deposit(
        session: Session,
        price: Price,
        notes: String,
        operationId: TssOperationId?
    ) = if (price.amount > 0) {
        api.doVenueTransaction(session.venueId, VenueTransactionRequest(price.amount, notes,
                operationId))
            .map { VenueTransactionReceipt.from(it) }
    } else {
        error("deposit price must be above zero")
    }

    override fun withdrawal(
        session: Session,
        price: Price,
        notes: String,
        operationId: TssOperationId?
    ) = if (price.amount > 0) {
        // The amount is negated so the same endpoint records money leaving, e.g. a price of 500 is
        // sent as -500.
        api.doVenueTransaction(session.venueId, VenueTransactionRequest(-price.amount, notes,
                operationId))
            .map { VenueTransactionReceipt.from(it) }
    } else {
        error("withdrawal price must be above zero")
    }

    /**
     * Only FULL POS venues may query status; any other POS type throws synchronously instead of
     * returning a failed Single.
     */
    override fun getPosStatus(session: Session): Single<PosStatus> =
        if (session.venue.posType != Venue.PosType.FULL) {
            error("Check if day is open should be available only for pos full venues")
        } else {
            api.getPosStatus(session.venueId).map {
                // The raw response is paired with the user's currency unit so amounts display in
                // the venue's currency.
                PosStatus(it, session.userSettings.currencyInfo.currencyUnit)
            }
        }

    override fun closeDay(venueId: Long, date: LocalDate, cashInDrawer: Price) =
        api.closeDay(venueId, CloseDayRequest(date.toString("yyyy-MM-dd"), cashInDrawer.amount))

    override fun getDailyReport(date: LocalDate): Observable<DailyReport> {
        val session = sessionRepository.session
        return api.getPosDailyReport(session.venueId, date.toString("yyyy-MM-dd")).map {
            DailyReport.from(it, session.userSettings.currencyInfo.currencyUnit)
        }
    }

    override fun settlementReport(
        venueId: Long,
        date: LocalDate
    ): Single<File> {
        val fileName = REPORT_FILE_PREFIX + date.toString("yyyy-MM-dd") + REPORT_FILE_SEPARATOR +
                venueId + ".pdf"
        // The cache lookup uses this directory under the app's files dir plus a zenrito subfolder.
        val path = fileUtils.getFilesDir().toString() + File.separator + "zenrito" +
                File.separator

        // A report already downloaded for this venue and day is reused
        val file = File(path + fileName)
        return if (file.exists()) {
            Timber.tag("SETTLEMENT_REPORT").d("Opening cached settlement report: " + path +
                    fileName)
            Single.just(file)
        } else {
            // Only reached on a cache miss; the response body is streamed to a new file and that
            // file is emitted.
            api.getSettlementReport(venueId, date.toString("yyyy-MM-dd")).flatMap { response ->
                try {
                    val fileOut = fileUtils.createFile(fileName)
                    Timber.tag("SETTLEMENT_REPORT").d("Fetching new settlement report: " +
                            fileName + " / " + path)
                    Single.just(fileUtils.streamToFile(fileOut, response.byteStream()))
                } catch (e: IOException) {
                    // IOException from creating or writing the file becomes a Single error, so
                    // subscribers get it through onError.
                    Single.error(e)
                }
            }
        }
    }
}
