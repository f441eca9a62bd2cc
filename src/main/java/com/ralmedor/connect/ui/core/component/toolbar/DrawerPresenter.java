/*
 * Keeps the navigation drawer's current screen and lock mode and pushes them to the attached view.
 * Calls that need a view go through Preconditions.runIfNotNull, so they do nothing while detached;
 * onLoad reapplies the lock mode and restores the drawer screen saved in onSave under the "drawer"
 * key. showDrawer skips a screen equal to the current one, which is why reinitDrawer clears it
 * first.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.os.Bundle;

import com.ralmedor.connect.ui.core.container.DrawerSlideListener;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.container.Screen;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

public class DrawerPresenter extends Presenter<DrawerPresenter.View> {

    /**
     * Last screen requested for the drawer; also the value persisted across state saves.
     */
    public Screen screen;

    private Config config;

    public DrawerPresenter() {
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Applies the lock mode at once if a view is attached; otherwise onLoad applies it later.
     */
    public void setConfig(Config config) {
        this.config = config;
        refreshLockMode();
    }

    /**
     * Clearing to null first defeats the equality check in showDrawer, so the same screen is
     * re-sent to the view.
     */
    public void reinitDrawer(Screen screen) {
        showDrawer(null);
        showDrawer(screen);
    }

    public void closeDrawer() {
        Preconditions.runIfNotNull(getView(), View::closeDrawer);
    }

    public void closeTabletContentModals() {
        Preconditions.runIfNotNull(getView(), View::closeTabletContentModals);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Guards the config dereference in applyLockMode when no config has been set yet.
        if (config != null) {
            refreshLockMode();
        }

        if (savedInstanceState != null) {
            // Clearing the field makes the condition in showDrawer true, so the restored screen is
            // always applied to the new view.
            this.screen = null;
            showDrawer((Screen) savedInstanceState.getParcelable("drawer"));
        }
    }

    @Override
    public void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putParcelable("drawer", screen);
    }

    public void showDrawer(Screen screen) {
        // Applies when either side is null or the screens differ; e.g. current A and new equal A
        // is skipped, while A then null clears the drawer.
        if (this.screen == null || screen == null || !this.screen.equals(screen)) {
            this.screen = screen;
            Preconditions.runIfNotNull(getView(), view -> applyShowDrawer(screen, view));
        }
    }

    @Override
    public BundleService extractBundleService(View view) {
        return BundleService.getBundleService(view.getMortarScope());
    }

    public void setSlideListener(DrawerSlideListener slideListener) {
        Preconditions.runIfNotNull(getView(), view -> applySlideListener(slideListener, view));
    }

    public final void refreshLockMode() {
        Preconditions.runIfNotNull(getView(), this::applyLockMode);
    }

    private void applyLockMode(View view) {
        view.setDrawerLockMode(config.lockMode);
    }

    public static void applySlideListener(DrawerSlideListener slideListener, View view) {
        view.setSlideListener(slideListener);
    }

    public static void applyShowDrawer(Screen screen, View view) {
        view.showDrawer(screen);
    }

    /**
     * Holds the lock mode value handed unchanged to View.setDrawerLockMode.
     */
    public static class Config {

        public final int lockMode;

        public Config(int lockMode) {
            this.lockMode = lockMode;
        }
    }

    public interface View {

        void showDrawer(Screen screen);

        void closeDrawer();

        void closeTabletContentModals();

        MortarScope getMortarScope();

        void setSlideListener(DrawerSlideListener slideListener);

        void setDrawerLockMode(int lockMode);
    }
}
