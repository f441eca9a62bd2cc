/*
 * Shows the details of a completed transaction and lets the user open or print its receipt, open
 * the cash drawer, cancel the transaction or move on to its refund details. The constructor packs
 * all screen data into an InstanceBundlerTransactionDetailsScreen. The Dagger Module hands that
 * same bundler to the Presenter. The Presenter builds its loaders and redrawer around a `{ view }`
 * supplier, attaches them in onLoad and detaches them in reverse order in dropView. A successful
 * cancellation writes the new state back into the bundler and replaces this screen in the Flow
 * history with a RefundDetailsScreen.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.receipt.CancelTransactionLoader
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.receipt.TransactionDetailsRedrawer
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.ReceiptCopyReasonDialog
import com.ralmedor.connect.ui.screens.refund.RefundLoader
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.MenuActionFactory
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter
import dagger.Provides
import flow.Flow
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Screen definition: the layout and enter/exit animators are declared here, and the screen's data
 * travels in its instance bundler rather than in its own fields.
 */
@Layout(R.layout.screen_transaction_details)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
internal class TransactionDetailsScreen : Screen<ActivityComponent, InstanceBundlerTransactionDetailsScreen> {

    /**
     * Tracking identity for this screen, reported as TrackerScreen.TransactionDetails.
     */
    override fun getScreenEvent(): Any = TrackerScreen.TransactionDetails

    /**
     * Public entry point; a null appointments list is stored as an empty list, and
     * cancellationSummary defaults to CancellationSummary.empty() when the caller has no
     * cancellation yet.
     */
    constructor(
        appointments: List<Appointment>?,
        customer: Customer,
        receipt: Receipt,
        receiptUri: String?,
        tipWithdrawalReceiptUri: String?,
        posType: Venue.PosType,
        channel: Channel,
        date: DateTime,
        cancellationSummary: CancellationSummary = CancellationSummary.empty()
    ) : super() {
        initInstanceBundler(
            InstanceBundlerTransactionDetailsScreen(
                appointments = appointments
                    ?: listOf(),
                customer = customer,
                receipt = receipt,
                receiptUri = receiptUri,
                tipWithdrawalReceiptUri = tipWithdrawalReceiptUri,
                posType = posType,
                channel = channel,
                date = date,
                cancellationSummary = cancellationSummary
            )
        )
    }

    /**
     * Used only by CREATOR; it starts from a default-constructed bundler and does not read
     * anything from source itself.
     */
    private constructor(source: Parcel) : super() {
        initInstanceBundler(InstanceBundlerTransactionDetailsScreen())
    }

    /**
     * Builds a fresh component per call, parented on the activity component, with a Module tied to
     * this screen instance so injected code gets this screen's bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerTransactionDetailsScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetailsScreen> = object : Screen.ScreenCreator<TransactionDetailsScreen>() {

            override fun doCreateFromParcel(source: Parcel): TransactionDetailsScreen {
                return TransactionDetailsScreen(source)
            }

            // Standard Parcelable array factory; every slot starts as null.
            override fun newArray(size: Int): Array<TransactionDetailsScreen?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Component that supplies AppDependencies and injects TransactionDetailsLayout, whose
     * Presenter is built from these bindings.
     */
    @dagger.Component(
        dependencies = arrayOf(ActivityComponent::class),
        modules = arrayOf(Module::class)
    )
    internal interface Component : AppDependencies {
        fun inject(view: TransactionDetailsLayout)
    }

    /**
     * Declared inner so provideInstanceBundler can call the enclosing screen's instanceBundler();
     * a nested class would have no screen instance to read from.
     */
    @dagger.Module
    internal inner class Module {

        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerTransactionDetailsScreen {
            return instanceBundler()
        }
    }

    /**
     * Presenter that coordinates receipt loading and printing, cancellation, refund lookup and
     * toolbar setup for the layout, using the bundler as its source and sink of screen data.
     */
    internal class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        appointmentRepository: AppointmentRepository,
        receiptRepository: ReceiptRepository,
        errorDialogs: ErrorDialogPresenter,
        printerServiceErrorReporter: PrinterServiceErrorReporter,
        printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
        externalServiceLauncher: ExternalServiceLauncher,
        appPermissions: AppPermissions,
        private val resultPublisher: ResultPublisherWrapper,
        toaster: Toaster,
        private val tracker: ITracker,
        private val toolbar: ToolbarPresenter,
        private val printerService: PrinterService,
        private val instanceBundler: InstanceBundlerTransactionDetailsScreen
    ) : SessionViewPresenter<TransactionDetailsLayout>(sessionRepository) {

        /**
         * These three values are read once when the presenter is constructed, so later writes to
         * the bundler in onCancelSuccess do not change them.
         */
        private val customer: Customer = instanceBundler.customer
        private val originalReceipt: Receipt = instanceBundler.receipt
        private val posType: Venue.PosType = instanceBundler.posType

        /**
         * The `{ view }` lambda lets the loader read whatever view is current at call time instead
         * of capturing one; work is given the io scheduler and results the main thread.
         */
        private val receiptLoader = ReceiptLoader(
            { view },
            appPermissions,
            receiptRepository,
            printerService,
            sessionRepository,
            externalServiceLauncher,
            errorDialogs,
            toaster,
            printerServiceErrorReporter,
            printerServiceErrorMessageProvider,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread())

        /**
         * The redrawer starts bound to the receipt the screen opened with; bindReceipt replaces it
         * after a cancellation.
         */
        private val redrawer = TransactionDetailsRedrawer(
            { view },
            posType,
            customer,
            originalReceipt)

        private val refundLoader = RefundLoader({ view }, sessionRepository, appointmentRepository, errorDialogs, Schedulers.io(), AndroidSchedulers.mainThread())

        /**
         * Listener callbacks decide where navigation goes once the cancel loader finishes.
         */
        private val cancelTransactionLoader = CancelTransactionLoader(
            { view },
            object : CancelTransactionLoader.Listener {

                override fun onCancelSuccess(
                    session: Session,
                    customer: Customer,
                    receipt: Receipt,
                    cancelTransactionResponse: CancelTransactionResponse,
                    cancellationSummary: CancellationSummary,
                    cancelReceiptUri: String?,
                    cancelReceiptCopyUri: String?,
                    cancelTipRefundReceiptUri: String?,
                    posType: Venue.PosType
                ) {
                    // Stores the cancelled customer, receipt, posType, copy URI and summary in the
                    // shared bundler, so any later read of instanceBundler sees the cancelled
                    // state.
                    instanceBundler.customer = customer
                    instanceBundler.receipt = receipt
                    instanceBundler.posType = posType
                    instanceBundler.receiptCopyUri = cancelReceiptCopyUri
                    instanceBundler.cancellationSummary = cancellationSummary

                    // Redraws the still-visible layout with the receipt returned by the
                    // cancellation.
                    redrawer.bindReceipt(receipt)

                    // printReceiptCopy is false here, whereas showRefundDetailsScreen passes true.
                    val detailsScreen = RefundDetailsScreen(
                        session.channel,
                        customer,
                        receipt,
                        cancellationSummary,
                        cancelReceiptUri,
                        cancelReceiptCopyUri,
                        cancelTipRefundReceiptUri,
                        session.userSettings.currencyInfo.currencyUnit,
                        posType,
                        allowMovementToTransactionDetailsScreen = false,
                        isAutoPrintChangableInScreen = true,
                        printReceiptCopy = false
                    ).showAs(FlowHelper.screenModeFor(view))
                    // Swaps the top history entry, so Back does not return to the cancelled
                    // transaction; for example, history [Checkout, TransactionDetails] becomes
                    // [Checkout, RefundDetails]. When flow is null, nothing is navigated.
                    flow?.apply {
                        val builder = history.buildUpon()
                        builder.pop()
                        builder.push(detailsScreen)
                        setHistory(builder.build(), Flow.Direction.REPLACE)
                    }
                }

                // For this cancellation path, only the current screen is popped, with no refund
                // details screen shown.
                override fun onPosLiteCancelSuccess(customer: Customer) {
                    flow?.goBack()
                }

            },
            sessionRepository,
            appointmentRepository,
            errorDialogs,
            resultPublisher,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )

        /**
         * The boolean arguments are a literal false and whether the channel is WHN_FR; the two
         * lambdas open the original receipt PDF and print it.
         */
        private val menuActions = MenuActionFactory.printableMenuActionsByPosTypeAndChannel(
            false,
            instanceBundler.channel == Channel.WHN_FR,
            posType,
            { receiptLoader.openPdf(originalReceipt.receiptUri) },
            {
                // On the WHN_FR channel, printing first asks for a copy reason. The reason is
                // posted against receiptUri and then the receipt prints. A null receiptUri here
                // throws at the `!!`. Dismissing the dialog without confirming never reaches
                // printReceipt.
                if (instanceBundler.channel == Channel.WHN_FR) {
                    val context = view.context
                    ReceiptCopyReasonDialog.create(context,
                        {
                            receiptLoader.postReceiptCopyReason(instanceBundler.receiptUri!!, ReceiptBodyRequest(it))
                            printReceipt()
                        }).show()
                } else {
                    printReceipt()
                }
            }
        )

        /**
         * Reset first so settings left by a previous screen are cleared, then set the arrow icon,
         * title, back action and menu.
         */
        fun initToolbar() {
            with(toolbar) {
                resetToDefault()
                setIconState(MaterialMenuDrawable.IconState.ARROW)
                setConfig(
                    ToolbarPresenter.Config(R.string.transaction_details_title)
                        .navigationAction(::navigateBack)
                        .menu(menuActions)
                )
            }
        }

        /**
         * Always cancels the original receipt together with the appointments and date from the
         * bundler; the outcome arrives through the listener above.
         */
        fun cancelTransaction(notes: String, operation: Observable<TssOperation>) {
            cancelTransactionLoader.cancelTransaction(instanceBundler.appointments, customer, instanceBundler.date, originalReceipt, notes, operation)
        }

        /**
         * Held so the session fetch can be cancelled on dropView or replaced on a repeated onLoad.
         */
        private var sessionSubscription: Subscription? = null

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            initToolbar()

            // Receipt and cancel loaders are attached before the session fetch starts, and
            // dropView detaches everything in the reverse order.
            receiptLoader.onAttach()
            cancelTransactionLoader.onAttach()

            // Cancels a still-running earlier fetch, so a second onLoad does not leave two
            // subscriptions feeding the redrawer.
            sessionSubscription?.unsubscribe()
            // The session is reduced to a single boolean, whether the user holds
            // CANCEL_TRANSACTION, and the redrawer receives that value. A failed fetch is only
            // printed, so the redrawer is never attached in that case.
            sessionSubscription = sessionRepository
                .fetchSession()
                .compose(RxUtils.applyAsyncSchedulers())
                .map(CancelPermissionCheck)
                .subscribe({
                    redrawer.onAttach(it)
                }, {
                    it.printStackTrace()
                })

            refundLoader.onAttach()
        }

        /**
         * Tears down in reverse order of onLoad and clears the subscription before super.dropView
         * releases the view.
         */
        override fun dropView(view: TransactionDetailsLayout) {
            refundLoader.onDetach()
            sessionSubscription?.unsubscribe()
            sessionSubscription = null
            redrawer.onDetach()
            cancelTransactionLoader.onDetach()
            receiptLoader.onDetach()
            super.dropView(view)
        }

        /**
         * As an object, this check is allocated once and needs no presenter state.
         */
        private object CancelPermissionCheck : (Session) -> Boolean {
            override fun invoke(session: Session): Boolean {
                return session.hasPermission(Permission.CANCEL_TRANSACTION)
            }
        }

        /**
         * Used as the toolbar's navigation action; it does nothing when flow is null.
         */
        private fun navigateBack() = flow?.goBack()

        /**
         * Requires originalReceipt.cancellationId to be set, and the `!!` throws otherwise. The
         * loaded summary's receiptUri is passed as both the receipt and the receipt-copy URI.
         * flow.set pushes the refund screen on top, unlike the history replacement in
         * onCancelSuccess.
         */
        fun showRefundDetailsScreen() {
            refundLoader.loadCancellationSummary(
                originalReceipt.cancellationId!!,
                { _, summary ->
                    flow?.set(
                        RefundDetailsScreen(
                            session.channel,
                            customer,
                            originalReceipt,
                            summary,
                            summary.cancellationInformation.receiptUri,
                            summary.cancellationInformation.receiptUri,
                            instanceBundler.tipWithdrawalReceiptUri,
                            session.userSettings.currencyInfo.currencyUnit,
                            posType,
                            allowMovementToTransactionDetailsScreen = false,
                            isAutoPrintChangableInScreen = true,
                            printReceiptCopy = true
                        ).showAs(FlowHelper.screenModeFor(view))
                    )

                },
                null
            )
        }

        /**
         * Success and failure are reported through the CloseDay tracking events.
         */
        fun openDrawer() {
            printerService.openDrawerAsAction(
                TrackOpenDrawerSuccess,
                TrackOpenDrawerFailure
            )
        }

        /**
         * Tracks the copy request, then sends the main receipt URI and the tip-withdrawal URI as
         * one list; either entry may be null.
         */
        fun printReceipt() {
            tracker.track(TrackerEvents.TransactionSummary.printReceiptCopy)
            receiptLoader.printOptionalReceiptUris(
                listOf(instanceBundler.receiptUri, instanceBundler.tipWithdrawalReceiptUri),
                false,
                TrackPdfPrintSuccess,
                TrackPdfPrintFailure
            )
        }

        /**
         * Being an object, it has no presenter instance, so it tracks through Tracker.get() rather
         * than the injected tracker. The same holds for the three objects below.
         */
        private object TrackOpenDrawerSuccess : () -> Unit {
            override fun invoke() {
                Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerSuccess)
            }
        }

        /**
         * The error is ignored; only the failure event is tracked.
         */
        private object TrackOpenDrawerFailure : (Throwable) -> Unit {
            override fun invoke(unused: Throwable) {
                Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerFailure)
            }
        }

        /**
         * Reports PdfPrintSuccess when printReceipt's print completes.
         */
        private object TrackPdfPrintSuccess : () -> Unit {
            override fun invoke() {
                Tracker.get().track(TrackerEvents.Receipt.PdfPrintSuccess)
            }
        }

        /**
         * Like the drawer failure, the Throwable is dropped and only PdfPrintFailure is recorded.
         */
        private object TrackPdfPrintFailure : (Throwable) -> Unit {
            override fun invoke(unused: Throwable) {
                Tracker.get().track(TrackerEvents.Receipt.PdfPrintFailure)
            }
        }
    }
}
