/*
 * Dagger Factory for AutoPrintPersistence, built by AppModule from a SharedPrefsInteractor. The
 * constructor or create() stores the module and the interactor provider; get() passes both to
 * provideInstance, which resolves the interactor and calls the proxy, and the proxy invokes the
 * module and rejects null with a NullPointerException. Neither the interactor nor the result is
 * kept, so each get() repeats the whole chain.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AutoPrintPersistence> {
   public final AppModule module;

   /**
    * Queried on each get(); ApptEventSeenPersistence's factory depends on a provider of this same
    * type.
    */
   public final Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider;

   public AppModule_ProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      this.module = module;
      this.sharedPrefsInteractorProvider = sharedPrefsInteractorProvider;
   }

   @Override
   public AutoPrintPersistence get() {
      return provideInstance(module, sharedPrefsInteractorProvider);
   }

   public static AppModule_ProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      return new AppModule_ProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sharedPrefsInteractorProvider);
   }

   public static AutoPrintPersistence provideInstance(AppModule module,
       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider) {
      // The interactor is resolved here, before the module method runs; a failing provider stops
      // the build at this point.
      return proxyProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(module, sharedPrefsInteractorProvider.get());
   }

   public static AutoPrintPersistence proxyProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance, SharedPrefsInteractor sharedPrefsInteractor) {
      return Preconditions.checkNotNull(instance.provideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(sharedPrefsInteractor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
