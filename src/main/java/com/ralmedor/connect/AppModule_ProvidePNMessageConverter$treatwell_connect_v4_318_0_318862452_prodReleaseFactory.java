/*
 * Supplies a List of PNEntityConverter from AppModule, with no other dependencies. Both get() and
 * provideInstance end in the proxy method, which calls the module's no-argument provide method and
 * rejects a null list. Nothing is cached here, so each get() yields whatever the module returns on
 * that call.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.pns.PNEntityConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<List<PNEntityConverter>> {
  public final AppModule module;

  public AppModule_ProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public List<PNEntityConverter> get() {  
    return provideInstance(module);
  }

  public static AppModule_ProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static List<PNEntityConverter> provideInstance(AppModule module) {
    return proxyProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static List<PNEntityConverter> proxyProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule module) {
    // Only a null list is rejected, with a NullPointerException bearing this message; an empty
    // list passes through unchanged.
    return Preconditions.checkNotNull(
        module.providePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
