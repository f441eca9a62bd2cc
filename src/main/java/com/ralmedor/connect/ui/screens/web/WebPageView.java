/*
 * Declares a view contract that can load a given URL.
 */
package com.ralmedor.connect.ui.screens.web;

import com.ralmedor.core.view.AndroidView;

public interface WebPageView extends AndroidView {
	void loadUrl(String url);
}
