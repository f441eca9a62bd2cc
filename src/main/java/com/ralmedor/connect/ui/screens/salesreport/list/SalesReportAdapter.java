/*
 * Shows a list of sales-report render items in a RecyclerView. Each item's renderType picks the
 * view type, and SalesReportItemFactory creates and binds the matching holders. Row clicks are
 * reported to the tracker, and populateData swaps in a whole new list.
 */
package com.ralmedor.connect.ui.screens.salesreport.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.tracking.TrackerSalesReport;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SalesReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final Context context;

    /**
     * Owned by the adapter; populateData replaces its contents rather than the list object itself.
     */
    public final List<SalesReportRenderItem> items = new ArrayList<>();

    /**
     * May be null; it is only handed to the item factory on bind.
     */
    @Nullable
    public final View.OnClickListener onClickListener;

    @NonNull
    public final TrackerSalesReport tracker;


    public SalesReportAdapter(
            @NonNull Context context,
            @NonNull TrackerSalesReport tracker,
            @Nullable View.OnClickListener onClickListener) {

        this.context = context;
        this.tracker = tracker;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SalesReportItemFactory.createByType(context, parent, viewType);
    }

    private void onItemClicked(final int position, View view) {
        tracker.onClickListItemBySalesReportAdapterItem((items.get(position)).getAdapterItem());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind replaces the row's click listener with a fresh one that captures the position
        // the row is bound at.
        holder.itemView.setOnClickListener(
                v -> onItemClicked(position, v)
        );
        SalesReportItemFactory.bindWithData(holder, items.get(position), onClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).renderType();
    }

    /**
     * Clears first so that an empty input leaves zero rows, then copies the new items and redraws
     * all rows.
     */
    public void populateData(@NotNull List<? extends SalesReportRenderItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
