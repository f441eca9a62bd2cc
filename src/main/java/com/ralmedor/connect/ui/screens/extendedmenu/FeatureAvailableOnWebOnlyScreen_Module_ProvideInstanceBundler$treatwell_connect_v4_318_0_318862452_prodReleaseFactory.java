/*
 * Supplies the FeatureAvailableOnWebOnlyScreen instance bundler by calling the provide method on
 * the screen's Module. get forwards to provideInstance, which forwards to the proxy method, which
 * makes the one module call and rejects a null result. The module is fixed at construction, so all
 * gets go to the same module.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.bundles.InstanceBundlerFeatureAvailableOnWebOnlyScreen;
import com.ralmedor.connect.ui.screens.extendedmenu.FeatureAvailableOnWebOnlyScreen.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creator of instances of {@link InstanceBundlerFeatureAvailableOnWebOnlyScreen}.
 */
public final class FeatureAvailableOnWebOnlyScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerFeatureAvailableOnWebOnlyScreen> {
  /**
   * The screen Module that produces the bundler; never replaced after construction.
   */
  public final Module module;

  public FeatureAvailableOnWebOnlyScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerFeatureAvailableOnWebOnlyScreen get() {
    // Calls the module every time, so instance reuse is the module's decision, not this factory's.
    return provideInstance(module);
  }

  public static InstanceBundlerFeatureAvailableOnWebOnlyScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * Building the factory does not touch the module; the provide method first runs on get.
   */
  public static FeatureAvailableOnWebOnlyScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(Module module) {
    return new FeatureAvailableOnWebOnlyScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerFeatureAvailableOnWebOnlyScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(Module instance) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, so no null bundler reaches the layout or presenter from here.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
