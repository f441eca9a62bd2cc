/*
 * Fills the injected fields of an existing ProductSearchLayout, taking one value from each of
 * three providers per injectMembers call. The presenter goes through PresentedRelativeLayout's own
 * injector, since that field lives on the superclass. The instance bundler and tracker are then
 * written straight into the layout's fields. The static inject methods let another injector set a
 * single field from a value it already holds, without a provider.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductSearchScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchLayout_MembersInjector implements MembersInjector<ProductSearchLayout> {
  public final Provider<ProductSearchScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ProductSearchLayout_MembersInjector(
      Provider<ProductSearchScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProductSearchLayout> create(
      Provider<ProductSearchScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ProductSearchLayout_MembersInjector(presenterProvider, instanceBundlerProvider,
        trackerProvider);
  }

  /**
   * The superclass presenter is set before the layout's own fields. Each provider's get() runs
   * again for every layout injected, so an unscoped provider gives each layout fresh objects.
   */
  @Override
  public void injectMembers(ProductSearchLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so it only compiles while the layout field is
   * not private.
   */
  public static void injectInstanceBundler(ProductSearchLayout instance,
      InstanceBundlerProductSearchScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(ProductSearchLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
