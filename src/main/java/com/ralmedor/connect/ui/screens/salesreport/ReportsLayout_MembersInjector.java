/*
 * Fills a ReportsLayout's injectable fields from two Dagger providers. The screen presenter goes
 * through the shared PresentedFrameLayout injector, and the instance bundler is written straight
 * into the layout's field. Callers either build an injector with create and call injectMembers, or
 * call injectInstanceBundler directly with a value they already hold.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.bundles.InstanceBundlerReportsScreen;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsLayout_MembersInjector implements MembersInjector<ReportsLayout> {
  public final Provider<ReportsScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerReportsScreen> instanceBundlerProvider;

  public ReportsLayout_MembersInjector(
      Provider<ReportsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerReportsScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<ReportsLayout> create(
      Provider<ReportsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerReportsScreen> instanceBundlerProvider) {
    return new ReportsLayout_MembersInjector(presenterProvider, instanceBundlerProvider);
  }

  @Override
  public void injectMembers(ReportsLayout instance) {
    // Each provider is asked once per injection, presenter first, so whether layouts share
    // instances depends on how those providers are scoped.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  public static void injectInstanceBundler(
      ReportsLayout instance, InstanceBundlerReportsScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
