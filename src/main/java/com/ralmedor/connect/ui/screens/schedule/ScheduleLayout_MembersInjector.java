/*
 * Fills a ScheduleLayout with its ScheduleScreen presenter and an InstanceBundlerScheduleScreen.
 * Each injectMembers call resolves the presenter and hands it to the PresentedFrameLayout
 * injector. It then resolves the bundler and writes the layout's field directly.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.util.InstanceBundlerScheduleScreen;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleLayout_MembersInjector implements MembersInjector<ScheduleLayout> {
  public final Provider<ScheduleScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider;

  public ScheduleLayout_MembersInjector(Provider<ScheduleScreen.Presenter> presenterProvider, Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<ScheduleLayout> create(Provider<ScheduleScreen.Presenter> presenterProvider, Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider) {
    return new ScheduleLayout_MembersInjector(presenterProvider, instanceBundlerProvider);
  }

  /**
   * Writes only the bundler, into the same field injectMembers fills, and does not touch the
   * presenter.
   */
  public static void injectInstanceBundler(ScheduleLayout instance, InstanceBundlerScheduleScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  @Override
  public void injectMembers(ScheduleLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Because this is a direct field write, instanceBundler must stay visible to this package.
    // Narrowing its access would break this line.
    instance.instanceBundler = instanceBundlerProvider.get();
  }
}
