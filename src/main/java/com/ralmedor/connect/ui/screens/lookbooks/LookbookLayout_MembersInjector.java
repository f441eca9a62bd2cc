/*
 * Fills the injectable fields of a LookbookLayout from four providers, following Dagger's
 * MembersInjector contract. injectMembers takes one value from each provider per call. It sets the
 * presenter through PresentedRelativeLayout_MembersInjector, then sets the instance bundler,
 * tracker and portfolio URI picker through the static setters in this class. Those setters also
 * let other code assign a single field directly, without a provider.
 */
package com.ralmedor.connect.ui.screens.lookbooks;

import com.ralmedor.connect.bundles.InstanceBundlerLookbookScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookbookLayout_MembersInjector implements MembersInjector<LookbookLayout> {
  /**
   * Unlike the other three providers, this one is not matched by a setter here; its value is
   * written through the superclass's injector.
   */
  public final Provider<LookbookScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<PortfolioUriPicker> portfolioUriPickerProvider;

  public LookbookLayout_MembersInjector(
      Provider<LookbookScreen.Presenter> presenterProvider, 
      Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider, 
      Provider<ITracker> trackerProvider, 
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
    this.portfolioUriPickerProvider = portfolioUriPickerProvider;
  }

  /**
   * Static entry point, equivalent to the constructor, returned as the MembersInjector interface
   * so callers depend only on that type.
   */
  public static MembersInjector<LookbookLayout> create(
      Provider<LookbookScreen.Presenter> presenterProvider, 
      Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider, 
      Provider<ITracker> trackerProvider, 
      Provider<PortfolioUriPicker> portfolioUriPickerProvider) {
    return new LookbookLayout_MembersInjector(presenterProvider, instanceBundlerProvider, trackerProvider, portfolioUriPickerProvider);
  }

  public static void injectInstanceBundler(LookbookLayout instance, InstanceBundlerLookbookScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectPortfolioUriPicker(LookbookLayout instance, PortfolioUriPicker portfolioUriPicker) {
    instance.portfolioUriPicker = portfolioUriPicker;
  }

  public static void injectTracker(LookbookLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Every call invokes get() on all four providers, so whether layouts share these objects depends
   * on each provider's scoping, not on this class. Fields are assigned in a fixed order, presenter
   * first and picker last; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(LookbookLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPortfolioUriPicker(instance, portfolioUriPickerProvider.get());
  }
}
