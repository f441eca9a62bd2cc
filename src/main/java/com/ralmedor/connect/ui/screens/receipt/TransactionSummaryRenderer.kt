/*
 * Maps a single input value to an ordered list of summary rows.
 */
package com.ralmedor.connect.ui.screens.receipt

internal interface TransactionSummaryRenderer<InputType> {

    fun generate(input: InputType): List<TransactionSummaryRenderItem>
}
