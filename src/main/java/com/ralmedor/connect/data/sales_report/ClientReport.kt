/*
 * Holds client report totals and an optional list of per-month rows; months may be null, and every
 * field is mutable.
 */
package com.ralmedor.connect.data.sales_report

data class ClientReport(
    var months: List<ClientReportMonthlyData>?,
    var firstTimeClients: Int,
    var repeatClients: Int,
    var totalClients: Int,
    var walkInClients: Int,
    var retention: Double,
    var directFirstTimeClients: Int,
    var widgetFirstTimeClients: Int,
    var zenritoFirstTimeClients: Int,
    var totalFirstTimeClients: Int
) {
    /**
     * Per-month row repeating the top-level count and retention fields, keyed by a month string.
     */
    data class ClientReportMonthlyData(
        var month: String,
        var firstTimeClients: Int,
        var repeatClients: Int,
        var totalClients: Int,
        var walkInClients: Int,
        var retention: Double
    )
}
