/*
 * Builds a PNMessageConsumerRefreshApptEvents from a SharedPrefsInteractor and an
 * ApptEventSeenPersistence by delegating to AppModule. A call to get() goes through
 * provideInstance, which resolves both providers, and then through the proxy method, which invokes
 * the module and turns a null result into an exception. The static create and proxy methods let
 * callers build the factory or get the consumer without holding an instance. get() reuses the
 * module and providers fixed at construction.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PNMessageConsumerRefreshApptEvents> {
  public final AppModule module;

  public final Provider<SharedPrefsInteractor> prefsInteractorProvider;

  public final Provider<ApptEventSeenPersistence> persistenceProvider;

  public AppModule_ProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider,
      Provider<ApptEventSeenPersistence> persistenceProvider) {
    this.module = module;
    this.prefsInteractorProvider = prefsInteractorProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public PNMessageConsumerRefreshApptEvents get() {  
    return provideInstance(module, prefsInteractorProvider, persistenceProvider);
  }

  public static AppModule_ProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider,
      Provider<ApptEventSeenPersistence> persistenceProvider) {
    return new AppModule_ProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, prefsInteractorProvider, persistenceProvider);
  }

  public static PNMessageConsumerRefreshApptEvents provideInstance(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider,
      Provider<ApptEventSeenPersistence> persistenceProvider) {
    // The preferences interactor is resolved before the persistence, following Java's
    // left-to-right argument order; if either provider throws, the module is never called.
    return proxyProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodRelease(module, prefsInteractorProvider.get(), persistenceProvider.get());
  }

  public static PNMessageConsumerRefreshApptEvents proxyProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      SharedPrefsInteractor prefsInteractor,
      ApptEventSeenPersistence persistence) {
    // A null from the module surfaces as a NullPointerException with this message instead of a
    // null consumer being returned.
    return Preconditions.checkNotNull(
        module.providePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodRelease(prefsInteractor, persistence),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
