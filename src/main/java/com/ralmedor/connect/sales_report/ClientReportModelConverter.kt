/*
 * Declares how a client report becomes a list of render items: a body with totals and retention,
 * an acquisition breakdown by channel, or an empty-state list.
 */
package com.ralmedor.connect.sales_report

import com.ralmedor.connect.data.sales_report.ClientReport
import com.ralmedor.connect.data.sales_report.ClientReportAdapterItem
import com.ralmedor.connect.data.sales_report.ClientReportRenderItem

interface ClientReportModelConverter {
    fun toEmptyStateRenderItems(dateAsString: String?): List<ClientReportRenderItem>
    fun toRenderItems(clientReport: ClientReport?, dateAsString: String?): List<ClientReportRenderItem>
    /**
     * In the implementation shown, the last parameter fills the retention text, not a date.
     */
    fun toTypeBody(adapterItem: ClientReportAdapterItem, title: String, totalFirstTimeClients: String, dateAsString: String): ClientReportRenderItem
    fun toTypeAcquisition(
        adapterItem: ClientReportAdapterItem,
        directFirstTimeClients: Int,
        widgetFirstTimeClients: Int,
        zenritoFirstTimeClients: Int
    ): ClientReportRenderItem
}
