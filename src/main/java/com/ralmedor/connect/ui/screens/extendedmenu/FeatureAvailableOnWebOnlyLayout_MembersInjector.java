/*
 * Completes a FeatureAvailableOnWebOnlyLayout by asking two providers for values and storing them
 * in the layout. injectMembers sets the presenter through the shared PresentedRelativeLayout
 * injector, then sets the instance bundler through the static helper here. The static helper lets
 * code that already has a bundler set it without an injector instance.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.bundles.InstanceBundlerFeatureAvailableOnWebOnlyScreen;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for {@link FeatureAvailableOnWebOnlyLayout}.
 */
public final class FeatureAvailableOnWebOnlyLayout_MembersInjector implements MembersInjector<FeatureAvailableOnWebOnlyLayout> {
  /**
   * Asked once per injectMembers call; whether layouts share a presenter depends on this provider.
   */
  public final Provider<FeatureAvailableOnWebOnlyScreen.Presenter> presenterProvider;

  /**
   * Expected to yield the bundler that the screen's module factory null-checks, when that factory
   * backs it.
   */
  public final Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider;

  public FeatureAvailableOnWebOnlyLayout_MembersInjector(
      Provider<FeatureAvailableOnWebOnlyScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<FeatureAvailableOnWebOnlyLayout> create(
      Provider<FeatureAvailableOnWebOnlyScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider) {
    return new FeatureAvailableOnWebOnlyLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider);
  }

  @Override
  public void injectMembers(FeatureAvailableOnWebOnlyLayout instance) {
    // Order matters only for failure: if the bundler provider throws, the presenter has already
    // been stored in the layout.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  /**
   * Direct field write without a null check; the target field must be visible from this package.
   */
  public static void injectInstanceBundler(FeatureAvailableOnWebOnlyLayout instance,
      InstanceBundlerFeatureAvailableOnWebOnlyScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
