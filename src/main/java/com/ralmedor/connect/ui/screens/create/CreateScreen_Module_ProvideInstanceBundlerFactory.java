/*
 * Supplies the create screen's InstanceBundlerCreateScreen by asking a CreateScreen.Module for it.
 * get() and the static provideInstance both lead to proxyProvideInstanceBundler, so its null check
 * covers every path, and each get() calls the module again.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScreen_Module_ProvideInstanceBundlerFactory
    implements Factory<InstanceBundlerCreateScreen> {
  public final CreateScreen.Module module;

  public CreateScreen_Module_ProvideInstanceBundlerFactory(CreateScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerCreateScreen get() {
    return provideInstance(module);
  }

  public static CreateScreen_Module_ProvideInstanceBundlerFactory create(
      CreateScreen.Module module) {
    return new CreateScreen_Module_ProvideInstanceBundlerFactory(module);
  }

  public static InstanceBundlerCreateScreen provideInstance(CreateScreen.Module module) {
    return proxyProvideInstanceBundler(module);
  }

  public static InstanceBundlerCreateScreen proxyProvideInstanceBundler(CreateScreen.Module instance) {
    // A null from getInstanceBundler() throws a NullPointerException with this message instead of
    // reaching the injected class.
    return Preconditions.checkNotNull(instance.getInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
