/*
 * Supplies the bank details screen's instance bundler to Dagger by delegating to
 * BankDetailsScreen.Module. get() routes through the static provideInstance and proxy methods, so
 * callers holding only a Module reach the same path without a factory object. Nothing is cached
 * here, so each call asks the module again.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceBundlerBankDetailsScreen;
import com.ralmedor.connect.ui.screens.onboarding.BankDetailsScreen.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerBankDetailsScreen> {
  public final BankDetailsScreen.Module module;

  public BankDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerBankDetailsScreen get() {
    return provideInstance(module);
  }

  /**
   * Adds nothing beyond the proxy call; it exists so the static and instance entry points share
   * one path.
   */
  public static InstanceBundlerBankDetailsScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static BankDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      Module module) {
    return new BankDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerBankDetailsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      Module instance) {
    // A null from the module fails fast here: Preconditions.checkNotNull throws
    // NullPointerException with this message instead of letting null reach the presenter factory
    // that consumes the bundler.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
