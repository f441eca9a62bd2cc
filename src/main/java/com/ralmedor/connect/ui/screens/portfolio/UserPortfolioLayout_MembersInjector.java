/*
 * Fills a UserPortfolioLayout's dependencies from four Dagger providers: a presenter, an instance
 * bundler, a tracker and a portfolio URI picker. The providers are stored once, through the
 * constructor or create. Each injectMembers call then takes one value from every provider and
 * passes it on. The presenter is set by PresentedRelativeLayout_MembersInjector, and the other
 * three fields are written by this class's static methods, which can also set a single field by
 * hand.
 */
package com.ralmedor.connect.ui.screens.portfolio;

import com.ralmedor.connect.bundles.InstanceBundlerUserPortfolioScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPortfolioLayout_MembersInjector
    implements MembersInjector<UserPortfolioLayout> {
  public final Provider<UserPortfolioScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<PortfolioUriPicker> portfolioUriPickerProvider;

  public UserPortfolioLayout_MembersInjector(
      Provider<UserPortfolioScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider,
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
    this.portfolioUriPickerProvider = portfolioUriPickerProvider;
  }

  public static MembersInjector<UserPortfolioLayout> create(
      Provider<UserPortfolioScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider,
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    return new UserPortfolioLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider, portfolioUriPickerProvider);
  }

  @Override
  public void injectMembers(UserPortfolioLayout instance) {
    // The presenter is set first. Each get() runs once per injection, so the provider's scoping
    // decides whether layouts share objects or each gets fresh ones.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPortfolioUriPicker(instance, portfolioUriPickerProvider.get());
  }

  public static void injectInstanceBundler(
      UserPortfolioLayout instance, InstanceBundlerUserPortfolioScreen instanceBundler) {
    // Plain assignment with no null check: a provider that returns null leaves the field null.
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(UserPortfolioLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPortfolioUriPicker(
      UserPortfolioLayout instance, PortfolioUriPicker portfolioUriPicker) {
    instance.portfolioUriPicker = portfolioUriPicker;
  }
}
