/*
 * Holds a sales report's totals, split by sale kind and by channel, plus named breakdown rows for
 * services and for employees.
 */
package com.ralmedor.connect.data.sales_report

data class NewSalesReport(
        var totalSales: Double,
        var totalNumberOfServiceBookings: Int = 0,
        var serviceSales: Double,
        var productSales: Double,
        val voucherSales: Double,
        val zenritoChannelSales: Double,
        var directChannelSales: Double,
        var widgetChannelSales: Double,
        val services: List<SalesReportData>,
        val employees: List<SalesReportData>
) {
    /**
     * The row type for both the services and employees lists; numberOfBookings is zero unless a
     * value is passed.
     */
    data class SalesReportData(
        var name: String,
        var grossTotal: Double,
        var numberOfBookings: Int = 0
    )
}
