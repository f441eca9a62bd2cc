/*
 * Heading row of a many-row section, carrying a title and a new-reports flag; renderType always
 * returns TYPE_MANY_HEADER.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class SalesReportRenderItemTypeManyHeader implements SalesReportRenderItem
{
    @NonNull
    private final String title;

    @NonNull
    private final SalesReportAdapterItem adapterItem;

    /**
     * The false initializer is always overwritten by the constructor, so the stored flag is
     * whatever the caller passed.
     */
    @NonNull
    private boolean isNewReports = false;

    public SalesReportRenderItemTypeManyHeader(@NonNull SalesReportAdapterItem adapterItem,
                                               @NonNull String title,
                                               @NonNull boolean isNewReports)
    {
        // Only the section and title are checked for null, because a primitive boolean cannot be
        // null.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (title == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.title = title;
        this.isNewReports = isNewReports;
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
    public boolean isNewReports()
    {
        return isNewReports;
    }

    @Override
    public int renderType()
    {
        return TYPE_MANY_HEADER;
    }
}
