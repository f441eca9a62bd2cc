/*
 * Declares the data source for sales reports. sales and newSales cover one store over a date
 * range, and clientReport covers one store on a single date. sales delivers through an Observable,
 * while newSales and clientReport each deliver one result through a Single.
 */
package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.sales_report.ClientReport;
import com.ralmedor.connect.data.sales_report.NewSalesReport;
import com.ralmedor.connect.data.sales_report.SalesReport;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Single;

@Deprecated
public interface SalesReportRepositoryProvider {

    Observable<SalesReport> sales(
            long storeId,
            @NonNull LocalDate fromDate,
            @NonNull LocalDate toDate);

    Single<NewSalesReport> newSales(
            long storeId,
            @NonNull LocalDate fromDate,
            @NonNull LocalDate toDate);

    Single<ClientReport> clientReport(
            long storeId,
            @NonNull LocalDate date);

}
