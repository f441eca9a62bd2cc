/*
 * Closing row of a many-row section, holding a title, an amount with its currency code and an
 * optional count. renderType always returns TYPE_MANY_FOOTER, and every field is final and set
 * once.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SalesReportRenderItemTypeManyFooter implements SalesReportRenderItem
{
    @NonNull
    private final String title;

    @NonNull
    private final String amountCurrency;

    private final double amount;

    @NonNull
    private final SalesReportAdapterItem adapterItem;

    @Nullable private final Integer count;

    public SalesReportRenderItemTypeManyFooter(@NonNull SalesReportAdapterItem adapterItem,
                                               @NonNull String title,
                                               @NonNull String amountCurrency,
                                               double amount,
                                               @Nullable Integer count)
    {
        // Nulls for the section, title or currency code throw IllegalArgumentException here, since
        // the annotations are not enforced at runtime.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (title == null) throw new IllegalArgumentException();
        if (amountCurrency == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.title = title;
        this.amountCurrency = amountCurrency;
        this.amount = amount;
        // The count is the only reference that may be null; it is stored unchanged.
        this.count = count;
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

    public String getAmountCurrency()
    {
        return amountCurrency;
    }

    public double getAmount()
    {
        return amount;
    }

    /**
     * Returns null when the constructor received no count.
     */
    @Nullable
    public Integer getCount() {
        return count;
    }

    @Override
    public int renderType()
    {
        return TYPE_MANY_FOOTER;
    }
}
