/*
 * Shows a price-entry dialog that is prefilled with a suggested price and titled with it, and
 * reports the confirmed price through a callback. create inflates the layout, configures the
 * PriceEditText and the builder, constructs the dialog and asks for the soft keyboard once it
 * shows. The init block then wires both the Save button and the keyboard Done action to the same
 * resolve, report and dismiss step. A non-positive entry falls back to the suggested price, and
 * Save is disabled while the field reports an error.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.MDButton
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText

class CheckoutAddPaymentDialogSimple private constructor(
    builder: MaterialDialog.Builder,
    suggestedPrice: Price,
    viewInputPrice: PriceEditText,
    actionSuccess: (Price) -> Unit
) : MaterialDialog(
    builder
) {

    /**
     * A zero or negative entry reports the suggested price instead. For example, an input of 0
     * with a suggested 25 reports 25, while an input of 30 reports 30.
     */
    private fun resolvePrice(inputPrice: Price, originalPrice: Price): Price {
        return if (!inputPrice.money.isPositive) originalPrice else inputPrice
    }

    init { // common dialog stuff
        initDialogWindow(this)

        val positiveButton = this.getActionButton(DialogAction.POSITIVE)

        // Dismissal is explicit here because the builder sets autoDismiss(false).
        builder.onPositive { _, _ ->
            val price = viewInputPrice.price
            actionSuccess(resolvePrice(price, suggestedPrice))
            dismiss()
        }

        // allow saving on keyboard action
        viewInputPrice.setOnEditorActionListener { _, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                val price = viewInputPrice.price
                actionSuccess(resolvePrice(price, suggestedPrice))
                dismiss()
                // Returning true consumes the Done action, while any other action returns false
                // and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Keeps the Save button in step with the field's error flag on each price change. The
        // price passed in is not used for this.
        viewInputPrice.setOnPriceChangeListener { price, error -> updateButtonEnabled(positiveButton, price, error) }
    }

    companion object {

        private fun updateButtonEnabled(
            positiveButton: MDButton,
            @Suppress("UNUSED_PARAMETER") price: Price,
            error: Boolean
        ) {
            positiveButton.isEnabled = !error
        }

        @JvmStatic
        fun create(
            context: Context,
            priceFormatter: PriceFormatter,
            suggestedPrice: Price,
            successAction: (Price) -> Unit
        ): CheckoutAddPaymentDialogSimple {
            val dialogView: ViewGroup = LayoutInflater.from(context).inflate(R.layout.dialog_checkout_price, null, false) as ViewGroup
            val priceEditTextLabel = dialogView.findViewById<TextInputLayout>(R.id.checkout_appt_edit_price_label)
            val viewInputPrice = dialogView.findViewById<PriceEditText>(R.id.checkout_appt_edit_price)

            // Prefills the field with the suggested price's currency code and amount.
            viewInputPrice.setCurrencyFormat(suggestedPrice.currencyUnit.code)
            viewInputPrice.setPrice(suggestedPrice.amount)

            val builder =
                Builder(context)
                    .customView(dialogView, true)
                    .title(
                        context.getString(
                            lib.com.ralmedor.connect.R.string.checkout_to_pay_price,
                            priceFormatter.formatWithCurrencyInFront(
                                suggestedPrice,
                                false,
                                suggestedPrice.currencyUnit
                            )
                        )
                    )
                    .positiveText(lib.com.ralmedor.connect.R.string.save)
                    .positiveColorRes(2131099684)
                    .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                    .negativeColorRes(2131099819)
                    .onNegative { dialog: MaterialDialog, _: DialogAction? -> dialog.dismiss() }
                    .autoDismiss(false)
            val dialog = CheckoutAddPaymentDialogSimple(builder, suggestedPrice, viewInputPrice, successAction)
            // The keyboard is requested once the dialog is showing, through the text input's label
            // view.
            dialog.setOnShowListener { showKeyboardOnShow(priceEditTextLabel, it) }
            return dialog
        }

        private fun showKeyboardOnShow(priceEditTextLabel: TextInputLayout, it: DialogInterface) {
            SoftKeyboardUtils.showSoftKeyboard(priceEditTextLabel)
        }
    }
}
