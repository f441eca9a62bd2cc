/*
 * Fills the two injected fields of a DefaultOpeningHoursLayout. The presenter is set through the
 * PresentedFrameLayout injector, and the instance bundler is assigned directly to the layout's own
 * field. Each injectMembers call asks both providers once, presenter first.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultOpeningHoursLayout_MembersInjector implements MembersInjector<DefaultOpeningHoursLayout> {
  public final Provider<DefaultOpeningHoursScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider;

  public DefaultOpeningHoursLayout_MembersInjector(Provider<DefaultOpeningHoursScreen.Presenter> presenterProvider, Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<DefaultOpeningHoursLayout> create(Provider<DefaultOpeningHoursScreen.Presenter> presenterProvider, Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider) {
    return new DefaultOpeningHoursLayout_MembersInjector(presenterProvider, instanceBundlerProvider);
  }

  /**
   * Sets only the bundler field, the same one injectMembers assigns, and leaves the presenter
   * untouched.
   */
  public static void injectInstanceBundler(DefaultOpeningHoursLayout instance, InstanceBundlerDefaultOpeningHoursScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  @Override
  public void injectMembers(DefaultOpeningHoursLayout instance) {
    // The presenter is resolved and set first, then the bundler. If the bundler provider throws,
    // the presenter has already been assigned.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.instanceBundler = instanceBundlerProvider.get();
  }
}
