/*
 * Dagger Factory for ApptNoShowStringResource that takes no dependencies besides AppModule itself.
 * The chain get() to provideInstance to the static proxy ends in one call to the module's provider
 * method, whose result must be non-null or a NullPointerException is thrown. No instance is
 * stored, so repeated get() calls each reach the module.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApptNoShowStringResource> {
   public final AppModule module;

   public AppModule_ProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module) {
      this.module = module;
   }

   @Override
   public ApptNoShowStringResource get() {
      return provideInstance(module);
   }

   public static AppModule_ProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module) {
      return new AppModule_ProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   /**
    * Callers that hold only a module can use this static entry point and skip creating a factory
    * object.
    */
   public static ApptNoShowStringResource provideInstance(AppModule module) {
      return proxyProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   public static ApptNoShowStringResource proxyProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance) {
      return Preconditions.checkNotNull(instance.provideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
