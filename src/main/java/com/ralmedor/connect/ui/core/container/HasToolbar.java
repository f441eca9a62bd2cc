/*
 * Contract for views that expose their ToolbarContainer to callers.
 */
package com.ralmedor.connect.ui.core.container;

import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;

public interface HasToolbar {
    ToolbarContainer getToolbarContainer();
}
