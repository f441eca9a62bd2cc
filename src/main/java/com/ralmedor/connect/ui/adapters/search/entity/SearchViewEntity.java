/*
 * Base for all search row data; its fixed view type lets the adapter pick a row layout.
 */
package com.ralmedor.connect.ui.adapters.search.entity;

import com.ralmedor.connect.ui.adapters.search.SearchViewType;

/**
 * The type is set once and never changes.
 */
public abstract class SearchViewEntity {

    /**
     * View type of entity
     */
    public final SearchViewType viewType;

    public SearchViewEntity(SearchViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * View type of entity
     */
    public SearchViewType getViewType() {
        return viewType;
    }

}
