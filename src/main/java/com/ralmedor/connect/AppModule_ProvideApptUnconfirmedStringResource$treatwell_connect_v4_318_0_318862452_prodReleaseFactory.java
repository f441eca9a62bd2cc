/*
 * Dagger Factory for ApptUnconfirmedStringResource with AppModule as its sole input. get() runs
 * provideInstance, which runs the static proxy, which calls the module's provider method and
 * throws a NullPointerException with the given message if that method returns null. With no field
 * besides the module, every get() produces whatever the module returns on that call.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApptUnconfirmedStringResource> {
   public final AppModule module;

   public AppModule_ProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module) {
      this.module = module;
   }

   @Override
   public ApptUnconfirmedStringResource get() {
      return provideInstance(module);
   }

   public static AppModule_ProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module) {
      return new AppModule_ProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   public static ApptUnconfirmedStringResource provideInstance(AppModule module) {
      return proxyProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   public static ApptUnconfirmedStringResource proxyProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance) {
      // The message names the rule enforced: the provider method is treated as non-nullable.
      return Preconditions.checkNotNull(instance.provideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
