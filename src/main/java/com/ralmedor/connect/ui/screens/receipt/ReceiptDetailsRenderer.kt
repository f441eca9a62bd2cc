/*
 * A renderer's render takes a comment and an input of type T and returns one RenderData. That
 * RenderData bundles the header texts, the comment, a list of bought items and a list of payment
 * rows, along with flags for showing each section and divider. Labels come from StringResource,
 * and the rows keep their prices as Price values until a PriceFormatter turns them into text.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.views.widget.PriceFormatter

/**
 * Turns a receipt or a cancellation summary into the rows that [ReceiptDetailsWidget] shows.
 */
interface ReceiptDetailsRenderer<T> {

    fun render(comment: String, input: T): RenderData

    /**
     * Supplies every label a renderer needs. The methods that take parameters put those values
     * into the label.
     */
    interface StringResource {
        fun labelCash(): String
        fun labelChange(): String
        fun labelTipWithdrawal(): String
        fun labelIncludeTipForAmount(priceFormatter: PriceFormatter, amount: Price): String
        fun labelSubtitle(checkoutDate: String, employeeName: String): String
        fun labelPrepaidViaZenrito(): String
        fun labelTitle(transactionId: String): String
        fun labelCashDeposit(): String
        fun labelCashWithdrawal(): String
        fun labelTotal(): String
        fun labelTipDeposit(): String
        fun labelGenericTitle(): String
    }

    /**
     * Sets how large a payment row is drawn.
     */
    enum class RenderItemPaymentDisplayType { BIG, REGULAR, SMALL }

    data class RenderItemComment(
        val comment: String,
        val showComment: Boolean,
        val colorifyStringTarget: String
    )

    data class RenderItemBoughtItem(
        val title: String,
        val totalPrice: Price,
        val unitPrice: Price,
        val quantity: Int
    ) {
        /**
         * The quantity line shows only for a quantity of 2 or more; 1, 0 and negative values hide
         * it.
         */
        fun showQuantity() = quantity > 1

        /**
         * A quantity of 3 gives "3 x " followed by the unit price with the currency in front. The
         * false flag goes to the formatter unchanged.
         */
        fun amountPerQuantityAsString(priceFormatter: PriceFormatter) =
            "$quantity x " + priceFormatter.formatWithCurrencyInFront(unitPrice, false)

        /**
         * Formats the stored total. It is not computed from unitPrice and quantity.
         */
        fun totalAsString(priceFormatter: PriceFormatter) =
            priceFormatter.formatWithCurrencyInFront(totalPrice, false)
    }

    /**
     * The amount may be null. Without arguments, showSubtitle is false and subtitle is an empty
     * string.
     */
    data class RenderItemPayment(
        val displayType: RenderItemPaymentDisplayType,
        val title: String,
        val amount: Price?,
        val showSubtitle: Boolean = false,
        val subtitle: String = ""
    )

    data class RenderData(
        val comment: String,
        val commentColorifyTarget: String,
        val showComment: Boolean,
        val showCommentDivider: Boolean,
        val title: String,
        val subtitle: String,
        val showItemsDivider: Boolean,
        val showBoughtItems: Boolean,
        val boughtItems: List<RenderItemBoughtItem>,
        val showPaymentItems: Boolean,
        val paymentItems: List<RenderItemPayment>
    )
}
