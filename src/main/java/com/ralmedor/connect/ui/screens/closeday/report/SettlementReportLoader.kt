/*
 * Drives the close-day report screen. Each public action asks SettlementReportInteractor for the
 * report, runs the work on ioScheduler and switches to uiScheduler. It wraps the work in the
 * view's progress indicator and sends the result to the view, the PDF launcher or the printer.
 * Errors are routed to the view's no-permissions state, to printer error handling or to
 * ErrorPresenter. Every action first unsubscribes earlier subscriptions and records its own in a
 * shared list. onDetach cancels and empties that list, so view callbacks stop once the screen is
 * gone.
 */
package com.ralmedor.connect.ui.screens.closeday.report

import android.graphics.Bitmap
import com.ralmedor.connect.NoPermissionsException
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.printer.PrinterErrorToCallbackResolver
import com.ralmedor.printer.PrinterService
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Single
import rx.Subscription

class SettlementReportLoader(
  private val view: ViewProvider<out View?>,
  private val settlementReportInteractor: SettlementReportInteractor,
  private val printerService: PrinterService,
  private val errorPresenter: ErrorPresenter,
  private val printerErrorToCallbackResolver: PrinterErrorToCallbackResolver,
  private val externalServiceLauncher: ExternalServiceLauncher,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) {

  interface View {
    fun showReport(reportAsBitmap: Bitmap)
    fun showNoPermissions()
    fun showProgress()
    fun hideProgress()
  }

  /**
   * Holds live subscriptions from all three actions. Only onDetach empties the list, so the
   * actions unsubscribe old entries without removing them.
   */
  private val subscriptions: MutableList<Subscription> = mutableListOf()

  fun onAttach() {}

  fun onDetach() {
    subscriptions.forEach { it.unsubscribe() }
    subscriptions.clear()
  }

  fun loadSettlementReport(closedDate: LocalDate) {
    // Cancels any report load, open or print still running, so only the newest request updates the
    // view.
    subscriptions.forEach { it.unsubscribe() }

    settlementReportInteractor.settlementReportAsBitmap(closedDate, ioScheduler)?.let {
      it.subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { view.get()?.showProgress() }
        .doAfterTerminate { view.get()?.hideProgress() }
        .subscribe({ view.get()?.showReport(it) },
          {
            // Permission failures get their own view state; all other errors go to the shared
            // error presenter.
            if (it is NoPermissionsException) {
              view.get()?.showNoPermissions()
            } else {
              errorPresenter.showError(it)
            }
          }).let { subscriptions.add(it) }
    }
  }

  fun openSettlementReport(closedDate: LocalDate) {
    subscriptions.forEach { it.unsubscribe() }

    settlementReportInteractor.settlementReportAsFile(closedDate, ioScheduler)?.let {
      it.subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          view.get()?.showProgress()
        }
        .doAfterTerminate { view.get()?.hideProgress() }
        .subscribe({ externalServiceLauncher.openPdf(it) },
          {
            if (it is NoPermissionsException) {
              view.get()?.showNoPermissions()
            } else {
              errorPresenter.showError(it)
            }
          })
        .let { subscriptions.add(it) }
    }

  }

  fun printSettlementReport(closedDate: LocalDate, costCorrection: CloseDayResponse.CashCorrection?) {
    subscriptions.forEach { it.unsubscribe() }

    settlementReportInteractor.settlementReportAsFile(closedDate, ioScheduler)?.let { settlement ->
      settlement.subscribeOn(ioScheduler)
        .flatMap { file -> printerService.printFileStream(file) }
        .flatMap {
          // Prints the cash correction receipt after the report, when there is one
          when {
            // The report file prints first. Only if a cash correction exists is its receipt
            // fetched and printed raw. The Boolean only records whether the second print ran, and
            // the empty success handler ignores it.
            costCorrection != null -> settlementReportInteractor.costCorrectionAsByteStream(costCorrection.receiptUri)
              .flatMap { bytes -> printerService.printRawStream(bytes) }
              .flatMap { Single.just(true) }

            else -> Single.just(false)
          }
        }
        .observeOn(uiScheduler)
        .doOnSubscribe {
          view.get()?.showProgress()
        }
        .doAfterTerminate { view.get()?.hideProgress() }
        .subscribe({ }, {
          when {
            // Printer errors are tested first, so the resolver gets them before the permission or
            // generic branches are considered.
            printerErrorToCallbackResolver.isPrinterError(it) -> printerErrorToCallbackResolver.handlePrinterErrors(it)
            it is NoPermissionsException -> view.get()?.showNoPermissions()
            else -> errorPresenter.showError(it)
          }
        }).let { subscriptions.add(it) }
    }

  }


}
