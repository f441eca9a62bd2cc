/*
 * Dagger factory for the DateSwitcherService. On every get it resolves a DateSwitcherPresenter
 * from its provider and hands it to ActivityModule's provide method. It fails with
 * NullPointerException if the module returns null, and stores no built service between calls.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<DateSwitcherService> {
  public final ActivityModule module;

  /**
   * Resolved on each get rather than at construction, so building this factory creates no
   * presenter.
   */
  public final Provider<DateSwitcherPresenter> presenterProvider;

  public ActivityModule_ProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<DateSwitcherPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DateSwitcherService get() {
    return provideInstance(module, presenterProvider);
  }

  public static DateSwitcherService provideInstance(ActivityModule module,
      Provider<DateSwitcherPresenter> presenterProvider) {
    // The presenter is obtained before the module is invoked; an exception from the provider stops
    // the call before any service exists.
    return proxyProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodRelease(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<DateSwitcherPresenter> presenterProvider) {
    return new ActivityModule_ProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Takes a presenter that is already resolved, so a caller holding one can build the service
   * without a provider.
   */
  public static DateSwitcherService proxyProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, DateSwitcherPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodRelease(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
