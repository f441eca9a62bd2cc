/*
 * Supplies a Segment Analytics instance by reading the Application from its provider and passing
 * it to AppModule.provideSegmentAnalytics. get() goes through provideInstance, which resolves the
 * Application, and then through proxyProvideSegmentAnalytics, which calls the module and rejects a
 * null result.
 */
package com.ralmedor.connect;

import android.app.Application;

import com.segment.analytics.kotlin.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSegmentAnalyticsFactory implements Factory<Analytics> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideSegmentAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvideSegmentAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSegmentAnalyticsFactory(module, applicationProvider);
  }

  public static Analytics provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The Application is requested on every call, before the module runs, and this class keeps no
    // Analytics of its own, so each get() returns whatever the module builds at that moment.
    return proxyProvideSegmentAnalytics(module, applicationProvider.get());
  }

  public static Analytics proxyProvideSegmentAnalytics(AppModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSegmentAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
