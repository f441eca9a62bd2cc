/*
 * A summary row that pairs a label with a price, which carries both an amount and a currency.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price

data class TransactionSummaryRenderItemRegular(
    val title: String,
    val value: Price
) :
    TransactionSummaryRenderItem()
