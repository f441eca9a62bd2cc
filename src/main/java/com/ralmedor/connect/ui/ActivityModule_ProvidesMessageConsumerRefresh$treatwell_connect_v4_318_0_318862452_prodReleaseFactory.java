/*
 * Creates the PNMessageConsumerRefresh binding from the ActivityModule plus providers for
 * CalendarRepository and SessionStateRepository. Control goes from get() to provideInstance, which
 * turns each provider into a concrete repository. The proxy then calls the module's method with
 * both repositories and rejects a null result. The factory holds no instance of its own, so every
 * get() gathers the repositories again and asks the module for a consumer.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PNMessageConsumerRefresh> {
  public final ActivityModule module;

  /**
   * Fetched lazily per get(), so the calendar repository is not requested until a consumer is
   * actually built.
   */
  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<SessionStateRepository> sessionStateRepositoryProvider;

  public ActivityModule_ProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider) {
    this.module = module;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
  }

  @Override
  public PNMessageConsumerRefresh get() {
    return provideInstance(module, calendarRepositoryProvider, sessionStateRepositoryProvider);
  }

  public static PNMessageConsumerRefresh provideInstance(ActivityModule module,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider) {
    // The calendar repository is resolved before the session-state repository, because Java
    // evaluates arguments left to right. If the first provider fails, the second is never called.
    return proxyProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodRelease(module, calendarRepositoryProvider.get(), sessionStateRepositoryProvider.get());
  }

  /**
   * Only captures the module and the two providers; building is deferred until get().
   */
  public static ActivityModule_ProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider) {
    return new ActivityModule_ProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, calendarRepositoryProvider, sessionStateRepositoryProvider);
  }

  public static PNMessageConsumerRefresh proxyProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, CalendarRepository calendarRepository,
      SessionStateRepository sessionStateRepository) {
    // A null consumer from the module triggers NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.providesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodRelease(calendarRepository, sessionStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
