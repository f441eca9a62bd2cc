/*
 * Defines the transaction summary screen: its layout, enter and exit animations, a tracking event,
 * and a Dagger component that hands the screen's instance bundler to the presenter. The bundler
 * holds the TransactionSummaryData given to the constructor. When the view loads, the presenter
 * reads that data to build the toolbar title. It then attaches a ReceiptLoader and, if auto-print
 * is enabled, prints the receipt at the data's receipt URI. The loader is detached in dropView, so
 * every onLoad pairs with a later onDetach.
 */
package com.ralmedor.connect.ui.screens.summary

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerTransactionSummaryScreen
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter

import dagger.Provides

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_transaction_summary)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out)
class TransactionSummaryScreen : Screen<ActivityComponent, InstanceBundlerTransactionSummaryScreen> {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionSummaryScreen> = object : Screen.ScreenCreator<TransactionSummaryScreen>() {
      // Parcel restoration goes through the no-arg constructor and reads nothing from the source
      // parcel here.
      override fun doCreateFromParcel(source: Parcel) = TransactionSummaryScreen()
      override fun newArray(size: Int) = arrayOfNulls<TransactionSummaryScreen>(size)
    }
  }

  override fun getScreenEvent(): Any = TrackerScreen.TransactionSummary

  /**
   * The summary data is wrapped in the bundler, which the Module later provides to the Presenter
   * for injection.
   */
  constructor(receiptSummaryData: TransactionSummaryData) : super() {
    initInstanceBundler(InstanceBundlerTransactionSummaryScreen(receiptSummaryData))
  }

  @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
  interface Component : AppDependencies {
    fun inject(view: TransactionSummaryLayout)
  }

  @dagger.Module
  inner class Module {
    @Provides
    fun providesInstanceBundler(): InstanceBundlerTransactionSummaryScreen = instanceBundler()
  }

  override fun createComponent(parent: ActivityComponent): Any {
    // Each call builds a new component from the parent ActivityComponent and a Module bound to
    // this screen.
    return DaggerTransactionSummaryScreen_Component.builder()
      .activityComponent(parent)
      .module(Module())
      .build()
  }

  class Presenter @Inject constructor(
    receiptRepository: ReceiptRepository,
    printerService: PrinterService,
    sessionRepository: SessionRepository,
    externalServiceLauncher: ExternalServiceLauncher,
    errorsPresenter: ErrorDialogPresenter,
    printerServiceErrorReporter: PrinterServiceErrorReporter,
    printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
    appPermissions: AppPermissions,
    toaster: Toaster,
    private val toolbar: ToolbarPresenter,
    private val instanceBundler: InstanceBundlerTransactionSummaryScreen,
    private val autoPrintPersistence: AutoPrintPersistence
    ) : BetterViewPresenter<TransactionSummaryLayout>() {

    /**
     * The provider reads the presenter's view each time it is asked rather than capturing one, so
     * it can return null when no view is attached. Loading runs on the io scheduler and results
     * come back on the Android main thread.
     */
    private val receiptLoader = ReceiptLoader(
        object : ViewProvider<ReceiptLoader.View> {
          override fun get(): ReceiptLoader.View? = view
        },
        appPermissions,
        receiptRepository,
        printerService,
        sessionRepository,
        externalServiceLauncher,
        errorsPresenter,
        toaster,
        printerServiceErrorReporter,
        printerServiceErrorMessageProvider,
        Schedulers.io(),
        AndroidSchedulers.mainThread()
    )

    // toolbar title
    val receiptSummaryActionByType: String by lazy {
      // Lazy, so this is evaluated on first access, which happens in onLoad while a view is
      // attached. For UNKNOWN the value is an empty string, and the title is formatted with that
      // empty argument.
      when (instanceBundler.transactionSummary.summaryType) {
        TransactionSummaryType.WITHDRAWAL -> view.context.getString(R.string.transaction_summary_withdrawal)
        TransactionSummaryType.DEPOSIT -> view.context.getString(R.string.transaction_summary_deposit)
        TransactionSummaryType.UNKNOWN -> ""
      }
    }

    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      // Reset first so toolbar settings left by a previous screen are cleared before the X icon
      // and new config are applied.
      toolbar.resetToDefault()
      toolbar.setIconState(MaterialMenuDrawable.IconState.X)

      val summaryTitle = view.context.getString(lib.com.ralmedor.connect.R.string.transaction_summary_screen_title, receiptSummaryActionByType)
      toolbar.setConfig(ToolbarPresenter.Config(summaryTitle)
          .navigationAction { navigateBack() })

      // The loader is attached before the auto-print call below, which goes through it.
      receiptLoader.onAttach()

      if (autoPrintPersistence.isAutoPrintEnabled) printReceipt(instanceBundler.transactionSummary.receiptUri)
    }

    /**
     * No-op handler passed to the auto-print call, so print errors are not handled at this level.
     */
    private object IgnoreErrorAction : (Throwable) -> Unit {
      override fun invoke(error: Throwable) {
      }
    }

    private object EmptyCompletionAction : () -> Unit {
      override fun invoke() {
      }
    }

    fun printReceipt(receiptUri: String) {
      // Completion and error callbacks are both no-ops; the false flag is passed unchanged to the
      // loader.
      receiptLoader.printDirectReceiptFromReceiptUri(receiptUri, false, EmptyCompletionAction, IgnoreErrorAction)
    }

    private fun navigateBack() {
      // When flow is null the safe call skips navigation.
      flow?.goBack()
    }

    override fun dropView(view: TransactionSummaryLayout?) {
      // Detaching before super.dropView lets the loader stop its work while the view is still set.
      receiptLoader.onDetach()
      super.dropView(view)
    }
  }

  // Used when the screen is restored from a parcel
  constructor() : this(TransactionSummaryData.DEFAULT) {
    // This delegates first with TransactionSummaryData.DEFAULT, then replaces that bundler with a
    // no-argument one.
    initInstanceBundler(InstanceBundlerTransactionSummaryScreen())
  }
}
