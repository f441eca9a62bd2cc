/*
 * Supplies the Employee for the service selection screen by calling the module's provide method
 * and rejecting a null result. get, provideInstance and the proxy method form a chain that ends in
 * that one module call, with no caching along the way.
 */
package com.ralmedor.connect.ui.screens.service;

import com.ralmedor.connect.data.storage.entities.Employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSelectionScreen_Module_ProvideEmployee$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Employee> {
  public final ServiceSelectionScreen.Module module;

  public ServiceSelectionScreen_Module_ProvideEmployee$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceSelectionScreen.Module module) {
    this.module = module;
  }

  @Override
  public Employee get() {
    return provideInstance(module);
  }

  /**
   * Returns a new factory bound to the given module; the module itself is not null-checked here.
   */
  public static ServiceSelectionScreen_Module_ProvideEmployee$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceSelectionScreen.Module module) {
    return new ServiceSelectionScreen_Module_ProvideEmployee$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static Employee provideInstance(ServiceSelectionScreen.Module module) {
    return proxyProvideEmployee$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static Employee proxyProvideEmployee$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceSelectionScreen.Module instance) {
    // A null Employee throws a NullPointerException with this message, so the presenter never
    // receives a null employee through this path.
    return Preconditions.checkNotNull(instance.provideEmployee$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
