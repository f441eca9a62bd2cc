/*
 * Turns a stored Receipt into the RenderData that a receipt details screen shows: a comment block,
 * a title and subtitle, the bought items and a payments section. render drives everything. It maps
 * services, products and redeemed vouchers into bought-item rows. It then chooses the full
 * payments section or the reduced one, depending on whether the receipt has a positive transaction
 * id, and builds the comment section last. All labels come from the injected StringResource, so
 * the same renderer gives refund wording or transaction wording depending on the implementation
 * passed in.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment.Card
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment.Type.CARD
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment.Type.CASH
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment.Type.VCHR
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.internal.CheckoutService
import com.ralmedor.connect.data.storage.entities.internal.RedeemedCheckoutVoucher
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderData
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemBoughtItem
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemComment
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPayment
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.BIG
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.SMALL
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.StringResource
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import org.joda.money.CurrencyUnit

class ReceiptDetailsRendererReceipt(
    private val stringResource: ReceiptDetailsRenderer.StringResource,
    private val priceFormatter: PriceFormatter
) : ReceiptDetailsRenderer<Receipt> {

    /**
     * Bought items are listed with services first, then products, then vouchers. Voucher rows are
     * priced in the currency of the receipt's total price.
     */
    override fun render(comment: String, input: Receipt): RenderData {
        val services = input.services.map { generateBoughtItem(it) }
        val products = input.products.map { generateBoughtItem(it) }
        val redeemedVouchers = input.redeemedVoucherLineItems.map {
            generateBoughtItem(it, input.totalPrice.currencyUnit)
        }

        val isPersistentReceipt = with(input.transactionId) { this != null && this > 0 }
        // A receipt with a positive transaction id gets the full payments breakdown and a title
        // built from the display id. A null, zero or negative id gets only the total and any
        // prepaid amount, under the generic title.
        val (renderedPayments, titleString) = if (isPersistentReceipt) {
            // A missing display id is passed to labelTitle as an empty string.
            val transactionId = input.transactionIdForDisplay ?: ""
            val renderedPayments = generatePaymentsSection(
                stringResource,
                priceFormatter,
                input.tipPrice,
                input.changePrice,
                input.totalPrice,
                input.totalAmountPrePaid,
                input.payments
            )
            val title = stringResource.labelTitle(transactionId)

            renderedPayments to title
        } else {
            val renderedPayments = generatePaymentsSectionPosLite(
                stringResource,
                input.totalPrice,
                input.totalAmountPrePaid
            )
            val title = stringResource.labelGenericTitle()

            renderedPayments to title
        }

        // Both payment builders always start with a Total row, so renderedPayments is never empty
        // here and the divider depends in practice only on whether there are bought items.
        val hasContent = renderedPayments.isNotEmpty() && (products + services + redeemedVouchers).isNotEmpty()

        val commentSection = generateCommentSection(comment, input)

        // The comment divider is shown exactly when the comment itself is shown, that is, when the
        // comment string is not empty.
        return RenderData(
            comment = commentSection.comment,
            commentColorifyTarget = commentSection.colorifyStringTarget,
            showComment = commentSection.showComment,
            showCommentDivider = commentSection.showComment,
            title = titleString,
            subtitle = stringResource.labelSubtitle(
                input.checkoutDate.toString("dd/MM/YYYY HH:mm"),
                input.employeeName
            ),
            showItemsDivider = hasContent,
            showBoughtItems = (services + products + redeemedVouchers).isNotEmpty(),
            boughtItems = services + products + redeemedVouchers,
            showPaymentItems = renderedPayments.isNotEmpty(),
            paymentItems = renderedPayments
        )
    }

    fun generateBoughtItem(service: CheckoutService): RenderItemBoughtItem {
        // A service always counts as one unit, so its total price and unit price are the same
        // value.
        return RenderItemBoughtItem(service.name, service.price, service.price, 1)
    }

    fun generateBoughtItem(product: CheckoutProduct): RenderItemBoughtItem {
        // The total comes from the product's own totalPrice(), while the unit price and quantity
        // are shown beside it as stored.
        return RenderItemBoughtItem(
            title = product.name,
            totalPrice = product.totalPrice(),
            unitPrice = product.price,
            quantity = product.quantity
        )
    }

    fun generateBoughtItem(redeemedCheckoutVoucher: RedeemedCheckoutVoucher, currencyUnit: CurrencyUnit): RenderItemBoughtItem {
        return RenderItemBoughtItem(
            title = redeemedCheckoutVoucher.voucherTitle(),
            totalPrice = Price(-redeemedCheckoutVoucher.amount, currencyUnit),
            unitPrice = Price(redeemedCheckoutVoucher.amount, currencyUnit),
            quantity = 1
        )
    }

    /**
     * The comment is shown only when it is non-empty, and the colorify target is filled only for
     * refunded receipts.
     */
    fun generateCommentSection(comment: String, receipt: Receipt): RenderItemComment {
        val hasComment = comment.isNotEmpty()
        // Refunded receipts highlight the part of the comment from the last '#' on
        val colorifyStringTarget = when(receipt.isRefunded()) {
            // For example, "Refund of #1234" gives "#1234". With no '#' in the comment,
            // substringAfterLast returns the whole string, so "abc" gives "#abc".
            true -> "#${comment.substringAfterLast("#")}"
            else -> ""
        }

        return RenderItemComment(
            comment = comment,
            showComment = hasComment,
            colorifyStringTarget = colorifyStringTarget
        )
    }

    /**
     * Rows are built in display order: a BIG Total row, then one REGULAR row per payment in list
     * order, then at most one SMALL change row placed right after the first cash payment, and
     * finally a prepaid row when that amount is positive.
     */
    fun generatePaymentsSection(
        stringResource: StringResource,
        priceFormatter: PriceFormatter,
        tipAmount: Price,
        changeAmount: Price,
        totalAmount: Price,
        totalAmountPrePaid: Price,
        payments: List<CheckoutPayment>
    ): List<RenderItemPayment> {
        val renderedList = mutableListOf<RenderItemPayment>()

        // These flags make the tip remark and the change row appear at most once, even when there
        // are several tippable or cash payments.
        var displayTipInTotal = false
        var displayChangeInTotal = false
        renderedList.add(RenderItemPayment(
            displayType = BIG,
            title = stringResource.labelTotal(),
            amount = totalAmount
        ))

        payments.forEach { payment ->
            val remark = if (!displayTipInTotal && tipAmount.money.isPositive && payment.isTypeTippable) {
                displayTipInTotal = true
                stringResource.labelIncludeTipForAmount(priceFormatter, tipAmount)
            } else ""

            renderedList.add(RenderItemPayment(
                displayType = REGULAR,
                title = extractPaymentTitle(stringResource, payment),
                amount = payment.price,
                showSubtitle = remark.isNotEmpty(),
                subtitle = remark
            ))

            // For example, payments of Cash 10 and Cash 5 with change of 3 render as Total, Cash
            // 10, Change 3, Cash 5. A zero or negative change adds no row.
            if (payment.type == CASH && !displayChangeInTotal && changeAmount.money.isPositive) {
                displayChangeInTotal = true
                renderedList.add(RenderItemPayment(
                    displayType = SMALL,
                    title = stringResource.labelChange(),
                    amount = changeAmount
                ))
            }
        }

        // The prepaid row is appended after all payments and only for an amount above zero.
        if (totalAmountPrePaid.amount > 0) {
            renderedList.add(RenderItemPayment(
                displayType = REGULAR,
                title = stringResource.labelPrepaidViaZenrito(),
                amount = totalAmountPrePaid
            ))
        }

        return renderedList
    }

    /**
     * This is the reduced section for receipts without a positive transaction id. Individual
     * payments, tip and change are left out, leaving the Total row and an optional prepaid row.
     */
    fun generatePaymentsSectionPosLite(
        stringResource: StringResource,
        totalAmount: Price,
        totalAmountPrePaid: Price
    ): List<RenderItemPayment> {
        val renderedList = mutableListOf<RenderItemPayment>()

        renderedList.add(RenderItemPayment(
            displayType = BIG,
            title = stringResource.labelTotal(),
            amount = totalAmount
        ))

        if (totalAmountPrePaid.amount > 0) {
            renderedList.add(
                RenderItemPayment(
                    displayType = REGULAR,
                    title = stringResource.labelPrepaidViaZenrito(),
                    amount = totalAmountPrePaid
                )
            )
        }

        return renderedList
    }

    companion object {
        /**
         * Gives a payment row its title: the localized cash label for CASH, otherwise text carried
         * by the payment itself.
         */
        internal fun extractPaymentTitle(
            stringResource: StringResource,
            checkoutPayment: CheckoutPayment
        ): String = when (checkoutPayment.type) {
            CASH -> stringResource.labelCash()
            // A payment of type CARD must be a Card instance, and one of type VCHR must be a
            // CheckoutPayment.Voucher, or the cast throws.
            CARD -> (checkoutPayment as Card).cardType
            VCHR -> (checkoutPayment as CheckoutPayment.Voucher).title
        }
    }
}
