package com.ralmedor.connect.tracking;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.SalesReportAdapterItem;

import kotlin.ReplaceWith;

/**
 * Reports clicks on sales report list items by section. Kotlin callers see it as deprecated in
 * favour of ITracker.
 */
@kotlin.Deprecated(
        message = "Class is obsolete, should use ITracker instead",
        replaceWith = @ReplaceWith(
                expression = "ITracker",
                imports = {}))
public interface TrackerSalesReport {
    void onClickListItemBySalesReportAdapterItem(@NonNull SalesReportAdapterItem adapterItem);
}
