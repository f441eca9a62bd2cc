/*
 * Contract for a host that can place a Screen in its drawer.
 */
package com.ralmedor.connect.ui.core.container;

import com.ralmedor.core.container.Screen;

public interface CanShowDrawer {

	void showDrawer(Screen screen);
}
