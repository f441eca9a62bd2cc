/*
 * Supplies the product management screen's InstanceBundlerProductManagementScreen from the
 * ProductManagementScreen.Module it holds. Both get() and the static provideInstance reach the
 * module through one proxy method, so the null check is applied on every path. The factory stores
 * only the module and caches no bundler.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductManagementScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductManagementScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
    implements Factory<InstanceBundlerProductManagementScreen> {
  public final ProductManagementScreen.Module module;

  public ProductManagementScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ProductManagementScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerProductManagementScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerProductManagementScreen provideInstance(ProductManagementScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ProductManagementScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ProductManagementScreen.Module module) {
    return new ProductManagementScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerProductManagementScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      ProductManagementScreen.Module module) {
    // If the module's provide method returns null, checkNotNull throws a NullPointerException with
    // this message, so the management screen never gets a null bundler.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
