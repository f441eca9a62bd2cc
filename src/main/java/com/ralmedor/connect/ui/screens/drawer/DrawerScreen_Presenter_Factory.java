package com.ralmedor.connect.ui.screens.drawer;

import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class DrawerScreen_Presenter_Factory implements Factory<DrawerScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<SessionRepositorySupport> sessionRepositorySupportProvider;

  public final Provider<ExternalServiceLauncher> serviceLauncherProvider;

  public final Provider<PermissionsService> permissionsServiceProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<LoginWatcher> loginWatcherProvider;

  public final Provider<SelfSetupSettingsChangeWatcher> selfSetupSettingsWatcherProvider;

  public final Provider<FlowLifecycleBridge> flowBridgeProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<SessionPreloader> sessionPreloaderProvider;

  public final Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider;

  public final Provider<StoreContextProvider> storeContextProviderProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public DrawerScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionRepositorySupport> sessionRepositorySupportProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<LoginWatcher> loginWatcherProvider, Provider<SelfSetupSettingsChangeWatcher> selfSetupSettingsWatcherProvider, Provider<FlowLifecycleBridge> flowBridgeProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<StoreContextProvider> storeContextProviderProvider, Provider<AppNavigator> navigatorProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.serviceLauncherProvider = serviceLauncherProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.loginWatcherProvider = loginWatcherProvider;
    this.selfSetupSettingsWatcherProvider = selfSetupSettingsWatcherProvider;
    this.flowBridgeProvider = flowBridgeProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.sessionPreloaderProvider = sessionPreloaderProvider;
    this.recentProductPrefsRepositoryProvider = recentProductPrefsRepositoryProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DrawerScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, sessionRepositorySupportProvider, serviceLauncherProvider, permissionsServiceProvider, drawerPresenterProvider, errorDialogPresenterProvider, loginWatcherProvider, selfSetupSettingsWatcherProvider, flowBridgeProvider, customerRepositoryProvider, toasterProvider, trackerProvider, sessionPreloaderProvider, recentProductPrefsRepositoryProvider, storeContextProviderProvider, navigatorProvider);
  }

  public static DrawerScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionRepositorySupport> sessionRepositorySupportProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<LoginWatcher> loginWatcherProvider, Provider<SelfSetupSettingsChangeWatcher> selfSetupSettingsWatcherProvider, Provider<FlowLifecycleBridge> flowBridgeProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<StoreContextProvider> storeContextProviderProvider, Provider<AppNavigator> navigatorProvider) {
    return new DrawerScreen.Presenter(sessionRepositoryProvider.get(), sessionRepositorySupportProvider.get(), serviceLauncherProvider.get(), permissionsServiceProvider.get(), drawerPresenterProvider.get(), errorDialogPresenterProvider.get(), loginWatcherProvider.get(), selfSetupSettingsWatcherProvider.get(), flowBridgeProvider.get(), customerRepositoryProvider.get(), toasterProvider.get(), trackerProvider.get(), sessionPreloaderProvider.get(), recentProductPrefsRepositoryProvider.get(), storeContextProviderProvider.get(), navigatorProvider.get());
  }

  public static DrawerScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionRepositorySupport> sessionRepositorySupportProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<LoginWatcher> loginWatcherProvider, Provider<SelfSetupSettingsChangeWatcher> selfSetupSettingsWatcherProvider, Provider<FlowLifecycleBridge> flowBridgeProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<StoreContextProvider> storeContextProviderProvider, Provider<AppNavigator> navigatorProvider) {
    return new DrawerScreen_Presenter_Factory(sessionRepositoryProvider, sessionRepositorySupportProvider, serviceLauncherProvider, permissionsServiceProvider, drawerPresenterProvider, errorDialogPresenterProvider, loginWatcherProvider, selfSetupSettingsWatcherProvider, flowBridgeProvider, customerRepositoryProvider, toasterProvider, trackerProvider, sessionPreloaderProvider, recentProductPrefsRepositoryProvider, storeContextProviderProvider, navigatorProvider);
  }

  public static DrawerScreen.Presenter newPresenter(SessionRepository sessionRepository, SessionRepositorySupport sessionRepositorySupport, ExternalServiceLauncher serviceLauncher, PermissionsService permissionsService, DrawerPresenter drawerPresenter, ErrorDialogPresenter errorDialogPresenter, LoginWatcher loginWatcher, SelfSetupSettingsChangeWatcher selfSetupSettingsWatcher, FlowLifecycleBridge flowBridge, CustomerRepository customerRepository, Toaster toaster, ITracker tracker, SessionPreloader sessionPreloader, RecentProductPrefsRepository recentProductPrefsRepository, StoreContextProvider storeContextProvider, AppNavigator navigator) {
    return new DrawerScreen.Presenter(sessionRepository, sessionRepositorySupport, serviceLauncher, permissionsService, drawerPresenter, errorDialogPresenter, loginWatcher, selfSetupSettingsWatcher, flowBridge, customerRepository, toaster, tracker, sessionPreloader, recentProductPrefsRepository, storeContextProvider, navigator);
  }
}
