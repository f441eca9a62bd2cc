/*
 * Injects a BlockInfoLayout with its presenter and avatar interactor from two javax.inject
 * providers. The presenter is set through the PresentedScrollView injector, and the avatar
 * interactor is assigned directly. Both providers are resolved on each injectMembers call.
 */
package com.ralmedor.connect.ui.screens.block.info;

import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockInfoLayout_MembersInjector implements MembersInjector<BlockInfoLayout> {
  public final Provider<BlockInfoScreen.Presenter> presenterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public BlockInfoLayout_MembersInjector(
      Provider<BlockInfoScreen.Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  public static MembersInjector<BlockInfoLayout> create(
      Provider<BlockInfoScreen.Presenter> presenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new BlockInfoLayout_MembersInjector(presenterProvider, avatarInteractorProvider);
  }

  @Override
  public void injectMembers(BlockInfoLayout instance) {
    // The presenter is injected before the avatar interactor. The layout's constructor triggers
    // this injection, so both fields are ready by onFinishInflate.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
  }

  /**
   * Writes the public field directly; BlockInfoLayout.onFinishInflate then passes it to the avatar
   * view.
   */
  public static void injectAvatarInteractor(BlockInfoLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }
}
