/*
 * Sets the presenter field of an existing PackagePresenter from a provider of
 * AppointmentCreatePresenter. PackagePresenter_Factory calls the static injectPresenter right
 * after construction, and injectMembers does the same for an instance built elsewhere.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagePresenter_MembersInjector implements MembersInjector<PackagePresenter> {
  public final Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider;

  public PackagePresenter_MembersInjector(
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider) {
    this.appointmentCreatePresenterProvider = appointmentCreatePresenterProvider;
  }

  public static MembersInjector<PackagePresenter> create(
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider) {
    return new PackagePresenter_MembersInjector(appointmentCreatePresenterProvider);
  }

  @Override
  public void injectMembers(PackagePresenter instance) {
    injectPresenter(instance, appointmentCreatePresenterProvider.get());
  }

  public static void injectPresenter(PackagePresenter instance,
      AppointmentCreatePresenter appointmentCreatePresenter) {
    // Writes the field directly, so presenter cannot be private in PackagePresenter, and a null
    // argument is stored as is.
    instance.presenter = appointmentCreatePresenter;
  }
}
