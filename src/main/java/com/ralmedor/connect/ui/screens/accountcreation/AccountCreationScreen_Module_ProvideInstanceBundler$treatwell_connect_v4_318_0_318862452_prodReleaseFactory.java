/*
 * Supplies InstanceBundlerAccountCreationScreen values to Dagger by asking a held
 * AccountCreationScreen.Module for them. get, provideInstance and the proxy method form one chain
 * ending in the module's provide method, so every value this factory returns comes from that
 * single call. create and the constructor only keep the module.
 */
package com.ralmedor.connect.ui.screens.accountcreation;

import com.ralmedor.connect.bundles.InstanceBundlerAccountCreationScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCreationScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerAccountCreationScreen> {
  public final AccountCreationScreen.Module module;

  public AccountCreationScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AccountCreationScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerAccountCreationScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerAccountCreationScreen provideInstance(
      AccountCreationScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static AccountCreationScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AccountCreationScreen.Module module) {
    return new AccountCreationScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerAccountCreationScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      AccountCreationScreen.Module instance) {
    // If the module returns null, this line raises a NullPointerException with the given message.
    // A null bundler from this factory therefore never reaches the code that requested it.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
