/*
 * Dagger Factory for ApptEventSeenPersistence, which AppModule builds from a
 * SharedPrefsInteractor. The interactor comes from a provider stored at construction; get() hands
 * module and provider to provideInstance, which resolves the interactor and calls the proxy, and
 * the proxy invokes the module and rejects a null result with a NullPointerException. create() and
 * the public constructor are two equivalent ways to obtain the factory.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApptEventSeenPersistence> {
   public final AppModule module;

   /**
    * Resolved once per get(); AutoPrintPersistence's factory takes a provider of this same type.
    */
   public final Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider;

   public AppModule_ProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      this.module = module;
      this.sharedPrefsInteractorProvider = sharedPrefsInteractorProvider;
   }

   @Override
   public ApptEventSeenPersistence get() {
      return provideInstance(module, sharedPrefsInteractorProvider);
   }

   public static AppModule_ProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      return new AppModule_ProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sharedPrefsInteractorProvider);
   }

   public static ApptEventSeenPersistence provideInstance(AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      return proxyProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(module, sharedPrefsInteractorProvider.get());
   }

   public static ApptEventSeenPersistence proxyProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance, SharedPrefsInteractor sharedPrefsInteractor) {
      // Can be called directly with an interactor to skip the provider; the null check on the
      // result still applies.
      return Preconditions.checkNotNull(instance.provideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(sharedPrefsInteractor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
