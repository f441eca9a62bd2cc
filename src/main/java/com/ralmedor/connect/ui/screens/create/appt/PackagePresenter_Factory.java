/*
 * Builds a PackagePresenter in two steps. Its constructor takes the session repository and the
 * avatar interactor. The AppointmentCreatePresenter is then placed into its presenter field
 * through PackagePresenter_MembersInjector. provideInstance does both steps on every get(), while
 * newPackagePresenter runs only the constructor and leaves the presenter field unset.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagePresenter_Factory implements Factory<PackagePresenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  /**
   * Used only for the field injection after construction and never passed to the PackagePresenter
   * constructor.
   */
  public final Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider;

  public PackagePresenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.appointmentCreatePresenterProvider = appointmentCreatePresenterProvider;
  }

  @Override
  public PackagePresenter get() {
    return provideInstance(sessionRepositoryProvider, avatarInteractorProvider, appointmentCreatePresenterProvider);
  }

  public static PackagePresenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider) {
    return new PackagePresenter_Factory(sessionRepositoryProvider, avatarInteractorProvider, appointmentCreatePresenterProvider);
  }

  public static PackagePresenter newPackagePresenter(SessionRepository sessionRepository,
      AvatarInteractor avatarInteractor) {
    // The presenter field stays unset here; a caller using this has to set it, for example through
    // PackagePresenter_MembersInjector.injectPresenter.
    return new PackagePresenter(sessionRepository, avatarInteractor);
  }

  public static PackagePresenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider) {
    PackagePresenter instance = new PackagePresenter(sessionRepositoryProvider.get(), avatarInteractorProvider.get());
    // The field is filled only after the constructor returns, so code inside PackagePresenter's
    // constructor cannot see the AppointmentCreatePresenter.
    PackagePresenter_MembersInjector.injectPresenter(instance, appointmentCreatePresenterProvider.get());
    return instance;
  }
}
