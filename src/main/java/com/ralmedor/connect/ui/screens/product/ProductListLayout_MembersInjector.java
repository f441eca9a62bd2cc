/*
 * Injects a ProductListLayout with its presenter, InstanceBundlerProductListScreen and tracker,
 * each taken from a Dagger provider stored at construction. Each injectMembers call reads one
 * value from every provider. The presenter goes through PresentedRelativeLayout_MembersInjector,
 * and the other two values go through the static methods below, which write the layout's fields
 * directly and can be called alone.
 */
package com.ralmedor.connect.ui.screens.product;

import com.ralmedor.connect.bundles.InstanceBundlerProductListScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListLayout_MembersInjector implements MembersInjector<ProductListLayout> {
  public final Provider<ProductListScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerProductListScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ProductListLayout_MembersInjector(
      Provider<ProductListScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductListScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProductListLayout> create(
      Provider<ProductListScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductListScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ProductListLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProductListLayout instance) {
    // Fields are set in order: presenter, then bundler, then tracker. The inject methods do no
    // null checks, so a provider that returns null leaves its field null.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectInstanceBundler(
      ProductListLayout instance,
      InstanceBundlerProductListScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(ProductListLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
