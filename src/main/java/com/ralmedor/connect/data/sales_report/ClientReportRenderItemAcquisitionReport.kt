/*
 * Acquisition row that reports TYPE_ACQUISITION and carries first-time client counts split three
 * ways, each defaulting to zero.
 */
package com.ralmedor.connect.data.sales_report

class ClientReportRenderItemAcquisitionReport(
        val adapterItem_: ClientReportAdapterItem,
        val directFirstTimeClients: Int = 0,
        val widgetFirstTimeClients: Int = 0,
        val zenritoFirstTimeClients: Int = 0
) : ClientReportRenderItem {
    /**
     * Forwards the interface property to the underscore-named constructor value.
     */
    override val adapterItem: ClientReportAdapterItem
        get() = adapterItem_

    override fun renderType(): Int {
        return ClientReportRenderItem.TYPE_ACQUISITION
    }
}
