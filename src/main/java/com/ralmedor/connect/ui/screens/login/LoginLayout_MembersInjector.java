/*
 * Injects a login layout's presenter and tracker from two providers. injectMembers resolves the
 * presenter first and sets it through the scroll-view base injector, then resolves the tracker and
 * assigns it. injectTracker is static so the login component can set a tracker it fetched itself.
 */
package com.ralmedor.connect.ui.screens.login;

import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLayout_MembersInjector implements MembersInjector<LoginLayout> {
  public final Provider<LoginScreen.Presenter> presenterProvider;

  public final Provider<ITracker> trackerProvider;

  public LoginLayout_MembersInjector(Provider<LoginScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginLayout> create(
      Provider<LoginScreen.Presenter> presenterProvider, Provider<ITracker> trackerProvider) {
    return new LoginLayout_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LoginLayout instance) {
    // Order matters only for when each provider's get runs: if the presenter provider throws, the
    // tracker provider is never asked.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly. This works because the layout's tracker field is public.
   */
  public static void injectTracker(LoginLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
