/*
 * Declares the read-only text labels that sales report code reads: date range names, summary
 * headings, section titles and sales channel names. An implementer supplies each value, so report
 * code can get all of these strings through this one interface.
 */
package com.ralmedor.connect.data.sales_report

interface StringResourcesSalesReport {
    val resourceToday: String
    val resourceYesterday: String
    val resourceTomorrow: String
    val resourceThisMonth: String

    val resourceSummary: String

    val clientReportResourceSummary: String
    val resourceTitleTotals: String
    val resourceTitleChannel: String
    val resourceChannelTitleSupplier: String
    val resourceChannelTitleSuppliersCustomer: String
    val resourceChannelTitleMarketplace: String

    val resourceChannelTitleSuppliersCustomerWidget: String

    val resourceChannelTitleCustomer: String
    val resourceTitleTopServices: String
    val resourceTitleServiceGroups: String
    val resourceTitleEmployees: String
}
