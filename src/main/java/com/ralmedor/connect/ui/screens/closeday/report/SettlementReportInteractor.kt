/*
 * Builds the day's settlement report as RxJava Singles. The current session is fetched first, and
 * its venue id keys the report request to PosRepository. The resulting file can then be decoded
 * into a bitmap by FileIOInteractor. The cash correction receipt is fetched the same way, by venue
 * id plus receipt URI, from ReceiptRepository.
 */
package com.ralmedor.connect.ui.screens.closeday.report

import android.graphics.Bitmap
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.FileIOInteractor
import com.ralmedor.connect.NoPermissionsException
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import java.io.File
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Single

class SettlementReportInteractor(
  private val appPermissions: AppPermissions,
  private val sessionRepository: SessionRepository,
  private val posRepository: PosRepository,
  private val fileIOInteractor: FileIOInteractor,
  private val receiptRepository: ReceiptRepository
) {

  @Throws(NoPermissionsException::class)
  fun settlementReportAsBitmap(
    closedDate: LocalDate,
    permissionsScheduler: Scheduler
  ): Single<Bitmap>? {
    // The bitmap comes from the same report file, so this path depends on settlementReportAsFile
    // for the session lookup and the report request.
    return settlementReportAsFile(closedDate, permissionsScheduler)?.flatMap { file ->
      fileIOInteractor.bitmapFromFile(file)
    }
  }

  @Throws(NoPermissionsException::class)
  fun settlementReportAsFile(closedDate: LocalDate, permissionsScheduler: Scheduler): Single<File>? {
    return sessionRepository.fetchSession().toSingle().flatMap { session ->
      posRepository.settlementReport(session.venue.id, closedDate)
    }

  }

  /**
   * The stream type is whatever fetchReceiptMpop returns; the loader passes it straight to the
   * printer's printRawStream.
   */
  fun costCorrectionAsByteStream(receiptUri: String) =
    sessionRepository.fetchSession()
      .toSingle()
      .flatMap { receiptRepository.fetchReceiptMpop(it.venue.id, receiptUri) }
}
