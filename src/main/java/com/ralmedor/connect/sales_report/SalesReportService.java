/*
 * Contract between a sales report loader and the UI that shows its results. onAttach and onDetach
 * bracket the period in which the service is active, and the two load methods request a report for
 * a date range and range type. Results, emptiness, progress, errors and a notice about dates after
 * today come back through Listener callbacks.
 */
package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager;

import java.util.List;

import org.joda.time.LocalDate;

public interface SalesReportService {
    void onAttach();
    void onDetach();

    void loadNewSalesReport(
            @NonNull LocalDate fromDate,
            @NonNull LocalDate toDate,
            @NonNull DateSwitcherManager.DateRangeType dateRangeType);

    void loadSalesReport(
            @NonNull LocalDate fromDate,
            @NonNull LocalDate toDate,
            @NonNull DateSwitcherManager.DateRangeType dateRangeType);

    /**
     * Receives either render items or an empty signal, plus paired progress, error and after-today
     * visibility callbacks.
     */
    interface Listener {
        void onReportReady(List<SalesReportRenderItem> renderItems);
        void onReportEmpty();

        void onProgressStart();
        void onProgressEnd();

        void onErrorLoadingReports(Throwable throwable);

        void onShowReportIsAfterToday();

        void onHideReportIsAfterToday();
    }
}
