/*
 * Supplies a concrete customer support provider type from the util package by calling AppModule's
 * no-argument provide method. The call chain is get(), then provideInstance, then the proxy, which
 * invokes the module and rejects null. Only the module reference is kept, so every get() runs the
 * module method again and no instance is shared by this factory.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.CustomerSupportProviderZendesk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CustomerSupportProviderZendesk> {
  /**
   * Module whose provide method builds each instance; it is fixed at construction.
   */
  public final AppModule module;

  public AppModule_ProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public CustomerSupportProviderZendesk get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static CustomerSupportProviderZendesk provideInstance(AppModule module) {
    return proxyProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static CustomerSupportProviderZendesk proxyProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
