/*
 * Supplies a CustomerSupportProvider by calling AppModule's no-argument provide method. get(),
 * provideInstance and the proxy form a straight chain that ends in that call. The factory holds
 * only the module, so every get() asks the module again.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CustomerSupportProvider> {
  public final AppModule module;

  public AppModule_ProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public CustomerSupportProvider get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static CustomerSupportProvider provideInstance(AppModule module) {
    return proxyProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static CustomerSupportProvider proxyProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // Preconditions.checkNotNull turns a null provider into a NullPointerException with the given
    // message, so injection never receives null.
    return Preconditions.checkNotNull(instance.provideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
