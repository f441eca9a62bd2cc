/*
 * Turns a checkout payment summary into an ordered list of receipt render items: a sale receipt
 * block, then, when a tip withdrawal is present, a divider and a cash receipt block. generate
 * feeds the calculator output, the redeemed voucher total and the date captured at construction
 * into generateSalesReceipt, then asks generateTipWithdrawal for the second block. That method's
 * empty result is the signal to leave out both the divider and the cash block. Labels come from
 * the injected string resource, and the tip payout amount is wrapped in the constructor's currency
 * unit.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate
import java.util.Locale

class TransactionSummaryRendererCheckoutPayment(
    private val stringResource: TransactionSummaryWidget.StringResource,
    private val currencyUnit: CurrencyUnit
) : TransactionSummaryRenderer<CheckoutPaymentSummary> {
    /**
     * Captured once when the renderer is created, so every header this instance produces carries
     * that same date.
     */
    private val today = LocalDate.now()
    /**
     * Items are added in a fixed order: header, services, products, vouchers, tip, redeemed
     * vouchers, prepaid, total, change. Service, product and voucher lines appear only for
     * strictly positive amounts, so zero or negative amounts drop out.
     */
    internal fun generateSalesReceipt(input: CheckoutPaymentsCalculator.Output,
                                      redeemedVoucherTotal: Price,
                                      checkoutDate: LocalDate): List<TransactionSummaryRenderItem> {
        val items = mutableListOf<TransactionSummaryRenderItem>()
        val header = stringResource.labelSaleReceipt().toUpperCase(Locale.ROOT)
        items += TransactionSummaryRenderItemHeader(header, checkoutDate)
        if(input.boughtItemDetails.servicesAmount.money.isPositive) {
            val title = stringResource.labelServicesTotal()
            val amount = input.boughtItemDetails.servicesAmount
            items += TransactionSummaryRenderItemRegular(title, amount)
        }

        val productsAmount = input.boughtItemDetails.productsAmount
        if(productsAmount.money.isPositive) {
            val title = stringResource.labelProductsTotal()
            items += TransactionSummaryRenderItemRegular(title, productsAmount)
        }

        val vouchersAmount = input.boughtItemDetails.vouchersAmount
        if(vouchersAmount.money.isPositive) {
            val title = stringResource.labelVouchersTotal()
            items += TransactionSummaryRenderItemRegular(title, vouchersAmount)
        }

        if(input.hasTip) {
            val title = stringResource.labelTip()
            val amount = input.tipAmount
            items += TransactionSummaryRenderItemRegular(title, amount)
        }

        // Unlike the positive-only checks above, this line appears for any non-zero amount,
        // negative included.
        if(redeemedVoucherTotal.amount != 0.0) {
            val title = stringResource.labelRedeemedVouchersTotal()
            items += TransactionSummaryRenderItemRegular(title, redeemedVoucherTotal)
        }

        if(input.prepaidAmount.amount > 0) {
            val title = stringResource.labelPrepaidViaZenrito()
            val amount = input.prepaidAmount
            items += TransactionSummaryRenderItemRegular(title, amount)
        }

        // The total line is always emitted, even when it comes to zero.
        run {
            val title = stringResource.labelTotal()
            // Redeemed voucher total is added back onto the calculated total
            val amount = input.totalAmount.minus(Price(-redeemedVoucherTotal.amount, redeemedVoucherTotal.currencyUnit))
            items += TransactionSummaryRenderItemRegular(title, amount)
        }

        if(input.hasChange) {
            val title = stringResource.labelChange()
            val amount = input.changeAmount
            items += TransactionSummaryRenderItemRegular(title, amount)
        }

        return items
    }

    /**
     * A null withdrawal gives an empty list, which generate uses to skip the divider.
     */
    internal fun generateTipWithdrawal(input: CheckoutResponse.TipWithdrawal?): List<TransactionSummaryRenderItem> {
        if(input == null) {
            return emptyList()
        }

        val tipPayoutAmount = Price(input.amount, currencyUnit)
        return listOf(
            TransactionSummaryRenderItemHeader(stringResource.labelCashReceipt().toUpperCase(Locale.ROOT), today),
            TransactionSummaryRenderItemRegular(stringResource.labelCash(), tipPayoutAmount)
        )
    }
    override fun generate(input: CheckoutPaymentSummary): List<TransactionSummaryRenderItem> {
        val items = mutableListOf<TransactionSummaryRenderItem>()
        val salesReceiptItems = generateSalesReceipt(input.checkoutPaymentsCalc, input.redeemedVoucherTotal, today)
        items += salesReceiptItems

        val tipWithdrawalItems = generateTipWithdrawal(input.tipWithdrawal)
        // The divider goes only between the two blocks, never after the sales receipt on its own.
        if (tipWithdrawalItems.isNotEmpty()) {
            items += TransactionSummaryRenderItemDivider()
            items += tipWithdrawalItems
        }

        return items
    }
}
