/*
 * Supplies EditableAppointmentCardView.Presenter by taking an AppointmentCreatePresenter from its
 * provider and passing it through CreateScreen.Module.getCardPresenter, which returns it
 * unchanged. Each get() asks the provider again, so whether card views share one presenter depends
 * on how that provider is scoped.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreatePresenter;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateScreen_Module_ProvideCardPresenterFactory implements Factory<EditableAppointmentCardView.Presenter> {
  public final CreateScreen.Module module;

  // The source of the presenter handed to the module, asked anew on every get().
  public final Provider<AppointmentCreatePresenter> presenterProvider;

  public CreateScreen_Module_ProvideCardPresenterFactory(CreateScreen.Module module,
      Provider<AppointmentCreatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditableAppointmentCardView.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateScreen_Module_ProvideCardPresenterFactory create(CreateScreen.Module module,
      Provider<AppointmentCreatePresenter> presenterProvider) {
    return new CreateScreen_Module_ProvideCardPresenterFactory(module, presenterProvider);
  }

  public static EditableAppointmentCardView.Presenter provideInstance(CreateScreen.Module module,
      Provider<AppointmentCreatePresenter> presenterProvider) {
    return proxyProvideCardPresenter(module, presenterProvider.get());
  }

  public static EditableAppointmentCardView.Presenter proxyProvideCardPresenter(
      CreateScreen.Module instance, AppointmentCreatePresenter presenter) {
    // getCardPresenter returns its argument, so this check fails only when the provider itself
    // gave null.
    return Preconditions.checkNotNull(instance.getCardPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
