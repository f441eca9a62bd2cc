/*
 * Row data for a section title in the search list, stored as a string resource id that the header
 * holder shows.
 */
package com.ralmedor.connect.ui.adapters.search.entity;

import androidx.annotation.StringRes;

import com.ralmedor.connect.ui.adapters.search.SearchViewType;

public class SearchHeaderViewEntity extends SearchViewEntity {

    /**
     * Title res
     */
    @StringRes
    public final int titleRes;

    public SearchHeaderViewEntity(@StringRes int titleRes) {
        // The fixed type pairs this entity with SearchHeaderViewHolder.
        super(SearchViewType.HEADER);
        this.titleRes = titleRes;
    }

    /**
     * Title res
     */
    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

}
