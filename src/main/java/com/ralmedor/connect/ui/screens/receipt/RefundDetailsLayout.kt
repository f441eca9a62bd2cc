/*
 * Shows a refund's details with a button to print its receipt. The constructor injects
 * dependencies from the Dagger component tied to the context, then builds two renderers with the
 * bundled currency unit. onFinishInflate uses them to fill the receipt widget from the bundled
 * cancellation summary. It also sets which auto-print, divider and button views show for the
 * venue, and wires the checkbox and button. The two public setters later switch the button text
 * between original and copy printing.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.ralmedor.connect.R.id.refund_details_auto_print_container
import com.ralmedor.connect.R.id.refund_details_button_confirm
import com.ralmedor.connect.R.id.refund_details_divider
import com.ralmedor.connect.R.id.refund_details_widget
import com.ralmedor.connect.R.id.snippet_auto_print_checkbox
import com.ralmedor.connect.bundles.InstanceBundlerRefundDetailsScreen
import com.ralmedor.connect.data.storage.entities.isFranceVenue
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.data.storage.entities.isItalyVenue
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.core.DaggerService
import lib.com.ralmedor.connect.R
import javax.inject.Inject

class RefundDetailsLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressRelativeLayout<RefundDetailsScreen.Presenter>(context, attrs), ReceiptLoader.View {

    // region injections
    @Inject
    lateinit var instanceBundler: InstanceBundlerRefundDetailsScreen

    @Inject
    lateinit var autoPrintPersistence: AutoPrintPersistence
    // endregion

    private val detailsRenderer: ReceiptDetailsRenderer<CancellationSummary>
    private val summaryRenderer: TransactionSummaryRenderer<CancellationSummary.TipRefund?>

    /**
     * Injection must run first: both renderers read instanceBundler.currencyUnit, and a lateinit
     * field read before injection throws.
     */
    init {
        DaggerService
            .getDaggerComponent<RefundDetailsScreen.Component>(context)
            .inject(this)

        detailsRenderer = ReceiptDetailsRendererCancellationSummary(
            ReceiptDetailsStringResourceRefundDetails(context),
            instanceBundler.currencyUnit
        )

        summaryRenderer = TransactionSummaryRendererCancellationSummaryTipRefund(
            TransactionSummaryStringResource(context),
            instanceBundler.currencyUnit
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The comment string embeds the receipt's display transaction id, and the widget's back
        // action is routed to presenter.goBack().
        findViewById<ReceiptDetailsWidget>(refund_details_widget)
            .render(
                detailsRenderer.render(
                    resources.getString(R.string.refund_details_refund_comment, instanceBundler.receipt.transactionIdForDisplay),
                    instanceBundler.cancellationSummary
                ),
                { presenter.goBack() }
            )

        findViewById<ReceiptDetailsWidget>(refund_details_widget)
            .renderTransactionSummaryItems(
                summaryRenderer.generate(instanceBundler.cancellationSummary.tipRefund)
            )

        // Shown only when auto-print is enabled and the venue is not Italy.
        ViewExtensions.visibleIf(
            findViewById<View>(refund_details_auto_print_container),
            instanceBundler.isAutoPrintEnabled && !instanceBundler.channel.isItalyVenue()
        )

        // This must follow visibleIf, which would otherwise re-show the view. For a France venue
        // with auto-print enabled and printReceiptCopy true, visibleIf shows the container and
        // this line hides it.
        if (instanceBundler.printReceiptCopy && instanceBundler.channel.isFranceVenue()) {
            ViewExtensions.gone(findViewById<View>(refund_details_auto_print_container))
        }

        // Italy venues lose the divider and the confirm button, so no print action is offered
        // there.
        ViewExtensions.visibleIf(findViewById<View>(refund_details_divider), !instanceBundler.channel.isItalyVenue())
        ViewExtensions.visibleIf(findViewById<View>(refund_details_button_confirm), !instanceBundler.channel.isItalyVenue())

        findViewById<CheckBox>(snippet_auto_print_checkbox).apply {
            // Set before the listener is attached, so restoring the saved value does not trigger a
            // write back.
            isChecked = autoPrintPersistence.isAutoPrintEnabled
            setOnCheckedChangeListener(::onAutoPrintCheckedChanged)
        }

        findViewById<TextView>(refund_details_button_confirm).setOnClickListener(::onPrintReceiptClicked)
    }

    /**
     * Maps ReceiptLoader.View's progress calls onto the base layout's showProgress(Boolean).
     */
    override fun showProgress() = showProgress(true)

    override fun hideProgress() = showProgress(false)

    fun setPrintReceiptOriginalMessage() {
        findViewById<TextView>(refund_details_button_confirm).text = context.getString(R.string.print_receipt)
    }

    /**
     * Repeats the France rule from onFinishInflate, so switching to copy mode later also hides the
     * auto-print container.
     */
    fun setPrintReceiptCopyMessage() {
        if (instanceBundler.channel.isFranceVenue()) {
            ViewExtensions.gone(findViewById<View>(refund_details_auto_print_container))
        }
        findViewById<TextView>(refund_details_button_confirm).text = context.getString(R.string.print_receipt_copy)
    }

    private fun onAutoPrintCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Saves the choice on every toggle, with no confirm step.
        autoPrintPersistence.isAutoPrintEnabled = isChecked
    }

    private fun onPrintReceiptClicked(view: View) {
        presenter.printReceiptCheckIfCopy()
    }
}
