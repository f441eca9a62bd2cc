/*
 * Four constants naming client report item kinds, UNKNOWN among them.
 */
package com.ralmedor.connect.data.sales_report;

public enum ClientReportAdapterItem
{
    UNKNOWN,
    BODY,
    INFO_BOX,
    ACQUISITION_REPORT,
}
