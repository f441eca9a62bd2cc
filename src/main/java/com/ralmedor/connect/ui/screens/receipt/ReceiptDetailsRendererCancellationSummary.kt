/*
 * Turns a CancellationSummary into the RenderData the receipt screen shows: a comment block, a
 * title and subtitle, a list of cancelled line items and a list of refund rows. The render method
 * drives it all, calling generateCommentSection, one generateBoughtItem overload per kind of line
 * item, and generateRefundsSection, in that order. Each amount is wrapped in a Price with the
 * currency unit given at construction. Refunds and the totals of cancelled services and products
 * are negated, while redeemed vouchers keep their sign. The visibility flags in the result come
 * from whether the comment and the two built lists are empty.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.PaymentItem
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import org.joda.money.CurrencyUnit

/**
 * stringResource supplies every label used here, and currencyUnit is applied to every Price this
 * class creates.
 */
internal class ReceiptDetailsRendererCancellationSummary(
    private val stringResource: ReceiptDetailsRenderer.StringResource,
    private val currencyUnit: CurrencyUnit
) : ReceiptDetailsRenderer<CancellationSummary> {

    /**
     * Builds the payment rows in a fixed order: the BIG total row, then an optional prepaid row,
     * then one row per refund in list order. The total row is always added, so the list is never
     * empty. The parameters shadow the constructor fields of the same names, and render passes
     * those fields in.
     */
    fun generateRefundsSection(
        stringResource: ReceiptDetailsRenderer.StringResource,
        totalAmount: Price,
        totalAmountPrePaid: Price,
        refunds: List<PaymentItem>,
        currencyUnit: CurrencyUnit
    ) = buildList {
        add(
            ReceiptDetailsRenderer.RenderItemPayment(
                displayType = ReceiptDetailsRenderer.RenderItemPaymentDisplayType.BIG,
                title = stringResource.labelTotal(),
                amount = totalAmount
            )
        )

        // This is an exact comparison with 0.0, so only an amount of exactly zero hides the row;
        // for example, 0.0 is skipped while -5.0 is shown.
        if (totalAmountPrePaid.amount != 0.0) {
            add(
                ReceiptDetailsRenderer.RenderItemPayment(
                    displayType = ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR,
                    title = stringResource.labelPrepaidViaZenrito(),
                    amount = totalAmountPrePaid
                )
            )
        }

        // The when is used as a value, so it must cover every PaymentItem.Type; a new type needs a
        // branch here. Each refund amount is negated, so a cash refund of 12.5 becomes a row of
        // -12.5.
        refunds.forEach { item ->
            add(
                when (item.paymentType) {
                    // Only cash takes its title from the string resource; card and voucher rows
                    // take it from the item itself.
                    PaymentItem.Type.CASH -> {
                        ReceiptDetailsRenderer.RenderItemPayment(
                            displayType = ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR,
                            title = stringResource.labelCash(),
                            amount = Price(-item.amount, currencyUnit)
                        )
                    }

                    // A CARD-typed item must be a CardPaymentItem, or the cast throws
                    // ClassCastException while rendering.
                    PaymentItem.Type.CARD -> {
                        ReceiptDetailsRenderer.RenderItemPayment(
                            displayType = ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR,
                            title = (item as PaymentItem.CardPaymentItem).title(),
                            amount = Price(-item.amount, currencyUnit)
                        )
                    }

                    // Both voucher type values share this branch, and both need the item to be a
                    // VoucherPaymentItem for the cast to succeed.
                    PaymentItem.Type.VOUCHER,
                    PaymentItem.Type.VCHR -> {
                        ReceiptDetailsRenderer.RenderItemPayment(
                            displayType = ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR,
                            title = (item as PaymentItem.VoucherPaymentItem).title(),
                            amount = Price(-item.amount, currencyUnit)
                        )
                    }
                }
            )
        }
    }

    /**
     * The unit price keeps its sign while the total is negated; for example, a unit price of 3.0,
     * an amount of 6.0 and a quantity of 2 give rows of 3.0 and -6.0.
     */
    fun generateBoughtItem(
        productItem: CancellationSummary.CancellationProductLineItem,
        currencyUnit: CurrencyUnit
    ) =
        ReceiptDetailsRenderer.RenderItemBoughtItem(
            title = productItem.name,
            quantity = productItem.quantity,
            unitPrice = Price(productItem.unitPrice, currencyUnit),
            totalPrice = Price(-productItem.amount, currencyUnit)
        )

    /**
     * A service has no quantity field, so it is shown as 1, with the amount as the unit price and
     * the negated amount as the total; 20.0 gives 20.0 and -20.0.
     */
    fun generateBoughtItem(
        serviceItem: CancellationSummary.CancellationServiceLineItem,
        currencyUnit: CurrencyUnit
    ) =
        ReceiptDetailsRenderer.RenderItemBoughtItem(
            title = serviceItem.name,
            quantity = 1,
            unitPrice = Price(serviceItem.amount, currencyUnit),
            totalPrice = Price(-serviceItem.amount, currencyUnit)
        )

    /**
     * The voucher issuer is used as the title, and neither price is negated, unlike services and
     * products.
     */
    fun generateBoughtItem(
        voucherItem: CancellationSummary.CancellationRedeemedVoucherLineItem,
        currencyUnit: CurrencyUnit
    ) =
        ReceiptDetailsRenderer.RenderItemBoughtItem(
            title = voucherItem.voucherIssuer,
            quantity = 1,
            unitPrice = Price(voucherItem.amount, currencyUnit),
            totalPrice = Price(voucherItem.amount, currencyUnit)
        )

    /**
     * When the transaction id is non-empty, the highlight target is "#" plus the text after the
     * last '#' in the comment, so "Cancelled #A12" gives "#A12". If the comment has no '#',
     * substringAfterLast returns the whole comment, so the target becomes "#" followed by the full
     * comment.
     */
    fun generateCommentSection(
        comment: String,
        input: CancellationSummary
    ) = ReceiptDetailsRenderer.RenderItemComment(
        comment = comment,
        showComment = comment.isNotEmpty(),
        colorifyStringTarget = if (input.cancellationInformation.transactionId.isNotEmpty()) {
            "#" + comment.substringAfterLast("#")
        } else {
            ""
        }
    )

    override fun render(
        comment: String,
        input: CancellationSummary
    ): ReceiptDetailsRenderer.RenderData {
        // showComment from this section drives both the comment and its divider below.
        val renderComment = generateCommentSection(comment, input)

        // Services are listed before products, then redeemed vouchers
        val boughtItemsInformation = buildList {
            addAll(
                input.cancelledServiceLineItems.map { cancelledServiceItem ->
                    generateBoughtItem(
                        serviceItem = cancelledServiceItem,
                        currencyUnit = currencyUnit
                    )
                }
            )

            addAll(
                input.cancelledProductLineItems.map { cancelledProductItem ->
                    generateBoughtItem(
                        productItem = cancelledProductItem,
                        currencyUnit = currencyUnit
                    )
                }
            )

            addAll(
                input.cancelledRedeemedVoucherLineItems.map { cancelledVoucherItem ->
                    generateBoughtItem(
                        voucherItem = cancelledVoucherItem,
                        currencyUnit = currencyUnit
                    )
                }
            )
        }

        // The totals come from cancellationTotals, and the refunds are converted to payment items
        // before the rows are built.
        val paymentSummary = generateRefundsSection(
            stringResource = stringResource,
            totalAmount = Price(input.cancellationTotals.overallAmount, currencyUnit),
            totalAmountPrePaid = Price(input.cancellationTotals.prepaidRefundsAmount, currencyUnit),
            refunds = input.refundsAsPaymentItems(),
            currencyUnit = currencyUnit
        )

        // paymentSummary always holds at least the total row, so this is true exactly when there
        // are bought items. The same holds for showPaymentItems, which is always true.
        val hasPayments = paymentSummary.isNotEmpty() && boughtItemsInformation.isNotEmpty()

        // The comment divider follows comment visibility, not the prepaid amount.
        return ReceiptDetailsRenderer.RenderData(
            comment = renderComment.comment,
            commentColorifyTarget = renderComment.colorifyStringTarget,
            showComment = renderComment.showComment,
            showCommentDivider = renderComment.showComment,
            title = stringResource.labelTitle(input.cancellationInformation.transactionId),
            subtitle = stringResource.labelSubtitle(
                checkoutDate = input.cancellationInformation.created.toString("dd/MM/YYYY HH:mm"),
                employeeName = input.cancellationInformation.employeeName.orEmpty()
            ),
            showItemsDivider = hasPayments,
            showBoughtItems = boughtItemsInformation.isNotEmpty(),
            boughtItems = boughtItemsInformation,
            showPaymentItems = paymentSummary.isNotEmpty(),
            paymentItems = paymentSummary
        )
    }
}
