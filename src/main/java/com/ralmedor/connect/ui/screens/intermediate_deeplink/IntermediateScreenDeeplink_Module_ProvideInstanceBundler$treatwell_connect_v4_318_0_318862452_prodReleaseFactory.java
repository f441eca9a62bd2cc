/*
 * Supplies the intermediate deeplink screen's InstanceBundlerIntermediateDeeplink by calling the
 * matching provider method on IntermediateScreenDeeplink.Module. A null result is rejected. The
 * get() path and the static provideInstance and proxy methods all end in that same module call,
 * and nothing along the way is cached.
 */
package com.ralmedor.connect.ui.screens.intermediate_deeplink;

import com.ralmedor.connect.util.InstanceBundlerIntermediateDeeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntermediateScreenDeeplink_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerIntermediateDeeplink> {
  /**
   * The module instance whose provider method produces the bundler; it is fixed at construction.
   */
  public final IntermediateScreenDeeplink.Module module;

  public IntermediateScreenDeeplink_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      IntermediateScreenDeeplink.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerIntermediateDeeplink get() {
    // Each call reaches the module again, so whether the same bundler is returned depends on the
    // module.
    return provideInstance(module);
  }

  public static InstanceBundlerIntermediateDeeplink provideInstance(IntermediateScreenDeeplink.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static IntermediateScreenDeeplink_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      IntermediateScreenDeeplink.Module module) {
    return new IntermediateScreenDeeplink_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerIntermediateDeeplink proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      IntermediateScreenDeeplink.Module instance) {
    // A null from the module raises a NullPointerException carrying this message, so the presenter
    // factory's deeplink provider never yields null from here.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
