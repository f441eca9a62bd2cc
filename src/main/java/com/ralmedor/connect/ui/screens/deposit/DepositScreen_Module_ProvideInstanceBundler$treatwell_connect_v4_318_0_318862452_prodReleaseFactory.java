/*
 * Supplies an InstanceBundlerDeposit by calling the provider method of the DepositScreen.Module
 * given at construction. get, provideInstance and the proxy method form a chain that ends in that
 * module call, with a null check as the last step.
 */
package com.ralmedor.connect.ui.screens.deposit;

import com.ralmedor.connect.bundles.InstanceBundlerDeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerDeposit> {
  public final DepositScreen.Module module;

  public DepositScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      DepositScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerDeposit get() {
    // Nothing is cached here, so each get calls the module again. Whether callers share one
    // bundler depends on the module.
    return provideInstance(module);
  }

  public static InstanceBundlerDeposit provideInstance(DepositScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static DepositScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      DepositScreen.Module module) {
    return new DepositScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerDeposit proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      DepositScreen.Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a missing bundler fails at provision time.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
