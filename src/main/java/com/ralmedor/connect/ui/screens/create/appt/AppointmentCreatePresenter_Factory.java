/*
 * Creates appointment-create presenters for dependency injection by holding one Provider per
 * presenter dependency and turning them into constructor arguments on demand. The static create()
 * builds the factory, and get() hands the stored providers to the static provideInstance(), which
 * calls get() on each one and passes the results to the presenter constructor. newPresenter() does
 * the same construction from values the caller has already resolved. The providers are the only
 * state; they are set once in the constructor and never reassigned, so one factory can serve any
 * number of get() calls.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the screen presenter from its providers. Nothing is cached here, so every get() resolves
 * each provider again and returns a new presenter; the component wraps it in DoubleCheck.
 */
public final class AppointmentCreatePresenter_Factory implements Factory<AppointmentCreatePresenter> {
  /**
   * Yields the list of ApptDraft entries that becomes the presenter's first argument; this factory
   * passes the list on as returned and makes no copy of it.
   */
  public final Provider<List<ApptDraft>> appointmentsProvider;

  /**
   * The session, appointment and customer repositories come next, as the second to fourth
   * constructor arguments, and are resolved in that order on every presenter build.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<RecentServicesRepository> recentServicesRepositoryProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  public final Provider<OffersMenuProvider> offersMenuProviderProvider;

  public final Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Supplies the create-screen instance bundler; like every field here it is public and final, so
   * the reference cannot change after construction, but any holder of the factory can call it
   * directly.
   */
  public final Provider<InstanceBundlerCreateScreen> instanceBundlerProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  /**
   * This is the last of the eighteen providers and must stay last in every argument list below,
   * because all four signatures and both constructor calls are positional and share one order.
   */
  public final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Stores the providers without calling them or checking for null, so building the factory has no
   * side effects; a null provider surfaces only later, as a NullPointerException when
   * provideInstance() calls get() on it.
   */
  public AppointmentCreatePresenter_Factory(
      Provider<List<ApptDraft>> appointmentsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerCreateScreen> instanceBundlerProvider,
      Provider<Toaster> toasterProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<PermissionsService> permissionsServiceProvider) {
    // Each assignment keeps a reference to the Provider itself rather than a resolved value, so
    // values are produced only when get() runs, not when the factory is built.
    this.appointmentsProvider = appointmentsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.recentServicesRepositoryProvider = recentServicesRepositoryProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.offersMenuProviderProvider = offersMenuProviderProvider;
    this.employeeCategoriesProviderProvider = employeeCategoriesProviderProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.toasterProvider = toasterProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
  }

  /**
   * Delegates to the static provideInstance() with the fields in declaration order; whether two
   * calls end up sharing a repository or other dependency depends on what those providers return,
   * not on this method.
   */
  @Override
  public AppointmentCreatePresenter get() {
    return provideInstance(
        appointmentsProvider,
        sessionRepositoryProvider,
        appointmentRepositoryProvider,
        customerRepositoryProvider,
        drawerPresenterProvider,
        recentServicesRepositoryProvider,
        resultPublisherWrapperProvider,
        offersMenuProviderProvider,
        employeeCategoriesProviderProvider,
        networkChangeServiceProvider,
        toolbarPresenterProvider,
        appNavigatorProvider,
        instanceBundlerProvider,
        toasterProvider,
        intentLauncherServiceProvider,
        errorDialogPresenterProvider,
        avatarInteractorProvider,
        permissionsServiceProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same eighteen providers in the
   * same order and forwards them unchanged, resolving nothing itself.
   */
  public static AppointmentCreatePresenter_Factory create(
      Provider<List<ApptDraft>> appointmentsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerCreateScreen> instanceBundlerProvider,
      Provider<Toaster> toasterProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<PermissionsService> permissionsServiceProvider) {
    // Returns a new factory on each call; two factories built from the same providers share those
    // providers, since only references are stored.
    return new AppointmentCreatePresenter_Factory(
        appointmentsProvider,
        sessionRepositoryProvider,
        appointmentRepositoryProvider,
        customerRepositoryProvider,
        drawerPresenterProvider,
        recentServicesRepositoryProvider,
        resultPublisherWrapperProvider,
        offersMenuProviderProvider,
        employeeCategoriesProviderProvider,
        networkChangeServiceProvider,
        toolbarPresenterProvider,
        appNavigatorProvider,
        instanceBundlerProvider,
        toasterProvider,
        intentLauncherServiceProvider,
        errorDialogPresenterProvider,
        avatarInteractorProvider,
        permissionsServiceProvider);
  }

  /**
   * Builds a presenter straight from already resolved instances and skips every Provider; it does
   * no null checks, so whatever the caller passes, null included, reaches the presenter
   * constructor unchanged.
   */
  public static AppointmentCreatePresenter newPresenter(
      List<ApptDraft> appointments,
      SessionRepository sessionRepository,
      AppointmentRepository appointmentRepository,
      CustomerRepository customerRepository,
      DrawerPresenter drawerPresenter,
      RecentServicesRepository recentServicesRepository,
      ResultPublisherWrapper resultPublisher,
      OffersMenuProvider offersMenuProvider,
      EmployeeCategoriesProvider employeeCategoriesProvider,
      NetworkChangeService networkChangeService,
      ToolbarPresenter toolbarPresenter,
      AppNavigator appNavigator,
      InstanceBundlerCreateScreen instanceBundler,
      Toaster toaster,
      IntentLauncherService intentLauncher,
      ErrorDialogPresenter errorDialogPresenter,
      AvatarInteractor avatarInteractor,
      PermissionsService permissionsService) {
    // The argument order here mirrors provideInstance() exactly; both lists must stay in step
    // because the presenter constructor is filled by position.
    return new AppointmentCreatePresenter(
        appointments,
        sessionRepository,
        appointmentRepository,
        customerRepository,
        drawerPresenter,
        recentServicesRepository,
        resultPublisher,
        offersMenuProvider,
        employeeCategoriesProvider,
        networkChangeService,
        toolbarPresenter,
        appNavigator,
        instanceBundler,
        toaster,
        intentLauncher,
        errorDialogPresenter,
        avatarInteractor,
        permissionsService);
  }

  /**
   * Resolves each provider once and builds one presenter from the results; because it is static
   * and takes the providers as arguments, it can also be called with providers other than this
   * factory's fields.
   */
  public static AppointmentCreatePresenter provideInstance(
      Provider<List<ApptDraft>> appointmentsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerCreateScreen> instanceBundlerProvider,
      Provider<Toaster> toasterProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<PermissionsService> permissionsServiceProvider) {
    // Java evaluates these get() calls left to right, so the list of drafts is resolved first and
    // the permissions service last; if any provider throws, the ones after it are not called and
    // no presenter is created.
    return new AppointmentCreatePresenter(
        appointmentsProvider.get(),
        sessionRepositoryProvider.get(),
        appointmentRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        drawerPresenterProvider.get(),
        recentServicesRepositoryProvider.get(),
        resultPublisherWrapperProvider.get(),
        offersMenuProviderProvider.get(),
        employeeCategoriesProviderProvider.get(),
        networkChangeServiceProvider.get(),
        toolbarPresenterProvider.get(),
        appNavigatorProvider.get(),
        instanceBundlerProvider.get(),
        toasterProvider.get(),
        intentLauncherServiceProvider.get(),
        errorDialogPresenterProvider.get(),
        avatarInteractorProvider.get(),
        permissionsServiceProvider.get());
  }
}
