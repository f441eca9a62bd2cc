/*
 * Dagger Factory for ApptEventStringResource that needs nothing but AppModule. get() delegates to
 * provideInstance, which delegates to the static proxy, where the module's provider method is
 * called and a null result is turned into a NullPointerException. The factory holds no instance,
 * so each get() calls the module again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApptEventStringResource> {
   public final AppModule module;

   public AppModule_ProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module) {
      this.module = module;
   }

   @Override
   public ApptEventStringResource get() {
      return provideInstance(module);
   }

   public static AppModule_ProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module) {
      return new AppModule_ProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   public static ApptEventStringResource provideInstance(AppModule module) {
      // Adds no work of its own; it exists so the no-provider path and get() share the proxy's
      // null check.
      return proxyProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   public static ApptEventStringResource proxyProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance) {
      return Preconditions.checkNotNull(instance.provideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
