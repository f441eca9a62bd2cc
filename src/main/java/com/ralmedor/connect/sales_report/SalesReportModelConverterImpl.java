/*
 * Turns a SalesReport into the ordered list of render items a sales report screen shows. Each item
 * is tagged with its SalesReportAdapterItem section id. toRenderItems is the entry point: it
 * guards against null input and falls back to a zero-valued totals block when there are no
 * bookings. Otherwise it builds the totals block with createOneTypeItems, and the employee, top
 * service and channel sections with createManyTypeItems. Each section's entries are first reduced
 * to those passing isValid, then sorted with the largest amount first. The only state is the two
 * fields set in the constructor.
 */
package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.sales_report.ReportData;
import com.ralmedor.connect.data.sales_report.SalesReport;
import com.ralmedor.connect.data.sales_report.SalesReportAdapterItem;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyBody;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeOneFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeOneHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeSummary;
import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;
import com.ralmedor.connect.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class SalesReportModelConverterImpl implements SalesReportModelConverter {
    /**
     * Source of every title string placed on the render items; also passed to the channel label
     * modifier.
     */
    public final StringResourcesSalesReport stringResources;
    /**
     * Currency used only on the zero-valued totals footer of the empty state; populated reports
     * take the currency from each entry instead.
     */
    public final String currencyCode;

    public SalesReportModelConverterImpl(
            @NonNull String currencyCode,
            @NonNull StringResourcesSalesReport stringResources) {
        // The @NonNull annotations are not checked at run time, so these explicit checks make a
        // null argument fail at construction rather than at the first conversion.
        if (stringResources == null) throw new IllegalArgumentException();
        if (currencyCode == null) throw new IllegalArgumentException();

        this.stringResources = stringResources;
        this.currencyCode = currencyCode;
    }

    @NonNull
    @Override
    public List<SalesReportRenderItem> toEmptyStateRenderItems(
            @NonNull SalesReport salesReport,
            @Nullable String summary) {

        // Fixed three-item layout: summary, totals header, then a totals footer with amount 0.0
        // and 0 bookings in the configured currency, so a report with no bookings still shows a
        // totals block.
        List<SalesReportRenderItem> salesReportRenderItems = new ArrayList<>();
        salesReportRenderItems.add(new SalesReportRenderItemTypeSummary(
                SalesReportAdapterItem.SUMMARY,
                stringResources.getResourceSummary(),
                summary));
        salesReportRenderItems.add(new SalesReportRenderItemTypeOneHeader(
                SalesReportAdapterItem.TOTALS,
                stringResources.getResourceTitleTotals()));
        salesReportRenderItems.add(new SalesReportRenderItemTypeOneFooter(
                SalesReportAdapterItem.TOTALS,
                currencyCode,
                0.0,
                0));
        return salesReportRenderItems;
    }

    @NonNull
    @Override
    public List<SalesReportRenderItem> toRenderItems(
            @Nullable SalesReport salesReport,
            @Nullable String summary) {

        // A missing report or total yields an empty list, not even a summary row.
        if (salesReport == null || salesReport.getTotal() == null) {
            return new ArrayList<>();
        }

        // Normalising here means the items built by this method never carry a null summary.
        if (summary == null) summary = "";

        // Zero bookings switches to the empty-state layout even if the section lists hold entries,
        // so no employee, service or channel sections are shown.
        if (salesReport.getTotal().getBookings() == 0) {
            return toEmptyStateRenderItems(salesReport, summary);
        }

        // Sections are built independently and concatenated in this order: totals, employees, top
        // services, channels; a section with nothing to render contributes no items.
        List<SalesReportRenderItem> oneTypeItems =
                createOneTypeItems(
                        SalesReportAdapterItem.TOTALS,
                        salesReport.getTotal(),
                        stringResources);

        List<SalesReportRenderItem> byEmployeeItems =
                createManyTypeItems(
                        SalesReportAdapterItem.SALES_BY_EMPLOYEE,
                        stringResources.getResourceTitleEmployees(),
                        salesReport.getEmployees(),
                        new SalesReportItemLabelModifierEmpty());

        List<SalesReportRenderItem> topServicesItems =
                createManyTypeItems(
                        SalesReportAdapterItem.TOP_SERVICES,
                        stringResources.getResourceTitleTopServices(),
                        salesReport.getTopServices(),
                        new SalesReportItemLabelModifierEmpty());

        // Channel labels go through a modifier built with the string resources, while the other
        // two sections use the empty modifier.
        List<SalesReportRenderItem> channelItems =
                createManyTypeItems(
                        SalesReportAdapterItem.SALES_BY_CHANNEL,
                        stringResources.getResourceTitleChannel(),
                        salesReport.getChannels(),
                        new SalesReportItemLabelModifierChannels(stringResources));

        List<SalesReportRenderItem> salesReportRenderItems = new ArrayList<>();
        salesReportRenderItems.addAll(oneTypeItems);
        salesReportRenderItems.addAll(byEmployeeItems);
        salesReportRenderItems.addAll(topServicesItems);
        salesReportRenderItems.addAll(channelItems);

        // The summary is prepended only when some section produced items; e.g. a total whose
        // amount object is null, with no valid entries in any list, gives an empty list rather
        // than a lone summary.
        if (salesReportRenderItems.size() > 0) {
            salesReportRenderItems.add(0, new SalesReportRenderItemTypeSummary(
                    SalesReportAdapterItem.SUMMARY,
                    stringResources.getResourceSummary(),
                    summary));
        }

        return salesReportRenderItems;
    }

    /**
     * Returns a header and a footer for one entry, or an immutable empty list if the entry fails
     * isValid; callers only copy the result with addAll.
     */
    public List createOneTypeItems(
            SalesReportAdapterItem itemId,
            ReportData reportData,
            StringResourcesSalesReport resources) {
        if (!isValid(reportData)) {
            return Collections.emptyList();
        }

        List<SalesReportRenderItem> items = new ArrayList<>();
        items.add(new SalesReportRenderItemTypeOneHeader(itemId, resources.getResourceTitleTotals()));
        items.add(new SalesReportRenderItemTypeOneFooter(
                itemId,
                reportData.getTtv().getCurrencyCode(),
                reportData.getTtv().getAmount(),
                reportData.getBookings()));
        return items;
    }

    public List createManyTypeItems(
            SalesReportAdapterItem itemId,
            String itemTitle,
            List<ReportData> reportDataList,
            SalesReportItemLabelModifier labelModifier) {

        // Invalid entries are dropped before the size check, so a list holding only invalid
        // entries counts as empty; a blank title also suppresses the whole section.
        List<ReportData> reportDataToRender = filterAndSort(reportDataList);
        if (reportDataToRender.size() == 0 || Strings.isBlank(itemTitle)) {
            return Collections.emptyList();
        }

        List<SalesReportRenderItem> items = new ArrayList<>();
        items.add(new SalesReportRenderItemTypeManyHeader(itemId, itemTitle, false));

        // The last entry becomes the footer and every earlier one a body row; e.g. three entries
        // give a header, two bodies and a footer, while one entry gives only a header and a footer
        // because the loop does not run. The empty check above keeps this index from being -1.
        final int LAST_ITEM_INDEX = reportDataToRender.size() - 1;
        for (int i = 0; i < LAST_ITEM_INDEX; i++) {
            items.add(new SalesReportRenderItemTypeManyBody(
                    itemId,
                    labelModifier.modifyLabel(reportDataToRender.get(i).getLabel()),
                    reportDataToRender.get(i).getTtv().getCurrencyCode(),
                    reportDataToRender.get(i).getTtv().getAmount(),
                    reportDataToRender.get(i).getBookings()));
        }
        items.add(new SalesReportRenderItemTypeManyFooter(
                itemId,
                labelModifier.modifyLabel(reportDataToRender.get(LAST_ITEM_INDEX).getLabel()),
                reportDataToRender.get(LAST_ITEM_INDEX).getTtv().getCurrencyCode(),
                reportDataToRender.get(LAST_ITEM_INDEX).getTtv().getAmount(),
                reportDataToRender.get(LAST_ITEM_INDEX).getBookings()));

        return items;
    }

    /**
     * Sorts larger amounts first: with a at 50 and b at 20 it returns -1, so a comes before b;
     * equal amounts return 0.
     */
    public static int compareByAmountDesc(ReportData a, ReportData b) {
        if (a.getTtv().getAmount() == b.getTtv().getAmount()) {
            return 0;
        } else if (a.getTtv().getAmount() > b.getTtv().getAmount()) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * An entry is renderable when it, its amount object and that object's currency code are all
     * non-null; the amount value, bookings and label are not checked.
     */
    public boolean isValid(ReportData reportData) {
        return  reportData != null &&
                reportData.getTtv() != null &&
                reportData.getTtv().getCurrencyCode() != null;
    }

    /**
     * A null list becomes a new ArrayList so that filterAndSort can sort the result in place.
     */
    public List<ReportData> filterValid(List<ReportData> rawList) {
        if (rawList == null) {
            return new ArrayList<>();
        }

        // Runs synchronously: toBlocking().single() waits for the one list that toList emits after
        // the filter.
        return Observable.from(rawList)
                .filter(reportData -> isValid(reportData))
                .toList()
                .toBlocking()
                .single();
    }

    public List<ReportData> filterAndSort(List<ReportData> rawList) {
        List<ReportData> reportDataToRender = filterValid(rawList);
        // Collections.sort is stable, so entries with equal amounts keep their input order.
        Collections.sort(reportDataToRender,
                (reportData1, reportData2) -> compareByAmountDesc(reportData1, reportData2));
        return reportDataToRender;
    }
}
