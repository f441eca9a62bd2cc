/*
 * Carries one day's point-of-sale report: the date, a cash summary with a float total, and the
 * previous closing cash amount as a nullable Double.
 */
package com.ralmedor.connect.data.storage.entities.response;

import org.joda.time.DateTime;

public final class PosDailyReportResponse {
    private CashSummary cashSummary;
    private DateTime    date;
    private Double      previousClosingCashAmount;

    public CashSummary getCashSummary() {
        return cashSummary;
    }

    public DateTime getDate() {
        return date;
    }

    public Double getPreviousClosingCashAmount() {
        return previousClosingCashAmount;
    }

    public static final class CashSummary {
        private float   total;

        public float getTotal() {
            return total;
        }
    }
}
