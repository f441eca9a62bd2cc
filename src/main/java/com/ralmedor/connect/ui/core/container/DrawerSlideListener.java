package com.ralmedor.connect.ui.core.container;

/**
 * Receives slide progress and open-state changes from a drawer host.
 */
public interface DrawerSlideListener {
    void onDrawerOpened(boolean z);

    void onDrawerSlide(float f);
}
