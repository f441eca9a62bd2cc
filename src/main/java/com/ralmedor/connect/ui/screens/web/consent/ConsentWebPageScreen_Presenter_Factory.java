/*
 * Builds ConsentWebPageScreen.Presenter instances for Dagger from nine dependency providers.
 * create or the constructor stores the providers. Each get call goes through provideInstance,
 * which resolves every provider once and passes the values to the Presenter constructor in a fixed
 * order. newPresenter builds a presenter from already resolved values and touches no provider. All
 * four parameter lists follow the Presenter constructor's order, so adding or reordering a
 * constructor parameter needs matching edits in each.
 */
package com.ralmedor.connect.ui.screens.web.consent;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerConsentWebPageScreen;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.web.consent.ConsentWebPageScreen.Presenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a new Presenter, because this factory keeps no cached instance.
 */
public final class ConsentWebPageScreen_Presenter_Factory implements Factory<Presenter> {
  /**
   * The fields hold providers, not values, so each dependency is looked up again on every get
   * call.
   */
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppPermissions> permissionsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerConsentWebPageScreen> instanceBundlerProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<ApiEndpoint> endpointProvider;

  public ConsentWebPageScreen_Presenter_Factory(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppPermissions> permissionsProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerConsentWebPageScreen> instanceBundlerProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ApiEndpoint> endpointProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.permissionsProvider = permissionsProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Presenter get() {
    // Delegates to the static provideInstance, so the same construction path serves callers that
    // hold the providers but not a factory instance.
    return provideInstance(toolbarPresenterProvider, sessionRepositoryProvider, trackerProvider, permissionsProvider, toasterProvider, instanceBundlerProvider, navigatorProvider, intentLauncherServiceProvider, endpointProvider);
  }

  public static Presenter provideInstance(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ITracker> trackerProvider,
      Provider<AppPermissions> permissionsProvider, Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerConsentWebPageScreen> instanceBundlerProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ApiEndpoint> endpointProvider) {
    // Java evaluates arguments left to right, so the toolbar presenter is resolved first and the
    // endpoint last. If any provider throws, construction stops before the Presenter constructor
    // runs.
    return new Presenter(toolbarPresenterProvider.get(), sessionRepositoryProvider.get(), trackerProvider.get(), permissionsProvider.get(), toasterProvider.get(), instanceBundlerProvider.get(), navigatorProvider.get(), intentLauncherServiceProvider.get(), endpointProvider.get());
  }

  /**
   * Takes resolved values and calls the Presenter constructor directly, skipping providers and any
   * scoping they apply. The caller supplies every instance.
   */
  public static Presenter newPresenter(ToolbarPresenter toolbarPresenter,
      SessionRepository sessionRepository, ITracker tracker, AppPermissions permissions,
      Toaster toaster, InstanceBundlerConsentWebPageScreen instanceBundler, AppNavigator navigator,
      IntentLauncherService intentLauncherService, ApiEndpoint endpoint) {
    return new Presenter(toolbarPresenter, sessionRepository, tracker, permissions, toaster, instanceBundler, navigator, intentLauncherService, endpoint);
  }

  /**
   * Only stores the nine providers. No provider is called until get runs, so creating the factory
   * resolves no dependency.
   */
  public static ConsentWebPageScreen_Presenter_Factory create(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ITracker> trackerProvider,
      Provider<AppPermissions> permissionsProvider, Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerConsentWebPageScreen> instanceBundlerProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ApiEndpoint> endpointProvider) {
    return new ConsentWebPageScreen_Presenter_Factory(toolbarPresenterProvider, sessionRepositoryProvider, trackerProvider, permissionsProvider, toasterProvider, instanceBundlerProvider, navigatorProvider, intentLauncherServiceProvider, endpointProvider);
  }
}
