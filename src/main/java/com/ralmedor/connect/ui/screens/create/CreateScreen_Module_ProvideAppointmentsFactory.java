/*
 * Supplies the List<ApptDraft> binding by calling CreateScreen.Module.getAppointments on each
 * get(). A null list is rejected with a NullPointerException that carries the @Provides message.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateScreen_Module_ProvideAppointmentsFactory implements Factory<List<ApptDraft>> {
  public final CreateScreen.Module module;

  public CreateScreen_Module_ProvideAppointmentsFactory(CreateScreen.Module module) {
    this.module = module;
  }

  @Override
  public List<ApptDraft> get() {
    return provideInstance(module);
  }

  public static CreateScreen_Module_ProvideAppointmentsFactory create(CreateScreen.Module module) {
    return new CreateScreen_Module_ProvideAppointmentsFactory(module);
  }

  public static List<ApptDraft> provideInstance(CreateScreen.Module module) {
    return proxyProvideAppointments(module);
  }

  // Only the list itself is checked; a non-null list may still hold a null draft, as it does for
  // EDIT_BLOCK.
  public static List<ApptDraft> proxyProvideAppointments(CreateScreen.Module instance) {
    return Preconditions.checkNotNull(instance.getAppointments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
