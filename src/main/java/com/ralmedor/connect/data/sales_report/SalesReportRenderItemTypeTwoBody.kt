/*
 * A body row with a title, currency label, amount and a count that may be null; it reports render
 * type 7 and returns its adapter item as given.
 */
package com.ralmedor.connect.data.sales_report

class SalesReportRenderItemTypeTwoBody(
        private val adapterItem: SalesReportAdapterItem,
        val title: String,
        val amountCurrency: String,
        val amount: Double,
        val count: Int?
) : SalesReportRenderItem {

    override fun renderType() =
            7

    override fun getAdapterItem() = adapterItem
}
