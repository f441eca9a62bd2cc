/*
 * Shows a transaction's receipt and offers a refund action. On construction it injects its
 * dependencies from the context's Dagger component and then builds one refund dialog. The full
 * variant is used when the bundled POS type is FULL and is wired to the POS and TSS services;
 * otherwise the lite variant is used. Both variants send cancellation back to the presenter. The
 * show* overrides render the receipt through receiptRenderer into the details widget and show or
 * hide the refund button and its divider, and the progress overrides map onto the base layout's
 * showProgress flag.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.PosTssRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.receipt.CancelTransactionLoader
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.receipt.TransactionDetailsRedrawer
import com.ralmedor.connect.ui.dialogs.IssueRefundDialogPosFull
import com.ralmedor.connect.ui.dialogs.IssueRefundDialogPosLite
import com.ralmedor.connect.ui.screens.refund.RefundLoader
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.core.DaggerService
import java.util.UUID
import javax.inject.Inject
import rx.Observable

internal class TransactionDetailsLayout(
    context: Context,
    attrs: AttributeSet
) :
    ProgressFrameLayout<TransactionDetailsScreen.Presenter>(context, attrs),
    TransactionDetailsView,
    ReceiptLoader.View,
    CancelTransactionLoader.View,
    TransactionDetailsRedrawer.View,
    RefundLoader.View {

    @Inject
    lateinit var instanceBundler: InstanceBundlerTransactionDetailsScreen

    @Inject
    lateinit var posRepository: PosRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var tssRepository: PosTssRepository

    @Inject
    lateinit var posTssProvider: PosTssProvider

    @Inject
    lateinit var toaster: Toaster

    /**
     * Created once in init and reused for every refund click; it is dismissed when the view
     * detaches.
     */
    private var dialog: MaterialDialog

    private val receiptRenderer: ReceiptDetailsRenderer<Receipt> = ReceiptDetailsRendererReceipt(
        ReceiptDetailsStringResourceTransactionDetails(context),
        priceFormatter = PriceFormatter()
    )

    init {
        // Injection has to happen first, because the dialog choice below reads lateinit fields
        // that throw if read before inject.
        val component: TransactionDetailsScreen.Component = DaggerService.getDaggerComponent(context)
        component.inject(this)

        // The lambdas read presenter only when the user confirms in the dialog, not while this
        // constructor runs.
        dialog = if (instanceBundler.posType == Venue.PosType.FULL) {
            IssueRefundDialogPosFull.create(
                context = context,
                posInteractor = PosInteractor(posRepository, sessionRepository),
                tssProvider = posTssProvider,
                toaster = toaster,
                currencyUnit = instanceBundler.receipt.currencyUnit,
                receipt = instanceBundler.receipt,
                actionCancelTransaction = { notes, operation -> presenter.cancelTransaction(notes, operation) },
                actionOpenDrawer = { presenter.openDrawer() }
            )
        } else {
            // The lite dialog supplies only notes, so the operation argument is an observable that
            // emits a single null.
            IssueRefundDialogPosLite.create(
                context = context,
                receipt = instanceBundler.receipt,
                actionCancelTransaction = { notes -> presenter.cancelTransaction(notes, Observable.just(null)) }
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<TextView>(R.id.transaction_details_button_refund).setOnClickListener {
            // Each click gives the full dialog a fresh random process id before it is shown, so
            // every showing carries its own id.
            if (dialog is IssueRefundDialogPosFull)
                (dialog as IssueRefundDialogPosFull).processId = UUID.randomUUID().toString()

            dialog.show()
        }
    }

    override fun hideProgress() {
        showProgress(false)
    }

    override fun onDetachedFromWindow() {
        // The dialog is dismissed before the superclass detach so it does not stay open on a
        // window that is going away.
        dialog.dismiss()
        super.onDetachedFromWindow()
    }

    override fun showProgress() {
        showProgress(true)
    }

    override fun showRefundedReceipt(receipt: Receipt, cancellationId: Long) {
        // The headline uses the transaction id from the bundled cancellation summary, and clicking
        // the rendered widget opens the refund details screen.
        val headline = resources.getString(lib.com.ralmedor.connect.R.string.receipt_transaction_refund_number, instanceBundler.cancellationSummary.cancellationInformation.transactionId)
        findViewById<ReceiptDetailsWidget>(R.id.transaction_details_widget)
            .render(
                receiptRenderer
                    .render(headline, receipt)
            ) { presenter.showRefundDetailsScreen() }

        // No refund button is offered for an already refunded receipt.
        findViewById<View>(R.id.transaction_details_button_divider).gone()
        findViewById<View>(R.id.transaction_details_button_refund).gone()
    }

    override fun showUnrefundableReceipt(receipt: Receipt) {
        // Renders with an empty headline and no click handler, and hides the refund controls.
        findViewById<ReceiptDetailsWidget>(R.id.transaction_details_widget).render(receiptRenderer.render("", receipt))
        findViewById<View>(R.id.transaction_details_button_divider).gone()
        findViewById<View>(R.id.transaction_details_button_refund).gone()
    }

    override fun showUnrefundedReceipt(receipt: Receipt) {
        // Only this state makes the refund button and divider visible, so it undoes the hiding
        // done by the other two states.
        findViewById<ReceiptDetailsWidget>(R.id.transaction_details_widget).render(receiptRenderer.render("", receipt))
        findViewById<View>(R.id.transaction_details_button_divider).visible()
        findViewById<View>(R.id.transaction_details_button_refund).visible()
    }
}
