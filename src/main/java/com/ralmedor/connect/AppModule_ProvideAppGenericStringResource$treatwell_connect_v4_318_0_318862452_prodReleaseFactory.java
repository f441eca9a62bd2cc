/*
 * Dagger Factory supplying an AppGenericStringResource from AppModule, with no other dependencies.
 * get() calls provideInstance, which calls the static proxy, which invokes the module's provider
 * method and rejects a null result with a NullPointerException. Nothing is cached here, so each
 * get() invokes the module method once more.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.AppGenericStringResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppGenericStringResource> {
   public final AppModule module;

   public AppModule_ProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module) {
      // The module is the only state this factory keeps; it is fixed at construction and never
      // replaced.
      this.module = module;
   }

   @Override
   public AppGenericStringResource get() {
      return provideInstance(module);
   }

   public static AppModule_ProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module) {
      return new AppModule_ProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   public static AppGenericStringResource provideInstance(AppModule module) {
      return proxyProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   public static AppGenericStringResource proxyProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance) {
      return Preconditions.checkNotNull(instance.provideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
