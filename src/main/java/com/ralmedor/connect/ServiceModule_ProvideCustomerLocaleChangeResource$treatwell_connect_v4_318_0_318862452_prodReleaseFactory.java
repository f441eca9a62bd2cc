/*
 * Supplies CustomerLocaleChangeService.Resource to dagger by delegating to ServiceModule. get()
 * goes through provideInstance to the static proxy method, which calls the module's provide method
 * on every request, so this class keeps no instance of its own. create() wraps a module in a new
 * factory, and the static methods let a caller build the value from a module without holding a
 * factory.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.screens.customer.edit.CustomerLocaleChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CustomerLocaleChangeService.Resource> {
  public final ServiceModule module;

  public ServiceModule_ProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomerLocaleChangeService.Resource get() {
    return provideInstance(module);
  }

  public static CustomerLocaleChangeService.Resource provideInstance(ServiceModule module) {
    return proxyProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ServiceModule_ProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static CustomerLocaleChangeService.Resource proxyProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null, so null never reaches the injected code.
    return Preconditions.checkNotNull(instance.provideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
