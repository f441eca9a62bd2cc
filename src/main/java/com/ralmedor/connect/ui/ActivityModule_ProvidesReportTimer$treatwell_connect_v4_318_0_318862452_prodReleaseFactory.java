/*
 * Provides the RateAppTimer binding by giving the ActivityModule a SharedPreferences instance.
 * get() passes the stored module and preferences provider to provideInstance, which unwraps the
 * provider and calls the null-checking proxy. The preferences are fetched again on each call, and
 * the module builds the timer from them.
 */
package com.ralmedor.connect.ui;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;

public final class ActivityModule_ProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<RateAppTimer> {
  public final ActivityModule module;

  /**
   * The only dependency. It is resolved inside provideInstance rather than at construction, so
   * creating this factory touches no preferences.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityModule_ProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RateAppTimer get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static RateAppTimer provideInstance(ActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The preferences are obtained first and only then handed to the module. A failing provider
    // means the module method is never reached.
    return proxyProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodRelease(module, sharedPreferencesProvider.get());
  }

  public static ActivityModule_ProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityModule_ProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sharedPreferencesProvider);
  }

  public static RateAppTimer proxyProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, SharedPreferences sharedPreferences) {
    // A null RateAppTimer from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providesReportTimer$treatwell_connect_v4_318_0_318862452_prodRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
