/*
 * Builds ExtendedDrawerMenuScreen presenters from five dependencies: a navigator, the drawer and
 * toolbar presenters, the screen's instance bundler and a tracker. get hands the stored providers
 * to provideInstance, which resolves each provider once and passes the values to the Presenter
 * constructor. newPresenter does the same from values the caller already holds. A new Presenter is
 * constructed on every get, so sharing one presenter between layouts depends on how this factory
 * is wrapped.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.bundles.InstanceBundlerExtendedDrawerMenuScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuScreen.Presenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator of instances of {@link Presenter}.
 */
public final class ExtendedDrawerMenuScreen_Presenter_Factory implements Factory<Presenter> {
  /**
   * Each of the five providers is kept unresolved until get runs, so building this factory
   * triggers none of their work.
   */
  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * Same bundler type the layout injector receives; whether presenter and layout hold one shared
   * bundler depends on the providers passed to each.
   */
  public final Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ExtendedDrawerMenuScreen_Presenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Provides instances of {@link Presenter}.
   */
  @Override
  public Presenter get() {
    // No caching: two get calls give two distinct Presenter objects.
    return provideInstance(navigatorProvider, drawerPresenterProvider, toolbarPresenterProvider, instanceBundlerProvider, trackerProvider);
  }

  /**
   * Static so code that holds its own providers can build a presenter without a factory instance.
   */
  public static Presenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    // Java evaluates arguments left to right, so providers are queried in constructor order and a
    // throwing provider leaves earlier ones already called. All five parameter types differ, so a
    // misordered argument fails to compile instead of wiring the wrong object.
    return new Presenter(navigatorProvider.get(), drawerPresenterProvider.get(), toolbarPresenterProvider.get(), instanceBundlerProvider.get(), trackerProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is queried here.
   */
  public static ExtendedDrawerMenuScreen_Presenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ExtendedDrawerMenuScreen_Presenter_Factory(navigatorProvider, drawerPresenterProvider, toolbarPresenterProvider, instanceBundlerProvider, trackerProvider);
  }

  /**
   * Skips providers entirely and passes the values straight to the constructor with no null
   * checks.
   */
  public static Presenter newPresenter(AppNavigator navigator, DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, InstanceBundlerExtendedDrawerMenuScreen instanceBundler,
      ITracker tracker) {
    return new Presenter(navigator, drawerPresenter, toolbarPresenter, instanceBundler, tracker);
  }
}
