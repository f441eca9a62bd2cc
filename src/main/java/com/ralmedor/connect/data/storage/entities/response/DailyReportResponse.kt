/*
 * Holds one day's report: its date, closed flag, and optional previous closing cash and cash
 * summary.
 */
package com.ralmedor.connect.data.storage.entities.response

import org.joda.time.DateTime

data class DailyReportResponse(val date: DateTime,
                               val isClosed: Boolean,
                               val previousClosingCashAmount: Double?,
                               val cashSummary: CashSummary?)
