/*
 * Fills the dependency fields of a CustomerDayLayout from eleven providers. The providers are
 * stored once, either through the constructor or through create, and injectMembers calls get() on
 * each of them every time it runs. Whether two layouts share an instance therefore depends on how
 * each provider is scoped, not on this class. The presenter goes through
 * PresentedFrameLayout_MembersInjector first. Each remaining field is then written by a small
 * static helper, so other code can set a single dependency without building the whole injector.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.bundles.InstanceBundlerUDV;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDayLayout_MembersInjector
    implements MembersInjector<CustomerDayLayout> {
  /**
   * The presenter is not set by a helper in this class; injectMembers passes it to
   * PresentedFrameLayout_MembersInjector.injectPresenter instead.
   */
  public final Provider<CustomerDayScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerUDV> instanceBundlerProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<Toaster> toasterProvider;

  /**
   * Unlike its siblings, this field's name has no extra "Provider" suffix. It is a javax Provider
   * whose get() yields an IdlingResourceProvider instance.
   */
  public final Provider<IdlingResourceProvider> idlingResourceProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that cannot produce its value fails
   * only later, when injectMembers calls it.
   */
  public CustomerDayLayout_MembersInjector(
      Provider<CustomerDayScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUDV> instanceBundlerProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppPermissions> appPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.trackerProvider = trackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.toasterProvider = toasterProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.appPermissionsProvider = appPermissionsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It takes the same arguments, in
   * the same order, as the constructor.
   */
  public static MembersInjector<CustomerDayLayout> create(
      Provider<CustomerDayScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerUDV> instanceBundlerProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppPermissions> appPermissionsProvider) {
    return new CustomerDayLayout_MembersInjector(presenterProvider, instanceBundlerProvider, externalServiceLauncherProvider, trackerProvider, sessionRepositoryProvider, customerRepositoryProvider, networkChangeServiceProvider, toasterProvider, idlingResourceProvider, featureSwitchProvider, appPermissionsProvider);
  }

  @Override
  public void injectMembers(CustomerDayLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectExternalServiceLauncher(instance, externalServiceLauncherProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectNetworkChangeService(instance, networkChangeServiceProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectIdlingResourceProvider(instance, idlingResourceProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectAppPermissions(instance, appPermissionsProvider.get());
  }

  /**
   * Every helper assigns the layout's field directly. The target fields must therefore stay
   * visible to this package, and making one private breaks compilation here.
   */
  public static void injectInstanceBundler(CustomerDayLayout instance,
      InstanceBundlerUDV instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectExternalServiceLauncher(CustomerDayLayout instance,
      ExternalServiceLauncher externalServiceLauncher) {
    instance.externalServiceLauncher = externalServiceLauncher;
  }

  public static void injectTracker(CustomerDayLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSessionRepository(CustomerDayLayout instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCustomerRepository(CustomerDayLayout instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectNetworkChangeService(CustomerDayLayout instance,
      NetworkChangeService networkChangeService) {
    instance.networkChangeService = networkChangeService;
  }

  public static void injectToaster(CustomerDayLayout instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectIdlingResourceProvider(CustomerDayLayout instance,
      IdlingResourceProvider idlingResourceProvider) {
    // The value written here is the IdlingResourceProvider object itself, not the javax Provider
    // that produced it.
    instance.idlingResourceProvider = idlingResourceProvider;
  }

  public static void injectFeatureSwitch(CustomerDayLayout instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectAppPermissions(CustomerDayLayout instance,
      AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }
}
