/*
 * Read-only holder for one row of report figures: a booking count, a label and three currency
 * amounts.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class ReportData
{
    private int bookings;

    private String label;

    private Quantity basic;

    private Quantity additional;

    private Quantity ttv;

    public int getBookings()
    {
        return bookings;
    }


    public String getLabel(){
        return label;
    }

    public Quantity getBasic()
    {
        return basic;
    }

    public Quantity getAdditional()
    {
        return additional;
    }

    public Quantity getTtv()
    {
        return ttv;
    }

    /**
     * Pairs an amount with its currency code and has no setters, so both values stay fixed after
     * construction. The int amount is widened to double when stored.
     */
    public static class Quantity
    {
        public Quantity(int amount, @NonNull String currencyCode)
        {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }
        private double amount;

        @NonNull
        private String currencyCode;

        public double getAmount()
        {
            return amount;
        }

        @NonNull
        public String getCurrencyCode()
        {
            return currencyCode;
        }
    }
}
