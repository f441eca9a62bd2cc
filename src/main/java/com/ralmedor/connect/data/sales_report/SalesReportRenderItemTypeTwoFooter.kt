/*
 * Holds the same fields as SalesReportRenderItemTypeTwoBody, including the nullable count, but
 * reports render type 6 instead of 7, and returns its adapter item as given.
 */
package com.ralmedor.connect.data.sales_report

class SalesReportRenderItemTypeTwoFooter(
        private val adapterItem: SalesReportAdapterItem,
        val title: String,
        val amountCurrency: String,
        val amount: Double,
        val count: Int?
) : SalesReportRenderItem {

    override fun renderType() =
            6

    override fun getAdapterItem() = adapterItem
}
