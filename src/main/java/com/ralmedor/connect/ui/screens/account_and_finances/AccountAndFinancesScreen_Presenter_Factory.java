/*
 * Builds AccountAndFinancesScreen.Presenter instances for Dagger from five Providers, one per
 * Presenter constructor parameter. The constructor and create only store the Providers. Each get
 * call goes through the static provideInstance, which resolves every Provider at that moment and
 * passes the values to the Presenter constructor in a fixed order. newPresenter performs the same
 * construction for callers that already hold the resolved dependencies.
 */
package com.ralmedor.connect.ui.screens.account_and_finances;

import com.ralmedor.connect.bundles.InstanceBundlerAccountAndFinancesScreen;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAndFinancesScreen_Presenter_Factory implements Factory<AccountAndFinancesScreen.Presenter> {
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<InstanceBundlerAccountAndFinancesScreen> instanceBundlerProvider;

  public AccountAndFinancesScreen_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAccountAndFinancesScreen> instanceBundlerProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public AccountAndFinancesScreen.Presenter get() {
    // This factory keeps no instance of its own, so two get calls return two distinct Presenter
    // objects.
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider);
  }

  public static AccountAndFinancesScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAccountAndFinancesScreen> instanceBundlerProvider) {
    // The argument order matches the Presenter constructor and is evaluated left to right. If one
    // Provider throws, the later ones are never asked and no Presenter is built.
    return new AccountAndFinancesScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), appNavigatorProvider.get(), instanceBundlerProvider.get());
  }

  public static AccountAndFinancesScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAccountAndFinancesScreen> instanceBundlerProvider) {
    return new AccountAndFinancesScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider);
  }

  /**
   * Skips the Providers entirely. The caller supplies already-built dependencies and gets a new
   * Presenter, with the same argument order as provideInstance.
   */
  public static AccountAndFinancesScreen.Presenter newPresenter(
      DrawerPresenter drawerPresenter, SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter, AppNavigator appNavigator,
      InstanceBundlerAccountAndFinancesScreen instanceBundler) {
    return new AccountAndFinancesScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter, appNavigator, instanceBundler);
  }
}
