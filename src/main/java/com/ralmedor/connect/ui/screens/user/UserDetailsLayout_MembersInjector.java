/*
 * Fills the dependencies of a UserDetailsLayout after the view exists: injectMembers pulls one
 * value from each of three providers and writes them into the layout. The presenter goes in
 * through the scroll-view superclass's injector. The bundler and the tracker are set by the static
 * helpers here, which other code can also call directly with values it already holds.
 */
package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.bundles.InstanceBundlerUserDetailsScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsLayout_MembersInjector implements MembersInjector<UserDetailsLayout> {
  public final Provider<UserDetailsScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public UserDetailsLayout_MembersInjector(Provider<UserDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UserDetailsLayout> create(
      Provider<UserDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new UserDetailsLayout_MembersInjector(presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(UserDetailsLayout instance) {
    // Each provider's get() runs once per injected layout, so two layouts share a presenter only
    // if the supplied provider returns the same one.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the layout's field directly, so that field must stay visible within this package.
   */
  public static void injectInstanceBundler(UserDetailsLayout instance,
      InstanceBundlerUserDetailsScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(UserDetailsLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
