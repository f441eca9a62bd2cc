/*
 * Builds AnalyticsRepoWrapperImpl for dagger. Each get() pulls an AnalyticsRepository from the
 * injected provider and passes it to a new wrapper, so every call yields a new wrapper.
 */
package com.ralmedor.connect.analytics;

import com.ralmedor.connect.analytics.repository.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepoWrapperImpl_Factory implements Factory<AnalyticsRepoWrapperImpl> {
  public final Provider<AnalyticsRepository> repositoryProvider;

  public AnalyticsRepoWrapperImpl_Factory(Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsRepoWrapperImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static AnalyticsRepoWrapperImpl provideInstance(
      Provider<AnalyticsRepository> repositoryProvider) {
    return new AnalyticsRepoWrapperImpl(repositoryProvider.get());
  }

  public static AnalyticsRepoWrapperImpl_Factory create(
      Provider<AnalyticsRepository> repositoryProvider) {
    return new AnalyticsRepoWrapperImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and builds the wrapper from a repository the caller already holds.
   */
  public static AnalyticsRepoWrapperImpl newAnalyticsRepoWrapperImpl(AnalyticsRepository repository) {
    return new AnalyticsRepoWrapperImpl(repository);
  }
}
