/*
 * Supplies the Optional<DateTime> binding by calling
 * CreateScreen.Module.getCalendarDateTimeOptional on each get(), and checks that the returned
 * Optional is not null.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.core.util.optional.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateScreen_Module_ProvideCalendarDateTimeFactory implements Factory<Optional<DateTime>> {
  public final CreateScreen.Module module;

  public CreateScreen_Module_ProvideCalendarDateTimeFactory(CreateScreen.Module module) {
    this.module = module;
  }

  @Override
  public Optional<DateTime> get() {
    return provideInstance(module);
  }

  public static CreateScreen_Module_ProvideCalendarDateTimeFactory create(
      CreateScreen.Module module) {
    return new CreateScreen_Module_ProvideCalendarDateTimeFactory(module);
  }

  public static Optional<DateTime> provideInstance(CreateScreen.Module module) {
    return proxyProvideCalendarDateTime(module);
  }

  public static Optional<DateTime> proxyProvideCalendarDateTime(CreateScreen.Module instance) {
    // A missing time comes back as an empty Optional, which passes this check; only block Types
    // throw, and they do so inside the module.
    return Preconditions.checkNotNull(instance.getCalendarDateTimeOptional(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
