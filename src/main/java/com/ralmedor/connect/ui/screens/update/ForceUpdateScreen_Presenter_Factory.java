/*
 * Builds ForceUpdateScreen.Presenter instances for Dagger from four providers: toolbar presenter,
 * package info, intent launcher and drawer presenter. get() delegates to the static
 * provideInstance, which resolves every provider once per call and passes the results in
 * constructor order. create() wraps providers into a new factory, and newPresenter constructs from
 * values that are already resolved.
 */
package com.ralmedor.connect.ui.screens.update;

import android.content.pm.PackageInfo;

import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateScreen_Presenter_Factory
    implements Factory<ForceUpdateScreen.Presenter> {
  /**
   * Provider fields are fixed at construction and read only when a presenter is built, so
   * dependencies are resolved per presenter.
   */
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<PackageInfo> packageInfoProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public ForceUpdateScreen_Presenter_Factory(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
  }

  @Override
  public ForceUpdateScreen.Presenter get() {
    // Passing the stored providers rather than values keeps all resolution inside provideInstance.
    return provideInstance(
        toolbarPresenterProvider,
        packageInfoProvider,
        intentLauncherServiceProvider,
        drawerPresenterProvider);
  }

  public static ForceUpdateScreen.Presenter provideInstance(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    // Order follows the Presenter constructor: toolbar, package info, launcher, drawer; the four
    // types differ, so a swap would not compile.
    return new ForceUpdateScreen.Presenter(
        toolbarPresenterProvider.get(),
        packageInfoProvider.get(),
        intentLauncherServiceProvider.get(),
        drawerPresenterProvider.get());
  }

  public static ForceUpdateScreen_Presenter_Factory create(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    return new ForceUpdateScreen_Presenter_Factory(
        toolbarPresenterProvider,
        packageInfoProvider,
        intentLauncherServiceProvider,
        drawerPresenterProvider);
  }

  /**
   * For callers that already hold the four dependencies; no provider is consulted here.
   */
  public static ForceUpdateScreen.Presenter newPresenter(
      ToolbarPresenter toolbarPresenter,
      PackageInfo packageInfo,
      IntentLauncherService intentLauncherService,
      DrawerPresenter drawerPresenter) {
    return new ForceUpdateScreen.Presenter(
        toolbarPresenter, packageInfo, intentLauncherService, drawerPresenter);
  }
}
