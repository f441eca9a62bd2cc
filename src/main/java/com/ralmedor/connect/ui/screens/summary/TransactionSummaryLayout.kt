/*
 * Android view for the transaction summary screen: it renders the injected summary into a receipt
 * widget and wires up the print button and the auto-print checkbox. Its fields are filled by
 * Dagger injection in init, so they are ready before onFinishInflate reads them. Printing is
 * handed to the screen's presenter along with the receipt URI. The checkbox reads and writes the
 * auto-print flag in AutoPrintPersistence. For channels where isItalyVenue holds, the print
 * controls are hidden.
 */
package com.ralmedor.connect.ui.screens.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerTransactionSummaryScreen
import com.ralmedor.connect.data.storage.entities.isItalyVenue
import com.ralmedor.connect.receipt.ReceiptLoader
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryRendererTransactionSummaryData
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryStringResource
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryWidget
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.util.AutoPrintPersistence
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class TransactionSummaryLayout(context: Context, attrs: AttributeSet) :
    ProgressRelativeLayout<TransactionSummaryScreen.Presenter>(context, attrs),
    ReceiptLoader.View {

    val receiptRenderer = TransactionSummaryRendererTransactionSummaryData(
        TransactionSummaryStringResource(
            context
        )
    )

    @Inject
    lateinit var instanceBundler: InstanceBundlerTransactionSummaryScreen

    @Inject
    lateinit var autoPrintPersistence: AutoPrintPersistence

    init {
        // Injection must run here, before inflation finishes, because onFinishInflate reads
        // instanceBundler and autoPrintPersistence; without it those lateinit fields would throw
        // on first access.
        DaggerService.getDaggerComponent<TransactionSummaryScreen.Component>(context).inject(this)
    }

    //region ReceiptLoader.View implementation
    override fun showProgress() = showProgress(true)
    override fun hideProgress() = showProgress(false)
    //endregion

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This only changes visibility; the listeners below are still attached to the hidden
        // views.
        if (instanceBundler.transactionSummary.channel.isItalyVenue()) {
            findViewById<View>(R.id.transaction_summary_auto_print_container).gone()
            findViewById<View>(R.id.transaction_summary_button_confirm).gone()
            findViewById<View>(R.id.transaction_summary_divider).gone()
        }


        findViewById<TransactionSummaryWidget>(R.id.transaction_summary_widget)
            .redraw(receiptRenderer.generate(instanceBundler.transactionSummary))

        findViewById<TextView>(R.id.transaction_summary_button_confirm)
            .setOnClickListener(::onPrintReceiptClicked)

        findViewById<LinearLayout>(R.id.transaction_summary_auto_print_container)
            .setOnClickListener(::onAutoPrintContainerClicked)

        // The box is set from storage before its listener is attached, so this initial value is
        // not written straight back.
        findViewById<CheckBox>(R.id.snippet_auto_print_checkbox)
            .isChecked = autoPrintPersistence.isAutoPrintEnabled

        findViewById<CheckBox>(R.id.snippet_auto_print_checkbox)
            .setOnCheckedChangeListener(::onAutoPrintCheckedChanged)
    }

    //region Click handling
    private fun onPrintReceiptClicked(@Suppress("UNUSED_PARAMETER") view: View) =
        presenter.printReceipt(instanceBundler.transactionSummary.receiptUri)

    private fun onAutoPrintContainerClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Toggling fires the checked-change listener, so a tap anywhere in the container also
        // updates the stored flag.
        findViewById<CheckBox>(R.id.snippet_auto_print_checkbox)
            .toggle()
    }

    private fun onAutoPrintCheckedChanged(
        @Suppress("UNUSED_PARAMETER") button: CompoundButton,
        checked: Boolean
    ) {
        // Runs on every change, whether it comes from the box itself or from a container toggle.
        autoPrintPersistence.isAutoPrintEnabled = checked
    }
    //endregion
}
