/*
 * A marker row with no data that selects the toolbar holder.
 */
package com.ralmedor.connect.ui.adapters.search.entity;

import com.ralmedor.connect.ui.adapters.search.SearchViewType;

public class SearchToolbarViewEntity extends SearchViewEntity {

    public SearchToolbarViewEntity() {
        super(SearchViewType.TOOLBAR);
    }

}
