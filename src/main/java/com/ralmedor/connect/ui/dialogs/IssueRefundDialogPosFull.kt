/*
 * Builds and runs a refund dialog that lets a refund go ahead only after a cash-in-drawer check.
 * create inflates the layout, sets up notes validation and the payment list, then passes the views
 * to the constructor, which links them to a SumInDrawerChecker and wires the three buttons. On
 * attach, the dialog asks the TSS provider for a REFUND operation id for processId and runs a
 * first cash check; on detach, it stops the checker and aborts the provider's operation. Pressing
 * issue refund takes the provider's operation, resets the provider and checks the cash again,
 * passing CancelRefundAction and NO_OP as the two outcome actions. Set processId before showing
 * the dialog, because it is read when the window attaches.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.google.android.material.textfield.TextInputLayout
import com.pnikosis.materialishprogress.ProgressWheel
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.ui.screens.checkout.CheckoutPaymentStringResourceAndroid
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBackgroundResourceRipple
import com.ralmedor.connect.ui.views.widget.PaymentsListWidget
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.connect.util.SpannableFormatter
import com.ralmedor.connect.util.SumInDrawerChecker
import org.jetbrains.anko.textColor
import org.joda.money.CurrencyUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *  Allows issuing a refund on a paid purchase.
 *  It checks that the drawer holds enough cash before allowing to issue the refund.
 *
 */
class IssueRefundDialogPosFull(builder: MaterialDialog.Builder, posInteractor: PosInteractor, val tssProvider: PosTssProvider, toaster: Toaster, currencyUnit: CurrencyUnit, priceFormatter: PriceFormatter, viewInputNotes: EditText, viewContainerNotes: ViewGroup,
                               viewButtonIssueRefund: Button, viewButtonOpenDrawer: Button, viewButtonClose: Button,
                               viewTextError: TextView, viewProgress: ProgressWheel, actionCancelTransaction: (notes: String, promiseOperation: Observable<TssOperation>) -> Unit,
                               actionOpenDrawer: () -> Unit, receipt: Receipt) : MaterialDialog(builder) {

    /**
     * Taken from the receipt once and used as the required amount for both the attach-time check
     * and the click-time check.
     */
    private val totalPrice: Price
    /**
     * Must see onAttach before any check runs and onDetach when the window goes away; the two
     * window callbacks below keep that order.
     */
    private val sumInDrawerChecker: SumInDrawerChecker
    /**
     * Read only in onAttachedToWindow, so changing it after the dialog is shown has no effect on
     * the requested operation id.
     */
    var processId: String = ""

    init {
        this.totalPrice = receipt.totalPrice

        // The provider builds the checker's view over the progress wheel, error text, notes
        // container and both action buttons, so check results can change this dialog's layout.
        val viewProvider = SumInDrawerViewProvider(viewProgress, viewTextError, this, priceFormatter, viewContainerNotes, viewButtonIssueRefund, viewButtonOpenDrawer)
        val errorListener = SumInDrawerErrorListener(toaster)
        // Work runs on the IO scheduler, and results come back on the Android main thread, where
        // the views may be touched.
        this.sumInDrawerChecker = SumInDrawerChecker(posInteractor, viewProvider, errorListener, currencyUnit, Schedulers.io(), AndroidSchedulers.mainThread(), true)
        // Listeners call the companion functions with this passed in explicitly, so those
        // functions stay static while reaching the dialog's private checker and total.
        viewButtonIssueRefund.setOnClickListener { onIssueRefundClick(this, actionCancelTransaction, viewInputNotes, it) }
        viewButtonOpenDrawer.setOnClickListener { onOpenDrawerClick(actionOpenDrawer, it) }
        // Replaces the empty placeholder listener set in create, so close now dismisses the
        // dialog.
        viewButtonClose.setOnClickListener { onCloseClick(this, it) }
        DialogHelper.initDialogWindow(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The return value is not used here; onIssueRefundClick later reads the provider's
        // operation with getOperation.
        this.tssProvider.getOperationId(this.processId, PosTssOperationType.REFUND)
        sumInDrawerChecker.onAttach()
        // Both actions are null here, unlike the click path, which passes CancelRefundAction and
        // NO_OP.
        sumInDrawerChecker.checkIfEnoughAmount(totalPrice, null, null)
    }

    override fun onDetachedFromWindow() {
        sumInDrawerChecker.onDetach()
        // Runs on every detach, including the dismiss triggered by CancelRefundAction or the close
        // button.
        this.tssProvider.abortOperation()
        super.onDetachedFromWindow()
    }

    companion object {

        private fun onIssueRefundClick(dialog: IssueRefundDialogPosFull, actionCancelTransaction: (notes: String, tssPromise: Observable<TssOperation>) -> Unit, viewInputNotes: EditText, view: View) {

            // The operation is captured before reset is called, so CancelRefundAction carries the
            // observable obtained at this point.
            val operation = dialog.tssProvider.getOperation()

            dialog.tssProvider.reset()

            // The drawer is checked again on every press; the transaction callback is reached only
            // if the checker invokes CancelRefundAction.
            dialog.sumInDrawerChecker.checkIfEnoughAmount(
                    dialog.totalPrice, CancelRefundAction(dialog, actionCancelTransaction, viewInputNotes, operation), NoOpPriceAction.NO_OP)
        }

        private fun onOpenDrawerClick(actionOpenDrawer: () -> Unit, @Suppress("UNUSED_PARAMETER") view: View) {
            actionOpenDrawer()
        }

        private fun onCloseClick(dialog: IssueRefundDialogPosFull, @Suppress("UNUSED_PARAMETER") view: View) {
            dialog.dismiss()
        }

        /**
         * Creates the refund dialog from the refund layout.
         */
        @JvmStatic
        fun create(context: Context, posInteractor: PosInteractor, tssProvider: PosTssProvider, toaster: Toaster, currencyUnit: CurrencyUnit, receipt: Receipt, actionCancelTransaction: (notes: String, promiseTssOperation: Observable<TssOperation>) -> Unit, actionOpenDrawer: () -> Unit): IssueRefundDialogPosFull {

            // This one formatter goes to both the payment list and the dialog, where
            // SumInDrawerViewImpl uses it for the not-enough-cash message.
            val formatterImpl = PriceFormatter()

            // Inflated without a parent because MaterialDialog hosts it as a custom view below.
            val parent = LayoutInflater.from(context).inflate(R.layout.dialog_issue_refund, null, false) as ViewGroup
            val viewContent = parent.findViewById<TextView>(R.id.refund_dialog_content_label)
            val viewInputNotesContainer = parent.findViewById<TextInputLayout>(R.id.refund_dialog_container_input)
            val viewInputNotes = parent.findViewById<EditText>(R.id.refund_dialog_input)
            val viewPaymentsContainer = parent.findViewById<PaymentsListWidget>(R.id.refund_dialog_container_payments)
            val viewButtonIssueRefund = parent.findViewById<Button>(R.id.refund_dialog_button_issue_refund)
            viewButtonIssueRefund.setBackgroundResourceRipple()
            val viewButtonOpenDrawer = parent.findViewById<Button>(R.id.refund_dialog_button_open_drawer)
            viewButtonOpenDrawer.setBackgroundResourceRipple()
            val viewButtonClose = parent.findViewById<Button>(R.id.refund_dialog_button_close)
            viewButtonClose.setBackgroundResourceRipple()
            // Placeholder only; the constructor sets the real close listener afterwards.
            viewButtonClose.setOnClickListener { noOpClick() }

            //initial disabled state while the notes are empty
            if (viewInputNotes.text.isNullOrEmpty() && viewInputNotes.text.isBlank()) {
                // Matches the empty branch of NotesTextWatcher, so the issue button starts
                // disabled and greyed (n100) before any typing.
                viewInputNotesContainer.error = context.getString(lib.com.ralmedor.connect.R.string.receipt_refund_dialog_empty_notes_error)
                viewButtonIssueRefund.disable()
                viewButtonIssueRefund.textColor = ContextCompat.getColor(context, R.color.n100)
            }
            // From here on, the watcher toggles the error, the enabled state and the colour on
            // each edit.
            viewInputNotes.addTextChangedListener(NotesTextWatcher(viewInputNotesContainer, context, viewButtonIssueRefund))

            val viewError = parent.findViewById<TextView>(R.id.refund_dialog_text_error)
            // Error text and progress start hidden; SumInDrawerViewImpl shows them during and
            // after a check.
            viewError.gone()
            val viewProgress = parent.findViewById<ProgressWheel>(R.id.refund_dialog_progress)
            viewProgress.gone()

            val textId = receipt.transactionId.toString()
            // Bolds the "#id" part of the content; for example, transactionId 42 makes "#42" bold
            // in the formatted string.
            viewContent.text = SpannableFormatter.boldify(SpannableString(context.getString(lib.com.ralmedor.connect.R.string.receipt_refund_dialog_content, textId)), "#$textId", true)
            // Lists the receipt's payments against its total, tip and prepaid amount.
            viewPaymentsContainer.initPayments(formatterImpl, CheckoutPaymentStringResourceAndroid(context), receipt.totalPrice, receipt.payments, receipt.tipPrice, receipt.totalAmountPrePaid)

            // autoDismiss(false) keeps the dialog open until dismiss is called explicitly, either
            // from the close button or from CancelRefundAction.
            val builder = MaterialDialog.Builder(context).customView(parent, true).title(lib.com.ralmedor.connect.R.string.receipt_refund_dialog_title).stackingBehavior(StackingBehavior.ALWAYS).autoDismiss(false)

            return IssueRefundDialogPosFull(builder, posInteractor, tssProvider, toaster, currencyUnit, formatterImpl, viewInputNotes, viewInputNotesContainer, viewButtonIssueRefund, viewButtonOpenDrawer, viewButtonClose, viewError, viewProgress, actionCancelTransaction, actionOpenDrawer ,receipt)
        }

        /**
         * Does nothing, so close clicks before the constructor runs have no effect.
         */
        private fun noOpClick() {}
    }

}
