/*
 * Dagger factory that builds the use case from a SessionRepository and a FeatureFlagService. get()
 * delegates to provideInstance, which pulls one value from each provider per call and so yields a
 * new use case every time. The static constructor that takes resolved values skips the providers
 * entirely.
 */
package com.ralmedor.connect.chat.domain.usecase;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSalesforceBotEnabledUseCase_Factory implements Factory<IsSalesforceBotEnabledUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public IsSalesforceBotEnabledUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public IsSalesforceBotEnabledUseCase get() {
    // Providers resolve in argument order, the session repository before the feature flag service.
    return provideInstance(sessionRepositoryProvider, featureFlagServiceProvider);
  }

  public static IsSalesforceBotEnabledUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    // create only stores the providers; nothing is resolved until get().
    return new IsSalesforceBotEnabledUseCase_Factory(sessionRepositoryProvider, featureFlagServiceProvider);
  }

  public static IsSalesforceBotEnabledUseCase newIsSalesforceBotEnabledUseCase(
      SessionRepository sessionRepository, FeatureFlagService featureFlagService) {
    return new IsSalesforceBotEnabledUseCase(sessionRepository, featureFlagService);
  }

  public static IsSalesforceBotEnabledUseCase provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new IsSalesforceBotEnabledUseCase(sessionRepositoryProvider.get(), featureFlagServiceProvider.get());
  }
}
