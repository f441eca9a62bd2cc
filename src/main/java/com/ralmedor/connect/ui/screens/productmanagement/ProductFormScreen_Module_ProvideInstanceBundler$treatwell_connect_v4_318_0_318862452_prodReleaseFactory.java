/*
 * Supplies the product form screen's InstanceBundlerProductFormScreen from the
 * ProductFormScreen.Module it holds. get() and provideInstance both route through the proxy
 * method, so every path applies the same null check. No result is cached, and each request calls
 * the module again.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductFormScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFormScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
    implements Factory<InstanceBundlerProductFormScreen> {
  public final ProductFormScreen.Module module;

  public ProductFormScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ProductFormScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerProductFormScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerProductFormScreen provideInstance(ProductFormScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ProductFormScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ProductFormScreen.Module module) {
    return new ProductFormScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerProductFormScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      ProductFormScreen.Module module) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so no null bundler reaches the form screen's graph.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
