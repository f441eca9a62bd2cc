/*
 * Dagger factory that builds IsPhoneCallEnabledUseCase from a launcher provider and a session
 * repository provider. get() delegates to provideInstance, which pulls one value from each
 * provider on every call and passes both to the constructor, so each get() yields a new use case.
 * create() wraps the two providers in a factory, while newIsPhoneCallEnabledUseCase skips
 * providers and takes dependencies that are already resolved.
 */
package com.ralmedor.connect.domain.usecase;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.util.ExternalServiceLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPhoneCallEnabledUseCase_Factory implements Factory<IsPhoneCallEnabledUseCase> {
  /**
   * Asked for a value on every get(), so what each use case receives depends on how this provider
   * itself is scoped.
   */
  public final Provider<ExternalServiceLauncher> launcherProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public IsPhoneCallEnabledUseCase_Factory(Provider<ExternalServiceLauncher> launcherProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.launcherProvider = launcherProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsPhoneCallEnabledUseCase get() {
    return provideInstance(launcherProvider, sessionRepositoryProvider);
  }

  public static IsPhoneCallEnabledUseCase_Factory create(
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new IsPhoneCallEnabledUseCase_Factory(launcherProvider, sessionRepositoryProvider);
  }

  /**
   * Needs no providers at all; callers that already hold both dependencies can build the use case
   * through here.
   */
  public static IsPhoneCallEnabledUseCase newIsPhoneCallEnabledUseCase(
      ExternalServiceLauncher launcher, SessionRepository sessionRepository) {
    return new IsPhoneCallEnabledUseCase(launcher, sessionRepository);
  }

  public static IsPhoneCallEnabledUseCase provideInstance(
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The launcher provider is resolved first, then the session repository provider, once each per
    // call.
    return new IsPhoneCallEnabledUseCase(launcherProvider.get(), sessionRepositoryProvider.get());
  }
}
