/*
 * Holds a sales report's rows per channel, per employee, per service group and for top services,
 * plus a total. It also offers a static formatter that renders an amount in a given currency.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class SalesReport
{
    private List<ReportData> channels;
    private List<ReportData> employees;
    private List<ReportData> serviceGroups;
    private List<ReportData> topServices;
    private ReportData total;

    /**
     * Uses the default locale for symbol placement and separators. It asks for at most two
     * fraction digits, and for none when the amount is zero. An unknown code makes
     * Currency.getInstance throw, and the method then falls back to the plain number: 12.5 becomes
     * "12.5" with no symbol.
     */
    @NonNull
    public static String getAmountWithCurrency(@NonNull String currencyCode, double amount) {
        String formatted;
        try {
            NumberFormat f = NumberFormat.getCurrencyInstance(Locale.getDefault());
            f.setMinimumFractionDigits(0);
            f.setMaximumFractionDigits(2);
            if (amount == 0) {
                f.setMaximumFractionDigits(0);
            }

            f.setCurrency(Currency.getInstance(currencyCode));
            formatted = f.format(amount);

        } catch (IllegalArgumentException ex) {
            formatted = String.valueOf(amount);
        }
        return formatted;
    }

    public List<ReportData> getChannels()
    {
        return channels;
    }

    public List<ReportData> getEmployees()
    {
        return employees;
    }

    public List<ReportData> getServiceGroups()
    {
        return serviceGroups;
    }

    public List<ReportData> getTopServices()
    {
        return topServices;
    }

    public ReportData getTotal()
    {
        return total;
    }
}
