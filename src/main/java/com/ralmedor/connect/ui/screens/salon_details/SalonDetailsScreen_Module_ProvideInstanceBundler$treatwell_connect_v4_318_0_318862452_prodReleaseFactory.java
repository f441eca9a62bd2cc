/*
 * Adapts the SalonDetailsScreen module's bundler method to Dagger's Factory interface. Both get()
 * and the static provideInstance lead into one static proxy, which calls the module and rejects a
 * null result. Every path to an InstanceBundlerSalonDetails therefore passes the same null check.
 */
package com.ralmedor.connect.ui.screens.salon_details;

import com.ralmedor.connect.bundles.InstanceBundlerSalonDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerSalonDetails> {
  public final SalonDetailsScreen.Module module;

  public SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(SalonDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerSalonDetails get() {  
    // Nothing is cached, so each get() calls the module method again. Any reuse of one bundler
    // depends on what that method returns.
    return provideInstance(module);
  }

  public static SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(SalonDetailsScreen.Module module) {
    return new SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerSalonDetails provideInstance(SalonDetailsScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static InstanceBundlerSalonDetails proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(SalonDetailsScreen.Module module) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null bundler never leaves this factory.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
