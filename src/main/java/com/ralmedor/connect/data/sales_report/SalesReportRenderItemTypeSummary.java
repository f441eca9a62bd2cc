/*
 * Summary row holding a title and a date for its section; renderType always returns TYPE_SUMMARY.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public class SalesReportRenderItemTypeSummary implements SalesReportRenderItem
{
    @NonNull
    private final String title;

    /**
     * The caller supplies this string and it is never parsed here, so its format is whatever the
     * caller chose.
     */
    @NonNull
    private final String date;

    @NonNull
    private final SalesReportAdapterItem adapterItem;

    public SalesReportRenderItemTypeSummary(@NonNull SalesReportAdapterItem adapterItem,
                                            @NonNull String title,
                                            @NonNull String date)
    {
        // All three references are checked because the NonNull annotations are not enforced at
        // runtime; any null throws IllegalArgumentException.
        if (adapterItem == null) throw new IllegalArgumentException();
        if (title == null) throw new IllegalArgumentException();
        if (date == null) throw new IllegalArgumentException();
        this.adapterItem = adapterItem;
        this.title = title;
        this.date = date;
    }

    @Override
    @NonNull
    public SalesReportAdapterItem getAdapterItem()
    {
        return adapterItem;
    }

    @NonNull
    public String getDate()
    {
        return date;
    }

    @NonNull
    public String getTitle()
    {
        return title;
    }

    @Override
    public int renderType()
    {
        return TYPE_SUMMARY;
    }
}
