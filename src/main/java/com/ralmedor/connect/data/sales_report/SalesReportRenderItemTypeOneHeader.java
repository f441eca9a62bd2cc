/*
 * Heading row of a single-figure section, carrying only a title and its section; renderType always
 * returns TYPE_ONE_HEADER.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class SalesReportRenderItemTypeOneHeader implements SalesReportRenderItem
{
    @NonNull
    private final String title;

    @NonNull
    private final SalesReportAdapterItem adapterItem;

    public SalesReportRenderItemTypeOneHeader(@NonNull SalesReportAdapterItem adapterItem,
                                              @NonNull String title)
    {
        // These explicit checks make a null section or title fail with IllegalArgumentException at
        // construction rather than later during rendering.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (title == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.title = title;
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

    @Override
    public int renderType()
    {
        return TYPE_ONE_HEADER;
    }
}
