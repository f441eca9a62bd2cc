/*
 * Declares conversion of a possibly null sales report and date text into render items, with a
 * separate empty-state mapping that still receives the report.
 */
package com.ralmedor.connect.sales_report

import com.ralmedor.connect.data.sales_report.NewSalesReport
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem

interface NewSalesReportModelConverter {

    fun toEmptyStateRenderItems(salesReport: NewSalesReport?, dateAsString: String?): List<SalesReportRenderItem>
    fun toRenderItems(salesReport: NewSalesReport?, dateAsString: String?): List<SalesReportRenderItem>

}
