/*
 * Adds to AndroidView a single operation: loading a given URL into the consent page view.
 */
package com.ralmedor.connect.ui.screens.web.consent;

import com.ralmedor.core.view.AndroidView;

public interface ConsentWebPageView extends AndroidView {
    void loadUrl(String url);
}
