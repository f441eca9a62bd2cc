/*
 * Body row that reports TYPE_BODY and carries total, first-time and retention values as optional
 * strings; adapterItem overrides the interface property directly.
 */
package com.ralmedor.connect.data.sales_report

class ClientReportRenderItemTypeBody(
        override val adapterItem: ClientReportAdapterItem,
        val totalClients: String = "",
        val totalFirstTimeClients: String = "",
        val clientRetention: String = ""
) : ClientReportRenderItem {
    override fun renderType(): Int {
        return ClientReportRenderItem.TYPE_BODY
    }
}
