/*
 * Runs a checkout dialog that takes a voucher amount and code, checks the amount against a
 * suggested amount and the cash in the drawer, and passes the accepted values to a callback. The
 * companion factory inflates the layout, prefills the suggested amount and builds the dialog. The
 * init block connects a SumInDrawerChecker to the views. Price edits enable or disable the save
 * button, and the save button or the keyboard's done action submits through one drawer check that
 * calls successAction and then dismisses. The checker is attached and detached with the dialog
 * window.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.databinding.DialogCheckoutVoucherPaymentBinding
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.connect.util.SumInDrawerChecker
import kotlin.jvm.JvmStatic
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class VoucherPaymentDialog private constructor(
    builder: MaterialDialog.Builder,
    sessionRepository: SessionRepository,
    posRepository: PosRepository,
    priceFormatter: PriceFormatter,
    suggestedAmount: Price,
    paymentsAmountInCardAndVouchers: Price,
    totalAmount: Price,
    currencyUnit: CurrencyUnit,
    viewInputAmount: PriceEditText,
    viewInputAmountContainer: TextInputLayout,
    viewInputVoucherCode: EditText,
    successAction: (inputAmount: Price, inputVoucherCode: String) -> Unit,
    isNewVoucher: Boolean
) : MaterialDialog(builder) {

    /**
     * Set from the constructor argument in init. When true, an amount above suggestedAmount is
     * refused both by the price listener and by the keyboard done action.
     */
    var isNewVoucher: Boolean = false
    /**
     * Assigned once in init. Shared by submission, live validation and the window attach/detach
     * hooks.
     */
    private val sumInDrawerChecker: SumInDrawerChecker

    /**
     * A zero or negative input falls back to the suggestion, so with input 0 and a suggestion of
     * 20.00 the submitted amount is 20.00. The keyboard path already requires a positive amount,
     * so only the save button can reach the fallback.
     */
    private fun chooseSubmittedAmount(inputAmount: Price, suggestedAmount: Price): Price {
        return if (inputAmount.money.isPositive) inputAmount else suggestedAmount
    }

    private fun submitVoucher(
        submittedAmount: Price,
        submittedVoucherCode: String,
        paymentsAmountInCardAndVouchers: Price,
        totalAmount: Price,
        successAction: (inputAmount: Price, inputVoucherCode: String) -> Unit
    ) {
        // The drawer is checked against calcTipAmount of the earlier card and voucher payments
        // plus this amount, measured against the total. No failure callback is given, and because
        // the builder has autoDismiss(false) the dialog stays open unless the success branch runs.
        // That branch delivers the values before it dismisses.
        sumInDrawerChecker.checkIfEnoughAmount(
            CheckoutPaymentsCalculator.calcTipAmount(paymentsAmountInCardAndVouchers + submittedAmount, totalAmount),
            { _, _ ->
                successAction(submittedAmount, submittedVoucherCode)
                dismiss()
            },
            null,
            true)
    }

    init {
        this.isNewVoucher = isNewVoucher

        val posInteractor = PosInteractor(posRepository, sessionRepository)

        // Every get() returns a new view whose only visible effect is the not-enough notice.
        // Progress and drawer-amount callbacks are ignored.
        val provider = object: ViewProvider<SumInDrawerChecker.View> {
            override fun get(): SumInDrawerChecker.View? = object : SumInDrawerChecker.View {

                override fun showAmountInDrawer(amount: Price) {}

                override fun hideAmountInDrawer() {}

                override fun showProgress() {}

                override fun hideProgress() {}

                override fun showNotEnoughAmountNotice(amountNeededInDrawer: Price, cashInDrawer: Price) {
                    viewInputAmountContainer.isErrorEnabled = true
                    val formattedNeededAmount = priceFormatter.formatWithCurrencyInFront(amountNeededInDrawer, false, amountNeededInDrawer.currencyUnit)
                    val formattedCashInDrawer = priceFormatter.formatWithCurrencyInFront(cashInDrawer, false, cashInDrawer.currencyUnit)
                    // The string receives the formatted cash in the drawer first and the needed
                    // amount second.
                    viewInputAmountContainer.error = context.getString(R.string.checkout_error_not_enough_in_drawer, formattedCashInDrawer, formattedNeededAmount)
                }
            }
        }

        // Checker errors are only logged, so the button and the error text keep their current
        // state.
        val checkerListener = object : SumInDrawerChecker.Listener {
            override fun onError(throwable: Throwable) {
                Timber.w(throwable, "Failed to compare sum in drawer with input")
            }
        }

        // The checker does its work on the io scheduler and delivers results on the Android main
        // thread.
        sumInDrawerChecker = SumInDrawerChecker(
            posInteractor,
            provider,
            checkerListener,
            currencyUnit,
            Schedulers.io(),
            AndroidSchedulers.mainThread(), true)

        DialogHelper.initDialogWindow(this)

        val positiveAction = getActionButton(DialogAction.POSITIVE)

        // Done submits only when the amount is positive and, for a new voucher, not above the
        // suggestion. For example, with a suggestion of 50 and 60 typed, it returns false and
        // nothing is submitted. Returning true marks the action as handled.
        viewInputVoucherCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && viewInputAmount.amount > 0 && (!this@VoucherPaymentDialog.isNewVoucher || suggestedAmount.amount >= viewInputAmount.amount)) {
                submitVoucher(
                    chooseSubmittedAmount(viewInputAmount.price, suggestedAmount),
                    viewInputVoucherCode.text.toString(),
                    paymentsAmountInCardAndVouchers,
                    totalAmount,
                    successAction)
                true
            } else false
        }

        // The save button submits without repeating the guards; it relies on the enabled state
        // that the price listener maintains.
        builder.onPositive { _, _ ->
            submitVoucher(chooseSubmittedAmount(viewInputAmount.price, suggestedAmount),
                viewInputVoucherCode.text.toString(),
                paymentsAmountInCardAndVouchers,
                totalAmount,
                successAction)
        }

        // Gives the action the input and its tip, which is computed from the earlier payments plus
        // the input against the total.
        fun calcTipThenProceed(inputAmount: Price, action: (inputPrice: Price, tipPrice: Price) -> Unit) {
            val tipPrice = CheckoutPaymentsCalculator.calcTipAmount(paymentsAmountInCardAndVouchers + inputAmount, totalAmount)
            action(inputAmount, tipPrice)
        }

        // An empty field shows no error but cannot be saved.
        fun handleEmptyInput() {
            viewInputAmountContainer.isErrorEnabled = false
            positiveAction.isEnabled = false
        }

        // A passing drawer check enables save and clears any error. A failing check disables save,
        // and the error text comes from the provider's showNotEnoughAmountNotice.
        fun validateTipThen(inputAmount: Price) {
            calcTipThenProceed(inputAmount) { _, tipPrice ->
                sumInDrawerChecker.checkIfEnoughAmount(
                    tipPrice,
                    { _, _ ->
                        positiveAction.isEnabled = true
                        viewInputAmountContainer.isErrorEnabled = false
                        viewInputAmountContainer.error = ""
                    },
                    { _, _ ->
                        positiveAction.isEnabled = false
                    },
                    true)
            }
        }
        // The cases are tested in order: empty first, then overpay on a new voucher, and otherwise
        // the drawer check. With a suggestion of 30 and 35 typed on a new voucher, the warning is
        // shown and the drawer is not queried.
        viewInputAmount.setOnPriceChangeListener { inputPrice, isEmpty ->
            when {
                isEmpty -> handleEmptyInput()
                // TODO: Refactor without checking "isNew"
                suggestedAmount.amount < inputPrice.amount && this@VoucherPaymentDialog.isNewVoucher -> {
                    positiveAction.isEnabled = false
                    viewInputAmountContainer.isErrorEnabled = true
                    viewInputAmountContainer.error = context.getString(R.string.checkout_voucher_overpay_warning)
                }
                else -> validateTipThen(inputPrice)
            }
        }
    }

    /**
     * The checker is attached before the first drawer query is started.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        sumInDrawerChecker.onAttach()
        sumInDrawerChecker.checkAmountInDrawer()
    }

    override fun onDetachedFromWindow() {
        // The checker is detached before the superclass detach runs.
        sumInDrawerChecker.onDetach()

        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            title: String,
            sessionRepository: SessionRepository,
            posRepository: PosRepository,
            priceFormatter: PriceFormatter,
            suggestedAmount: Price,
            paymentsAmountInCardAndVouchers: Price,
            totalAmount: Price,
            currencyUnit: CurrencyUnit,
            successAction: (inputAmount: Price, inputvoucherCode: String) -> Unit,
            isNewVoucher: Boolean
        ): VoucherPaymentDialog {
            val binding = DialogCheckoutVoucherPaymentBinding.inflate(LayoutInflater.from(context))

            val rootView = binding.root
            val viewInputAmount = binding.checkoutVoucherPrice
            val viewInputAmountContainer = binding.checkoutVoucherPriceContainer
            val viewInputVoucherCode = binding.checkoutVoucherCode

            // The field starts with the suggested amount in its currency, so an untouched field
            // submits the suggestion.
            viewInputAmount.setCurrencyFormat(suggestedAmount.currencyUnit.code)
            viewInputAmount.setPrice(suggestedAmount.amount)

            // autoDismiss(false) keeps the save click from closing the dialog, so closing happens
            // only after the drawer check passes. Cancel dismisses explicitly.
            val builder = MaterialDialog.Builder(context)
                .customView(rootView, true)
                .title(title)
                .positiveText(R.string.save)
                .positiveColorRes(R.color.floating_button_active)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.default_gray)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .autoDismiss(false)

            val dialog = VoucherPaymentDialog(
                builder, sessionRepository, posRepository, priceFormatter, suggestedAmount, paymentsAmountInCardAndVouchers, totalAmount, currencyUnit,
                viewInputAmount, viewInputAmountContainer, viewInputVoucherCode, successAction, isNewVoucher
            )

            // The keyboard opens on the amount field once the dialog is shown.
            dialog.setOnShowListener { _ ->
                SoftKeyboardUtils.showSoftKeyboard(viewInputAmountContainer)
            }
            return dialog
        }
    }
}
