/*
 * Supplies the offer id from the module for the service selection screen. Unlike the employee and
 * SKU id factories, it allows null, so get, provideInstance and the proxy all pass the module's
 * value through unchecked.
 */
package com.ralmedor.connect.ui.screens.service;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ServiceSelectionScreen_Module_ProvideOfferId$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Long> {
  public final ServiceSelectionScreen.Module module;

  public ServiceSelectionScreen_Module_ProvideOfferId$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceSelectionScreen.Module module) {
    this.module = module;
  }

  /**
   * Null is a legal result and reaches the presenter unchanged.
   */
  @Override
  @Nullable
  public Long get() {
    return provideInstance(module);
  }

  public static ServiceSelectionScreen_Module_ProvideOfferId$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceSelectionScreen.Module module) {
    return new ServiceSelectionScreen_Module_ProvideOfferId$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  @Nullable
  public static Long provideInstance(ServiceSelectionScreen.Module module) {
    return proxyProvideOfferId$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  @Nullable
  public static Long proxyProvideOfferId$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceSelectionScreen.Module instance) {
    // Returns a boxed Long, so no unboxing happens and a null cannot throw here.
    return instance.provideOfferId$treatwell_connect_v4_318_0_318862452_prodRelease();
  }
}
