/*
 * Section tags that render items report through getAdapterItem.
 */
package com.ralmedor.connect.data.sales_report;

public enum SalesReportAdapterItem
{
    UNKNOWN,
    INFO,
    SUMMARY,
    TOTALS,
    SALES_BY_CHANNEL,
    SALES_BY_EMPLOYEE,
    SERVICE_GROUPS,
    TOP_SERVICES,
}
