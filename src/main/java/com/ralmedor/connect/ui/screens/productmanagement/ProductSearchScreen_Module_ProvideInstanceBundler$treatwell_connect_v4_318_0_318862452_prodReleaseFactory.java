/*
 * Supplies the InstanceBundlerProductSearchScreen by calling the module's instance-bundler
 * provides method. The ProductSearchScreen.Module is the only state this factory holds. get() goes
 * through provideInstance to the static proxy, and create() is the static way to build the factory
 * around a module. A null bundler from the module becomes a NullPointerException here instead of
 * being handed on.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductSearchScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerProductSearchScreen> {
  public final ProductSearchScreen.Module module;

  public ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ProductSearchScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerProductSearchScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerProductSearchScreen provideInstance(ProductSearchScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ProductSearchScreen.Module module) {
    return new ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * The dollar-suffixed method name has to match the module's method exactly. Renaming either side
   * breaks this call.
   */
  public static InstanceBundlerProductSearchScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      ProductSearchScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
