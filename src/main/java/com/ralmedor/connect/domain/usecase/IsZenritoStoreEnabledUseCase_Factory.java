/*
 * Dagger factory for IsZenritoStoreEnabledUseCase, whose single dependency is the session
 * repository. get() goes through provideInstance, which resolves the provider and calls the
 * constructor; create() wraps a provider in a factory, and newIsZenritoStoreEnabledUseCase takes a
 * repository that is already resolved.
 */
package com.ralmedor.connect.domain.usecase;

import com.ralmedor.connect.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() returns a new IsZenritoStoreEnabledUseCase with no caching.
 */
public final class IsZenritoStoreEnabledUseCase_Factory implements Factory<IsZenritoStoreEnabledUseCase> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public IsZenritoStoreEnabledUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsZenritoStoreEnabledUseCase get() {
    return provideInstance(sessionRepositoryProvider);
  }

  public static IsZenritoStoreEnabledUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new IsZenritoStoreEnabledUseCase_Factory(sessionRepositoryProvider);
  }

  public static IsZenritoStoreEnabledUseCase newIsZenritoStoreEnabledUseCase(
      SessionRepository sessionRepository) {
    return new IsZenritoStoreEnabledUseCase(sessionRepository);
  }

  public static IsZenritoStoreEnabledUseCase provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The provider is resolved once per call, so each use case holds whatever repository the
    // provider returns at that moment.
    return new IsZenritoStoreEnabledUseCase(sessionRepositoryProvider.get());
  }
}
