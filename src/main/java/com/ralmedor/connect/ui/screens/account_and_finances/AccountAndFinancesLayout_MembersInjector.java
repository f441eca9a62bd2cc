/*
 * Injects the two dependencies of an AccountAndFinancesLayout. injectMembers asks each stored
 * Provider for a value and assigns the presenter first, then the instance bundler. The presenter
 * is passed to PresentedFrameLayout_MembersInjector.injectPresenter rather than assigned here,
 * while the bundler field is set by this class's static
 * injectInstanceBundlerAccountAndFinancesScreen.
 */
package com.ralmedor.connect.ui.screens.account_and_finances;

import com.ralmedor.connect.bundles.InstanceBundlerAccountAndFinancesScreen;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAndFinancesLayout_MembersInjector
    implements MembersInjector<AccountAndFinancesLayout> {
  public final Provider<AccountAndFinancesScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerAccountAndFinancesScreen>
      instanceBundlerAccountAndFinancesScreenProvider;

  public AccountAndFinancesLayout_MembersInjector(
      Provider<AccountAndFinancesScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerAccountAndFinancesScreen>
          instanceBundlerAccountAndFinancesScreenProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerAccountAndFinancesScreenProvider =
        instanceBundlerAccountAndFinancesScreenProvider;
  }

  public static MembersInjector<AccountAndFinancesLayout> create(
      Provider<AccountAndFinancesScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerAccountAndFinancesScreen>
          instanceBundlerAccountAndFinancesScreenProvider) {
    return new AccountAndFinancesLayout_MembersInjector(
        presenterProvider, instanceBundlerAccountAndFinancesScreenProvider);
  }

  @Override
  public void injectMembers(AccountAndFinancesLayout instance) {
    // Each Provider is asked once per injection, in this order. If the presenter Provider throws,
    // nothing is assigned. If the bundler Provider throws, the layout already has its presenter
    // but no bundler.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundlerAccountAndFinancesScreen(
        instance, instanceBundlerAccountAndFinancesScreenProvider.get());
  }

  public static void injectInstanceBundlerAccountAndFinancesScreen(
      AccountAndFinancesLayout instance,
      InstanceBundlerAccountAndFinancesScreen instanceBundlerAccountAndFinancesScreen) {
    instance.instanceBundlerAccountAndFinancesScreen =
        instanceBundlerAccountAndFinancesScreen;
  }
}
