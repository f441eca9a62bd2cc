/*
 * Supplies a second concrete customer support provider type from the util package through
 * AppModule's no-argument provide method. get() delegates to provideInstance, which delegates to
 * the proxy, and the proxy calls the module and checks the result for null. No result is stored,
 * so repeated get() calls each reach the module.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.CustomerSupportProviderZopim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CustomerSupportProviderZopim> {
  /**
   * The module instance that performs the actual construction; set once in the constructor.
   */
  public final AppModule module;

  public AppModule_ProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public CustomerSupportProviderZopim get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static CustomerSupportProviderZopim provideInstance(AppModule module) {
    return proxyProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static CustomerSupportProviderZopim proxyProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
