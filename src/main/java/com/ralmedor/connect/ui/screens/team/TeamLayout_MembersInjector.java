/*
 * Injects a TeamScreen.Presenter into a TeamLayout for Dagger, holding only a provider so the
 * presenter is fetched when a layout is injected rather than when this injector is built.
 */
package com.ralmedor.connect.ui.screens.team;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamLayout_MembersInjector implements MembersInjector<TeamLayout> {
  public final Provider<TeamScreen.Presenter> presenterProvider;

  public TeamLayout_MembersInjector(Provider<TeamScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamLayout> create(
      Provider<TeamScreen.Presenter> presenterProvider) {
    return new TeamLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamLayout instance) {
    // The provider is queried on every call, and the shared frame-layout injector performs the
    // assignment onto the layout.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
