/*
 * Footer row of a single-figure section, holding an amount with its currency code and a separate
 * int value; renderType always returns TYPE_ONE_FOOTER.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class SalesReportRenderItemTypeOneFooter implements SalesReportRenderItem
{
    @NonNull
    private final SalesReportAdapterItem adapterItem;

    private final double amount;

    @NonNull
    private final String amountCurrency;

    /**
     * Stored apart from amount: amount goes with the currency code, and value is a bare int.
     */
    private final int value;

    public SalesReportRenderItemTypeOneFooter(@NonNull SalesReportAdapterItem adapterItem,
                                              @NonNull String amountCurrency,
                                              double amount,
                                              int value)
    {
        // A null section or currency code throws IllegalArgumentException. amount and value are
        // primitives and need no check.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (amountCurrency == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.amountCurrency = amountCurrency;
        this.value = value;
        this.amount = amount;
    }

    @Override
    @NonNull
    public SalesReportAdapterItem getAdapterItem()
    {
        return adapterItem;
    }

    public double getAmount()
    {
        return amount;
    }

    @NonNull
    public String getAmountCurrency()
    {
        return amountCurrency;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public int renderType()
    {
        return TYPE_ONE_FOOTER;
    }
}
