/*
 * Supplies the product list screen's InstanceBundlerProductListScreen by calling the
 * ProductListScreen.Module it holds. Both get() and the static provideInstance reach the module
 * through the same proxy. Nothing is cached, so each get() asks the module again.
 */
package com.ralmedor.connect.ui.screens.product;

import com.ralmedor.connect.bundles.InstanceBundlerProductListScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
    implements Factory<InstanceBundlerProductListScreen> {
  public final ProductListScreen.Module module;

  public ProductListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ProductListScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerProductListScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerProductListScreen provideInstance(ProductListScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ProductListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ProductListScreen.Module module) {
    return new ProductListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerProductListScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      ProductListScreen.Module module) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
