/*
 * Reduces a daily report response to its date and the cash expected in the drawer, priced in the
 * currency the caller supplies.
 */
package com.ralmedor.connect.data.storage.entities;

import com.ralmedor.connect.data.storage.entities.response.DailyReportResponse;

import org.joda.money.CurrencyUnit;
import org.joda.time.DateTime;

public final class DailyReport {

    private final DateTime dateTime;
    private final Price expectedCashInDrawer;

    private DailyReport(DateTime dateTime, Price expectedCashInDrawer) {
        this.dateTime = dateTime;
        this.expectedCashInDrawer = expectedCashInDrawer;
    }

    /**
     * Prefers the cash summary total, falls back to the previous closing amount, and uses 0 when
     * both are missing. For example, no summary and a previous closing of 150.5 gives 150.50,
     * because Price rounds to two places half-up.
     */
    public static DailyReport from(DailyReportResponse dailyReportResponse, CurrencyUnit currencyUnit) {
        double expectedCash = 0d;
        if (dailyReportResponse.getCashSummary() != null) {
            expectedCash = dailyReportResponse.getCashSummary().getTotal();
        } else if (dailyReportResponse.getPreviousClosingCashAmount() != null) {
            expectedCash = dailyReportResponse.getPreviousClosingCashAmount().doubleValue();
        }
        return new DailyReport(dailyReportResponse.getDate(), new Price(expectedCash, currencyUnit));
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public Price getExpectedCashInDrawer() {
        return expectedCashInDrawer;
    }
}
