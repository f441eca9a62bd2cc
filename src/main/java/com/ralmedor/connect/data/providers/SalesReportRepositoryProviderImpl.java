/*
 * Implements the sales report repository by forwarding each request unchanged to ConnectApi. It
 * covers client reports for one venue and date, and new-sales and sales reports for a venue over a
 * start and end date. Nothing is cached or transformed, so callers receive exactly the Single or
 * Observable that the API returns.
 */
package com.ralmedor.connect.data.providers;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.sales_report.ClientReport;
import com.ralmedor.connect.data.sales_report.NewSalesReport;
import com.ralmedor.connect.data.sales_report.SalesReport;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Single;

@Deprecated
public class SalesReportRepositoryProviderImpl implements SalesReportRepositoryProvider {

    public final ConnectApi api;

    public SalesReportRepositoryProviderImpl(@NonNull ConnectApi api) {
        // @NonNull is not checked at runtime, so this test turns a null api into an
        // IllegalArgumentException at construction rather than a NullPointerException on the first
        // request.
        if (api == null) {
            throw new IllegalArgumentException();
        }
        this.api = api;
    }

    @Override
    public Single<ClientReport> clientReport(long venueId, @NonNull LocalDate date) {
        return api.clientReport(venueId, date);
    }

    @Override
    public Single<NewSalesReport> newSales(long venueId, @NonNull LocalDate start,
                                           @NonNull LocalDate end) {
        return api.newSalesReport(venueId, start, end);
    }

    @Override
    public Observable<SalesReport> sales(long venueId, @NonNull LocalDate start,
                                         @NonNull LocalDate end) {
        return api.salesReport(venueId, start, end);
    }
}
