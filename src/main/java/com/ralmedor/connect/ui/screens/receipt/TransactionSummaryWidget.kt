/*
 * Builds a vertical summary of a transaction from a list of render items, which can be headers,
 * title-and-amount rows or divider lines. Each call to redraw clears the widget and builds one
 * inner vertical layout, choosing a view for each item by its type. The nested header and regular
 * widgets create their text views in init and fill them in bind, so bind has to run after
 * construction, which the customView blocks in redraw provide. One PriceFormatter instance is
 * shared by every regular row.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrito.utils.R
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.Consts
import com.ralmedor.connect.util.bold
import com.ralmedor.connect.util.regular

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

class TransactionSummaryWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created once per summary widget and passed into each regular row's bind, so the rows do not
     * each build their own formatter.
     */
    private val priceFormatter = PriceFormatter()

    init {
        LinearLayoutManager(context).orientation = LinearLayoutManager.VERTICAL
        // Adds an empty vertical layout as the only child until the first redraw, which removes it
        // along with everything else.
        verticalLayout {}
    }

    /**
     * Each call replaces all of the content, and rows appear in list order. An empty list leaves a
     * single empty vertical layout. An item of any other type adds no view.
     */
    fun redraw(renderItems: List<TransactionSummaryRenderItem>) {
        // Without this, every call would stack a new layout under the old ones, including the
        // placeholder added in init.
        removeAllViews()

        verticalLayout {
            layoutParams = LayoutParams(matchParent, LayoutParams.WRAP_CONTENT)

            renderItems.forEach { renderItem ->
                when(renderItem) {
                    is TransactionSummaryRenderItemHeader -> {
                        customView<TransactionSummaryHeaderWidget> {
                            bind(renderItem)
                        }
                    }
                    is TransactionSummaryRenderItemRegular -> {
                        customView<TransactionSummaryRegularWidget> {
                            bind(priceFormatter, renderItem)
                        }
                    }
                    is TransactionSummaryRenderItemDivider -> {
                        // The divider is a 1dp gray line with 16dp above it and 8dp below. At a
                        // density of 2 these come to 2px, 32px and 16px.
                        val divider = view {
                            backgroundColor = ContextCompat.getColor(context, R.color.gray70)
                        }
                        divider.layoutParams = LayoutParams(matchParent, dip(1))
                        ViewExtensions.setTopMargin(divider, dip(16))
                        ViewExtensions.setBottomMargin(divider, dip(8))
                    }
                }
            }
        }
    }

    /**
     * Declares one getter for each summary label. No implementation appears in this file.
     */
    interface StringResource {
        fun labelSaleReceipt(): String
        fun labelCashReceipt(): String
        fun labelCashDeposit(): String
        fun labelTipDeposit(): String
        fun labelCashWithdrawal(): String
        fun labelTipWithdrawal(): String
        fun labelVouchersTotal(): String
        fun labelRedeemedVouchersTotal(): String
        fun labelPrepaidViaZenrito(): String
        fun labelServicesTotal(): String
        fun labelProductsTotal(): String
        fun labelTotal(): String
        fun labelCash(): String
        fun labelChange(): String
        fun labelTip(): String
    }

    /**
     * A header row with the title on the left and a formatted date on the right.
     */
    class TransactionSummaryHeaderWidget @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

        fun bind(renderItem: TransactionSummaryRenderItemHeader) {
            // A null date becomes an empty string, so rebinding clears any date shown before.
            val dateString = renderItem.date?.let { Consts.DATE_FORMATTER_SUMMARY.print(it) } ?: ""
            viewTitle.text = renderItem.title
            viewDate.text = dateString
        }

        init {
            linearLayout {
                layoutParams = LayoutParams(matchParent, LayoutParams.WRAP_CONTENT)
                verticalPadding = dip(12)
                // Because the title has width 0 and weight 1 against a weightSum of 1, it fills
                // the space the date does not use. This keeps the date pushed to the right end.
                weightSum = 1f

                viewTitle = textView {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, R.color.gray70)
                    typeface = bold

                }.lparams(width = 0, height = LayoutParams.WRAP_CONTENT, weight = 1f)

                viewDate = textView {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, R.color.gray50)
                    typeface = regular

                }
            }
        }

        /**
         * These have no initializer, so declaring them below init does not reset the views that
         * init assigns.
         */
        private lateinit var viewTitle: TextView
        private lateinit var viewDate: TextView
    }

    /**
     * A row with a gray title on the left and its amount, formatted with the currency in front, on
     * the right.
     */
    class TransactionSummaryRegularWidget @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

        fun bind(
                priceFormatter: PriceFormatter,
                renderItem: TransactionSummaryRenderItemRegular
        ) {
            viewTitle.text = renderItem.title
            val price = renderItem.value
            // The currency comes from the amount itself, so rows in different currencies format
            // correctly.
            val currencyUnit = renderItem.value.currencyUnit
            viewValue.text = priceFormatter.formatWithCurrencyInFront(price, false, currencyUnit)
        }

        init {
            linearLayout {
                layoutParams = LayoutParams(matchParent, LayoutParams.WRAP_CONTENT)
                verticalPadding = dip(8)
                weightSum = 1f

                viewTitle = textView {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, R.color.gray40)
                    typeface = regular

                }.lparams(width = 0, height = LayoutParams.WRAP_CONTENT, weight = 1f)

                viewValue = textView {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, R.color.gray40)
                    typeface = regular

                }
            }
        }

        /**
         * As in the header widget, these are assigned in init above and must not be read before
         * construction finishes.
         */
        private lateinit var viewTitle: TextView
        private lateinit var viewValue: TextView
    }
}
