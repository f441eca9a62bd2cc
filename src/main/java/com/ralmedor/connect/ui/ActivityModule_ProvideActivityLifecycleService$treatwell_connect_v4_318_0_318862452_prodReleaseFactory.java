package com.ralmedor.connect.ui;

import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.ActivityLifecycleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ActivityLifecycleService. On each get it first resolves a presenter from
 * the injected provider, then passes that presenter to ActivityModule's provide method. A null
 * result fails with NullPointerException, and this class holds no built instance between calls.
 */
public final class ActivityModule_ProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ActivityLifecycleService> {
  public final ActivityModule module;

  /**
   * Supplies the presenter dependency; it is resolved anew on every get, so whether calls share
   * one presenter depends on that provider.
   */
  public final Provider<ActivityLifecyclePresenter> presenterProvider;

  public ActivityModule_ProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ActivityLifecyclePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityLifecycleService get() {
    return provideInstance(module, presenterProvider);
  }

  public static ActivityLifecycleService provideInstance(ActivityModule module,
      Provider<ActivityLifecyclePresenter> presenterProvider) {
    // The presenter is fetched here, before the module is called, so a failure in the provider
    // surfaces before any service is built.
    return proxyProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodRelease(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ActivityLifecyclePresenter> presenterProvider) {
    return new ActivityModule_ProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Takes an already resolved presenter, so callers holding one can bypass the provider.
   */
  public static ActivityLifecycleService proxyProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ActivityLifecyclePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodRelease(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
