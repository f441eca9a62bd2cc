/*
 * Wraps the instance-bundler method of a UserProfileScreen.Module as a Factory for
 * InstanceBundlerUserProfileScreen. get() runs through provideInstance and the proxy method to a
 * single module call. It keeps no cached result, so repeated calls return whatever the module
 * returns each time.
 */
package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.bundles.InstanceBundlerUserProfileScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerUserProfileScreen> {
  public final UserProfileScreen.Module module;

  public UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(UserProfileScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerUserProfileScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerUserProfileScreen provideInstance(UserProfileScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * create adds no checks; a null module fails only when get() first reaches the proxy.
   */
  public static UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(UserProfileScreen.Module module) {
    return new UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerUserProfileScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      UserProfileScreen.Module instance) {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
