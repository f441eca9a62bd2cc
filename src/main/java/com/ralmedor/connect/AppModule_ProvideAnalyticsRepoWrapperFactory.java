/*
 * Dagger Factory that builds an AnalyticsRepoWrapper by taking an AnalyticsRepository from its
 * provider and passing it to AppModule.provideAnalyticsRepoWrapper. get() hands the stored module
 * and provider to provideInstance, which resolves the repository and calls
 * proxyProvideAnalyticsRepoWrapper, where the module is invoked and its result null-checked.
 * Nothing is cached in this class, so each get() asks the provider again and calls the module
 * method again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.analytics.repository.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsRepoWrapperFactory implements Factory<AnalyticsRepoWrapper> {
   public final AppModule module;

   public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

   public AppModule_ProvideAnalyticsRepoWrapperFactory(AppModule module,
       Provider<AnalyticsRepository> analyticsRepositoryProvider) {
      this.module = module;
      this.analyticsRepositoryProvider = analyticsRepositoryProvider;
   }

   @Override
   public AnalyticsRepoWrapper get() {
      return provideInstance(module, analyticsRepositoryProvider);
   }

   public static AppModule_ProvideAnalyticsRepoWrapperFactory create(AppModule module,
       Provider<AnalyticsRepository> analyticsRepositoryProvider) {
      return new AppModule_ProvideAnalyticsRepoWrapperFactory(module, analyticsRepositoryProvider);
   }

   public static AnalyticsRepoWrapper provideInstance(AppModule module,
       Provider<AnalyticsRepository> analyticsRepositoryProvider) {
      return proxyProvideAnalyticsRepoWrapper(module, analyticsRepositoryProvider.get());
   }

   public static AnalyticsRepoWrapper proxyProvideAnalyticsRepoWrapper(
       AppModule instance, AnalyticsRepository analyticsRepository) {
      // A null from the module raises a NullPointerException carrying this message, because the
      // binding is not declared nullable.
      return Preconditions.checkNotNull(instance.provideAnalyticsRepoWrapper(analyticsRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
