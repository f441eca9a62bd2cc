/*
 * Supplies a TechnicalEventLoggerObs that AppModule builds from a TechnicalEventLogRepository.
 * get() calls provideInstance, which asks repositoryProvider for the repository and gives it to
 * the proxy method. There the module creates the logger and the result is checked for null. The
 * factory holds no logger, so each get() produces whatever the module returns for the repository
 * resolved on that call.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.TechnicalEventLogRepository;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<TechnicalEventLoggerObs> {
  public final AppModule module;

  /**
   * Kept as a Provider so the repository is resolved lazily, once per get(), rather than when the
   * factory is created.
   */
  public final Provider<TechnicalEventLogRepository> repositoryProvider;

  public AppModule_ProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<TechnicalEventLogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TechnicalEventLoggerObs get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AppModule_ProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<TechnicalEventLogRepository> repositoryProvider) {
    return new AppModule_ProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, repositoryProvider);
  }

  public static TechnicalEventLoggerObs provideInstance(AppModule module,
      Provider<TechnicalEventLogRepository> repositoryProvider) {
    // The repository is fetched before the module method runs. An exception from the provider
    // propagates and the module is never invoked.
    return proxyProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodRelease(module, repositoryProvider.get());
  }

  public static TechnicalEventLoggerObs proxyProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, TechnicalEventLogRepository repository) {
    // A null logger from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodRelease(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
