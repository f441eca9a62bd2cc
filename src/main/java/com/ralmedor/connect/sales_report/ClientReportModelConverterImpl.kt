/*
 * Turns a client report into adapter items: a body item with formatted totals and retention, then
 * an acquisition item with the three first-time-client counts. Reports that are missing or have
 * zero clients fall back to a single body item filled with zero placeholders, built through the
 * same toTypeBody path.
 */
package com.ralmedor.connect.sales_report

import com.ralmedor.connect.data.sales_report.ClientReport
import com.ralmedor.connect.data.sales_report.ClientReportAdapterItem
import com.ralmedor.connect.data.sales_report.ClientReportRenderItem
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemAcquisitionReport
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemTypeBody
import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport

class ClientReportModelConverterImpl(private val resources: StringResourcesSalesReport) : ClientReportModelConverter {

    /**
     * These zero placeholders are used by the empty state, and retention keeps its percent sign so
     * it matches the formatted value.
     */
    private val emptyTotalText = "0"
    private val emptyRetentionText = "0%"
    private val emptyFirstTimeText = "0"

    override fun toEmptyStateRenderItems(dateAsString: String?): List<ClientReportRenderItem> {
        return mutableListOf<ClientReportRenderItem>().apply {
            // Placeholders go in toTypeBody's positional order, so emptyRetentionText lands in
            // clientRetention. The result holds one item and no acquisition item.
            add(toTypeBody(ClientReportAdapterItem.BODY, emptyTotalText, emptyFirstTimeText, emptyRetentionText))
        }
    }

    override fun toRenderItems(clientReport: ClientReport?, dateAsString: String?): List<ClientReportRenderItem> {
        // A report with zero total clients is treated like a missing one, so it never yields an
        // acquisition item.
        return if (clientReport == null || clientReport.totalClients == 0) {
            toEmptyStateRenderItems(dateAsString ?: "")
        } else {
            mutableListOf<ClientReportRenderItem>().apply {
                add(
                    toTypeBody(
                        ClientReportAdapterItem.BODY,
                        clientReport.totalClients.toString(),
                        clientReport.totalFirstTimeClients.toString(),
                        String.format("%.0f%%", clientReport.retention)
                    )
                )
                // The acquisition item always follows the body, so the list for a non-empty report
                // has two items.
                add(
                    toTypeAcquisition(
                        ClientReportAdapterItem.ACQUISITION_REPORT,
                        clientReport.directFirstTimeClients,
                        clientReport.widgetFirstTimeClients,
                        clientReport.zenritoFirstTimeClients
                    )
                )
            }
        }
    }

    override fun toTypeAcquisition(
        adapterItem: ClientReportAdapterItem,
        directFirstTimeClients: Int,
        widgetFirstTimeClients: Int,
        zenritoFirstTimeClients: Int
    ): ClientReportRenderItem {
        return ClientReportRenderItemAcquisitionReport(
            adapterItem_ = adapterItem,
            directFirstTimeClients = directFirstTimeClients,
            widgetFirstTimeClients = widgetFirstTimeClients,
            zenritoFirstTimeClients = zenritoFirstTimeClients
        )
    }

    /**
     * The title is the total clients and the last text the retention.
     */
    override fun toTypeBody(adapterItem: ClientReportAdapterItem, title: String, totalFirstTimeClients: String, dateAsString: String): ClientReportRenderItem {
        return ClientReportRenderItemTypeBody(
            adapterItem = adapterItem,
            totalClients = title,
            totalFirstTimeClients = totalFirstTimeClients,
            clientRetention = dateAsString
        )
    }
}
