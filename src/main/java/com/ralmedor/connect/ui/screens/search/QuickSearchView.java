/*
 * Declares how the quick search view is told about search outcomes and asked to reset its scroll
 * position, on top of AndroidView.
 */
package com.ralmedor.connect.ui.screens.search;

import com.ralmedor.connect.ui.adapters.search.entity.SearchViewEntity;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

public interface QuickSearchView extends AndroidView {

	void onResults(List<SearchViewEntity> searchResults);

	void onNoResults(String searchTerm);

	void onEmptyState();

	void onScrollToTop();

}
