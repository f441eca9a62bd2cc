/*
 * Exposes the screen's CreateScreen.Type, read from CreateScreen.Module.getScreenType(), as an
 * injectable binding. Each get() calls the module again, and nothing is cached here.
 */
package com.ralmedor.connect.ui.screens.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScreen_Module_ProvideTypeFactory implements Factory<CreateScreen.Type> {
  public final CreateScreen.Module module;

  public CreateScreen_Module_ProvideTypeFactory(CreateScreen.Module module) {
    this.module = module;
  }

  @Override
  public CreateScreen.Type get() {
    return provideInstance(module);
  }

  public static CreateScreen_Module_ProvideTypeFactory create(CreateScreen.Module module) {
    return new CreateScreen_Module_ProvideTypeFactory(module);
  }

  public static CreateScreen.Type provideInstance(CreateScreen.Module module) {
    return proxyProvideType(module);
  }

  public static CreateScreen.Type proxyProvideType(CreateScreen.Module instance) {
    // A null type throws a NullPointerException with this message, so a Type injected through this
    // factory is never null.
    return Preconditions.checkNotNull(instance.getScreenType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
