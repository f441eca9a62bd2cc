/*
 * Builds VoucherScanScreen.Presenter instances for Dagger from eight providers, one per
 * constructor argument. get resolves every provider on each call and passes the results to the
 * Presenter constructor, so each call creates a new presenter. Whether the dependencies inside are
 * shared depends on what each provider returns. create wraps a set of providers in a factory, and
 * newPresenter builds a presenter directly from values that are already resolved.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import com.ralmedor.connect.bundles.InstanceBundlerVoucherScanScreen;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.ActivityLifecycleService;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching happens here: each get call constructs a separate Presenter.
 */
public final class VoucherScanScreen_Presenter_Factory implements Factory<VoucherScanScreen.Presenter> {
  public final Provider<ConnectApi> connectApiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ActivityLifecycleService> activityLifecycleServiceProvider;

  public final Provider<PermissionsService> permissionsServiceProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<InstanceBundlerVoucherScanScreen> instanceBundlerProvider;

  /**
   * Providers are only stored, not called, so no dependency is resolved until get runs.
   */
  public VoucherScanScreen_Presenter_Factory(Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerVoucherScanScreen> instanceBundlerProvider) {
    this.connectApiProvider = connectApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.activityLifecycleServiceProvider = activityLifecycleServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public VoucherScanScreen.Presenter get() {
    // Delegates to the static helper so instance and static paths build presenters the same way.
    return provideInstance(connectApiProvider, sessionRepositoryProvider,
        toolbarPresenterProvider, drawerPresenterProvider, activityLifecycleServiceProvider,
        permissionsServiceProvider, intentLauncherServiceProvider, instanceBundlerProvider);
  }

  public static VoucherScanScreen.Presenter provideInstance(Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerVoucherScanScreen> instanceBundlerProvider) {
    // The argument order must match the Presenter constructor exactly; the SessionRepository goes
    // second and is handed to the superclass there.
    return new VoucherScanScreen.Presenter(connectApiProvider.get(), sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(), drawerPresenterProvider.get(), activityLifecycleServiceProvider.get(), permissionsServiceProvider.get(), intentLauncherServiceProvider.get(), instanceBundlerProvider.get());
  }

  /**
   * Static entry point for building the factory from providers; it only stores them, like the
   * constructor.
   */
  public static VoucherScanScreen_Presenter_Factory create(
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerVoucherScanScreen> instanceBundlerProvider) {
    return new VoucherScanScreen_Presenter_Factory(connectApiProvider, sessionRepositoryProvider,
        toolbarPresenterProvider, drawerPresenterProvider, activityLifecycleServiceProvider,
        permissionsServiceProvider, intentLauncherServiceProvider, instanceBundlerProvider);
  }

  /**
   * Skips providers entirely and passes the given values straight to the constructor, in the same
   * order as provideInstance.
   */
  public static VoucherScanScreen.Presenter newPresenter(ConnectApi connectApi, SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter, DrawerPresenter drawerPresenter,
      ActivityLifecycleService activityLifecycleService, PermissionsService permissionsService,
      IntentLauncherService intentLauncherService, InstanceBundlerVoucherScanScreen instanceBundler) {
    return new VoucherScanScreen.Presenter(connectApi, sessionRepository, toolbarPresenter, drawerPresenter, activityLifecycleService, permissionsService, intentLauncherService, instanceBundler);
  }
}
