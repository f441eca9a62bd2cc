/*
 * Dagger factory that supplies the ActivityLifecyclePresenter from ActivityModule. get,
 * provideInstance and the proxy method chain down to the module's provide method. The result is
 * checked for null on every call, and nothing is cached here.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.core.component.ActivityLifecyclePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ActivityLifecyclePresenter> {
  public final ActivityModule module;

  public ActivityModule_ProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifecyclePresenter get() {
    return provideInstance(module);
  }

  /**
   * Lets callers obtain a presenter from a module directly, without holding a factory.
   */
  public static ActivityLifecyclePresenter provideInstance(ActivityModule module) {
    return proxyProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException with the given message if the
   * module returns null.
   */
  public static ActivityLifecyclePresenter proxyProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
