/*
 * Shows quick-search results in a RecyclerView whose first row is always a toolbar.
 * setSearchResults replaces the list and refreshes every row. Each entity's view type ordinal is
 * the RecyclerView view type, and onCreateViewHolder maps it back through SearchViewType to build
 * a holder.
 */
package com.ralmedor.connect.ui.adapters.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.connect.ui.adapters.search.entity.SearchToolbarViewEntity;
import com.ralmedor.connect.ui.adapters.search.entity.SearchViewEntity;
import com.ralmedor.connect.ui.adapters.search.holder.SearchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    /**
     * Rows in display order; index 0 holds the toolbar entity after every setSearchResults call.
     */
    public final List<SearchViewEntity> items = new ArrayList<>();

    public SearchResultsAdapter() {
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is an index into SearchViewType.VALUES, which onCreateViewHolder uses to map
        // it back.
        return items.get(position).getViewType().ordinal();
    }

    /**
     * Render quick search results, preceded by the toolbar row
     */
    public void setSearchResults(List<SearchViewEntity> searchResults) {
        items.clear();
        // The toolbar goes in first, so an empty result list still yields one row.
        items.add(new SearchToolbarViewEntity());
        items.addAll(searchResults);
        // Every row is rebound, because the list is replaced wholesale.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchViewHolder viewHolder, int position) {
        // The entity at this position has the view type this holder was created for.
        viewHolder.setEntity(items.get(position));
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: for example, ordinal 3 gives APPOINTMENT.
        return SearchViewType.VALUES.get(viewType)
                .createViewHolder(parent);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
