/*
 * Completes an ExtendedDrawerMenuLayout after it exists by asking two providers for values and
 * storing them in the layout. injectMembers sets the presenter through the shared
 * PresentedRelativeLayout injector, then sets the instance bundler through this class's own static
 * helper. The static methods let code that already holds the values set a field without building
 * an injector.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.bundles.InstanceBundlerExtendedDrawerMenuScreen;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for {@link ExtendedDrawerMenuLayout}.
 */
public final class ExtendedDrawerMenuLayout_MembersInjector implements MembersInjector<ExtendedDrawerMenuLayout> {
  /**
   * Queried once per injectMembers call, so whether several layouts share one presenter depends on
   * the provider passed in, not on this class.
   */
  public final Provider<ExtendedDrawerMenuScreen.Presenter> presenterProvider;

  /**
   * Same bundler type that the screen's module factory returns with a null check, so a non-null
   * bundler arrives here when that factory backs this provider.
   */
  public final Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider;

  public ExtendedDrawerMenuLayout_MembersInjector(
      Provider<ExtendedDrawerMenuScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<ExtendedDrawerMenuLayout> create(
      Provider<ExtendedDrawerMenuScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerExtendedDrawerMenuScreen> instanceBundlerProvider) {
    return new ExtendedDrawerMenuLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider);
  }

  @Override
  public void injectMembers(ExtendedDrawerMenuLayout instance) {
    // The presenter is set before the bundler, and each provider's get runs during this call, so a
    // provider that throws leaves the layout partly injected.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  /**
   * Plain assignment with no null check, so the layout's instanceBundler field must be reachable
   * from this package.
   */
  public static void injectInstanceBundler(
      ExtendedDrawerMenuLayout instance, InstanceBundlerExtendedDrawerMenuScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
