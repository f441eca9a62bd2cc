/*
 * Fills the dependencies of a UserProfileLayout. injectMembers draws one value from each of five
 * providers and writes them in a fixed order: presenter, bundler, tracker, avatar interactor, then
 * portfolio URI picker. The presenter goes in through the frame-layout superclass's injector. The
 * other four go in through static helpers here, which assign package-visible fields and can also
 * be called alone with values already in hand.
 */
package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.bundles.InstanceBundlerUserProfileScreen;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileLayout_MembersInjector implements MembersInjector<UserProfileLayout> {
  public final Provider<UserProfileScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<PortfolioUriPicker> portfolioUriPickerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public UserProfileLayout_MembersInjector(Provider<UserProfileScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.portfolioUriPickerProvider = portfolioUriPickerProvider;
  }

  public static MembersInjector<UserProfileLayout> create(Provider<UserProfileScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    return new UserProfileLayout_MembersInjector(presenterProvider, instanceBundlerProvider, trackerProvider, avatarInteractorProvider, portfolioUriPickerProvider);
  }

  @Override
  public void injectMembers(UserProfileLayout instance) {
    // Each get() runs once per injected layout, so two layouts share an object only if that
    // provider itself hands back the same one.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
    injectPortfolioUriPicker(instance, portfolioUriPickerProvider.get());
  }

  /**
   * Writes the field directly, which is why the field in UserProfileLayout must not be private.
   */
  public static void injectInstanceBundler(UserProfileLayout instance,
      InstanceBundlerUserProfileScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(UserProfileLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The value is assigned as given, null included, and a later call replaces whatever an earlier
   * one set.
   */
  public static void injectAvatarInteractor(UserProfileLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectPortfolioUriPicker(UserProfileLayout instance,
      PortfolioUriPicker portfolioUriPicker) {
    instance.portfolioUriPicker = portfolioUriPicker;
  }
}
