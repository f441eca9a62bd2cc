/*
 * Builds FinancesSubmenuScreen presenters from a navigator, the drawer and toolbar presenters, and
 * a tracker. get hands the stored providers to provideInstance, which resolves each once and calls
 * the Presenter constructor. newPresenter does the same with values the caller already holds. No
 * instance bundler is taken, and a new Presenter is built on every get.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.extendedmenu.FinancesSubmenuScreen.Presenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator of instances of {@link Presenter}.
 */
public final class FinancesSubmenuScreen_Presenter_Factory implements Factory<Presenter> {
  /**
   * Kept unresolved until get runs, like the other three providers.
   */
  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public FinancesSubmenuScreen_Presenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Provides instances of {@link Presenter}.
   */
  @Override
  public Presenter get() {
    // Two calls return two distinct Presenter objects.
    return provideInstance(navigatorProvider, drawerPresenterProvider, toolbarPresenterProvider, trackerProvider);
  }

  public static Presenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider) {
    // Providers run left to right in constructor order; because the four types differ, misordered
    // arguments fail to compile.
    return new Presenter(navigatorProvider.get(), drawerPresenterProvider.get(), toolbarPresenterProvider.get(), trackerProvider.get());
  }

  /**
   * Equivalent to the constructor; queries no provider.
   */
  public static FinancesSubmenuScreen_Presenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider) {
    return new FinancesSubmenuScreen_Presenter_Factory(navigatorProvider, drawerPresenterProvider, toolbarPresenterProvider, trackerProvider);
  }

  /**
   * Takes already-resolved values and performs no null checks.
   */
  public static Presenter newPresenter(AppNavigator navigator, DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, ITracker tracker) {
    return new Presenter(navigator, drawerPresenter, toolbarPresenter, tracker);
  }
}
