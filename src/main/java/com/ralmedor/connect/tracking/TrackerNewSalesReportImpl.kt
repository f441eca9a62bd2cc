/*
 * Sends a NewSalesReport analytics event when a list item on the sales report is clicked, and
 * chooses the event by which SalesReportAdapterItem was clicked. It fulfils the TrackerSalesReport
 * contract using the new report's event group.
 */
package com.ralmedor.connect.tracking

import com.ralmedor.connect.data.sales_report.SalesReportAdapterItem
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import timber.log.Timber

class TrackerNewSalesReportImpl(private val tracker: ITracker) : TrackerSalesReport {
    override fun onClickListItemBySalesReportAdapterItem(adapterItem: SalesReportAdapterItem) {
        // Six item kinds each map to one click event. Any other item is not tracked and only
        // writes a Timber debug line naming it, so a new item kind needs its own branch here to be
        // counted.
        when (adapterItem) {
            SalesReportAdapterItem.SUMMARY -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemSummary)
            }
            SalesReportAdapterItem.TOTALS -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemTotals)
            }
            SalesReportAdapterItem.SALES_BY_CHANNEL -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemChannels)
            }
            SalesReportAdapterItem.SALES_BY_EMPLOYEE -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemEmployees)
            }
            SalesReportAdapterItem.SERVICE_GROUPS -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemServiceGroups)
            }
            SalesReportAdapterItem.TOP_SERVICES -> {
                tracker.track(TrackerEvents.NewSalesReport.ClickOnItemTopServices)
            }
            else -> Timber.d("Not tracking report with clicked on %s adapter item", adapterItem)
        }
    }

}
