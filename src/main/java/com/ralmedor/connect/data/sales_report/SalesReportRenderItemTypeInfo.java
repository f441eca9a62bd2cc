/*
 * Render item with no content beyond its section; renderType always returns TYPE_INFO.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class SalesReportRenderItemTypeInfo implements SalesReportRenderItem
{
    @NonNull
    private final SalesReportAdapterItem adapterItem;

    public SalesReportRenderItemTypeInfo(@NonNull SalesReportAdapterItem adapterItem)
    {
        // The annotation is not enforced at runtime, so a null section is rejected here
        // explicitly.
        if (adapterItem == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
    }

    @Override
    @NonNull
    public SalesReportAdapterItem getAdapterItem()
    {
        return adapterItem;
    }

    @Override
    public int renderType()
    {
        return TYPE_INFO;
    }
}
