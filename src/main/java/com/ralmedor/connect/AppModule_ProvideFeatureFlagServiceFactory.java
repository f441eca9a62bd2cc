/*
 * Supplies the FeatureFlagService from AppModule's no-argument provide method. Every get() passes
 * through provideInstance and the proxy, with no caching.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.featureflag.service.FeatureFlagService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFeatureFlagServiceFactory implements Factory<FeatureFlagService> {
  public final AppModule module;

  public AppModule_ProvideFeatureFlagServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagService get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideFeatureFlagServiceFactory create(AppModule module) {
    return new AppModule_ProvideFeatureFlagServiceFactory(module);
  }

  public static FeatureFlagService provideInstance(AppModule module) {
    return proxyProvideFeatureFlagService(module);
  }

  public static FeatureFlagService proxyProvideFeatureFlagService(AppModule instance) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFeatureFlagService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
