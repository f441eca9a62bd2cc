/*
 * Fills the dependency fields of a VoucherEditSellLayout view from four Dagger providers:
 * presenter, instance bundler, avatar interactor and tracker. The constructor or create stores the
 * providers, and injectMembers takes one value from each per call and writes it into the view. The
 * presenter is set through the base layout type's injector helper, and the remaining three are set
 * by direct field assignment. The static inject methods each set a single field from a supplied
 * value.
 */
package com.ralmedor.connect.ui.screens.checkout.voucher;

import com.ralmedor.connect.bundles.InstanceBundlerVoucherEditSellScreen;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherEditSellLayout_MembersInjector implements MembersInjector<VoucherEditSellLayout> {
  public final Provider<VoucherEditSellScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<ITracker> trackerProvider;

  public VoucherEditSellLayout_MembersInjector(
      Provider<VoucherEditSellScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VoucherEditSellLayout> create(
      Provider<VoucherEditSellScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<ITracker> trackerProvider) {
    return new VoucherEditSellLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, avatarInteractorProvider, trackerProvider);
  }

  /**
   * All four providers are asked once per call, in the order presenter, bundler, avatar
   * interactor, tracker.
   */
  @Override
  public void injectMembers(VoucherEditSellLayout instance) {
    // Routing the presenter through the base type's helper keeps that assignment shared with the
    // other layouts built on the same base.
    PresentedRelativeLayout_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    instance.instanceBundler = instanceBundlerProvider.get();
    instance.avatarInteractor = avatarInteractorProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets only this field; other fields keep whatever they held, and a null argument is stored
   * without complaint.
   */
  public static void injectInstanceBundler(
      VoucherEditSellLayout instance, InstanceBundlerVoucherEditSellScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectAvatarInteractor(
      VoucherEditSellLayout instance, AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectTracker(
      VoucherEditSellLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
