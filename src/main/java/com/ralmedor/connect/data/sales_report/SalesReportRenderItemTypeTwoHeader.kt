/*
 * A title-only header row that reports render type 5 and returns its adapter item unchanged.
 */
package com.ralmedor.connect.data.sales_report

class SalesReportRenderItemTypeTwoHeader(
        private val adapterItem: SalesReportAdapterItem,
        val title: String
) : SalesReportRenderItem {

    override fun renderType() =
            5

    override fun getAdapterItem() = adapterItem
}
