/*
 * Carries one footer row's currency label and its total, service, voucher and product sales,
 * reports the fixed render type 4, and returns its adapter item unchanged.
 */
package com.ralmedor.connect.data.sales_report

class NewSalesReportRenderItemTypeOneFooter(
        private val adapterItem: SalesReportAdapterItem,
        val amountCurrency: String,
        val totalSales: Double,
        val serviceSales: Double,
        val voucherSales: Double,
        val productSales: Double
) : SalesReportRenderItem {

    override fun renderType() =
            4

    override fun getAdapterItem() = adapterItem
}
