/*
 * Fills the presenter field of an EditableAppointmentCardView. injectMembers asks the Provider for
 * a value on every call and passes it to the static injectPresenter, which can also be called
 * directly with a presenter already at hand. Whether instances share one presenter depends on what
 * the provider returns.
 */
package com.ralmedor.connect.ui.views.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditableAppointmentCardView_MembersInjector
    implements MembersInjector<EditableAppointmentCardView> {
  public final Provider<EditableAppointmentCardView.Presenter> presenterProvider;

  public EditableAppointmentCardView_MembersInjector(
      Provider<EditableAppointmentCardView.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditableAppointmentCardView> create(
      Provider<EditableAppointmentCardView.Presenter> presenterProvider) {
    return new EditableAppointmentCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditableAppointmentCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditableAppointmentCardView instance, EditableAppointmentCardView.Presenter presenter) {
    instance.presenter = presenter;
  }
}
