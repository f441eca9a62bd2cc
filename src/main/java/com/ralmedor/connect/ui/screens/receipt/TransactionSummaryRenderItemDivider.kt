/*
 * A data-free divider row, so every instance is equal to every other and they all share one hash
 * code.
 */
package com.ralmedor.connect.ui.screens.receipt

internal class TransactionSummaryRenderItemDivider :
    TransactionSummaryRenderItem() {

    override fun equals(other: Any?): Boolean = other is TransactionSummaryRenderItemDivider

    override fun hashCode(): Int = TransactionSummaryRenderItemDivider::class.java.hashCode()
}
