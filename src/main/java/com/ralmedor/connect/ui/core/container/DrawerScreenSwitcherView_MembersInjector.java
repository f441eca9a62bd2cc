/*
 * Dagger members injector that fills four fields of a DrawerScreenSwitcherView from providers.
 * injectMembers takes one instance from each provider in a fixed order and hands it to a static
 * helper that assigns a single field; the helpers can also be called directly with instances made
 * elsewhere. Two providers share the type ToolbarPresenter, so only their position tells them
 * apart: the first constructor argument feeds toolbarPresenter and the second feeds
 * secondaryToolbarPresenter.
 */
package com.ralmedor.connect.ui.core.container;

import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerScreenSwitcherView_MembersInjector implements MembersInjector<DrawerScreenSwitcherView> {
    public final Provider<DateSwitcherPresenter> dateSwitcherPresenterProvider;
    public final Provider<FlowLifecycleBridge> flowLifecycleBridgeProvider;
    public final Provider<ToolbarPresenter> toolbarPresenterSingleAndModalProvider;
    public final Provider<ToolbarPresenter> toolbarPresenterSingleOnlyProvider;

    /**
     * Argument order differs from field declaration order and the first two arguments have the
     * same type, so swapping them compiles but silently swaps the primary and secondary toolbar
     * presenters.
     */
    public DrawerScreenSwitcherView_MembersInjector(Provider<ToolbarPresenter> provider, Provider<ToolbarPresenter> provider2, Provider<DateSwitcherPresenter> provider3, Provider<FlowLifecycleBridge> provider4) {
        this.toolbarPresenterSingleOnlyProvider = provider;
        this.toolbarPresenterSingleAndModalProvider = provider2;
        this.dateSwitcherPresenterProvider = provider3;
        this.flowLifecycleBridgeProvider = provider4;
    }

    public static MembersInjector<DrawerScreenSwitcherView> create(Provider<ToolbarPresenter> provider, Provider<ToolbarPresenter> provider2, Provider<DateSwitcherPresenter> provider3, Provider<FlowLifecycleBridge> provider4) {
        return new DrawerScreenSwitcherView_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(DrawerScreenSwitcherView drawerScreenSwitcherView) {
        // get() is called again on every injection, so whether views share a presenter depends on
        // how each provider is scoped.
        injectToolbarPresenterSingleOnly(drawerScreenSwitcherView, this.toolbarPresenterSingleOnlyProvider.get());
        injectToolbarPresenterSingleAndModal(drawerScreenSwitcherView, this.toolbarPresenterSingleAndModalProvider.get());
        injectDateSwitcherPresenter(drawerScreenSwitcherView, this.dateSwitcherPresenterProvider.get());
        injectFlowLifecycleBridge(drawerScreenSwitcherView, this.flowLifecycleBridgeProvider.get());
    }

    /**
     * The "SingleOnly" provider's instance lands in the view's plain toolbarPresenter field.
     */
    public static void injectToolbarPresenterSingleOnly(DrawerScreenSwitcherView drawerScreenSwitcherView, ToolbarPresenter toolbarPresenter) {
        drawerScreenSwitcherView.toolbarPresenter = toolbarPresenter;
    }

    /**
     * The "SingleAndModal" provider's instance lands in secondaryToolbarPresenter, not in
     * toolbarPresenter.
     */
    public static void injectToolbarPresenterSingleAndModal(DrawerScreenSwitcherView drawerScreenSwitcherView, ToolbarPresenter toolbarPresenter) {
        drawerScreenSwitcherView.secondaryToolbarPresenter = toolbarPresenter;
    }

    public static void injectDateSwitcherPresenter(DrawerScreenSwitcherView drawerScreenSwitcherView, DateSwitcherPresenter dateSwitcherPresenter) {
        drawerScreenSwitcherView.dateSwitcherPresenter = dateSwitcherPresenter;
    }

    public static void injectFlowLifecycleBridge(DrawerScreenSwitcherView drawerScreenSwitcherView, FlowLifecycleBridge flowLifecycleBridge) {
        drawerScreenSwitcherView.flowLifecycleBridge = flowLifecycleBridge;
    }
}
