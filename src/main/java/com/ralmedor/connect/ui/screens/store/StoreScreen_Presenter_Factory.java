/*
 * Builds StoreScreen.Presenter objects for Dagger from seven dependency providers: drawer,
 * session, toolbar, store context, tracker, navigator and device info. The constructor and create
 * only store the providers. get() delegates to provideInstance, which resolves each provider once
 * and passes the results to the presenter constructor in a fixed order. newPresenter builds the
 * same presenter from objects the caller already holds. The factory keeps no presenter of its own,
 * so any reuse has to come from how it or its providers are scoped.
 */
package com.ralmedor.connect.ui.screens.store;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreScreen_Presenter_Factory implements Factory<StoreScreen.Presenter> {
  /**
   * Each field keeps an unresolved provider, and nothing is fetched until get() runs.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<StoreContextProvider> storeContextProviderProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null provider only fails once
   * get() calls it.
   */
  public StoreScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public StoreScreen.Presenter get() {
    // Each call builds a new presenter through provideInstance.
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, storeContextProviderProvider, trackerProvider, appNavigatorProvider, deviceInfoProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static StoreScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new StoreScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, storeContextProviderProvider, trackerProvider, appNavigatorProvider, deviceInfoProvider);
  }

  /**
   * Arguments are matched by position. Adding, removing or reordering a presenter constructor
   * parameter means updating this method, provideInstance and the field list together.
   */
  public static StoreScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      StoreContextProvider storeContextProvider, ITracker tracker, AppNavigator appNavigator,
      DeviceInfo deviceInfo) {
    return new StoreScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter, storeContextProvider, tracker, appNavigator, deviceInfo);
  }

  /**
   * Static, so code holding the same providers can build a presenter without keeping a factory
   * object.
   */
  public static StoreScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Java evaluates these get() calls left to right, so the drawer presenter is requested first
    // and device info last. If any provider throws, no presenter is built and the providers after
    // it are never asked.
    return new StoreScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), storeContextProviderProvider.get(), trackerProvider.get(), appNavigatorProvider.get(), deviceInfoProvider.get());
  }
}
