package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.sales_report.NewSalesReport;
import com.ralmedor.connect.data.sales_report.NewSalesReportRenderItemTypeOneFooter;
import com.ralmedor.connect.data.sales_report.SalesReportAdapterItem;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeInfo;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyBody;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeOneHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeSummary;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoBody;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoHeader;
import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;
import com.ralmedor.connect.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * NewSalesReportModelConverterImpl is an Entity Input, Domain (UI) Output class.
 */
public class NewSalesReportModelConverterImpl implements NewSalesReportModelConverter {

    public final StringResourcesSalesReport resources;
    public final String currency;

    /**
     * Both arguments are also checked at runtime and fail with IllegalArgumentException when null.
     */
    public NewSalesReportModelConverterImpl(
            @NonNull final String currency,
            @NonNull final StringResourcesSalesReport resources)
    {
        if (resources == null)
        {
            throw new IllegalArgumentException();
        }

        if (currency == null)
        {
            throw new IllegalArgumentException();
        }

        this.resources = resources;
        this.currency = currency;
    }

    /**
     * Filters list to exclude items with names have not been initialised.
     *
     * @param list a list to filter.
     * @return filtered list.
     */
    public List filterValid(@Nullable final List<NewSalesReport.SalesReportData> list) {
        // A null list yields an empty mutable list. Otherwise null items and items without a name
        // are dropped and order is kept. Either way a new list comes back, so sorting it leaves
        // the caller's list untouched.
        return list == null
                ? new ArrayList()
                : Observable.from(list)
                .filter(data -> hasName(data))
                .toList()
                .toBlocking()
                .single();
    }

    /**
     * Checks if data item has name defined.
     *
     * @param data item to check.
     * @return true if name defined.
     */
    public boolean hasName(@Nullable final NewSalesReport.SalesReportData data) {
        return data != null && data.getName() != null;
    }

    /**
     * Compares entity report data by gross total for descending order.
     *
     * @param left a list item to compare.
     * @param right a list item to compare.
     * @return result of comparison.
     */
    public static int compareByGrossTotal(
            @NonNull final NewSalesReport.SalesReportData left,
            @NonNull final NewSalesReport.SalesReportData right)
    {
        // Sorts descending, so a larger gross total comes first. Equal totals return 0, and
        // Collections.sort is stable, so ties keep their input order. Example: totals 5, 20, 12
        // sort to 20, 12, 5.
        if (left.getGrossTotal() == right.getGrossTotal())
        {
            return 0;
        }
        else if (left.getGrossTotal() > right.getGrossTotal())
        {
            return -1;
        }
        return 1;
    }


    /**
     * Filters and sorts list by gross total descending.
     *
     * @param src a list to filter and sort.
     * @return sorted and filter list.
     */
    public List filterAndSort(List<NewSalesReport.SalesReportData> src) {
        final List<NewSalesReport.SalesReportData> result = filterValid(src);
        Collections.sort(result, (left, right) -> {
            return compareByGrossTotal(left, right);
        });
        return result;
    }

    /**
     * Entity conversion method that renders the list into many rows.
     *
     * @param adapterItemTag a type of the adapter iem.
     * @param title a title of the adapter item.
     * @param src a list to convert.
     * @return rendered view model items.
     */
    public List buildManyItems(
            SalesReportAdapterItem adapterItemTag,
            String title,
            List<NewSalesReport.SalesReportData> src,
            SalesReportItemLabelModifier labelModifier)
    {
        // Output is a header, then body rows for all sorted items but the last, then a footer for
        // the last (smallest) one. Example: totals 30, 10, 20 give header, body 30, body 20,
        // footer 10. A single item gives only a header and a footer.
        final List result = new ArrayList();

        final List sorted = filterAndSort(src);

        // When no named item remains or the title is blank, the whole section is left out, header
        // included.
        if (sorted.size() == 0 || Strings.isBlank(title))
        {
            return Collections.emptyList();
        }

        // Employee and channel sections get the two-column header even when built here. Every
        // other tag gets the many-column header.
        if (adapterItemTag.name().equals(SalesReportAdapterItem.SALES_BY_EMPLOYEE.name()) ||
            adapterItemTag.name().equals(SalesReportAdapterItem.SALES_BY_CHANNEL.name()))
        {
            result.add(new SalesReportRenderItemTypeTwoHeader(adapterItemTag, title));
        }
        else
        {
            result.add(new SalesReportRenderItemTypeManyHeader(
                    adapterItemTag,
                    title,
                    true));
        }

        // position is the last index. The loop stops before it so that item becomes the footer.
        // The empty check above keeps position at 0 or more.
        final int position = sorted.size() - 1;
        for (int i = 0; i < position; ++i) {
            final NewSalesReport.SalesReportData data =
                (NewSalesReport.SalesReportData)sorted.get(i);
            result.add(new SalesReportRenderItemTypeManyBody(
                adapterItemTag,
                labelModifier.modifyLabel(data.getName()),
                currency,
                data.getGrossTotal(),
                data.getNumberOfBookings()));
        }

        final NewSalesReport.SalesReportData data =
            (NewSalesReport.SalesReportData)sorted.get(position);
        result.add(new SalesReportRenderItemTypeManyFooter(
            adapterItemTag,
            labelModifier.modifyLabel(data.getName()),
            currency,
            data.getGrossTotal(),
            data.getNumberOfBookings()));

        return result;
    }

    /**
     * Entity conversion method that renders the list into two-column rows.
     *
     * @param adapterItemTag a type of the adapter iem.
     * @param title a title of the adapter item.
     * @param src a list to convert.
     * @return rendered view model items.
     */
    public List buildTwoColumnItems(
            SalesReportAdapterItem adapterItemTag,
            String title,
            List<NewSalesReport.SalesReportData> src,
            SalesReportItemLabelModifier labelModifier)
    {
        // Same empty rule and layout as buildManyItems, but with two-column header, body and
        // footer types.
        final List sorted = filterAndSort(src);

        if (sorted.size() == 0 || Strings.isBlank(title))
        {
          return Collections.emptyList();
        }

        final List result = new ArrayList();
        result.add(new SalesReportRenderItemTypeTwoHeader(adapterItemTag, title));

        final int position = sorted.size() - 1;
        for (int i = 0; i < position; ++i) {
            final NewSalesReport.SalesReportData data =
                (NewSalesReport.SalesReportData)sorted.get(i);
            result.add(new SalesReportRenderItemTypeTwoBody(
                adapterItemTag,
                labelModifier.modifyLabel(data.getName()),
                currency,
                data.getGrossTotal(),
                data.getNumberOfBookings()));
        }

        final NewSalesReport.SalesReportData data =
            (NewSalesReport.SalesReportData)sorted.get(position);
        result.add(new SalesReportRenderItemTypeTwoFooter(
            adapterItemTag,
            labelModifier.modifyLabel(data.getName()),
            currency,
            data.getGrossTotal(),
            data.getNumberOfBookings()));

        return result;
    }

    /**
     * Entity conversion method that renders the four sales totals into one row.
     *
     * @param adapterItemTag a type of the adapter iem.
     * @param totalSales total gross.
     * @param serviceSales service gross.
     * @param voucherSales voucher gross.
     * @param productSales product gross.
     * @param stringResourcesSalesReport localizable string resources.
     * @return rendered view model items.
     */
    public List buildTotalsItems(
            SalesReportAdapterItem adapterItemTag,
            double totalSales,
            double serviceSales,
            double voucherSales,
            double productSales,
            StringResourcesSalesReport stringResourcesSalesReport)
    {
        // Always returns exactly two items: a titled header and one footer that carries all four
        // totals. Zero amounts are kept.
        List result = new ArrayList();
        result.add(new SalesReportRenderItemTypeOneHeader(
                adapterItemTag,
                stringResourcesSalesReport.getResourceTitleTotals()));

        result.add(new NewSalesReportRenderItemTypeOneFooter(
                adapterItemTag,
                this.currency,
                totalSales,
                serviceSales,
                voucherSales,
                productSales));
        return result;

    }

    /**
     * Domain conversion method that creates a view items representing empty state. It means all
     * the report is made with zeroes.
     *
     * @param salesReport entity report model.
     * @param userName name shown in the summary.
     * @return empty state view model items.
     */
    @Override
    @NonNull
    public List<SalesReportRenderItem> toEmptyStateRenderItems(
            @NonNull final NewSalesReport salesReport,
            @Nullable final String userName)
    {
        // Matches the top of the normal layout (info, summary, totals) with all four amounts set
        // to zero. salesReport is not read here.
        final List<SalesReportRenderItem> result = new ArrayList();

        result.add(new SalesReportRenderItemTypeInfo(SalesReportAdapterItem.INFO));

        result.add(new SalesReportRenderItemTypeSummary(
                SalesReportAdapterItem.SUMMARY,
                this.resources.getResourceSummary(),
                userName));

        result.add(new SalesReportRenderItemTypeOneHeader(
                SalesReportAdapterItem.TOTALS,
                this.resources.getResourceTitleTotals()));

        result.add(new NewSalesReportRenderItemTypeOneFooter(
                SalesReportAdapterItem.TOTALS,
                this.currency,
                0d,
                0d,
                0d,
                0d));

        return result;
    }

    /**
     * Domain conversion method that renders entity object into a variety of view model items.
     *
     * @param salesReport entity report model.
     * @param userName name shown in the summary.
     * @return view model items.
     */
    @Override
    @NonNull
    public List<SalesReportRenderItem> toRenderItems(
            @NonNull final NewSalesReport salesReport,
            @Nullable final String userName
    ) {
        // A null report yields an empty list, without even the info row.
        if (salesReport == null)
        {
            return new ArrayList();
        }

        final String correctUserName = userName == null ? "" : userName;


        // A zero total switches to the empty-state layout. The employee, service and channel
        // sections are then skipped, even if their lists have entries.
        if (salesReport.getTotalSales() == 0f)
        {
            return toEmptyStateRenderItems(salesReport, correctUserName);
        }

        final List<SalesReportRenderItem> result = new ArrayList();

        // The order of these calls is the display order: totals, employees, top services,
        // channels.
        result.addAll(buildTotalsItems(
                SalesReportAdapterItem.TOTALS,
                salesReport.getTotalSales(),
                salesReport.getServiceSales(),
                salesReport.getVoucherSales(),
                salesReport.getProductSales(),
                this.resources));

        result.addAll(buildTwoColumnItems(
                SalesReportAdapterItem.SALES_BY_EMPLOYEE,
                this.resources.getResourceTitleEmployees(),
                salesReport.getEmployees(),
            new SalesReportItemLabelModifierEmpty()));

        result.addAll(buildManyItems(
                SalesReportAdapterItem.TOP_SERVICES,
                this.resources.getResourceTitleTopServices(),
                salesReport.getServices(),
            new SalesReportItemLabelModifierEmpty()));

        result.addAll(buildTwoColumnItems(
                SalesReportAdapterItem.SALES_BY_CHANNEL,
                this.resources.getResourceTitleChannel(),
                buildChannelData(
                        salesReport.getDirectChannelSales(),
                        salesReport.getWidgetChannelSales(),
                        salesReport.getZenritoChannelSales()),
            new SalesReportItemLabelModifierEmpty()));

        // The summary is inserted at index 0 first. The info row then goes in front of it, giving
        // info, summary, totals, and so on.
        if (result.size() > 0) {
            result.add(0, new SalesReportRenderItemTypeSummary(
                    SalesReportAdapterItem.SUMMARY,
                    this.resources.getResourceSummary(),
                    correctUserName));
        }
        result.add(0, new SalesReportRenderItemTypeInfo(SalesReportAdapterItem.INFO));

        return result;
    }

    /**
     * Builds entity list from channels sales triad.
     *
     * @param directChannelSales direct sales channel in total.
     * @param widgetChannelSales widget sales in total.
     * @param zenritoChannelSales marketplace sales in total.
     * @return entity list.
     */
    public final List buildChannelData(
        final double directChannelSales,
        final double widgetChannelSales,
        final double zenritoChannelSales)
    {
        final List list = new ArrayList();

        // All three channel rows appear together once any amount is positive, so a zero channel
        // still shows. If none is positive, the list is empty and the channel section drops out.
        // The rows are later sorted by amount, so their order is not fixed. Booking counts are
        // passed as 0.
        if (directChannelSales > 0 || widgetChannelSales > 0 || zenritoChannelSales > 0)
        {
            list.add(new NewSalesReport.SalesReportData(
                this.resources.getResourceChannelTitleSupplier(), directChannelSales, 0));

            list.add(new NewSalesReport.SalesReportData(
                this.resources.getResourceChannelTitleSuppliersCustomerWidget(), widgetChannelSales, 0));

            list.add(new NewSalesReport.SalesReportData(
                this.resources.getResourceChannelTitleMarketplace(), zenritoChannelSales, 0));
        }

        return list;
    }

}
