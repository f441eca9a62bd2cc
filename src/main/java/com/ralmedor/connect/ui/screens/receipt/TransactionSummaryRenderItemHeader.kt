/*
 * A section header row with a title and an optional date, which is null when the header is
 * undated.
 */
package com.ralmedor.connect.ui.screens.receipt

import org.joda.time.LocalDate

data class TransactionSummaryRenderItemHeader(
    val title: String,
    val date: LocalDate?
) :
    TransactionSummaryRenderItem()
