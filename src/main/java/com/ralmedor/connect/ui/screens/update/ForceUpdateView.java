/*
 * Marker view type for the force-update layout, adding nothing to AndroidView.
 */
package com.ralmedor.connect.ui.screens.update;

import com.ralmedor.core.view.AndroidView;

public interface ForceUpdateView extends AndroidView {
}
