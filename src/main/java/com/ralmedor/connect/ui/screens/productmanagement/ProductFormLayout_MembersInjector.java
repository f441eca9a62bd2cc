/*
 * Injects a ProductFormLayout with its presenter, InstanceBundlerProductFormScreen and tracker,
 * taken from three Dagger providers stored at construction. Each injectMembers call reads one
 * value from every provider. The presenter goes through PresentedRelativeLayout_MembersInjector,
 * and the bundler and tracker go through the static methods below, which assign the layout's
 * fields directly and can be called alone.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductFormScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFormLayout_MembersInjector implements MembersInjector<ProductFormLayout> {
  public final Provider<ProductFormScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ProductFormLayout_MembersInjector(
      Provider<ProductFormScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProductFormLayout> create(
      Provider<ProductFormScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ProductFormLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProductFormLayout instance) {
    // The presenter is injected before the bundler and tracker. Each provider is read once per
    // call, and no null check is made, so a null from any provider ends up in the field.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectInstanceBundler(
      ProductFormLayout instance,
      InstanceBundlerProductFormScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(ProductFormLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
