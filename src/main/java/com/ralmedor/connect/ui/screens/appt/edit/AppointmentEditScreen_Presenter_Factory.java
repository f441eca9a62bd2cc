/*
 * Builds AppointmentEditScreen.Presenter objects from thirteen providers. The constructor and
 * create store the providers in public final fields. get delegates to provideInstance, which
 * resolves each provider in turn and calls the Presenter constructor. newPresenter builds the same
 * presenter from values that are already resolved, so it can be used without providers. The
 * dependencies appear in the same order in the constructor, create, newPresenter, provideInstance
 * and the Presenter constructor, and a new one has to be added at the same position in all five.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.calendar.AppointmentUpdateManager;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the screen presenter from its providers. Nothing is cached here, so every get() resolves
 * each provider again and returns a new presenter; the component wraps it in DoubleCheck.
 */
public final class AppointmentEditScreen_Presenter_Factory implements Factory<AppointmentEditScreen.Presenter> {
  /**
   * The fields are public, so code outside the factory can read the providers. Being final, they
   * cannot be replaced after construction.
   */
  public final Provider<AppointmentUpdateManager> appointmentUpdateManagerProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * The draft arrives through a provider and is fetched anew at each get(). Whether two presenters
   * share one draft depends on how the draft is bound.
   */
  public final Provider<TreatmentApptDraft> treatmentApptDraftProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<SessionStateRepository> sessionStateRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<RecentServicesRepository> recentServicesRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<OffersMenuProvider> offersMenuProviderProvider;

  public final Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  /**
   * Stores the references without checking them. A null provider only fails later, when
   * provideInstance calls get() on it.
   */
  public AppointmentEditScreen_Presenter_Factory(
      Provider<AppointmentUpdateManager> appointmentUpdateManagerProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<TreatmentApptDraft> treatmentApptDraftProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    this.appointmentUpdateManagerProvider = appointmentUpdateManagerProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.treatmentApptDraftProvider = treatmentApptDraftProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.recentServicesRepositoryProvider = recentServicesRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.offersMenuProviderProvider = offersMenuProviderProvider;
    this.employeeCategoriesProviderProvider = employeeCategoriesProviderProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  @Override
  public AppointmentEditScreen.Presenter get() {
    // Goes through the static path, so a presenter from get() is built the same way as one from a
    // direct provideInstance call with these providers.
    return provideInstance(
        appointmentUpdateManagerProvider,
        appointmentRepositoryProvider,
        treatmentApptDraftProvider,
        sessionRepositoryProvider,
        sessionStateRepositoryProvider,
        toolbarPresenterProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        recentServicesRepositoryProvider,
        resultPublisherProvider,
        offersMenuProviderProvider,
        employeeCategoriesProviderProvider,
        avatarInteractorProvider);
  }

  /**
   * Static entry point that returns a new factory on each call. It is equivalent to the
   * constructor with the same arguments.
   */
  public static AppointmentEditScreen_Presenter_Factory create(
      Provider<AppointmentUpdateManager> appointmentUpdateManagerProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<TreatmentApptDraft> treatmentApptDraftProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new AppointmentEditScreen_Presenter_Factory(
        appointmentUpdateManagerProvider,
        appointmentRepositoryProvider,
        treatmentApptDraftProvider,
        sessionRepositoryProvider,
        sessionStateRepositoryProvider,
        toolbarPresenterProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        recentServicesRepositoryProvider,
        resultPublisherProvider,
        offersMenuProviderProvider,
        employeeCategoriesProviderProvider,
        avatarInteractorProvider);
  }

  /**
   * Resolves no providers and passes each argument straight to the Presenter constructor. Nulls
   * are not checked here.
   */
  public static AppointmentEditScreen.Presenter newPresenter(
      AppointmentUpdateManager updateManager,
      AppointmentRepository appointmentRepository,
      TreatmentApptDraft apptDraft,
      SessionRepository sessionRepository,
      SessionStateRepository sessionStateRepository,
      ToolbarPresenter toolbar,
      DrawerPresenter drawer,
      ErrorDialogPresenter errorDialogs,
      RecentServicesRepository recentServicesRepository,
      ResultPublisher resultPublisher,
      OffersMenuProvider offersMenuProvider,
      EmployeeCategoriesProvider employeeCategoriesProvider,
      AvatarInteractor avatarInteractor) {
    return new AppointmentEditScreen.Presenter(
        updateManager,
        appointmentRepository,
        apptDraft,
        sessionRepository,
        sessionStateRepository,
        toolbar,
        drawer,
        errorDialogs,
        recentServicesRepository,
        resultPublisher,
        offersMenuProvider,
        employeeCategoriesProvider,
        avatarInteractor);
  }

  /**
   * Resolves the providers from first to last. If one of them throws, the providers after it are
   * never resolved and no presenter is built.
   */
  public static AppointmentEditScreen.Presenter provideInstance(
      Provider<AppointmentUpdateManager> appointmentUpdateManagerProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<TreatmentApptDraft> treatmentApptDraftProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    // The argument order must match the Presenter constructor. For example, the draft is third and
    // the AvatarInteractor is last.
    return new AppointmentEditScreen.Presenter(
        appointmentUpdateManagerProvider.get(),
        appointmentRepositoryProvider.get(),
        treatmentApptDraftProvider.get(),
        sessionRepositoryProvider.get(),
        sessionStateRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        drawerPresenterProvider.get(),
        errorDialogPresenterProvider.get(),
        recentServicesRepositoryProvider.get(),
        resultPublisherProvider.get(),
        offersMenuProviderProvider.get(),
        employeeCategoriesProviderProvider.get(),
        avatarInteractorProvider.get());
  }
}
