/*
 * Builds a checkout payment summary as Android views with Anko. The view starts with one bold row
 * holding a "total" label and an empty amount. initPayments then fills in that amount and appends
 * a nested block with one row per payment, followed by an optional prepaid row. Each call to
 * initPayments appends another block below the rows already there.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrito.utils.R
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * The view is both a vertical LinearLayout and its own AnkoComponent, so init builds the total row
 * by running createView against itself.
 */
class PaymentsListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AnkoComponent<LinearLayout> {

    /**
     * The nested PaymentItemsWidget reads these values too. Header and regular text share the same
     * colour and spacing values, so header rows differ only by their bold typeface.
     */
    companion object {
        const val TEXT_LINE_SPACING_REGULAR = 6f
        const val TEXT_LINE_SPACING_HEADER = 6f
        const val TEXT_SIZE = 14f
        val TEXT_COLOR_HEADER = R.color.gray30
        val TEXT_COLOR_REGULAR = TEXT_COLOR_HEADER
        const val GAP_BETWEEN_ITEMS = 6
    }

    /**
     * This is assigned inside createView, which init runs, so it is always set before any public
     * call such as initPayments.
     */
    private lateinit var viewTextTotal: TextView

    init {
        orientation = VERTICAL
        // Because this view is the owner passed to ankoView, the row returned by createView is
        // added as a child of this layout.
        ankoView({ createView(AnkoContext.create(context, this)) }, theme = 0) {}
    }

    override fun createView(ui: AnkoContext<LinearLayout>): View {
        return ui.run {
            linearLayout {
                verticalPadding = dip(GAP_BETWEEN_ITEMS)

                val labelTextTotal = context.getString(lib.com.ralmedor.connect.R.string.total)

                // The label uses width 0 with weight 1, so it takes all the space the wrap-content
                // amount leaves. This pushes the amount to the right edge.
                textView {
                    textSize = TEXT_SIZE
                    textColor = ContextCompat.getColor(context, TEXT_COLOR_HEADER)
                    setTypeface(typeface, Typeface.BOLD)
                    setLineSpacing(TEXT_LINE_SPACING_HEADER, 1f)
                    text = labelTextTotal
                }.lparams(width = 0, weight = 1f)

                viewTextTotal = textView {
                    textColor = ContextCompat.getColor(context, TEXT_COLOR_HEADER)
                    textSize = TEXT_SIZE
                    setTypeface(typeface, Typeface.BOLD)
                    setLineSpacing(TEXT_LINE_SPACING_HEADER, 1f)
                    text = ""
                }.lparams(width = wrapContent)

                // The sum of 1 matches the single weighted child, so the label gets all the
                // leftover width.
                weightSum = 1f
            }
        }
    }

    /**
     * tipAmount and totalAmountPrePaid default to zero in the total's currency, so by default no
     * prepaid row is shown and no title mentions a tip.
     */
    fun initPayments(
        priceFormatter: PriceFormatter,
        checkoutPaymentStringResource: CheckoutPayment.CheckoutPaymentStringResource,
        totalAmount: Price,
        payments: List<CheckoutPayment>,
        tipAmount: Price = Price.zero(totalAmount.currencyUnit),
        totalAmountPrePaid: Price = Price.zero(totalAmount.currencyUnit)
    ) {
        // Only the total text changes here. The label row was already built in init.
        viewTextTotal.text = priceFormatter.formatWithCurrencyInFront(totalAmount, alwaysShowFraction = false)

        val paymentItems = mutableListOf<PaymentItemsWidget.PaymentItemData>()
        val prepaidItems = mutableListOf<PaymentItemsWidget.PrepaidItemData>()

        // The prepaid row appears only for a strictly positive amount. A zero or negative amount
        // adds no row.
        if(totalAmountPrePaid.amount > 0) {
            val title: String = checkoutPaymentStringResource.prepaidWithZenritoLabel
            val prepaidItemData = PaymentItemsWidget.PrepaidItemData(title, totalAmountPrePaid)
            prepaidItems.add(prepaidItemData)
        }

        // This flag lets the tip appear in only one title, on the first tippable payment. For
        // example, with a positive tip and payments [non-tippable, tippable A, tippable B], only A
        // gets the tip title.
        var tipAdded = false
        payments.forEach {
            val itemData: PaymentItemsWidget.PaymentItemData = if (!tipAdded && tipAmount.money.isPositive && it.isTypeTippable) {
                tipAdded = true
                //add tip amount to described payment amount
                val tipAmountFormatted = priceFormatter.formatWithCurrencyInFront(tipAmount, alwaysShowFraction = false, currencyUnit = tipAmount.currencyUnit)
                val title: String = checkoutPaymentStringResource.getTitleWithTipIncluded(it, tipAmountFormatted)
                // The tip changes only the title text. The amount shown is still the payment's own
                // price.
                PaymentItemsWidget.PaymentItemData(title, it.price)
            } else {
                PaymentItemsWidget.PaymentItemData(
                    checkoutPaymentStringResource.getTitle(it),
                    it.price
                )
            }

            paymentItems.add(itemData)
        }

        // PaymentItemsWidget receives finished title and amount data, so it needs no string
        // resources.
        val paymentItemsWidget = PaymentItemsWidget(paymentItems, prepaidItems)
        // The block is appended after the existing children. Here `it` is the context that
        // ankoView supplies to the factory.
        ankoView({ paymentItemsWidget.createView(AnkoContext.create(it)) }, theme = 0) {}
    }

    /**
     * This class renders all payment rows first and the prepaid rows after them, each inside one
     * vertical layout. It uses the same weighted label and amount layout as the total row, but
     * without bold text.
     */
    private class PaymentItemsWidget(val paymentItems: List<PaymentItemData>,
                                     val prepaidItems: List<PrepaidItemData>) : AnkoComponent<Any> {

        data class PaymentItemData(val title: String, val costAmount: Price)
        data class PrepaidItemData(val title: String, val costAmount: Price)

        /**
         * Amounts here are formatted by this class's own PriceFormatter, not by the one passed to
         * initPayments.
         */
        val priceFormatter = PriceFormatter()

        override fun createView(ui: AnkoContext<Any>): View {
            return ui.run {
                verticalLayout {
                    paymentItems.forEach {
                        val itemTitle = it.title
                        // Each amount is formatted with the currency in front, the same call used
                        // for the total.
                        val itemAmount = priceFormatter.formatWithCurrencyInFront(it.costAmount, alwaysShowFraction = false)

                        linearLayout {
                            weightSum = 1f

                            verticalPadding = dip(GAP_BETWEEN_ITEMS)

                            textView {
                                textColor = ContextCompat.getColor(context, TEXT_COLOR_REGULAR)
                                textSize = TEXT_SIZE
                                setLineSpacing(TEXT_LINE_SPACING_REGULAR, 1f)
                                text = itemTitle
                            }.lparams(width = 0, weight = 1f)

                            textView {
                                textColor = ContextCompat.getColor(context, TEXT_COLOR_REGULAR)
                                textSize = TEXT_SIZE
                                setLineSpacing(TEXT_LINE_SPACING_REGULAR, 1f)
                                text = itemAmount
                            }.lparams(width = wrapContent)
                        }
                    }

                    // Prepaid rows always come after every payment row, and the list holds at most
                    // one entry.
                    prepaidItems.forEach {
                        val itemTitle = it.title
                        val itemAmount = priceFormatter.formatWithCurrencyInFront(it.costAmount, alwaysShowFraction = false)

                        linearLayout {
                            weightSum = 1f

                            verticalPadding = dip(GAP_BETWEEN_ITEMS)

                            textView {
                                textColor = ContextCompat.getColor(context, TEXT_COLOR_REGULAR)
                                textSize = TEXT_SIZE
                                setLineSpacing(TEXT_LINE_SPACING_REGULAR, 1f)
                                text = itemTitle
                            }.lparams(width = 0, weight = 1f)

                            textView {
                                textColor = ContextCompat.getColor(context, TEXT_COLOR_REGULAR)
                                textSize = TEXT_SIZE
                                setLineSpacing(TEXT_LINE_SPACING_REGULAR, 1f)
                                text = itemAmount
                            }.lparams(width = wrapContent)
                        }
                    }
                }
            }
        }
    }
}
