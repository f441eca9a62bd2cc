/*
 * Shows a receipt as a vertical stack of sections: an optional clickable comment, a title and
 * subtitle, the bought items, the payment lines and an optional tip/refund summary. The init block
 * builds the whole view tree once and keeps references to each section. render fills and shows or
 * hides the sections from a RenderData. renderTransactionSummaryItems separately controls the
 * tip/refund section. The two nested widgets rebuild their rows from scratch on every bind, so
 * calling render again replaces the rows instead of adding to them.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrito.utils.R
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderData
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemBoughtItem
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPayment
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.BIG
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.REGULAR
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.RenderItemPaymentDisplayType.SMALL
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBottomMargin
import com.ralmedor.connect.ui.util.setTopMargin
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.SpannableFormatter
import com.ralmedor.connect.util.medium
import com.ralmedor.connect.util.regular

import org.jetbrains.anko.*
import org.jetbrains.anko.custom.customView

/**
 * Custom LinearLayout that owns every receipt section; callers drive it only through render,
 * renderTransactionSummaryItems and buildCommentText.
 */
internal class ReceiptDetailsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lateinit views below are all assigned inside init, so they are ready before any public
     * method can be called.
     */
    private val rootLayout: LinearLayout
    private lateinit var viewComment: TextView
    private lateinit var viewCommentDivider: View
    private lateinit var viewTitle: TextView
    private lateinit var viewSubtitle: TextView
    private lateinit var viewSectionBoughtItems: BoughtItemWidget
    private lateinit var viewDivider: View
    private lateinit var viewSectionPaymentItems: PaymentItemWidget
    private lateinit var viewDividerTipRefund: View
    private lateinit var viewSectionTipRefund: TransactionSummaryWidget

    /**
     * Divider and section order here fixes the on-screen order; render only toggles visibility and
     * content, never the structure.
     */
    init {
        LinearLayoutManager(context).orientation = LinearLayoutManager.VERTICAL
        rootLayout = verticalLayout {
            lparams(width = matchParent, height = wrapContent)
            viewComment = textView {
                // LinkMovementMethod lets the clickable spans from buildCommentText react to taps;
                // without it the coloured part would show but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.gray30)
                typeface = regular
                setLineSpacing(10f, 1f)
            }
            viewCommentDivider = view {
                backgroundColor = ContextCompat.getColor(context, R.color.gray70)
            }.lparams(width = matchParent, height = dip(1))
            // Gives the comment divider 16dp of space above and below, separating the comment from
            // the title.
            viewCommentDivider.setTopMargin(dip(16))
            viewCommentDivider.setBottomMargin(dip(16))
            viewTitle = textView {
                verticalPadding = dip(4)
                textSize = 16f
                textColor = ContextCompat.getColor(context, R.color.gray30)
                typeface = medium
            }.lparams(width = matchParent, height = wrapContent)
            viewSubtitle = textView {
                textSize = 12f
                textColor = ContextCompat.getColor(context, R.color.gray50)
                typeface = regular
            }.lparams(width = matchParent, height = wrapContent)
            // Vertical padding is set on the container, so it stays in place when bindItems swaps
            // out the inner rows.
            viewSectionBoughtItems = customView<BoughtItemWidget> {
                verticalPadding = dip(6)
            }
            viewDivider = view {
                backgroundColor = ContextCompat.getColor(context, R.color.gray70)
            }.lparams(width = matchParent, height = dip(1))
            viewSectionPaymentItems = customView<PaymentItemWidget> {
                verticalPadding = dip(16)
            }
            viewDividerTipRefund = view {
                backgroundColor = ContextCompat.getColor(context, R.color.gray70)
            }.lparams(width = matchParent, height = dip(1))
            // The tip/refund divider and section start hidden and appear only after
            // renderTransactionSummaryItems gets a non-empty list.
            viewDividerTipRefund.gone()
            viewSectionTipRefund = customView<TransactionSummaryWidget> {
                verticalPadding = dip(16)
                gone()
            }
        }
    }

    /**
     * Turns the comment into a span that colours textSectionApplyColorTo dark coral, with no
     * underline, and attaches the click action to it. Target and action are each wrapped in a
     * one-element list for SpannableFormatter.linkify.
     */
    fun buildCommentText(inputString: String, textSectionApplyColorTo: String, onClickActionOnCommentColorSection: () -> Unit): SpannableString {

        val imagePlaceHolderStarString = SpannableString(inputString)

        val actionOnColorifiedSections = listOf(onClickActionOnCommentColorSection)
        val textSections = listOf(textSectionApplyColorTo)
        return SpannableFormatter.linkify(
            content = imagePlaceHolderStarString,
            targetString = textSections,
            targetColor = ContextCompat.getColor(context, R.color.dark_coral),
            targetUnderline = false,
            targetOnClick = actionOnColorifiedSections
        )
    }

    /**
     * The click callback defaults to a no-op, so a caller that has no action for the coloured text
     * can leave it out.
     */
    fun render(renderData: RenderData, onClickActionOnCommentColorSection: () -> Unit = {}) {
        with(renderData) {
            // The comment text is built on every call, even when showComment is false and the view
            // ends up hidden.
            viewComment.text = buildCommentText(comment, commentColorifyTarget, onClickActionOnCommentColorSection)
            viewComment.visibleIf(showComment)
            viewCommentDivider.visibleIf(showCommentDivider)
            viewTitle.text = title
            viewSubtitle.text = subtitle
            // Visibility is set before the rows are rebound; a hidden section still gets its rows
            // rebuilt from the given list.
            viewSectionBoughtItems.visibleIf(showBoughtItems)
            viewSectionBoughtItems.bindItems(boughtItems)
            viewDivider.visibleIf(showItemsDivider)
            viewSectionPaymentItems.visibleIf(showPaymentItems)
            viewSectionPaymentItems.bindItems(paymentItems)
        }
    }

    /**
     * Both the divider and the section follow the same emptiness check, so a divider never shows
     * without its section. redraw is still called with an empty list.
     */
    fun renderTransactionSummaryItems(items: List<TransactionSummaryRenderItem>) {
        viewDividerTipRefund.visibleIf(!items.isEmpty())
        viewSectionTipRefund.visibleIf(!items.isEmpty())
        viewSectionTipRefund.redraw(items)
    }

    /**
     * Draws one row per bought item: the title on the left, an optional per-quantity amount, then
     * the total.
     */
    private class BoughtItemWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

        private val priceFormatter = PriceFormatter()

        init {
            // Adds a placeholder empty layout; the first bindItems call removes it.
            verticalLayout()
        }

        fun bindItems(boughtItems: List<RenderItemBoughtItem>) {
            // Clearing first makes bindItems replace the current rows; without it, each render
            // would append a duplicate list.
            removeAllViews()
            verticalLayout {
                lparams(width = matchParent, height = wrapContent)
                boughtItems.forEach { boughtItem ->
                    linearLayout {
                        verticalPadding = dip(12)
                        // The title has width 0 and weight 1, so it takes whatever width the
                        // quantity and total texts leave after wrapping their content.
                        weightSum = 1f
                        textView {
                            textSize = 16f
                            textColor = ContextCompat.getColor(context, R.color.gray30)
                            typeface = regular
                            text = boughtItem.title
                        }.lparams(width = 0, height = wrapContent, weight = 1f)
                        // The quantity column is added only when showQuantity() is true, so rows
                        // without it give that space to the title.
                        if (boughtItem.showQuantity()) {
                            textView {
                                horizontalPadding = dip(6)
                                textSize = 14f
                                textColor = ContextCompat.getColor(context, R.color.gray40)
                                typeface = regular
                                text = boughtItem.amountPerQuantityAsString(priceFormatter)
                            }.lparams(width = wrapContent, height = wrapContent)
                        }
                        textView {
                            textSize = 16f
                            textColor = ContextCompat.getColor(context, R.color.gray30)
                            typeface = regular
                            text = boughtItem.totalAsString(priceFormatter)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one row per payment line. Padding, text size and typeface depend on the line's display
     * type.
     */
    private class PaymentItemWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

        private val priceFormatter = PriceFormatter()

        init {
            verticalLayout()
        }

        /**
         * BIG and REGULAR rows get 4dp of vertical padding; SMALL rows get none, so they pack
         * tightly under the line above.
         */
        private fun RenderItemPaymentDisplayType.verticalPaddingDp() = when (this) {
            BIG, REGULAR -> 4
            SMALL -> 0
        }

        /**
         * BIG and REGULAR use 16sp text and SMALL uses 14sp. The same value is applied to both the
         * title and the amount of a row.
         */
        private fun TextView.textSizeFor(displayType: RenderItemPaymentDisplayType) = when (displayType) {
            BIG, REGULAR -> 16f
            SMALL -> 14f
        }

        /**
         * Only BIG uses the medium typeface. For example, a BIG total line shows at 16sp medium
         * with 4dp padding.
         */
        private fun TextView.typefaceFor(displayType: RenderItemPaymentDisplayType): Typeface? = when (displayType) {
            BIG -> medium
            REGULAR -> regular
            SMALL -> regular
        }

        fun bindItems(paymentItems: List<RenderItemPayment>) {
            // Removes the previous rows so that each bind shows exactly the given list.
            removeAllViews()
            verticalLayout {
                lparams(width = matchParent, height = wrapContent)
                paymentItems.forEach { paymentItem ->
                    linearLayout {
                        verticalPadding = dip(paymentItem.displayType.verticalPaddingDp())
                        weightSum = 1f
                        // With a subtitle, the title and subtitle are joined by a space, and the
                        // subtitle part is tinted gray40 as a hint. For example, title "Card" and
                        // subtitle "ending 42" give "Card ending 42" with "ending 42" greyed. The
                        // match is case-sensitive.
                        val title = if (paymentItem.showSubtitle) {
                            SpannableFormatter.colorifyAsHint(
                                content = SpannableString("${paymentItem.title} ${paymentItem.subtitle}"),
                                targetString = paymentItem.subtitle,
                                colorRes = ContextCompat.getColor(context, R.color.gray40),
                                ignoreCase = false
                            )
                        } else {
                            paymentItem.title
                        }
                        // The title is limited to one line and ellipsized at the end. Its weight
                        // makes it shrink before the amount does, so the amount column always
                        // stays fully visible.
                        textView {
                            singleLine = true
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                            textSize = textSizeFor(paymentItem.displayType)
                            textColor = ContextCompat.getColor(context, R.color.gray30)
                            typeface = typefaceFor(paymentItem.displayType)
                            text = title
                        }.lparams(width = 0, height = wrapContent, weight = 1f)
                        // A null amount produces an empty amount text; the row is still drawn with
                        // only its title. Otherwise the amount is formatted using its own currency
                        // unit.
                        val strAmount = if (paymentItem.amount != null) {
                            val currency = paymentItem.amount.currencyUnit
                            priceFormatter.formatWithCurrencyInFront(paymentItem.amount, false, currency)
                        } else {
                            ""
                        }
                        textView {
                            textSize = textSizeFor(paymentItem.displayType)
                            textColor = ContextCompat.getColor(context, R.color.gray30)
                            typeface = typefaceFor(paymentItem.displayType)
                            text = strAmount
                        }
                    }
                }
            }
        }
    }
}
