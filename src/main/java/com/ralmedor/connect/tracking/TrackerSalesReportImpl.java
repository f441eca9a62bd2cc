package com.ralmedor.connect.tracking;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.SalesReportAdapterItem;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.util.ITracker;

import timber.log.Timber;

/**
 * Maps each clicked SalesReportAdapterItem section to its matching SalesReport tracking event and
 * sends it through the injected ITracker. Sections without a case are only logged at debug level
 * through Timber.
 */
public class TrackerSalesReportImpl implements TrackerSalesReport {
    public final ITracker tracker;

    public TrackerSalesReportImpl(@NonNull ITracker tracker) {
        // The tracker is stored without a null check, so a null tracker fails only on the first
        // tracked click.
        this.tracker = tracker;
    }

    @Override
    public void onClickListItemBySalesReportAdapterItem(@NonNull SalesReportAdapterItem adapterItem) {
        // Switching on a null enum value throws NullPointerException before any case runs.
        switch (adapterItem) {
            case TOTALS:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemTotals);
                break;
            case TOP_SERVICES:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemTopServices);
                break;
            case SUMMARY:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemSummary);
                break;
            case SERVICE_GROUPS:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemServiceGroups);
                break;
            case SALES_BY_EMPLOYEE:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemEmployees);
                break;
            case SALES_BY_CHANNEL:
                tracker.track(TrackerEvents.SalesReport.ClickOnItemChannels);
                break;
            // Reached by any section constant not listed above; nothing is sent to the tracker.
            default:
                Timber.d("Not tracking report with clicked on %s adapter item", adapterItem);
        }
    }

}
