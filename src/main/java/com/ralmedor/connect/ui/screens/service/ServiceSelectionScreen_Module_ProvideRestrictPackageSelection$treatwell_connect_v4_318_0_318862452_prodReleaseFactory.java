/*
 * Supplies the restrict-package-selection flag from the module for the service selection screen.
 * The proxy returns a primitive boolean, which provideInstance and get box to Boolean for the
 * Provider contract. The presenter factory unboxes it again with booleanValue.
 */
package com.ralmedor.connect.ui.screens.service;

import dagger.internal.Factory;

public final class ServiceSelectionScreen_Module_ProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Boolean> {
  public final ServiceSelectionScreen.Module module;

  public ServiceSelectionScreen_Module_ProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceSelectionScreen.Module module) {
    this.module = module;
  }

  /**
   * Calls the module each time; nothing is cached here.
   */
  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static ServiceSelectionScreen_Module_ProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceSelectionScreen.Module module) {
    return new ServiceSelectionScreen_Module_ProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static Boolean provideInstance(ServiceSelectionScreen.Module module) {
    return proxyProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * Returns a primitive boolean, so the result can never be null, and boxing in provideInstance
   * always yields TRUE or FALSE.
   */
  public static boolean proxyProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceSelectionScreen.Module instance) {
    return instance.provideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodRelease();
  }
}
