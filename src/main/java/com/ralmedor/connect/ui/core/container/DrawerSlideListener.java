/*
 * Callback for drawer open state changes and slide offset updates.
 */
package com.ralmedor.connect.ui.core.container;

public interface DrawerSlideListener {
    void onDrawerOpened(boolean opened);

    void onDrawerSlide(float slideOffset);
}
