/*
 * Fills the dependency fields of a ProductEditLayout view from four Dagger providers. The
 * providers are passed once through the constructor or create and kept in final fields, and
 * injectMembers then takes one value from each provider per call and writes it into the view. The
 * presenter goes through the base layout type's injector helper, while the bundler, avatar
 * interactor and tracker are assigned directly. The static inject methods let a caller set a
 * single field from a value it already holds, with no provider involved.
 */
package com.ralmedor.connect.ui.screens.checkout.product;

import com.ralmedor.connect.bundles.InstanceBundlerProductEditScreen;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEditLayout_MembersInjector implements MembersInjector<ProductEditLayout> {
  public final Provider<ProductEditScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerProductEditScreen> instanceBundlerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<ITracker> trackerProvider;

  public ProductEditLayout_MembersInjector(
      Provider<ProductEditScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductEditScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProductEditLayout> create(
      Provider<ProductEditScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerProductEditScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<ITracker> trackerProvider) {
    return new ProductEditLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, avatarInteractorProvider, trackerProvider);
  }

  /**
   * Each call invokes get() on all four providers once, so injecting two views means two rounds of
   * lookups; whether both views receive the same objects depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(ProductEditLayout instance) {
    // The presenter is set through the base layout type's injector helper instead of a direct
    // field write, and this happens before the other three assignments.
    PresentedRelativeLayout_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    instance.instanceBundler = instanceBundlerProvider.get();
    instance.avatarInteractor = avatarInteractorProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Writes only this field and leaves the others untouched; there is no null check, so a null
   * argument is stored as given.
   */
  public static void injectInstanceBundler(
      ProductEditLayout instance, InstanceBundlerProductEditScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectAvatarInteractor(
      ProductEditLayout instance, AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectTracker(
      ProductEditLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
