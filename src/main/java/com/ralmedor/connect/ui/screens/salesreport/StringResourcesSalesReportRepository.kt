/*
 * Supplies the sales and client report label strings behind the StringResourcesSalesReport
 * interface by reading them from the given Context. Every getter resolves its string again on each
 * access, so nothing is cached and the values follow the context's current resources. Most strings
 * come from the library R class, but the today, tomorrow and yesterday labels come from the app
 * module's R. One channel title is a fixed literal.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.content.Context

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport

import lib.com.ralmedor.connect.R

class StringResourcesSalesReportRepository(
    private val context: Context
) : StringResourcesSalesReport {

    override val resourceTitleTotals: String
        get() = context.getString(R.string.sales_report_items_title_totals)
    override val resourceThisMonth: String
        get() = context.getString(R.string.sales_report_widget_date_range_this_month)
    /**
     * Returns a hard-coded literal instead of a resource, so this title is not localized and never
     * touches the context.
     */
    override val resourceChannelTitleCustomer: String
        get() = "Salonora"
    override val resourceChannelTitleMarketplace: String
        get() = context.getString(R.string.sales_report_channel_title_marketplace)
    override val resourceChannelTitleSupplier: String
        get() = context.getString(R.string.sales_report_channel_title_supplier)
    override val resourceChannelTitleSuppliersCustomer: String
        get() = context.getString(R.string.sales_report_channel_title_suppliers_customer)
    override val resourceChannelTitleSuppliersCustomerWidget: String
        get() = context.getString(R.string.sales_report_channel_title_suppliers_customer_widget)
    override val resourceTitleChannel: String
        get() = context.getString(R.string.sales_report_items_title_channels)
    override val resourceTitleEmployees: String
        get() = context.getString(R.string.sales_report_items_title_employees)
    override val resourceTitleServiceGroups: String
        get() = context.getString(R.string.sales_report_items_title_service_groups)
    override val resourceTitleTopServices: String
        get() = context.getString(R.string.sales_report_items_title_top_services)
    /**
     * These three getters use the app module's R rather than the imported library R, so their
     * strings must exist in the app's resources.
     */
    override val resourceToday: String
        get() = context.getString(com.ralmedor.connect.R.string.today)
    override val resourceTomorrow: String
        get() = context.getString(com.ralmedor.connect.R.string.tomorrow)
    override val resourceYesterday: String
        get() = context.getString(com.ralmedor.connect.R.string.yesterday)
    override val resourceSummary: String
        get() = context.getString(R.string.sales_report_summary)
    /**
     * A separate summary title for the client report, distinct from resourceSummary, which the
     * sales report uses.
     */
    override val clientReportResourceSummary: String
        get() = context.getString(R.string.client_report_month_summary_title)

}
