/*
 * Contract for sales report list rows: each item reports its section and, via renderType, one of
 * these eleven distinct layout codes numbered 0 to 10.
 */
package com.ralmedor.connect.data.sales_report;

import androidx.annotation.NonNull;

public interface SalesReportRenderItem
{
    int TYPE_INFO = 0;

    int TYPE_SUMMARY = 1;

    int TYPE_ONE_HEADER = 2;

    int TYPE_ONE_FOOTER = 3;

    int TYPE_ONE_NEW_FOOTER = 4;

    int TYPE_TWO_HEADER = 5;

    int TYPE_TWO_FOOTER = 6;


    int TYPE_TWO_BODY = 7;

    int TYPE_MANY_HEADER = 8;

    int TYPE_MANY_BODY = 9;

    int TYPE_MANY_FOOTER = 10;

    @NonNull
    SalesReportAdapterItem getAdapterItem();

    int renderType();
}
