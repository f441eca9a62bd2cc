/*
 * Supplies the screen's Block by calling the Module's provideBlock with a BlockRepository. get and
 * provideInstance take the repository from a Provider, while proxyProvidesBlock takes one
 * directly. Every path passes the result through checkNotNull, which throws a NullPointerException
 * with the given message on null.
 */
package com.ralmedor.connect.ui.screens.block.info;

import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.storage.entities.Block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockInfoScreen_Module_ProvidesBlockFactory implements Factory<Block> {
  public final BlockInfoScreen.Module module;

  public final Provider<BlockRepository> repositoryProvider;

  public BlockInfoScreen_Module_ProvidesBlockFactory(
      BlockInfoScreen.Module module, Provider<BlockRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Block get() {
    return provideInstance(module, repositoryProvider);
  }

  public static Block provideInstance(
      BlockInfoScreen.Module module, Provider<BlockRepository> repositoryProvider) {
    // provideBlock returns either the stored non-null block or the repository's first emission, so
    // a null here can only come from the repository emitting null.
    return Preconditions.checkNotNull(
        module.provideBlock(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlockInfoScreen_Module_ProvidesBlockFactory create(
      BlockInfoScreen.Module module, Provider<BlockRepository> repositoryProvider) {
    return new BlockInfoScreen_Module_ProvidesBlockFactory(module, repositoryProvider);
  }

  public static Block proxyProvidesBlock(
      BlockInfoScreen.Module instance, BlockRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideBlock(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
