/*
 * Supplies a BlockEditLayout's presenter and screen type from two Dagger providers, asking each
 * provider once per injectMembers call.
 */
package com.ralmedor.connect.ui.screens.create.block;

import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockEditLayout_MembersInjector implements MembersInjector<BlockEditLayout> {
  public final Provider<BlockEditPresenter> presenterProvider;

  public final Provider<CreateScreen.Type> screenTypeProvider;

  public BlockEditLayout_MembersInjector(
      Provider<BlockEditPresenter> presenterProvider, Provider<CreateScreen.Type> screenTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.screenTypeProvider = screenTypeProvider;
  }

  public static MembersInjector<BlockEditLayout> create(
      Provider<BlockEditPresenter> presenterProvider, Provider<CreateScreen.Type> screenTypeProvider) {
    return new BlockEditLayout_MembersInjector(presenterProvider, screenTypeProvider);
  }

  @Override
  public void injectMembers(BlockEditLayout instance) {
    // The presenter goes through the scroll-view base injector and is set before screenType;
    // whether instances are shared depends on the providers.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectScreenType(instance, screenTypeProvider.get());
  }

  /**
   * Writes the public field directly, with no check; a null value is stored as it is.
   */
  public static void injectScreenType(BlockEditLayout instance, CreateScreen.Type screenType) {
    instance.screenType = screenType;
  }
}
