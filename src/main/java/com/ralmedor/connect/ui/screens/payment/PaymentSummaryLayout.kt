/*
 * Android view for the payment summary screen: it takes its dependencies from the screen's Dagger
 * component, renders the checkout totals into a summary widget, and wires up the auto-print
 * checkbox and the print-receipt button. All displayed data comes from the injected instance
 * bundler, whose POS type decides which printing controls are visible. Printing itself is handed
 * to the presenter, and the two public setters swap the print button label between original and
 * copy wording.
 */
package com.ralmedor.connect.ui.screens.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.isItalyVenue
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.ui.screens.receipt.CheckoutPaymentSummary
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryRendererCheckoutPayment
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryStringResource
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryWidget
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.joda.time.LocalDate

class PaymentSummaryLayout(context: Context, attrs: AttributeSet) :
        ProgressRelativeLayout<PaymentSummaryScreen.Presenter>(context, attrs),
        ReceiptLoader.View {

    @Inject lateinit var autoPrintPersistence: AutoPrintPersistence
    @Inject lateinit var instanceBundler: InstanceBundlerPaymentSummaryScreen

    /**
     * Built in init rather than at declaration because it needs the currency unit from the
     * injected bundler, so it must come after injection.
     */
    private val summaryRenderer: TransactionSummaryRendererCheckoutPayment

    init {
        val activityProvider =
                DaggerService.getDaggerComponent<PaymentSummaryScreen.Component>(context)
        // Must run before summaryRenderer is built and before onFinishInflate reads the lateinit
        // fields; otherwise reading them would throw.
        activityProvider.inject(this)

        summaryRenderer =
                TransactionSummaryRendererCheckoutPayment(
                        TransactionSummaryStringResource(context),
                        instanceBundler.checkoutCalcOutput.currencyUnit)
    }

    /**
     * The ReceiptLoader.View progress callbacks map onto the base layout's showProgress(Boolean).
     */
    override fun showProgress() {
        showProgress(true)
    }

    override fun hideProgress() {
        showProgress(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attached before the saved state is applied, so applying it writes the same value back
        // through this listener.
        findViewById<CheckBox>(R.id.snippet_auto_print_checkbox).setOnCheckedChangeListener { _, checked ->
            autoPrintPersistence.isAutoPrintEnabled = checked
        }
        findViewById<CheckBox>(R.id.snippet_auto_print_checkbox).isChecked = autoPrintPersistence.isAutoPrintEnabled

        // Auto-print is offered only on full POS venues whose channel is not an Italy venue.
        findViewById<View>(R.id.payment_summary_auto_print_container).visibleIf(
                instanceBundler.posType == Venue.PosType.FULL && !instanceBundler.channel.isItalyVenue())

        // The manual print button and its divider appear only on full POS; other POS types hide
        // both.
        findViewById<View>(R.id.payment_summary_print_receipt_divider).visibleIf(instanceBundler.posType == Venue.PosType.FULL)
        findViewById<View>(R.id.payment_summary_print_receipt).visibleIf(instanceBundler.posType == Venue.PosType.FULL)

        // Rendered at inflate time with today's date and the checkout, tip withdrawal, voucher and
        // prepaid amounts held by the bundler.
        findViewById<TransactionSummaryWidget>(R.id.payment_summary_content).redraw(
                summaryRenderer.generate(
                        CheckoutPaymentSummary(
                                LocalDate.now(),
                                instanceBundler.checkoutCalcOutput,
                                instanceBundler.tipWithdrawal,
                                instanceBundler.redeemedVoucherTotal,
                                instanceBundler.totalAmountPrepaid)))

        // Tapping anywhere on the container toggles the checkbox, whose listener then persists the
        // new value.
        findViewById<LinearLayout>(R.id.payment_summary_auto_print_container).setOnClickListener {
            findViewById<CheckBox>(R.id.snippet_auto_print_checkbox).toggle()
        }
        // Printing is handed to the presenter.
        findViewById<TextView>(R.id.payment_summary_print_receipt).setOnClickListener { presenter.printReceiptCheckIfCopy() }
    }

    /**
     *  Update messaging to indicate a copy of a previously printed original receipt can be printed
     */
    fun setPrintReceiptCopyMessage() {
        // Uses the library module's R class, not this app's R.
        findViewById<TextView>(R.id.payment_summary_print_receipt).text =
                context.getString(lib.com.ralmedor.connect.R.string.print_receipt_copy)
    }

    /**
     *  Restore the messaging to indicate an original receipt can be printed
     */
    fun setPrintReceiptOriginalMessage() {
        findViewById<TextView>(R.id.payment_summary_print_receipt).text =
                context.getString(lib.com.ralmedor.connect.R.string.print_receipt)
    }
}
