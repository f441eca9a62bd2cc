/*
 * Menu entry that carries a SearchView setup: the starting query text, the hint resource, a query
 * listener and whether to show the soft keyboard. It always uses the stock search icon with
 * SHOW_AS_ACTION_ALWAYS and a null click action, so its behaviour comes from the listener rather
 * than from MenuAction.action.
 */
package com.ralmedor.connect.ui.core.component.toolbar.menu;

import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;

import lib.com.ralmedor.connect.R;

public class SearchMenuAction extends MenuAction {

	public final String queryText;
	public final SearchView.OnQueryTextListener listener;
	public final int hint;
	public final boolean showSoftKeyboard;

	public SearchMenuAction(@StringRes int titleId, @StringRes int hint, boolean showSoftKeyboard, SearchView.OnQueryTextListener listener) {
		// Starts with no query text, passed on as null.
		this(titleId, hint, null, showSoftKeyboard, listener);
	}

	public SearchMenuAction(@StringRes int titleId, @StringRes int hint, String startQueryText, boolean showSoftKeyboard, SearchView.OnQueryTextListener listener) {
		super(titleId, new MenuActionDrawable(R.drawable.abc_ic_search_api_mtrl_alpha), MenuItem.SHOW_AS_ACTION_ALWAYS, null);
		this.queryText = startQueryText;
		this.listener = listener;
		this.hint = hint;
		this.showSoftKeyboard = showSoftKeyboard;
	}
}
