/*
 * Extends CanShowDrawer with closing, lock mode and slide-listener registration.
 */
package com.ralmedor.connect.ui.core.container;

public interface HandlesDrawer extends CanShowDrawer {
    void addDrawerSlideListener(DrawerSlideListener drawerSlideListener);

    void closeDrawer();

    void setDrawerLockMode(int lockMode);
}
