/*
 * Body row of a many-row section, carrying a title, an amount with its currency code and an
 * optional count. renderType always returns TYPE_MANY_BODY, and every value is final and set once
 * at construction.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SalesReportRenderItemTypeManyBody implements SalesReportRenderItem
{
    @NonNull
    private final String title;

    @NonNull
    private final SalesReportAdapterItem adapterItem;

    private final double amount;

    @NonNull
    private final String amountCurrency;

    private final Integer count;

    public SalesReportRenderItemTypeManyBody(@NonNull SalesReportAdapterItem adapterItem,
                                             @NonNull String title,
                                             @NonNull String amountCurrency,
                                             double amount,
                                             @Nullable Integer count)
    {
        // A null section, title or currency code throws IllegalArgumentException, because the
        // annotations alone do not stop nulls at runtime. The amount is a primitive and needs no
        // check.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (title == null) throw new IllegalArgumentException();
        if (amountCurrency == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.title = title;
        this.amountCurrency = amountCurrency;
        this.amount = amount;
        // The count may be null and is stored as given, so readers must handle its absence.
        this.count = count;
    }

    @Nullable
    public Integer getCount()
    {
        return count;
    }

    @Nullable
    public double getAmount()
    {
        return amount;
    }

    @Override
    @NonNull
    public SalesReportAdapterItem getAdapterItem()
    {
        return adapterItem;
    }

    @NonNull
    public String getTitle()
    {
        return title;
    }

    @NonNull
    public String getAmountCurrency()
    {
        // Returns the raw code, not a formatted amount; formatting is left to the caller.
        return amountCurrency;
    }


    @Override
    public int renderType()
    {
        return TYPE_MANY_BODY;
    }
}
