/*
 * Dagger factory that builds the list of Timber trees from FlavorModule, given a
 * CrashlyticsLogger. provideInstance resolves the logger Provider and passes it through the proxy
 * to the module method. The proxy throws a NullPointerException if the list is null. This list is
 * what ConnectApplication receives in its timberTrees field.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import timber.log.Timber;

public final class FlavorModule_ProvideLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<List<Timber.Tree>> {
  public final FlavorModule module;

  /**
   * Resolved on every get, so the logger instance lives as long as its own binding scope allows.
   */
  public final Provider<CrashlyticsLogger> loggerProvider;

  public FlavorModule_ProvideLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      FlavorModule module, Provider<CrashlyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public List<Timber.Tree> get() {
    return provideInstance(module, loggerProvider);
  }

  public static List<Timber.Tree> provideInstance(
      FlavorModule module, Provider<CrashlyticsLogger> loggerProvider) {
    return proxyProvideLogger$treatwell_connect_v4_318_0_318862452_prodRelease(module, loggerProvider.get());
  }

  public static FlavorModule_ProvideLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      FlavorModule module, Provider<CrashlyticsLogger> loggerProvider) {
    return new FlavorModule_ProvideLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, loggerProvider);
  }

  public static List<Timber.Tree> proxyProvideLogger$treatwell_connect_v4_318_0_318862452_prodRelease(
      FlavorModule instance, CrashlyticsLogger logger) {
    return Preconditions.checkNotNull(instance.provideLogger$treatwell_connect_v4_318_0_318862452_prodRelease(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
