/*
 * A payment-entry dialog that takes an amount and checks, through SumInDrawerChecker, whether the
 * cash drawer can cover what CheckoutPaymentsCalculator.calcTipAmount derives from that amount. It
 * passes the amount to the caller's callback and closes only when that check succeeds. The
 * companion create() builds the dialog: it inflates the layout, prefills the suggested price, and
 * wires the cancel button and the keyboard. Every valid edit to the price re-runs the check to
 * enable or disable the save button. Saving, by button or by the keyboard's Done key, runs the
 * check once more before submitting. The checker follows the window lifecycle: it is attached in
 * onAttachedToWindow and detached in onDetachedFromWindow.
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
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.connect.util.SumInDrawerChecker
import lib.com.ralmedor.connect.R as LibR
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class CheckoutAddPaymentDialogWithDrawerCheck
private constructor(
    builder: MaterialDialog.Builder,
    sessionRepository: SessionRepository,
    posRepository: PosRepository,
    priceFormatter: PriceFormatter,
    suggestedPrice: Price,
    paymentsAmountInCardAndVouchers: Price,
    totalAmount: Price,
    currencyUnit: CurrencyUnit,
    viewInputPrice: PriceEditText,
    viewInputContainer: TextInputLayout,
    successAction: (Price) -> Unit
) : MaterialDialog(builder) {
    // The checker's view reacts only to the not-enough notice, which it shows as error text under
    // the input; its progress and drawer-amount callbacks are left empty. Work runs on the io
    // scheduler and results arrive on the main thread, so the view callbacks can touch widgets
    // directly.
    private val sumInDrawerChecker =
        SumInDrawerChecker(
            PosInteractor(posRepository, sessionRepository),
            object : ViewProvider<SumInDrawerChecker.View> {
                // Each call to get builds a fresh, stateless View object that captures the input
                // container and the formatter, so it never returns null.
                override fun get(): SumInDrawerChecker.View? {
                    return object : SumInDrawerChecker.View {
                        /**
                         * Each Price is formatted in its own currency unit rather than the
                         * dialog's currencyUnit, so the message matches whatever currency the
                         * checker reports.
                         */
                        override fun showNotEnoughAmountNotice(amountNeededInDrawer: Price, cashInDrawer: Price) {
                            viewInputContainer.isErrorEnabled = true
                            val amountNeeded =
                                priceFormatter.formatWithCurrencyInFront(
                                    amountNeededInDrawer,
                                    false,
                                    currencyUnit = amountNeededInDrawer.currencyUnit
                                )

                            val cashDrawer =
                                priceFormatter.formatWithCurrencyInFront(
                                    cashInDrawer,
                                    false,
                                    currencyUnit = cashInDrawer.currencyUnit
                                )

                            // The string resource gets its arguments in a fixed order: cash in the
                            // drawer first, then the amount needed.
                            viewInputContainer.error =
                                context
                                    .getString(
                                        LibR.string.checkout_error_not_enough_in_drawer,
                                        cashDrawer,
                                        amountNeeded
                                    )
                        }

                        override fun showProgress() {
                            /* do nothing */
                        }

                        override fun hideProgress() {
                            /* do nothing */
                        }

                        override fun showAmountInDrawer(amount: Price) {
                            /* do nothing */
                        }

                        override fun hideAmountInDrawer() {
                            /* do nothing */
                        }
                    }
                }
            },
            object : SumInDrawerChecker.Listener {
                // A failed comparison is only logged. The save button and the error text keep
                // whatever state they had before.
                override fun onError(throwable: Throwable) {
                    Timber.w(throwable, "Failed to compare sum in drawer with input")
                }
            },
            currencyUnit = currencyUnit,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread(),
            showCashEnabled = true
        )

    // The input view and the container are created in create() and passed in here, so every
    // listener below closes over those same widgets.
    init {
        DialogHelper.initDialogWindow(this)
        val positiveButton: DialogAction = DialogAction.POSITIVE
        val actionButton: MDButton = getActionButton(positiveButton)

        // The dialog is built with autoDismiss(false), so pressing save does not close it. It
        // closes only when submitPayment's check succeeds.
        builder.onPositive(
            MaterialDialog.SingleButtonCallback { dialog, action ->
                val priceTyped: Price = viewInputPrice.price
                val priceToSubmit = resolveSubmittedPrice(priceTyped, suggestedPrice)

                submitPayment(
                    submittedAmount = priceToSubmit,
                    paymentsAmountInCardAndVouchers = paymentsAmountInCardAndVouchers,
                    totalAmount = totalAmount,
                    successAction = successAction
                )
            }
        )

        // The Done key takes the same path as the save button. Returning true consumes the event;
        // any other editor action returns false so the default handling still runs.
        viewInputPrice.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val priceTyped = viewInputPrice.price
                val priceToSubmit = resolveSubmittedPrice(priceTyped, suggestedAmount = suggestedPrice)

                submitPayment(
                    submittedAmount = priceToSubmit,
                    paymentsAmountInCardAndVouchers = paymentsAmountInCardAndVouchers,
                    totalAmount = totalAmount,
                    successAction = successAction
                )
                true
            } else {
                false
            }
        }

        // An invalid entry disables save at once, without asking the checker. A valid entry sends
        // the calculator's result for card and voucher payments plus the new price, measured
        // against the total, to the checker. Success re-enables save and clears the error; failure
        // disables save, and the view's notice sets the error text.
        viewInputPrice.setOnPriceChangeListener { newPrice, isInvalid ->
            if (isInvalid) {
                actionButton.setEnabled(false)
            } else {
                val amountAlreadyPaidInCash =
                    CheckoutPaymentsCalculator.calcTipAmount(
                        paymentsAmountInCardAndVouchers.plus(newPrice),
                        totalAmount
                    )
                sumInDrawerChecker.checkIfEnoughAmount(
                    amountNeededInDrawer = amountAlreadyPaidInCash,
                    actionOnSuccess = { _, _ ->
                        actionButton.setEnabled(true)
                        viewInputContainer.isErrorEnabled = false
                        viewInputContainer.error = ""
                    },
                    actionOnFailure = { _, _ -> actionButton.setEnabled(false) }
                )
            }
        }
    }

    // An amount that is not positive falls back to the suggestion. For example, with a suggestion
    // of 40.00, a typed 0 or a negative value submits 40.00, while a typed 12.50 submits 12.50.
    private fun resolveSubmittedPrice(
        inputAmount: Price,
        suggestedAmount: Price
    ): Price {
        return if (inputAmount.money.isPositive) inputAmount else suggestedAmount
    }

    // The needed amount is recomputed from the submitted price here, because the price-change
    // check may have been skipped or may be stale.
    private fun submitPayment(
        submittedAmount: Price,
        paymentsAmountInCardAndVouchers: Price,
        totalAmount: Price,
        successAction: (Price) -> Unit
    ) {
        val amountAlreadyPaidInCash =
            CheckoutPaymentsCalculator.calcTipAmount(
                paymentsAmountInCardAndVouchers.plus(submittedAmount),
                totalAmount
            )

        // actionOnFailure is null, so a failed check leaves the dialog open, showing the error
        // from the view's notice. On success the callback runs before dismiss.
        sumInDrawerChecker.checkIfEnoughAmount(
            amountNeededInDrawer = amountAlreadyPaidInCash,
            actionOnSuccess = { _, _ ->
                successAction(submittedAmount)
                dismiss()
            },
            actionOnFailure = null
        )
    }

    // The checker is attached before the first drawer query. This fits the creation note: its
    // requests only work while the dialog is attached and are cancelled on detach.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sumInDrawerChecker.onAttach()
        sumInDrawerChecker.checkAmountInDrawer()
    }

    // The checker is detached before super runs, the reverse of the attach order, so pending
    // requests are dropped while the window still exists.
    override fun onDetachedFromWindow() {
        sumInDrawerChecker.onDetach()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Creates a new dialog. Must be attached to a Window to successfully do network requests
         * which are cancelled on detach
         */
        @JvmStatic
        fun create(
            context: Context,
            sessionRepository: SessionRepository,
            posRepository: PosRepository,
            priceFormatter: PriceFormatter,
            suggestedPrice: Price,
            paymentsAmountInCardAndVouchers: Price,
            totalAmount: Price,
            currencyUnit: CurrencyUnit,
            successAction: (Price) -> Unit
        ): CheckoutAddPaymentDialogWithDrawerCheck {
            val inflater = LayoutInflater.from(context)
            // The layout is inflated with no parent. customView then places it inside the dialog's
            // own container.
            val rootView = inflater.inflate(R.layout.dialog_checkout_price, null, false) as ViewGroup
            val viewInputContainer: TextInputLayout = rootView.findViewById(R.id.checkout_appt_edit_price_label)

            val viewInputPrice: PriceEditText = rootView.findViewById(R.id.checkout_appt_edit_price)
            // The currency format comes from the suggested price, not from the currencyUnit
            // argument.
            viewInputPrice.setCurrencyFormat(suggestedPrice.currencyUnit.code)
            viewInputPrice.setPrice(suggestedPrice.amount)

            val fullPrice =
                priceFormatter.formatWithCurrencyInFront(suggestedPrice, false, currencyUnit = suggestedPrice.currencyUnit)
            // autoDismiss(false) stops the buttons from closing the dialog on their own. The
            // negative handler dismisses explicitly, and the positive path dismisses after a
            // successful check.
            val builder =
                MaterialDialog
                    .Builder(context)
                    .customView(rootView, true)
                    .title(context.getString(LibR.string.checkout_to_pay_price, fullPrice))
                    .positiveText(LibR.string.save).positiveColorRes(R.color.ralmedor_red_dark)
                    .negativeText(LibR.string.cancel)
                    .negativeColorRes(2131099819)
                    .onNegative { dialog, action -> dismissDialog(dialog, action) }
                    .autoDismiss(false)

            val dialog =
                CheckoutAddPaymentDialogWithDrawerCheck(
                    builder,
                    sessionRepository,
                    posRepository,
                    priceFormatter,
                    suggestedPrice,
                    paymentsAmountInCardAndVouchers,
                    totalAmount,
                    currencyUnit,
                    viewInputPrice,
                    viewInputContainer,
                    successAction
                )
            // The keyboard is raised once the dialog is shown, because the input view needs to be
            // on screen first.
            dialog.setOnShowListener { showKeyboardOnShow(viewInputContainer, it) }

            return dialog
        }

        /**
         * Raises the soft keyboard for the input container. The dialog interface is not used.
         */
        private fun showKeyboardOnShow(viewInputContainer: TextInputLayout, dialogInterface: DialogInterface) {
            SoftKeyboardUtils.showSoftKeyboard(viewInputContainer)
        }

        /**
         * Cancelling always dismisses, whichever action triggered it.
         */
        private fun dismissDialog(
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            dialog.dismiss()
        }
    }
}
