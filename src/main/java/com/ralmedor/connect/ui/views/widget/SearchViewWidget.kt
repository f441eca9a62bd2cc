/*
 * Builds a search field that is already expanded, styled through its own theme wrapper, and
 * prefilled with a query, hint and IME option.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import lib.com.ralmedor.connect.R

class SearchViewWidget(
    context: Context,
    hint: String,
    imeOption: Int,
    listener: SearchView.OnQueryTextListener,
    query: String
) : SearchView(ContextThemeWrapper(context, R.style.Theme_Ralmedor_SearchView)) {

    init {
        setQuery(query, false)
        setIconifiedByDefault(false)
        queryHint = hint
        imeOptions = imeOption
        setBackgroundColor(ContextCompat.getColor(context, com.zenrito.utils.R.color.white))
        isIconified = false
        // The listener is attached last, so the initial setQuery call does not reach it.
        setOnQueryTextListener(listener)
    }
}
