/*
 * Injects a TeamListLayout's two members after construction. injectMembers first hands a
 * TeamListScreen.Presenter to the base PresentedRelativeLayout injector, then assigns an
 * AvatarInteractor straight into the layout's field. The static injectAvatarInteractor lets
 * callers set that field without a Provider.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.ui.screens.onboarding.TeamListScreen.Presenter;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamListLayout_MembersInjector implements MembersInjector<TeamListLayout> {
  public final Provider<Presenter> presenterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public TeamListLayout_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  public static MembersInjector<TeamListLayout> create(Provider<Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new TeamListLayout_MembersInjector(presenterProvider, avatarInteractorProvider);
  }

  @Override
  public void injectMembers(TeamListLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter injection, so avatarInteractor is not yet set by this injector
    // while injectPresenter runs.
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
  }

  /**
   * Writes the field directly, so avatarInteractor must stay visible to this package.
   */
  public static void injectAvatarInteractor(TeamListLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }
}
