/*
 * Supplies InstanceBundlerAccountAndFinancesScreen values to Dagger by calling the provide method
 * on a held AccountAndFinancesScreen.Module. get delegates to the static provideInstance, which
 * delegates to the static proxy method, so all three routes end in the same module call. create
 * and the constructor only store the module.
 */
package com.ralmedor.connect.ui.screens.account_and_finances;

import com.ralmedor.connect.bundles.InstanceBundlerAccountAndFinancesScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAndFinancesScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerAccountAndFinancesScreen> {
  public final AccountAndFinancesScreen.Module module;

  public AccountAndFinancesScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AccountAndFinancesScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerAccountAndFinancesScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerAccountAndFinancesScreen provideInstance(
      AccountAndFinancesScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static AccountAndFinancesScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AccountAndFinancesScreen.Module module) {
    return new AccountAndFinancesScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerAccountAndFinancesScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      AccountAndFinancesScreen.Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null. A null bundler therefore stops here instead of being handed to whatever
    // requested it.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
