/*
 * Supplies a venue product token String by calling the provideVenueProductToken method of
 * ProductManagementScreen.Module, which is the only state this factory holds. Both get() and
 * provideInstance pass through the static proxy, and the proxy turns a null token into a
 * NullPointerException carrying the @Provides message.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductManagementScreen_Module_ProvideVenueProductTokenFactory implements Factory<String> {
  public final ProductManagementScreen.Module module;

  public ProductManagementScreen_Module_ProvideVenueProductTokenFactory(ProductManagementScreen.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ProductManagementScreen.Module module) {
    return proxyProvideVenueProductToken(module);
  }

  public static ProductManagementScreen_Module_ProvideVenueProductTokenFactory create(
      ProductManagementScreen.Module module) {
    return new ProductManagementScreen_Module_ProvideVenueProductTokenFactory(module);
  }

  /**
   * The factory asks the module again on every call and keeps no copy. A null token fails here, so
   * it never reaches whatever is injected with it.
   */
  public static String proxyProvideVenueProductToken(ProductManagementScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideVenueProductToken(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
