/*
 * A closed set of row kinds that a transaction summary is built from.
 */
package com.ralmedor.connect.ui.screens.receipt

sealed class TransactionSummaryRenderItem
