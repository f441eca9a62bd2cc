/*
 * Rows for a client report, each giving an adapter item and an integer render-type code.
 */
package com.ralmedor.connect.data.sales_report

interface ClientReportRenderItem {
    fun renderType(): Int
    val adapterItem: ClientReportAdapterItem

    companion object {
        val TYPE_BODY = 0
        val TYPE_ACQUISITION = 1
    }
}
