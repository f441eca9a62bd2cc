/*
 * Builds BlockInfoScreen.Presenter from four providers: toolbar presenter, drawer presenter, block
 * and session repository. get defers to provideInstance, which calls every provider on each
 * request, so each get builds a new Presenter. The Block provider may load from the repository and
 * hold the thread. newPresenter builds the same presenter from values that are already resolved.
 */
package com.ralmedor.connect.ui.screens.block.info;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are fixed at construction, so every Presenter built by this factory draws on
 * the same four sources.
 */
public final class BlockInfoScreen_Presenter_Factory implements Factory<BlockInfoScreen.Presenter> {
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<Block> blockProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public BlockInfoScreen_Presenter_Factory(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<Block> blockProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.blockProvider = blockProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BlockInfoScreen.Presenter get() {
    return provideInstance(
        toolbarPresenterProvider, drawerPresenterProvider, blockProvider, sessionRepositoryProvider);
  }

  public static BlockInfoScreen_Presenter_Factory create(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<Block> blockProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BlockInfoScreen_Presenter_Factory(
        toolbarPresenterProvider,
        drawerPresenterProvider,
        blockProvider,
        sessionRepositoryProvider);
  }

  public static BlockInfoScreen.Presenter provideInstance(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<Block> blockProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The arguments follow the Presenter constructor order, so the toolbar and drawer presenters
    // are resolved before the block and the session repository.
    return new BlockInfoScreen.Presenter(
        toolbarPresenterProvider.get(),
        drawerPresenterProvider.get(),
        blockProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static BlockInfoScreen.Presenter newPresenter(
      ToolbarPresenter toolbarPresenter,
      DrawerPresenter drawerPresenter,
      Block block,
      SessionRepository sessionRepository) {
    // Skips the providers entirely, so the caller is responsible for supplying a non-null block.
    return new BlockInfoScreen.Presenter(
        toolbarPresenter, drawerPresenter, block, sessionRepository);
  }
}
