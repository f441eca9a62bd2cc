/*
 * Shows the details of a finished refund and lets the user open or print its receipts. The
 * constructor packs every argument into an instance bundler, and the inner Dagger module hands
 * that same bundler to the presenter and the layout injected through the component. On load, the
 * presenter sets up the toolbar, attaches a ReceiptLoader and may auto-print. Each print is
 * tracked and sent through the loader. After a successful print, the bundler's printReceiptCopy
 * flag is set to true, so later prints are treated as copies. On the WHN_FR channel, a copy first
 * asks for a reason and posts it.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerRefundDetailsScreen
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.isFranceVenue
import com.ralmedor.connect.data.storage.entities.isItalyVenue
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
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
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter
import dagger.Provides
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_refund_details)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class RefundDetailsScreen : Screen<ActivityComponent, InstanceBundlerRefundDetailsScreen> {

    constructor(
        channel: Channel,
        customer: Customer,
        receipt: Receipt,
        cancellationSummary: CancellationSummary,
        refundReceiptUri: String?,
        refundReceiptCopyUri: String?,
        tipWithdrawalReceiptUri: String?,
        currencyUnit: CurrencyUnit,
        posType: Venue.PosType,
        allowMovementToTransactionDetailsScreen: Boolean,
        isAutoPrintChangableInScreen: Boolean,
        printReceiptCopy: Boolean
    ) : super() {
        // The bundler holds all of the screen's state; the presenter reads it and also writes
        // printReceiptCopy back into it.
        initInstanceBundler(
            InstanceBundlerRefundDetailsScreen(
                channel = channel,
                customer = customer,
                receipt = receipt,
                cancellationSummary = cancellationSummary,
                refundReceiptUri = refundReceiptUri,
                refundReceiptCopyUri = refundReceiptCopyUri,
                tipWithdrawalReceiptUri = tipWithdrawalReceiptUri,
                currencyUnit = currencyUnit,
                posType = posType,
                allowMovementToTransactionDetailsScreen = allowMovementToTransactionDetailsScreen,
                isAutoPrintChangableInScreen = isAutoPrintChangableInScreen,
                printReceiptCopy = printReceiptCopy
            )
        )
    }

    // Recreated from a parcel: starts from a bundler with default values.
    private constructor(source: Parcel) : super() {
        initInstanceBundler(InstanceBundlerRefundDetailsScreen())
    }

    override fun getScreenEvent(): Any = TrackerScreen.RefundDetails

    /**
     * Module is an inner class, so the instance created here is bound to this screen and provides
     * this screen's own bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any =
        DaggerRefundDetailsScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()

    @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
    interface Component : AppDependencies {

        fun inject(view: RefundDetailsLayout)
    }

    @dagger.Module
    inner class Module {

        /**
         * Because this returns the screen's bundler rather than a new one, changes the presenter
         * makes to printReceiptCopy stay on this screen object.
         */
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerRefundDetailsScreen = instanceBundler()
    }

    @Suppress("IncorrectRequiresPermission")
    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        appPermissions: AppPermissions,
        receiptRepository: ReceiptRepository,
        printerService: PrinterService,
        externalServiceLauncher: ExternalServiceLauncher,
        errorDialogs: ErrorDialogPresenter,
        toaster: Toaster,
        printerServiceErrorReporter: PrinterServiceErrorReporter,
        printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
        toolbar: ToolbarPresenter,
        val tracker: ITracker,
        val instanceBundler: InstanceBundlerRefundDetailsScreen,
        val autoPrintPersistence: AutoPrintPersistence
    ) : SessionViewPresenter<RefundDetailsLayout>(sessionRepository) {

        val toolbarPresenter: ToolbarPresenter = toolbar

        /**
         * The ViewProvider reads the presenter's view each time it is called instead of capturing
         * it once. The loader therefore always uses whatever view is attached at that moment.
         * Loading work is scheduled on the IO scheduler and results are delivered on the Android
         * main thread.
         */
        val receiptLoader: ReceiptLoader = ReceiptLoader(
            view = object : ViewProvider<ReceiptLoader.View> {
                override fun get() = view
            },
            appPermissions = appPermissions,
            receiptRepository = receiptRepository,
            printerService = printerService,
            sessionRepository = sessionRepository,
            externalServiceLauncher = externalServiceLauncher,
            errorsPresenter = errorDialogs,
            toaster = toaster,
            printerServiceErrorReporter = printerServiceErrorReporter,
            printerServiceErrorMessageProvider = printerServiceErrorMessageProvider,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread()
        )

        /**
         * The print option is always hidden, and the open option is hidden only for WHN_FR.
         * Opening shows the PDF of extractReceiptUri(). Printing goes through
         * printReceiptCheckIfCopy so that the copy-reason rule is applied.
         */
        val menuActions = MenuActionFactory.printableMenuActionsByPosTypeAndChannel(
            hidePrintOption = true,
            hideOpenOption = instanceBundler.channel == Channel.WHN_FR,
            posType = instanceBundler.posType,
            actionOpenReceipt = { receiptLoader.openPdf(instanceBundler.extractReceiptUri()) },
            actionPrintReceipt = { printReceiptCheckIfCopy() }
        )

        fun goBack() {
            flow?.goBack()
        }

        /**
         * Resetting first clears any earlier toolbar settings before the arrow icon, title, back
         * action and menu for this screen are applied.
         */
        fun initToolbar() {
            toolbarPresenter.apply {
                resetToDefault()
                setIconState(MaterialMenuDrawable.IconState.ARROW)
                setConfig(
                    ToolbarPresenter.Config(
                        lib.com.ralmedor.connect.R.string.refund_details_screen_title
                    )
                        .navigationAction { goBack() }
                        .menu(menuActions)
                )
            }
        }

        /**
         * The message follows the flag: false shows the original-receipt message and true shows
         * the copy message.
         */
        fun showPrintReceiptMessage() {
            if (instanceBundler.printReceiptCopy) {
                view?.setPrintReceiptCopyMessage()
            } else {
                view?.setPrintReceiptOriginalMessage()
            }
        }

        fun trackPrintReceipt() {
            if (instanceBundler.printReceiptCopy) {
                tracker.track(TrackerEvents.Refund.printReceiptCopy)
            } else {
                tracker.track(TrackerEvents.Refund.printReceipt)
            }
        }

        /**
         * The loader is attached before the auto-print block, because printing goes through it.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
            receiptLoader.onAttach()
            showPrintReceiptMessage()

            // Auto-print needs both the bundler's isAutoPrintEnabled and the persisted setting.
            // Italy-venue channels never auto-print. France-venue channels auto-print only when
            // printReceiptCopy is false, so a France refund that was already printed is not
            // printed again automatically.
            if (instanceBundler.isAutoPrintEnabled) {
                if (autoPrintPersistence.isAutoPrintEnabled) {
                    if (!instanceBundler.channel.isItalyVenue() && !(instanceBundler.channel.isFranceVenue() && instanceBundler.printReceiptCopy)) {
                        printReceiptCheckIfCopy()
                    }
                }
            }

            // Unlike showPrintReceiptMessage, this asserts a non-null view. Because printing is
            // scheduled asynchronously, the success callback may later switch the text to the copy
            // message.
            if (instanceBundler.printReceiptCopy) {
                view!!.setPrintReceiptCopyMessage()
            } else {
                view!!.setPrintReceiptOriginalMessage()
            }
        }

        /**
         * A refund counts as manual when the cancellation summary has a cash payment or a tip
         * refund. The cash drawer opens only for a manual refund that is not printed as a copy.
         * For example, a cash refund printed with isACopy false opens the drawer, while the WHN_FR
         * copy path passes true and does not.
         */
        fun printReceipt(isACopy: Boolean = false) {
            val isManualRefund =
                instanceBundler.cancellationSummary.hasCashPayment() || instanceBundler.cancellationSummary.hasTipRefund()
            trackPrintReceipt()

            // Both the refund receipt URI and the tip-withdrawal URI are passed; the
            // tip-withdrawal URI may be null.
            receiptLoader.printOptionalReceiptUris(
                receiptUris = listOf(
                    instanceBundler.extractReceiptUri(),
                    instanceBundler.tipWithdrawalReceiptUri
                ),
                openDrawerAfterPrint = isManualRefund && !isACopy,
                actionSuccess = {
                    view?.setPrintReceiptCopyMessage()
                    instanceBundler.printReceiptCopy = true
                },
                actionFailure = { _: Throwable -> }
            )
        }

        /**
         * The reason dialog appears only when the channel is WHN_FR and a receipt has already been
         * printed. In every other case the receipt is printed directly, with isACopy left at
         * false.
         */
        fun printReceiptCheckIfCopy() {
            if (instanceBundler.channel == Channel.WHN_FR && instanceBundler.printReceiptCopy) {
                // Both the view and the receipt's receiptUri are asserted non-null. The reason is
                // posted first, and then the copy is printed.
                ReceiptCopyReasonDialog.create(view!!.context) { reason ->
                    receiptLoader.postReceiptCopyReason(
                        instanceBundler.receipt.receiptUri!!,
                        ReceiptBodyRequest(reason)
                    )
                    printReceipt(true)
                }.show()
            } else {
                printReceipt()
            }
        }

        /**
         * The loader is detached before the base class drops the view, so it is released while the
         * view is still set.
         */
        override fun dropView(view: RefundDetailsLayout?) {
            receiptLoader.onDetach()
            super.dropView(view)
        }
    }

    companion object {
        /**
         * Android finds the Parcelable creator through this static field. Recreating the screen
         * from a parcel uses the private constructor, which starts from a default bundler.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RefundDetailsScreen> = object : Screen.ScreenCreator<RefundDetailsScreen>() {
            override fun doCreateFromParcel(source: Parcel): RefundDetailsScreen = RefundDetailsScreen(source)

            override fun newArray(size: Int): Array<RefundDetailsScreen?> = arrayOfNulls(size)
        }
    }
}
