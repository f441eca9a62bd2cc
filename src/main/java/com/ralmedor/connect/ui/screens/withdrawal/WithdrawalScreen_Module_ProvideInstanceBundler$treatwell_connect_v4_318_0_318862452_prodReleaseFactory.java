/*
 * Exposes, as a Dagger Factory, the InstanceBundlerWithdrawal built by WithdrawalScreen.Module.
 * get hands the stored module to provideInstance, which forwards to the proxy method. The proxy
 * calls the module's provider method and throws if that returns null. The long suffix in the class
 * and method names must match the module method's name exactly, because the proxy calls that
 * method by name.
 */
package com.ralmedor.connect.ui.screens.withdrawal;

import com.ralmedor.connect.bundles.InstanceBundlerWithdrawal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerWithdrawal> {
  public final WithdrawalScreen.Module module;

  public WithdrawalScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(WithdrawalScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerWithdrawal get() {
    return provideInstance(module);
  }

  public static WithdrawalScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      WithdrawalScreen.Module module) {
    return new WithdrawalScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerWithdrawal provideInstance(WithdrawalScreen.Module instance) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(instance);
  }

  public static InstanceBundlerWithdrawal proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      WithdrawalScreen.Module instance) {
    // A null from the module raises a NullPointerException with this message here, so no null
    // bundler reaches the code that depends on it.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
