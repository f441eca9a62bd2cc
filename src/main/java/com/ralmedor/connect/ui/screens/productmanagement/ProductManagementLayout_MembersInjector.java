/*
 * Injects a ProductManagementLayout with its presenter, InstanceBundlerProductManagementScreen and
 * tracker, taken from three Dagger providers stored at construction. Each injectMembers call reads
 * one value from every provider. The presenter is set through
 * PresentedRelativeLayout_MembersInjector, and the other two are set by this class's static
 * methods. Those methods write the layout's fields directly and can also be called on their own.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductManagementScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductManagementLayout_MembersInjector
    implements MembersInjector<ProductManagementLayout> {
  public final Provider<ProductManagementScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ProductManagementLayout_MembersInjector(
      Provider<ProductManagementScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProductManagementLayout> create(
      Provider<ProductManagementScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ProductManagementLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProductManagementLayout instance) {
    // Order is presenter, then bundler, then tracker. The provider's scoping decides whether each
    // get() returns a shared object or a new one.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectInstanceBundler(
      ProductManagementLayout instance,
      InstanceBundlerProductManagementScreen instanceBundler) {
    // Direct field write with no null check, so a null provider result is stored as is.
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(
      ProductManagementLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
