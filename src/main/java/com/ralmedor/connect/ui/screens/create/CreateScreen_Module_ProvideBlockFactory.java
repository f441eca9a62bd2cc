/*
 * Supplies the Optional<BlockDraft> binding. Each get() takes a BlockRepository from its provider
 * and passes it to CreateScreen.Module.getBlockDraftOptional, which checks the draft and fills it
 * in. The returned Optional is then checked for null.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.core.util.optional.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateScreen_Module_ProvideBlockFactory implements Factory<Optional<BlockDraft>> {
  public final CreateScreen.Module module;

  public final Provider<BlockRepository> blockRepositoryProvider;

  public CreateScreen_Module_ProvideBlockFactory(CreateScreen.Module module,
      Provider<BlockRepository> blockRepositoryProvider) {
    this.module = module;
    this.blockRepositoryProvider = blockRepositoryProvider;
  }

  @Override
  public Optional<BlockDraft> get() {
    return provideInstance(module, blockRepositoryProvider);
  }

  public static CreateScreen_Module_ProvideBlockFactory create(CreateScreen.Module module,
      Provider<BlockRepository> blockRepositoryProvider) {
    return new CreateScreen_Module_ProvideBlockFactory(module, blockRepositoryProvider);
  }

  public static Optional<BlockDraft> provideInstance(CreateScreen.Module module,
      Provider<BlockRepository> blockRepositoryProvider) {
    // The repository is taken from its provider on every call, even when the draft needs no
    // original block loaded.
    return proxyProvideBlock(module, blockRepositoryProvider.get());
  }

  public static Optional<BlockDraft> proxyProvideBlock(CreateScreen.Module instance,
      BlockRepository blockRepository) {
    // An IllegalStateException that the module throws for a block Type without a draft passes
    // through this call unchanged.
    return Preconditions.checkNotNull(instance.getBlockDraftOptional(blockRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
