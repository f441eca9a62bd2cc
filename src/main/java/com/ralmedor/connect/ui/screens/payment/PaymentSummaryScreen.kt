/*
 * Shows the payment summary after a checkout and lets the user open or print its receipt. The
 * constructor packs the checkout values into an instance bundler. The Dagger module gives that
 * same bundler to the Presenter, so flags such as printReceiptCopy are read and written in one
 * place. The Presenter builds a ReceiptLoader, picks a PaymentSummaryLoader by POS type and sends
 * every print through it. onLoad attaches the receipt loader and dropView detaches it, so its work
 * is tied to the view's lifetime.
 */
package com.ralmedor.connect.ui.screens.payment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.ReceiptCopyReasonDialog
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.MenuActionFactory
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter

import dagger.Provides

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_payment_summary)
@Transition(value = [R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out])
class PaymentSummaryScreen: Screen<ActivityComponent, InstanceBundlerPaymentSummaryScreen> {

  /**
   * CREATOR builds screens through this constructor, so the bundler here starts without checkout
   * values.
   */
  constructor(): super() {
    initInstanceBundler(InstanceBundlerPaymentSummaryScreen())
  }

  /**
   * receiptUri, receiptCopyUri and tipWithdrawal may be null; everything else is required when a
   * checkout finishes.
   */
  constructor(
    channel: Channel, checkoutCalcOutput: CheckoutPaymentsCalculator.Output, receiptUri: String?,
    receiptCopyUri: String?, posType: Venue.PosType,
    tipWithdrawal: CheckoutResponse.TipWithdrawal?, redeemedVoucherTotal: Price,
    totalAmountPrepaid: Price
  ): super() {
    initInstanceBundler(
        InstanceBundlerPaymentSummaryScreen(
            channel = channel, checkoutCalcOutput = checkoutCalcOutput, receiptUri = receiptUri,
            receiptCopyUri = receiptCopyUri, posType = posType,
            tipWithdrawal = tipWithdrawal, redeemedVoucherTotal = redeemedVoucherTotal,
            totalAmountPrepaid = totalAmountPrepaid))
  }

  override fun getScreenEvent(): Any = TrackerScreen.PaymentSummary

  /**
   * The component depends on the parent activity component and on a Module bound to this
   * particular screen instance.
   */
  override fun createComponent(parent: ActivityComponent): Any {
    return DaggerPaymentSummaryScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()
  }

  @dagger.Component(
      dependencies = [ActivityComponent::class],
      modules = [Module::class])
  interface Component : AppDependencies {
    fun inject(layout: PaymentSummaryLayout)
  }

  /**
   * Module is an inner class so it can call this screen's instanceBundler(); the injected
   * Presenter therefore shares the screen's bundler rather than getting a copy.
   */
  @dagger.Module
  inner class Module {
    @Provides
    internal fun provideInstanceBundler(): InstanceBundlerPaymentSummaryScreen {
      return instanceBundler()
    }
  }

  class Presenter @Inject constructor(
    sessionRepository: SessionRepository,
    val toolbarPresenter: ToolbarPresenter,
    receiptRepository: ReceiptRepository,
    printerService: PrinterService,
    errorDialogs: ErrorDialogPresenter,
    printerServiceErrorReporter: PrinterServiceErrorReporter,
    printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
    val autoPrintPersistence: AutoPrintPersistence,
    appPermissions: AppPermissions,
    toaster: Toaster,
    val tracker: ITracker,
    val instanceBundler: InstanceBundlerPaymentSummaryScreen,
    externalServiceLauncher: ExternalServiceLauncher
  ) : SessionViewPresenter<PaymentSummaryLayout>(sessionRepository) {

    val posType: Venue.PosType
    val receiptLoader: ReceiptLoader
    val paymentSummaryLoader: PaymentSummaryLoader

    init {
      posType = instanceBundler.posType
      // Reads the presenter's view on each call, so ReceiptLoader gets null once the view is
      // dropped instead of keeping an old layout.
      val viewProvider = object : ViewProvider<ReceiptLoader.View> {
        override fun get(): ReceiptLoader.View? = view
      }
      // ReceiptLoader receives the IO scheduler for background work and the main thread for UI
      // updates.
      val ioScheduler = Schedulers.io()
      val uiScheduler = AndroidSchedulers.mainThread()
      receiptLoader = ReceiptLoader(
          viewProvider, appPermissions, receiptRepository, printerService, sessionRepository,
          externalServiceLauncher, errorDialogs, toaster, printerServiceErrorReporter,
          printerServiceErrorMessageProvider, ioScheduler, uiScheduler)
      // Only FULL gets a loader backed by receiptLoader; every other POS type gets the lite
      // loader, which takes no receipt loader.
      paymentSummaryLoader = if (posType == Venue.PosType.FULL) {
        PaymentSummaryLoaderPosFull(receiptLoader)
      } else {
        PaymentSummaryLoaderPosLite()
      }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must come
     * after init because it reads posType. The arguments are true, whether the channel is WHN_FR,
     * the POS type, an open-PDF action and the print action.
     */
    val menuActions = MenuActionFactory.printableMenuActionsByPosTypeAndChannel(
        true, instanceBundler.channel == Channel.WHN_FR,
        posType,
        { receiptLoader.openPdf(instanceBundler.extractReceiptUri()) },
        { printReceiptCheckIfCopy() })

    /**
     * The toolbar and the receipt loader are set up before any print. With auto-print enabled, a
     * print starts as soon as the screen loads.
     */
    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      initToolbar()
      receiptLoader.onAttach()
      showPrintReceiptMessage()
      if (autoPrintPersistence.isAutoPrintEnabled) {
        printReceipt()
      }
    }

    fun initToolbar() {
      toolbarPresenter.resetToDefault()
      // Tablets show an X icon and phones show a back arrow.
      toolbarPresenter.setIconState(
          if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X
          else MaterialMenuDrawable.IconState.ARROW)
      val config = ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.payment_summary)
          .navigationAction { navigateBack(this) }
          .menu(menuActions)
      toolbarPresenter.setConfig(config)
    }

    /**
     * The message follows printReceiptCopy: false shows the original-receipt text, true shows the
     * copy text.
     */
    fun showPrintReceiptMessage() {
      if (instanceBundler.printReceiptCopy) {
        view?.setPrintReceiptCopyMessage()
      } else {
        view?.setPrintReceiptOriginalMessage()
      }
    }

    /**
     * Tracking happens before the print, using the flag's current value. The trailing lambda sets
     * the flag and updates the message. For example, a first print tracks printReceipt; once the
     * lambda has run, the next print tracks printReceiptCopy and is sent with printReceiptCopy
     * true.
     */
    fun printReceipt() {
      trackPrintReceipt()
      paymentSummaryLoader.printReceipt(instanceBundler.checkoutCalcOutput,
          instanceBundler.extractReceiptUri(), instanceBundler.extractTipWithdrawalReceiptUri(),
          instanceBundler.printReceiptCopy) {
        instanceBundler.printReceiptCopy = true
        view?.setPrintReceiptCopyMessage()
      }
    }

    fun trackPrintReceipt() {
      if (instanceBundler.printReceiptCopy) {
        tracker.track(TrackerEvents.TransactionSummary.printReceiptCopy)
      } else {
        tracker.track(TrackerEvents.TransactionSummary.printReceipt)
      }
    }

    /**
     * On WHN_FR, a copy print first opens a dialog for a reason. The dialog callback posts that
     * reason against receiptUri, which must be non-null because of !!, and then calls
     * printReceipt. Other channels, and original prints, print straight away.
     */
    fun printReceiptCheckIfCopy() {
      // On the WHN_FR channel a reason is posted before a copy is printed
      if (instanceBundler.channel == Channel.WHN_FR && instanceBundler.printReceiptCopy) {
        ReceiptCopyReasonDialog
            .create(view.context) { reason ->
              receiptLoader.postReceiptCopyReason(
                  instanceBundler.receiptUri!!, ReceiptBodyRequest(reason))
              printReceipt()
            }
            .show()
      } else {
        printReceipt()
      }
    }

    /**
     * Detaches before the superclass drops the view, which pairs with onAttach in onLoad.
     */
    override fun dropView(view: PaymentSummaryLayout) {
      receiptLoader.onDetach()
      super.dropView(view)
    }

    companion object {
      /**
       * Goes back only when the presenter has a flow; otherwise it does nothing.
       */
      private fun navigateBack(presenter: Presenter) {
        Preconditions.runIfNotNull(presenter.flow) { flow -> flow.goBack() }
      }
    }
  }

  companion object {
    /**
     * Android's Parcelable lookup needs a static CREATOR. doCreateFromParcel does not read the
     * parcel and returns a screen made with the no-argument constructor.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentSummaryScreen> =
        object : Screen.ScreenCreator<PaymentSummaryScreen>() {
          override fun doCreateFromParcel(source: Parcel): PaymentSummaryScreen {
            return PaymentSummaryScreen()
          }

          override fun newArray(size: Int): Array<PaymentSummaryScreen?> {
            return arrayOfNulls(size)
          }
        }
  }
}
