/*
 * Exposes the venue self-setup instance bundler from VenueSelfSetupScreen.Module as a Dagger
 * Factory. get() calls the static provideInstance, which calls the proxy, which calls the module's
 * provider method. This chain lets static callers reach the module without building a factory.
 * Nothing is stored besides the module, so each request reaches the module again.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceBundlerVenueSelfSetupScreen;
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupScreen.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenueSelfSetupScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerVenueSelfSetupScreen> {
  public final VenueSelfSetupScreen.Module module;

  public VenueSelfSetupScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerVenueSelfSetupScreen get() {
    return provideInstance(module);
  }

  /**
   * Only forwards to the proxy, keeping get() and static callers on one path.
   */
  public static InstanceBundlerVenueSelfSetupScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static VenueSelfSetupScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      Module module) {
    return new VenueSelfSetupScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerVenueSelfSetupScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      Module instance) {
    // A null result is rejected here: Preconditions.checkNotNull throws NullPointerException with
    // this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
