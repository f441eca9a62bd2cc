/*
 * Fills the injectable fields of an AppointmentCreateLayout from fourteen providers: its
 * presenters, offers menu, instance bundler, error dialog, external service launcher, tracker,
 * navigator, repositories, network and permission services, idling resource and toaster.
 * injectMembers reads each provider in a fixed order and assigns the value through a static
 * helper, one helper per field. Each helper can also be called alone to set a single field. The
 * presenter is set twice, once through PresentedFrameLayout_MembersInjector and once into the
 * layout's own presenter field. Every field is written directly from this class, so none of them
 * can be private in AppointmentCreateLayout.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCreateLayout_MembersInjector
    implements MembersInjector<AppointmentCreateLayout> {
  /**
   * Read twice in each injectMembers call. The base field and the layout's own field hold the same
   * object only if this provider returns the same instance both times.
   */
  public final Provider<AppointmentCreatePresenter> presenterProvider;

  /**
   * Supplies the PackagePresenter stored in the layout's packagePresenter field; it is read once
   * per injection.
   */
  public final Provider<PackagePresenter> packagePresenterProvider;

  public final Provider<OffersMenuProvider> offersMenuProvider;

  /**
   * Supplies the InstanceBundlerCreateScreen that ends up in the layout's screenBundler field, not
   * in a field named after this provider.
   */
  public final Provider<InstanceBundlerCreateScreen> instanceBundlerProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * Supplies the AppNavigator that is stored in the layout's navigator field.
   */
  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<Toaster> toasterProvider;

  /**
   * Only stores the providers and reads none of them; every lookup is deferred until injectMembers
   * runs on a layout.
   */
  public AppointmentCreateLayout_MembersInjector(
      Provider<AppointmentCreatePresenter> presenterProvider,
      Provider<PackagePresenter> packagePresenterProvider,
      Provider<OffersMenuProvider> offersMenuProvider,
      Provider<InstanceBundlerCreateScreen> instanceBundlerProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<Toaster> toasterProvider) {
    this.presenterProvider = presenterProvider;
    this.packagePresenterProvider = packagePresenterProvider;
    this.offersMenuProvider = offersMenuProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<AppointmentCreateLayout> create(
      Provider<AppointmentCreatePresenter> presenterProvider,
      Provider<PackagePresenter> packagePresenterProvider,
      Provider<OffersMenuProvider> offersMenuProvider,
      Provider<InstanceBundlerCreateScreen> instanceBundlerProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<Toaster> toasterProvider) {
    return new AppointmentCreateLayout_MembersInjector(presenterProvider, packagePresenterProvider, offersMenuProvider, instanceBundlerProvider, errorDialogPresenterProvider, externalServiceLauncherProvider, trackerProvider, appNavigatorProvider, sessionRepositoryProvider, customerRepositoryProvider, networkChangeServiceProvider, idlingResourceProvider, appPermissionsProvider, toasterProvider);
  }

  @Override
  public void injectMembers(AppointmentCreateLayout instance) {
    // Runs first, so the presenter field handled by PresentedFrameLayout_MembersInjector is set
    // before any of the layout's own fields. It calls the provider separately from the next line.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fills the layout's own presenter field, which is a different field from the one set on the
    // line above.
    injectPresenter(instance, presenterProvider.get());
    injectPackagePresenter(instance, packagePresenterProvider.get());
    // Each remaining line reads one provider and assigns the result. No step reads a field set by
    // another, so the order matters only if providers share side effects.
    injectOffersMenuProvider(instance, offersMenuProvider.get());
    // The provider's value goes into screenBundler, which is the field name used on the layout.
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectErrorDialogPresenter(instance, errorDialogPresenterProvider.get());
    injectExternalServiceLauncher(instance, externalServiceLauncherProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectNetworkChangeService(instance, networkChangeServiceProvider.get());
    injectIdlingResourceProvider(instance, idlingResourceProvider.get());
    injectAppPermissions(instance, appPermissionsProvider.get());
    // Last assignment. Once injectMembers returns, every field listed here, including both
    // presenter fields, holds whatever its provider returned, null included.
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is. The same
   * holds for every helper below.
   */
  public static void injectPresenter(AppointmentCreateLayout instance,
      AppointmentCreatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPackagePresenter(AppointmentCreateLayout instance,
      PackagePresenter packagePresenter) {
    instance.packagePresenter = packagePresenter;
  }

  public static void injectOffersMenuProvider(AppointmentCreateLayout instance,
      OffersMenuProvider offersMenuProvider) {
    instance.offersMenuProvider = offersMenuProvider;
  }

  /**
   * The parameter and the target field are named screenBundler, while the method and provider
   * speak of the instance bundler. Both refer to the same InstanceBundlerCreateScreen.
   */
  public static void injectInstanceBundler(AppointmentCreateLayout instance,
      InstanceBundlerCreateScreen screenBundler) {
    instance.screenBundler = screenBundler;
  }

  public static void injectErrorDialogPresenter(AppointmentCreateLayout instance,
      ErrorDialogPresenter errorDialogPresenter) {
    instance.errorDialogPresenter = errorDialogPresenter;
  }

  public static void injectExternalServiceLauncher(AppointmentCreateLayout instance,
      ExternalServiceLauncher externalServiceLauncher) {
    instance.externalServiceLauncher = externalServiceLauncher;
  }

  public static void injectTracker(AppointmentCreateLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes into the layout's navigator field, whose name differs from the method's.
   */
  public static void injectAppNavigator(AppointmentCreateLayout instance,
      AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionRepository(AppointmentCreateLayout instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCustomerRepository(AppointmentCreateLayout instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectNetworkChangeService(AppointmentCreateLayout instance,
      NetworkChangeService networkChangeService) {
    instance.networkChangeService = networkChangeService;
  }

  public static void injectIdlingResourceProvider(AppointmentCreateLayout instance,
      IdlingResourceProvider idlingResourceProvider) {
    instance.idlingResourceProvider = idlingResourceProvider;
  }

  public static void injectAppPermissions(AppointmentCreateLayout instance,
      AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  /**
   * Sets the last injected field, the Toaster.
   */
  public static void injectToaster(AppointmentCreateLayout instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
