/*
 * Builds and fills the row holders of a sales report list shown in a RecyclerView. createByType
 * inflates the layout that belongs to a render-type constant and wraps it in the matching nested
 * holder. bindWithData later switches on the item's renderType, casts the holder and the item to
 * the paired classes, and calls that holder's bindTo, which copies titles, dates, amounts and
 * counts into its text views. Amounts are first wrapped in a Price with the item's currency and
 * then formatted through the one shared static PriceFormatter. Both switches cover the same eleven
 * constants and throw IllegalStateException for any other value.
 */
package com.ralmedor.connect.ui.screens.salesreport.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.connect.data.sales_report.NewSalesReportRenderItemTypeOneFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyBody;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeManyHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeOneFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeOneHeader;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeSummary;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoBody;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoFooter;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItemTypeTwoHeader;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.ui.views.widget.PriceFormatter;

import lib.com.ralmedor.connect.R;

/**
 * Only static members and nested holder classes, so the adapter uses it without an instance; each
 * nested holder looks up its text views once in its constructor and rewrites them on every bind.
 */
public final class SalesReportItemFactory {

    /**
     * One public, mutable formatter shared by every holder; it is read again on each bind through
     * getPriceFormatter, so assigning a different formatter here changes how all rows bound
     * afterwards show their amounts.
     */
    public static PriceFormatter priceFormatter = new PriceFormatter();

    /**
     * Every amount row reads the formatter through this method instead of the field, so all rows
     * go through one access point.
     */
    public static PriceFormatter getPriceFormatter() {
        return priceFormatter;
    }

    /**
     * Must be called with a holder that createByType built for the same constant that
     * item.renderType() returns; if they differ, the cast on the holder or on the item throws
     * ClassCastException before anything is written. Example: an item whose renderType is
     * TYPE_TWO_BODY must arrive with a TwoBodyView and must itself be a
     * SalesReportRenderItemTypeTwoBody.
     */
    public static void bindWithData(@NonNull final RecyclerView.ViewHolder viewHolder,
                             @NonNull final SalesReportRenderItem item,
                             @Nullable final View.OnClickListener readMoreClickListener) {
        switch (item.renderType()) {
            // TYPE_INFO carries no item data; it only needs the optional click listener.
            case SalesReportRenderItem.TYPE_INFO:
                ((ReadMoreView)viewHolder).bindTo(readMoreClickListener);
                break;
            // Each case below casts both sides, so the item subclass has to agree with the type
            // constant it reports, not only with the holder.
            case SalesReportRenderItem.TYPE_SUMMARY:
                ((SummaryView)viewHolder).bindTo((SalesReportRenderItemTypeSummary)item);
                break;
            case SalesReportRenderItem.TYPE_ONE_FOOTER:
                ((OneFooterView)viewHolder).bindTo((SalesReportRenderItemTypeOneFooter)item);
                break;
            case SalesReportRenderItem.TYPE_TWO_FOOTER:
                ((TwoFooterView)viewHolder).bindTo((SalesReportRenderItemTypeTwoFooter)item);
                break;
            case SalesReportRenderItem.TYPE_TWO_HEADER:
                ((TwoHeaderView)viewHolder).bindTo((SalesReportRenderItemTypeTwoHeader)item);
                break;
            case SalesReportRenderItem.TYPE_TWO_BODY:
                ((TwoBodyView)viewHolder).bindTo((SalesReportRenderItemTypeTwoBody)item);
                break;
            case SalesReportRenderItem.TYPE_MANY_HEADER:
                ((ManyHeaderView)viewHolder).bindTo((SalesReportRenderItemTypeManyHeader)item);
                break;
            case SalesReportRenderItem.TYPE_MANY_BODY:
                ((ManyBodyView)viewHolder).bindTo((SalesReportRenderItemTypeManyBody)item);
                break;
            case SalesReportRenderItem.TYPE_MANY_FOOTER:
                ((ManyFooterView)viewHolder).bindTo((SalesReportRenderItemTypeManyFooter)item);
                break;
            case SalesReportRenderItem.TYPE_ONE_HEADER:
                ((OneHeaderView)viewHolder).bindTo((SalesReportRenderItemTypeOneHeader)item);
                break;
            // The new one-footer is a separate item class with its own holder and layout, kept
            // apart from TYPE_ONE_FOOTER even though both are footers.
            case SalesReportRenderItem.TYPE_ONE_NEW_FOOTER:
                ((NewOneFooterView)viewHolder).bindTo((NewSalesReportRenderItemTypeOneFooter)item);
                break;
            // Reached only when renderType returns a constant that has no case above; the message
            // includes the item and the holder so the mismatch shows up in the crash log.
            default:
                throw new IllegalStateException("Unidentified item to bind to. Requested to bind" +
                        " to " + item + " from " + viewHolder);
        }
    }

    /**
     * The viewType passed in is expected to be the value bindWithData later reads from
     * item.renderType(), so a new render type needs a case in both switches. Each case inflates
     * with attachToRoot false: the parent supplies the layout params, and the RecyclerView
     * attaches the row itself.
     */
    @NonNull
    public static RecyclerView.ViewHolder createByType(@NonNull final Context context,
                                                @NonNull final ViewGroup viewGroup,
                                                final int viewType) {
        switch (viewType) {
            case SalesReportRenderItem.TYPE_INFO:
                return new ReadMoreView(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_sales_report_info, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_SUMMARY:
                return new SummaryView(
                    LayoutInflater.from(context)
                            .inflate(R.layout.item_sales_report_summary, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_ONE_HEADER:
                return new OneHeaderView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_one_header, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_ONE_NEW_FOOTER:
                return new NewOneFooterView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_new_sales_report_one_footer, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_ONE_FOOTER:
                return new OneFooterView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_one_footer, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_TWO_HEADER:
                return new TwoHeaderView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_two_header, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_TWO_FOOTER:
                return new TwoFooterView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_two_footer, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_TWO_BODY:
                return new TwoBodyView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_two_body, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_MANY_HEADER:
                return new ManyHeaderView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_many_header, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_MANY_BODY:
                return new ManyBodyView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_many_body, viewGroup, false)
                );
            case SalesReportRenderItem.TYPE_MANY_FOOTER:
                return new ManyFooterView(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_sales_report_many_footer, viewGroup, false)
                );
            // An unknown view type fails here, when the holder is created, rather than producing a
            // row with no layout.
            default:
                throw new IllegalStateException("Unidentified report item requested. " +
                        "Requested report item type " + viewType);
        }
    }

    /**
     * Row whose only job is to forward taps on its read-more text to a listener supplied by the
     * caller.
     */
    public static class ReadMoreView extends RecyclerView.ViewHolder {

        public final TextView readMoreText;

        public ReadMoreView(final View rootView) {
            super(rootView);
            readMoreText = rootView.findViewById(R.id.sales_report_read_more);
        }

        /**
         * A null listener leaves the text view's current listener as it is, so a recycled holder
         * keeps whatever listener it had from its last bind.
         */
        public void bindTo(final View.OnClickListener globalClickListener) {
            if (globalClickListener != null) {
                this.readMoreText.setOnClickListener(globalClickListener);
            }
        }
    }

    /**
     * Top row of the report, showing the item's title and date strings exactly as the item
     * supplies them.
     */
    public static class SummaryView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView dateText;

        public SummaryView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.dateText = rootView.findViewById(R.id.sales_report_item_date);
        }

        public void bindTo(final SalesReportRenderItemTypeSummary item) {
            this.titleText.setText(item.getTitle());
            this.dateText.setText(item.getDate());
        }
    }

    /**
     * Header for the many-column section; the count column title is looked up here but is not
     * changed in bindTo, so it keeps the text from the layout.
     */
    public static class ManyHeaderView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView countTitleText;
        public final TextView valueTitleText;

        public ManyHeaderView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.countTitleText = rootView.findViewById(R.id.sales_report_count_title);
            this.valueTitleText = rootView.findViewById(R.id.sales_report_value_title);
        }

        /**
         * The value column title is picked from one of two string resources based on isNewReports:
         * true gives sales_report_channel_total_gross_overview, false gives
         * sales_report_items_many_subtitle_value. Both branches set the text, so a recycled holder
         * never keeps the heading from its previous item.
         */
        public void bindTo(final SalesReportRenderItemTypeManyHeader item) {
            if(item.isNewReports()) {
                this.valueTitleText.setText(R.string.sales_report_channel_total_gross_overview);
            } else {
                this.valueTitleText.setText(R.string.sales_report_items_many_subtitle_value);
            }
            this.titleText.setText(item.getTitle());
        }
    }

    /**
     * Section header for the two-column layout; only its title changes per item.
     */
    public static class TwoHeaderView extends RecyclerView.ViewHolder {

        public final TextView titleText;

        public TwoHeaderView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
        }

        public void bindTo(final SalesReportRenderItemTypeTwoHeader item) {
            this.titleText.setText(item.getTitle());
        }
    }

    /**
     * Body row pairing a title with one formatted amount.
     */
    public static class TwoBodyView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView valueText;

        public TwoBodyView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.valueText = rootView.findViewById(R.id.sales_report_item_value);
        }

        /**
         * The raw amount and its currency are combined into a Price first, so the formatter
         * receives both the value and the currency unit that goes in front of it.
         */
        public void bindTo(final SalesReportRenderItemTypeTwoBody item) {
            Price price = new Price(item.getAmount(), item.getAmountCurrency());

            this.titleText.setText(item.getTitle());
            this.valueText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            price,
                            true,
                            price.getCurrencyUnit()
                    )
            );
        }
    }

    /**
     * Footer row that has the same fields and binding steps as TwoBodyView but its own layout
     * resource.
     */
    public static class TwoFooterView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView valueText;

        public TwoFooterView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.valueText = rootView.findViewById(R.id.sales_report_item_value);
        }

        /**
         * Formatted the same way as the body rows, so footer totals and line amounts match in
         * form.
         */
        public void bindTo(final SalesReportRenderItemTypeTwoFooter item) {
            Price price = new Price(item.getAmount(), item.getAmountCurrency());

            this.titleText.setText(item.getTitle());
            this.valueText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            price,
                            true,
                            price.getCurrencyUnit()
                    )
            );
        }
    }

    /**
     * Body row of the many-column section with a title, an amount and a count.
     */
    public static class ManyBodyView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView valueText;
        public final TextView countText;

        public ManyBodyView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.valueText = rootView.findViewById(R.id.sales_report_item_value);
            this.countText = rootView.findViewById(R.id.sales_report_item_count);
        }

        /**
         * The formatted amount is written into countText and the count into valueText, so which
         * column shows what depends on where the layout places these two ids.
         */
        public void bindTo(final SalesReportRenderItemTypeManyBody item) {
           Price price = new Price(item.getAmount(), item.getAmountCurrency());

            this.titleText.setText(item.getTitle());
            this.countText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            price,
                            true,
                            price.getCurrencyUnit()
                    )
            );
            // String.format with %d uses the default locale for digits and requires an integral
            // value; a non-integral count would throw IllegalFormatConversionException while the
            // row is bound.
            this.valueText.setText(String.format("%d", item.getCount()));
        }
    }

    /**
     * Footer of the many-column section, with the same three views and the same text placement as
     * ManyBodyView.
     */
    public static class ManyFooterView extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView valueText;
        public final TextView countText;

        public ManyFooterView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
            this.valueText = rootView.findViewById(R.id.sales_report_item_value);
            this.countText = rootView.findViewById(R.id.sales_report_item_count);
        }

        /**
         * Same order as ManyBodyView: the title first, then the formatted amount into countText
         * and the count into valueText.
         */
        public void bindTo(final SalesReportRenderItemTypeManyFooter item) {
            Price price = new Price(item.getAmount(), item.getAmountCurrency());

            this.titleText.setText(item.getTitle());
            this.countText.setText(getPriceFormatter().formatWithCurrencyInFront(
                                    price,
                                    true,
                                    price.getCurrencyUnit()
                            )
            );
            this.valueText.setText(String.format("%d", item.getCount()));
        }
    }

    /**
     * Section header for the one-column layout; only its title changes per item.
     */
    public static class OneHeaderView extends RecyclerView.ViewHolder {

        public final TextView titleText;

        public OneHeaderView(final View rootView) {
            super(rootView);
            this.titleText = rootView.findViewById(R.id.sales_report_item_title);
        }

        public void bindTo(final SalesReportRenderItemTypeOneHeader item) {
            this.titleText.setText(item.getTitle());
        }
    }

    /**
     * Footer of the one-column section with an amount and a number but no title.
     */
    public static class OneFooterView extends RecyclerView.ViewHolder {

        public final TextView valueText;
        public final TextView countText;

        public OneFooterView(final View rootView) {
            super(rootView);
            this.valueText = rootView.findViewById(R.id.sales_report_item_value);
            this.countText = rootView.findViewById(R.id.sales_report_item_count);
        }

        /**
         * Here the amount goes into valueText and the item's integer value into countText, unlike
         * the many-column rows, so the two footer styles do not share a mapping.
         */
        public void bindTo(final SalesReportRenderItemTypeOneFooter item) {
            Price price = new Price(item.getAmount(), item.getAmountCurrency());

            this.valueText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            price,
                            true,
                            price.getCurrencyUnit()
                    )
            );
            // getValue is formatted with %d and the default locale, so it has to be an integral
            // value.
            this.countText.setText(String.format("%d", item.getValue()));
        }
    }

    /**
     * Footer that splits the sales total into service, voucher and product parts, each shown in
     * its own text view.
     */
    public static class NewOneFooterView extends RecyclerView.ViewHolder {

        public final TextView totalText;
        public final TextView serviceSalesText;
        public final TextView voucherSalesText;
        public final TextView productSalesText;

        public NewOneFooterView(final View rootView) {
            super(rootView);
            this.totalText = rootView.findViewById(R.id.sales_report_total);
            this.serviceSalesText = rootView.findViewById(R.id.sales_report_service_sales);
            this.voucherSalesText = rootView.findViewById(R.id.sales_report_voucher_sales);
            this.productSalesText = rootView.findViewById(R.id.sales_report_product_sales);
        }

        /**
         * All four amounts share the item's single currency, so they are formatted with the same
         * unit. Example: total 100, service 60, voucher 15 and product 25 give four Price values
         * in one currency, and each of them goes through the same formatter call. The code shows
         * the three parts but does not check that they add up to the total.
         */
        public void bindTo(final NewSalesReportRenderItemTypeOneFooter item) {
            Price totalPrice = new Price(item.getTotalSales(), item.getAmountCurrency());
            Price serviceSalesPrice = new Price(item.getServiceSales(), item.getAmountCurrency());
            Price voucherSalesPrice = new Price(item.getVoucherSales(), item.getAmountCurrency());
            Price productSalesPrice = new Price(item.getProductSales(), item.getAmountCurrency());

            // The four views are set one after another with identical formatter arguments, so a
            // change to how amounts look has to be made in all four calls to keep them consistent.
            this.totalText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            totalPrice,
                            true,
                            totalPrice.getCurrencyUnit()
                    )
            );
            this.serviceSalesText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            serviceSalesPrice,
                            true,
                            serviceSalesPrice.getCurrencyUnit()
                    )
            );
            this.voucherSalesText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            voucherSalesPrice,
                            true,
                            voucherSalesPrice.getCurrencyUnit()
                    )
            );
            this.productSalesText.setText(
                    getPriceFormatter().formatWithCurrencyInFront(
                            productSalesPrice,
                            true,
                            productSalesPrice.getCurrencyUnit()
                    )
            );
        }
    }
}
