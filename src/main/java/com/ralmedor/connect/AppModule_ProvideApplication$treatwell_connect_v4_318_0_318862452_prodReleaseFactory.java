/*
 * Dagger Factory that exposes the Android Application supplied by AppModule. get(),
 * provideInstance and the proxy method form a straight chain to the module call, which must not
 * return null or a NullPointerException is thrown. The module is the only state, and each get()
 * reaches it afresh.
 */
package com.ralmedor.connect;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Application> {
   public final AppModule module;

   public AppModule_ProvideApplication$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module) {
      this.module = module;
   }

   @Override
   public Application get() {
      return provideInstance(module);
   }

   public static AppModule_ProvideApplication$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module) {
      return new AppModule_ProvideApplication$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   public static Application provideInstance(AppModule module) {
      return proxyProvideApplication$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   public static Application proxyProvideApplication$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance) {
      // The static proxy lets other code call the module method with the same null check but
      // without a factory instance.
      return Preconditions.checkNotNull(instance.provideApplication$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
