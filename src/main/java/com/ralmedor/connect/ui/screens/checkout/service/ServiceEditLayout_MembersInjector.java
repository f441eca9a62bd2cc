/*
 * Fills the dependency fields of a ServiceEditLayout view from three Dagger providers: presenter,
 * instance bundler and tracker. The providers are kept in final fields, and injectMembers draws
 * one value from each on every call. The presenter is routed through the base layout type's
 * injector helper, and the other two are plain field writes. Unlike the product and voucher
 * layouts, this one takes no avatar interactor.
 */
package com.ralmedor.connect.ui.screens.checkout.service;

import com.ralmedor.connect.bundles.InstanceBundlerServiceEditScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEditLayout_MembersInjector implements MembersInjector<ServiceEditLayout> {
  public final Provider<ServiceEditScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerServiceEditScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ServiceEditLayout_MembersInjector(
      Provider<ServiceEditScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerServiceEditScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ServiceEditLayout> create(
      Provider<ServiceEditScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerServiceEditScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ServiceEditLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  /**
   * Each call performs three provider lookups, with the presenter set first, then the bundler,
   * then the tracker.
   */
  @Override
  public void injectMembers(ServiceEditLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    instance.instanceBundler = instanceBundlerProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets just this one field and skips any null check, so a null argument is stored as given.
   */
  public static void injectInstanceBundler(
      ServiceEditLayout instance, InstanceBundlerServiceEditScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(
      ServiceEditLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
