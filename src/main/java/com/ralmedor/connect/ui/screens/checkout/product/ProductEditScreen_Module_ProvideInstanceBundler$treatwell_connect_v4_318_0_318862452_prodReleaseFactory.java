/*
 * Supplies the product edit screen's instance bundler by asking a ProductEditScreen.Module for it.
 * get() passes through provideInstance to the proxy method, which calls the module's bundler
 * method and checks the result. The module is the only state and is fixed at construction.
 */
package com.ralmedor.connect.ui.screens.checkout.product;

import com.ralmedor.connect.bundles.InstanceBundlerProductEditScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerProductEditScreen> {
  public final ProductEditScreen.Module module;

  public ProductEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ProductEditScreen.Module module) {
    this.module = module;
  }

  @Override 
  public InstanceBundlerProductEditScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerProductEditScreen provideInstance(ProductEditScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with this message, so a null bundler is never returned.
   */
  public static InstanceBundlerProductEditScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(ProductEditScreen.Module module) {
    return Preconditions.checkNotNull(
            module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as calling the constructor directly.
   */
  public static ProductEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ProductEditScreen.Module module) {
    return new ProductEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }
}
