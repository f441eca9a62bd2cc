/*
 * A Dagger Factory for TimeZoneChangeReceiver. get builds a new receiver on each call from the
 * provider's current SessionRepository. The static methods build a factory or a receiver from a
 * provider, or a receiver from a repository, without a factory instance.
 */
package com.ralmedor.connect.util;

import com.ralmedor.connect.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneChangeReceiver_Factory implements Factory<TimeZoneChangeReceiver> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public TimeZoneChangeReceiver_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TimeZoneChangeReceiver get() {
    // Nothing is cached here, so whether the repository is shared depends on the provider.
    return provideInstance(sessionRepositoryProvider);
  }

  public static TimeZoneChangeReceiver_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TimeZoneChangeReceiver_Factory(sessionRepositoryProvider);
  }

  public static TimeZoneChangeReceiver newTimeZoneChangeReceiver(
      SessionRepository sessionRepository) {
    return new TimeZoneChangeReceiver(sessionRepository);
  }

  public static TimeZoneChangeReceiver provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TimeZoneChangeReceiver(sessionRepositoryProvider.get());
  }
}
