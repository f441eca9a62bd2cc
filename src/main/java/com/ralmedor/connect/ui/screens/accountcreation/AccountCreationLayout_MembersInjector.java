/*
 * Injects an AccountCreationLayout with its screen presenter and an AvatarInteractor.
 * injectMembers resolves the presenter Provider first and passes the value to
 * PresentedRelativeLayout_MembersInjector.injectPresenter. It then resolves the avatar Provider
 * and assigns that value through the static injectAvatarInteractor.
 */
package com.ralmedor.connect.ui.screens.accountcreation;

import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCreationLayout_MembersInjector implements MembersInjector<AccountCreationLayout> {
  public final Provider<AccountCreationScreen.Presenter> presenterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public AccountCreationLayout_MembersInjector(
      Provider<AccountCreationScreen.Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  @Override
  public void injectMembers(AccountCreationLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter has been set. If the avatar Provider throws, the layout is left
    // with a presenter but no avatarInteractor.
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
  }

  public static MembersInjector<AccountCreationLayout> create(
      Provider<AccountCreationScreen.Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new AccountCreationLayout_MembersInjector(presenterProvider, avatarInteractorProvider);
  }

  public static void injectAvatarInteractor(AccountCreationLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }
}
