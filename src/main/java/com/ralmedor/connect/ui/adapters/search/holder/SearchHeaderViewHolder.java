/*
 * Shows a section title row in the search list. The title comes from the entity's string resource
 * id and is set on the bound text view.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.search.entity.SearchHeaderViewEntity;

public class SearchHeaderViewHolder extends SearchViewHolder<SearchHeaderViewEntity> {

    /**
     * Items
     */
    @BindView(R.id.quick_search_header_title) TextView title;

    public SearchHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Create {@link SearchHeaderViewHolder}
     */
    public static SearchHeaderViewHolder create(ViewGroup parent) {
        // Inflates the header layout without attaching it; RecyclerView adds it.
        return new SearchHeaderViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.quick_search_header_item, parent, false));
    }

    @Override
    public void bindTo(SearchHeaderViewEntity entity) {
        // The int overload of setText looks the id up as a string resource, so titleRes must be a
        // valid string id.
        title.setText(entity.getTitleRes());
    }

}
