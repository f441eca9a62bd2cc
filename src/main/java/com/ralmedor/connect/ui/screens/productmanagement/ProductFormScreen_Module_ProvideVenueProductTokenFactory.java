/*
 * Supplies the form screen's venue product token as a String by asking ProductFormScreen.Module.
 * It uses the same path from get() through provideInstance to the proxy, and it keeps no cached
 * value.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFormScreen_Module_ProvideVenueProductTokenFactory
    implements Factory<String> {
  public final ProductFormScreen.Module module;

  public ProductFormScreen_Module_ProvideVenueProductTokenFactory(ProductFormScreen.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ProductFormScreen.Module module) {
    return proxyProvideVenueProductToken(module);
  }

  public static ProductFormScreen_Module_ProvideVenueProductTokenFactory create(ProductFormScreen.Module module) {
    return new ProductFormScreen_Module_ProvideVenueProductTokenFactory(module);
  }

  /**
   * A null token makes checkNotNull throw a NullPointerException with this message, so this
   * factory never hands out null.
   */
  public static String proxyProvideVenueProductToken(ProductFormScreen.Module module) {
    return Preconditions.checkNotNull(
        module.provideVenueProductToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
