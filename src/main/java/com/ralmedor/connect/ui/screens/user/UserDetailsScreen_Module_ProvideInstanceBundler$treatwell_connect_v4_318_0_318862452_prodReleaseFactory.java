/*
 * Exposes the InstanceBundlerUserDetailsScreen from a UserDetailsScreen.Module as a Factory. get()
 * runs through provideInstance and the proxy method to a single call on the module. Nothing is
 * cached, so every get() asks the module again.
 */
package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.bundles.InstanceBundlerUserDetailsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerUserDetailsScreen> {
  public final UserDetailsScreen.Module module;

  public UserDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(UserDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerUserDetailsScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerUserDetailsScreen provideInstance(UserDetailsScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * The module is only stored, so a null module fails only on the first get(), when the proxy
   * calls into it.
   */
  public static UserDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(UserDetailsScreen.Module module) {
    return new UserDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerUserDetailsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      UserDetailsScreen.Module instance) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
