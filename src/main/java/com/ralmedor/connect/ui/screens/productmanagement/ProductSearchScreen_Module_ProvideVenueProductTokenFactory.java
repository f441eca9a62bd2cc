/*
 * Supplies the venue product token String for the product search screen from
 * ProductSearchScreen.Module. Each get() asks the module again, and the static proxy throws if the
 * module returns null.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSearchScreen_Module_ProvideVenueProductTokenFactory implements Factory<String> {
  public final ProductSearchScreen.Module module;

  public ProductSearchScreen_Module_ProvideVenueProductTokenFactory(ProductSearchScreen.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ProductSearchScreen.Module module) {
    return proxyProvideVenueProductToken(module);
  }

  public static ProductSearchScreen_Module_ProvideVenueProductTokenFactory create(ProductSearchScreen.Module module) {
    return new ProductSearchScreen_Module_ProvideVenueProductTokenFactory(module);
  }

  public static String proxyProvideVenueProductToken(ProductSearchScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideVenueProductToken(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
