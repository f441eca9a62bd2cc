/*
 * Supplies the list of SKU ids from the module for the service selection screen. It throws a
 * NullPointerException when the module returns null. An empty list passes the check and reaches
 * the presenter unchanged.
 */
package com.ralmedor.connect.ui.screens.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ServiceSelectionScreen_Module_ProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<List<Long>> {
  public final ServiceSelectionScreen.Module module;

  public ServiceSelectionScreen_Module_ProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceSelectionScreen.Module module) {
    this.module = module;
  }

  /**
   * No caching here; the component wraps this factory in a memoizing provider, so the module is
   * asked once per component.
   */
  @Override
  public List<Long> get() {
    return provideInstance(module);
  }

  public static ServiceSelectionScreen_Module_ProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceSelectionScreen.Module module) {
    return new ServiceSelectionScreen_Module_ProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static List<Long> provideInstance(ServiceSelectionScreen.Module module) {
    return proxyProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static List<Long> proxyProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceSelectionScreen.Module instance) {
    // Only a null list is rejected; the contents, including null elements or duplicates, are not
    // inspected.
    return Preconditions.checkNotNull(instance.provideSkuIds$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
