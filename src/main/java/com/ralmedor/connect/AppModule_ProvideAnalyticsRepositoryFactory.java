/*
 * Dagger Factory for AnalyticsRepository: get() goes through provideInstance, which fetches an
 * Analytics client from its provider and passes it to AppModule.provideAnalyticsRepository through
 * proxyProvideAnalyticsRepository. The static create and proxy methods let callers build the
 * factory, or call the module directly with a ready Analytics object, without going through get().
 * A null from the module becomes a NullPointerException.
 */
package com.ralmedor.connect;

import com.segment.analytics.kotlin.core.Analytics;
import com.ralmedor.connect.analytics.repository.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
   public final AppModule module;

   public final Provider<Analytics> analyticsProvider;

   public AppModule_ProvideAnalyticsRepositoryFactory(AppModule module,
       Provider<Analytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public AnalyticsRepository get() {
      return provideInstance(module, analyticsProvider);
   }

   public static AppModule_ProvideAnalyticsRepositoryFactory create(AppModule module,
       Provider<Analytics> analyticsProvider) {
      return new AppModule_ProvideAnalyticsRepositoryFactory(module, analyticsProvider);
   }

   public static AnalyticsRepository provideInstance(AppModule module,
       Provider<Analytics> analyticsProvider) {
      // Analytics is requested from the provider on every call, before the module method runs.
      return proxyProvideAnalyticsRepository(module, analyticsProvider.get());
   }

   public static AnalyticsRepository proxyProvideAnalyticsRepository(AppModule instance,
       Analytics analytics) {
      return Preconditions.checkNotNull(instance.provideAnalyticsRepository(analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
