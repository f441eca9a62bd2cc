/*
 * Inflates the fixed toolbar row shown at the top of the search list.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.search.entity.SearchViewEntity;

/**
 * Declared over the base entity type, because the toolbar entity adds no data.
 */
public class SearchToolbarViewHolder extends SearchViewHolder<SearchViewEntity> {

    public SearchToolbarViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Create {@link SearchToolbarViewHolder}
     */
    public static SearchToolbarViewHolder create(ViewGroup parent) {
        // The row's content comes entirely from the layout.
        return new SearchToolbarViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.quick_search_toolbar_item, parent, false));
    }

    @Override
    public void bindTo(SearchViewEntity searchViewEntity) {

    }

}
