/*
 * Makes the walk-in notes injectable as an Optional<String> taken from
 * CreateScreen.Module.getWalkInNotesOptional(). get(), provideInstance and proxyProvideWalkInNotes
 * form a straight chain with no caching.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.core.util.optional.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScreen_Module_ProvideWalkInNotesFactory
    implements Factory<Optional<String>> {
  public final CreateScreen.Module module;

  public CreateScreen_Module_ProvideWalkInNotesFactory(CreateScreen.Module module) {
    this.module = module;
  }

  @Override
  public Optional<String> get() {
    return provideInstance(module);
  }

  public static CreateScreen_Module_ProvideWalkInNotesFactory create(CreateScreen.Module module) {
    return new CreateScreen_Module_ProvideWalkInNotesFactory(module);
  }

  public static Optional<String> provideInstance(CreateScreen.Module module) {
    return proxyProvideWalkInNotes(module);
  }

  public static Optional<String> proxyProvideWalkInNotes(CreateScreen.Module instance) {
    // The Optional itself must not be null, so absent notes have to come back as an empty
    // Optional; a null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getWalkInNotesOptional(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
