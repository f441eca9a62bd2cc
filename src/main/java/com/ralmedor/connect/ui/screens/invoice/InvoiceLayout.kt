/*
 * Shows one invoice's details and fades them in once they are bound. The presenter supplies the
 * status text, the closing balance and whether a PDF is available. The view injects itself from
 * the invoice screen's Dagger component when it is constructed, and after inflation it wires the
 * PDF button to the presenter's remittance download. When storage permission needs explaining, it
 * offers a dialog that leads to the app settings.
 */
package com.ralmedor.connect.ui.screens.invoice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.CurrencyInfo
import com.ralmedor.connect.ui.util.TimeFormatter
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.Button
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.AndroidView

import java.util.Currency

import org.joda.time.DateTime

class InvoiceLayout(context: Context, attrs: AttributeSet)
    : ProgressFrameLayout<InvoiceScreen.Presenter>(context, attrs), AndroidView {

    init {
        val component = DaggerService.getDaggerComponent<InvoiceScreen.Component>(context)
        component.inject(this)
    }

    /**
     * Matches the View.OnClickListener signature so it can be passed as a method reference in
     * onFinishInflate; the clicked view is ignored.
     */
    fun onDownloadClicked(view: View) {
        presenter.downloadRemittance()
    }

    /**
     * Positive-button callback of the permission dialog; the dialog is dismissed before the
     * presenter opens the app settings.
     */
    fun onSettingsDialogPositive(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        materialDialog.dismiss()
        presenter.openAppSettings()
    }

    /**
     * Both period dates must be strings that DateTime.parse accepts, or parsing throws; once the
     * texts are set, the container is faded in.
     */
    internal fun bindItems(reference: String, periodEndDate: String, periodStartDate: String,
                           invoiceItems: Int, totalAmount: Double, currencyCode: Currency) {
        findViewById<TextView>(R.id.invoice_number_tw).setText(reference)
        findViewById<TextView>(R.id.invoice_period_tw).setText(
                String.format("%s - %s",
                        TimeFormatter.parseInvoiceDate(DateTime.parse(periodStartDate)),
                        TimeFormatter.parseInvoiceDate(DateTime.parse(periodEndDate))))
        // The absolute value drops the sign, so -12.5 with a currency whose symbol is $ shows as
        // $12.5, and 10.0 shows as $10.0.
        findViewById<TextView>(R.id.invoice_amount_tw).setText("${currencyCode.symbol}${Math.abs(totalAmount)}")
        findViewById<TextView>(R.id.invoice_items_tw).setText(invoiceItems.toString())
        findViewById<TextView>(R.id.invoice_header_title).setText(presenter.getInvoiceStatus(context))
        findViewById<TextView>(R.id.invoice_status_tw).setText(presenter.getStatusString())
        findViewById<TextView>(R.id.invoice_closing_balance).setText(presenter.getClosingBalance())
        val view = findViewById<View>(R.id.invoice_view_pdf)
        // The PDF button appears only when the presenter says the invoice has a PDF.
        view.visibleIf(presenter.shouldShowInvoicePdf())
        setViewVisible()
    }

    /**
     * Hides the details, shows a zero balance with the given currency's symbol and a settled
     * title, and still fades the container in.
     */
    fun displayNoRemittancesView(currencyInfo: CurrencyInfo) {
        findViewById<RelativeLayout>(R.id.invoice_details_container).visibility = View.GONE
        findViewById<TextView>(R.id.invoice_closing_balance).setText("${currencyInfo.currencyUnit.symbol}0")
        findViewById<TextView>(R.id.invoice_header_title).setText(resources.getString(
                lib.com.ralmedor.connect.R.string.invoice_title_status_settled))
        setViewVisible()
    }

    fun hideHeaderContainer() {
        findViewById<LinearLayout>(R.id.invoice_header_container).visibility = View.GONE
    }

    override fun onFinishInflate() {
        // Whether the inflated progress indicator is used depends on tablet detection, and it is
        // set before the superclass's own inflation handling runs.
        super.setUseInflatedProgressIndicator(ScreenHelper.isTablet(context))
        super.onFinishInflate()
        findViewById<Button>(R.id.invoice_view_pdf).setOnClickListener(this::onDownloadClicked)
    }

    /**
     * Only the positive button has a handler here; the negative button has none of its own.
     */
    fun onShowRequestPermissionRationale() {
        MaterialDialog.Builder(context)
                .content(lib.com.ralmedor.connect.R.string.receipt_request_storage_permission_label)
                .positiveText(lib.com.ralmedor.connect.R.string.open_settings)
                .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                .onPositive(this::onSettingsDialogPositive)
                .show()
    }

    fun setViewVisible() {
        // Fades the container to full opacity over 200 ms and makes it VISIBLE as the animation
        // starts, so it shows during the fade.
        findViewById<LinearLayout>(R.id.invoice_container).animate().alpha(1F).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        findViewById<LinearLayout>(R.id.invoice_container).visibility = View.VISIBLE
                    }
                }).setDuration(200).start()
    }

    /**
     * Progress is shown by toggling this layout's own progress bar.
     */
    override fun showProgress(visible: Boolean) {
        findViewById<View>(R.id.invoice_progress_bar).visibleIf(visible)
    }

}
