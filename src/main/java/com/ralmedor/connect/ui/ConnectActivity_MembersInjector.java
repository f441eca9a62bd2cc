/*
 * Fills the dependency fields of an existing ConnectActivity under Dagger's MembersInjector
 * contract. One javax.inject Provider per dependency comes in through the constructor or the
 * static create method and is kept in a final field. Each injectMembers call takes a value from
 * every Provider and writes it into the given activity. The base CoreActivity fields go first,
 * through that class's own injector helpers, and the rest go through this class's public static
 * setters. Only the Provider references are kept between calls, so one injector can fill any
 * number of activity instances.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.BluetoothChangeInteractor;
import com.ralmedor.connect.BluetoothChangeWatcher;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.NetworkChangeInteractor;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.pns.SystemNotificationsInteractor;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.AppPersistence;
import com.ralmedor.connect.util.AppUpdater;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.core.CoreActivity;
import com.ralmedor.core.CoreActivity_MembersInjector;
import com.ralmedor.core.DaggerComponent;
import com.ralmedor.core.FlowPresenter;
import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.PermissionsPresenter;
import com.ralmedor.printer.PrinterService;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Never constructs a ConnectActivity; callers pass in an instance that already exists, and the
 * injector only assigns to its fields. Because the class is final, it cannot be subclassed to add
 * fields, so a new dependency means editing this class.
 */
public final class ConnectActivity_MembersInjector implements MembersInjector<ConnectActivity> {
  /**
   * Typed against the base CoreActivity<DaggerComponent> rather than ConnectActivity. This
   * provider and the next three feed base-class fields, and their values go to
   * CoreActivity_MembersInjector instead of to setters in this class.
   */
  public final Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider;

  public final Provider<IntentLauncher> intentLauncherProvider;

  public final Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider;

  public final Provider<PermissionsPresenter> permissionsPresenterProvider;

  /**
   * From here down, each provider feeds exactly one activity field, written by the matching static
   * setter in this class.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  /**
   * An AppContainer is also what the ReleaseAppContainerModule factory in this package returns;
   * which binding actually feeds this Provider is decided by the component that builds the
   * injector.
   */
  public final Provider<AppContainer> appContainerProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ActivityPresenter> activityPresenterProvider;

  public final Provider<PNTokenUpdater> pnTokenUpdaterProvider;

  public final Provider<RefreshService> refreshServiceProvider;

  public final Provider<PNMessageRouter> pnMessageRouterProvider;

  public final Provider<PNMessageConsumerRefresh> pnMessageConsumerRefreshProvider;

  /**
   * The doubled Provider suffix, also seen on customerSupportProviderProvider and
   * storeContextProviderProvider, marks a javax.inject Provider whose get returns a
   * FirebaseTokenProvider, not the token provider itself.
   */
  public final Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;

  public final Provider<NetworkChangeInteractor> networkChangeInteractorProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<SessionPreloader> sessionPreloaderProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<BluetoothChangeInteractor> bluetoothChangeInteractorProvider;

  public final Provider<BluetoothChangeWatcher> bluetoothChangeWatcherProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<AppUpdater> appUpdaterProvider;

  public final Provider<SystemNotificationsInteractor> systemNotificationsInteractorProvider;

  /**
   * Provides the whole List<AppPersistence> as one value for the activity's persistences field. An
   * empty list reaches the activity as-is, since there is no per-element step here.
   */
  public final Provider<List<AppPersistence>> appPersistencesProvider;

  public final Provider<AppMedia> appMediaProvider;

  public final Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider;

  public final Provider<Toaster> toasterProvider;

  /**
   * This and the next two providers supply three separate customer-support objects: the general
   * CustomerSupportProvider and two concrete util-package classes. Each is stored in its own
   * field, so the activity receives all three rather than one chosen among them.
   */
  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  public final Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider;

  public final Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider;

  public final Provider<PhotoCropper> photoCropperProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<StoreContextProvider> storeContextProviderProvider;

  public final Provider<FeatureFlagService> featureFlagServiceProvider;

  public final Provider<ChatRepoWrapper> chatRepoWrapperProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores each Provider without calling it or checking it for null, so building the injector does
   * no work on the dependencies themselves. A null Provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ConnectActivity_MembersInjector(
      Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider, Provider<AppContainer> appContainerProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ActivityPresenter> activityPresenterProvider,
      Provider<PNTokenUpdater> pnTokenUpdaterProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<PNMessageRouter> pnMessageRouterProvider,
      Provider<PNMessageConsumerRefresh> pnMessageConsumerRefreshProvider,
      Provider<FirebaseTokenProvider> firebaseTokenProviderProvider,
      Provider<NetworkChangeInteractor> networkChangeInteractorProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<SessionPreloader> sessionPreloaderProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<BluetoothChangeInteractor> bluetoothChangeInteractorProvider,
      Provider<BluetoothChangeWatcher> bluetoothChangeWatcherProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<AppUpdater> appUpdaterProvider,
      Provider<SystemNotificationsInteractor> systemNotificationsInteractorProvider,
      Provider<List<AppPersistence>> appPersistencesProvider,
      Provider<AppMedia> appMediaProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider,
      Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider,
      Provider<PhotoCropper> photoCropperProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ChatRepoWrapper> chatRepoWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Each parameter goes into the field of the same name. Nothing is resolved yet; the Providers
    // are only held for later injectMembers calls.
    this.flowPresenterProvider = flowPresenterProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.activityLifecyclePresenterProvider = activityLifecyclePresenterProvider;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.appContainerProvider = appContainerProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
    this.pnTokenUpdaterProvider = pnTokenUpdaterProvider;
    this.refreshServiceProvider = refreshServiceProvider;
    this.pnMessageRouterProvider = pnMessageRouterProvider;
    this.pnMessageConsumerRefreshProvider = pnMessageConsumerRefreshProvider;
    this.firebaseTokenProviderProvider = firebaseTokenProviderProvider;
    this.networkChangeInteractorProvider = networkChangeInteractorProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.sessionPreloaderProvider = sessionPreloaderProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.bluetoothChangeInteractorProvider = bluetoothChangeInteractorProvider;
    this.bluetoothChangeWatcherProvider = bluetoothChangeWatcherProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.appUpdaterProvider = appUpdaterProvider;
    this.systemNotificationsInteractorProvider = systemNotificationsInteractorProvider;
    this.appPersistencesProvider = appPersistencesProvider;
    this.appMediaProvider = appMediaProvider;
    this.dialogWithDelayFactoryProvider = dialogWithDelayFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.customerSupportProviderZopimProvider = customerSupportProviderZopimProvider;
    this.customerSupportProviderZendeskProvider = customerSupportProviderZendeskProvider;
    this.photoCropperProvider = photoCropperProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.chatRepoWrapperProvider = chatRepoWrapperProvider;
    // After this line every field is set and final, so the injector cannot be rewired; a different
    // set of dependencies needs a new injector.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Takes the same 36 providers, in the same order, as the constructor. It returns the interface
   * type, so callers depend only on MembersInjector<ConnectActivity> and not on this class.
   */
  public static MembersInjector<ConnectActivity> create(
      Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider, Provider<AppContainer> appContainerProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ActivityPresenter> activityPresenterProvider,
      Provider<PNTokenUpdater> pnTokenUpdaterProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<PNMessageRouter> pnMessageRouterProvider,
      Provider<PNMessageConsumerRefresh> pnMessageConsumerRefreshProvider,
      Provider<FirebaseTokenProvider> firebaseTokenProviderProvider,
      Provider<NetworkChangeInteractor> networkChangeInteractorProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<SessionPreloader> sessionPreloaderProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<BluetoothChangeInteractor> bluetoothChangeInteractorProvider,
      Provider<BluetoothChangeWatcher> bluetoothChangeWatcherProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<AppUpdater> appUpdaterProvider,
      Provider<SystemNotificationsInteractor> systemNotificationsInteractorProvider,
      Provider<List<AppPersistence>> appPersistencesProvider,
      Provider<AppMedia> appMediaProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider,
      Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider,
      Provider<PhotoCropper> photoCropperProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ChatRepoWrapper> chatRepoWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Arguments go by position. Adding or removing a dependency therefore means editing the field
    // list, the constructor, this call, injectMembers and a setter together. Because all 36
    // Provider types differ, a swapped pair fails to compile rather than injecting the wrong
    // object.
    return new ConnectActivity_MembersInjector(flowPresenterProvider, intentLauncherProvider, activityLifecyclePresenterProvider, permissionsPresenterProvider, drawerPresenterProvider, appContainerProvider, errorDialogPresenterProvider, activityPresenterProvider, pnTokenUpdaterProvider, refreshServiceProvider, pnMessageRouterProvider, pnMessageConsumerRefreshProvider, firebaseTokenProviderProvider, networkChangeInteractorProvider, networkChangeServiceProvider, sessionPreloaderProvider, printerServiceProvider, bluetoothChangeInteractorProvider, bluetoothChangeWatcherProvider, appNavigatorProvider, eventBusInteractorProvider, appUpdaterProvider, systemNotificationsInteractorProvider, appPersistencesProvider, appMediaProvider, dialogWithDelayFactoryProvider, toasterProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider, photoCropperProvider, appPermissionsProvider, storeContextProviderProvider, featureFlagServiceProvider, chatRepoWrapperProvider, sessionRepositoryProvider);
  }

  /**
   * Calls get on each Provider once per call. Whether an activity receives a fresh object or a
   * shared one depends on how each Provider is bound, not on this method. The writes are not
   * atomic: if a get call throws, fields assigned before it stay set and the rest keep their
   * previous values.
   */
  @Override
  public void injectMembers(ConnectActivity instance) {
    // Base-class fields go first, through CoreActivity_MembersInjector's static helpers, so the
    // four inherited dependencies are in place before any field handled by this class is written.
    // This class declares no setters for them.
    CoreActivity_MembersInjector.injectFlowPresenter(instance, flowPresenterProvider.get());
    CoreActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    CoreActivity_MembersInjector.injectActivityLifecyclePresenter(instance, activityLifecyclePresenterProvider.get());
    CoreActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    // The remaining assignments follow field-declaration order. None of these setters reads
    // another field, so their order carries no dependency between them.
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
    injectAppContainer(instance, appContainerProvider.get());
    injectErrorDialogPresenter(instance, errorDialogPresenterProvider.get());
    injectPresenter(instance, activityPresenterProvider.get());
    injectPnTokenUpdater(instance, pnTokenUpdaterProvider.get());
    injectRefreshService(instance, refreshServiceProvider.get());
    injectPnMessageRouter(instance, pnMessageRouterProvider.get());
    injectPnMessageConsumerRefresh(instance, pnMessageConsumerRefreshProvider.get());
    injectFirebaseTokenProvider(instance, firebaseTokenProviderProvider.get());
    injectNetworkChangeInteractor(instance, networkChangeInteractorProvider.get());
    injectNetworkChangeService(instance, networkChangeServiceProvider.get());
    injectSessionPreloader(instance, sessionPreloaderProvider.get());
    // The printer and Bluetooth objects are injected one after another, but as separate fields; no
    // link between them is made here.
    injectPrinterService(instance, printerServiceProvider.get());
    injectBluetoothChangeInteractor(instance, bluetoothChangeInteractorProvider.get());
    injectBluetoothChangeWatcher(instance, bluetoothChangeWatcherProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectEventBusInteractor(instance, eventBusInteractorProvider.get());
    injectAppUpdater(instance, appUpdaterProvider.get());
    injectSystemNotificationsInteractor(instance, systemNotificationsInteractorProvider.get());
    // The list object itself is stored; this call neither inspects its elements nor copies it.
    injectAppPersistences(instance, appPersistencesProvider.get());
    injectAppMedia(instance, appMediaProvider.get());
    injectDialogWithDelayFactory(instance, dialogWithDelayFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    // All three customer-support objects are requested on every call; none is skipped or chosen by
    // a condition.
    injectCustomerSupportProvider(instance, customerSupportProviderProvider.get());
    injectCustomerSupportProviderZopim(instance, customerSupportProviderZopimProvider.get());
    injectCustomerSupportProviderZendesk(instance, customerSupportProviderZendeskProvider.get());
    injectPhotoCropper(instance, photoCropperProvider.get());
    injectAppPermissions(instance, appPermissionsProvider.get());
    injectStoreContextProvider(instance, storeContextProviderProvider.get());
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
    injectChatRepoWrapper(instance, chatRepoWrapperProvider.get());
    // This is the last write. Once injectMembers returns without an exception, every field this
    // injector handles has been assigned, possibly with null if a Provider returned null.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Being public and static, it lets code set this one field without building an injector, just as
   * injectMembers does with CoreActivity_MembersInjector's helpers. It writes the field directly,
   * so the field must be visible from this package.
   */
  public static void injectDrawerPresenter(ConnectActivity instance,
      DrawerPresenter drawerPresenter) {
    instance.drawerPresenter = drawerPresenter;
  }

  public static void injectAppContainer(ConnectActivity instance, AppContainer appContainer) {
    instance.appContainer = appContainer;
  }

  public static void injectErrorDialogPresenter(ConnectActivity instance,
      ErrorDialogPresenter errorDialogPresenter) {
    instance.errorDialogPresenter = errorDialogPresenter;
  }

  /**
   * Named after its presenter parameter, yet it writes activityPresenter, so a search for
   * injectActivityPresenter will not find it.
   */
  public static void injectPresenter(ConnectActivity instance, ActivityPresenter presenter) {
    instance.activityPresenter = presenter;
  }

  public static void injectPnTokenUpdater(ConnectActivity instance, PNTokenUpdater pnTokenUpdater) {
    instance.pnTokenUpdater = pnTokenUpdater;
  }

  public static void injectRefreshService(ConnectActivity instance,
      RefreshService refreshService) {
    instance.refreshService = refreshService;
  }

  public static void injectPnMessageRouter(ConnectActivity instance,
      PNMessageRouter pnMessageRouter) {
    instance.pnMessageRouter = pnMessageRouter;
  }

  public static void injectPnMessageConsumerRefresh(ConnectActivity instance,
      PNMessageConsumerRefresh pnMessageConsumerRefresh) {
    instance.pnMessageConsumerRefresh = pnMessageConsumerRefresh;
  }

  public static void injectFirebaseTokenProvider(ConnectActivity instance,
      FirebaseTokenProvider firebaseTokenProvider) {
    instance.firebaseTokenProvider = firebaseTokenProvider;
  }

  public static void injectNetworkChangeInteractor(ConnectActivity instance,
      NetworkChangeInteractor networkChangeInteractor) {
    instance.networkChangeInteractor = networkChangeInteractor;
  }

  public static void injectNetworkChangeService(ConnectActivity instance,
      NetworkChangeService networkChangeService) {
    instance.networkChangeService = networkChangeService;
  }

  public static void injectSessionPreloader(ConnectActivity instance,
      SessionPreloader sessionPreloader) {
    instance.sessionPreloader = sessionPreloader;
  }

  public static void injectPrinterService(ConnectActivity instance,
      PrinterService printerService) {
    instance.printerService = printerService;
  }

  public static void injectBluetoothChangeInteractor(ConnectActivity instance,
      BluetoothChangeInteractor bluetoothChangeInteractor) {
    instance.bluetoothChangeInteractor = bluetoothChangeInteractor;
  }

  public static void injectBluetoothChangeWatcher(ConnectActivity instance,
      BluetoothChangeWatcher bluetoothChangeWatcher) {
    instance.bluetoothChangeWatcher = bluetoothChangeWatcher;
  }

  public static void injectAppNavigator(ConnectActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectEventBusInteractor(ConnectActivity instance,
      EventBusInteractor eventBusInteractor) {
    instance.eventBusInteractor = eventBusInteractor;
  }

  public static void injectAppUpdater(ConnectActivity instance, AppUpdater appUpdater) {
    instance.appUpdater = appUpdater;
  }

  public static void injectSystemNotificationsInteractor(ConnectActivity instance,
      SystemNotificationsInteractor systemNotificationsInteractor) {
    instance.systemNotificationsInteractor = systemNotificationsInteractor;
  }

  /**
   * Writes the field persistences, not appPersistences. Only the reference is stored, so later
   * changes to that list are visible through the activity.
   */
  public static void injectAppPersistences(ConnectActivity instance,
      List<AppPersistence> appPersistences) {
    instance.persistences = appPersistences;
  }

  public static void injectAppMedia(ConnectActivity instance, AppMedia appMedia) {
    instance.appMedia = appMedia;
  }

  public static void injectDialogWithDelayFactory(ConnectActivity instance,
      DialogWithDelayFactory dialogWithDelayFactory) {
    instance.dialogWithDelayFactory = dialogWithDelayFactory;
  }

  public static void injectToaster(ConnectActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectCustomerSupportProvider(ConnectActivity instance,
      CustomerSupportProvider customerSupportProvider) {
    instance.customerSupportProvider = customerSupportProvider;
  }

  /**
   * This setter and the next each fill a field separate from customerSupportProvider; setting one
   * does not touch the others.
   */
  public static void injectCustomerSupportProviderZopim(ConnectActivity instance,
      CustomerSupportProviderZopim customerSupportProviderZopim) {
    instance.customerSupportProviderZopim = customerSupportProviderZopim;
  }

  public static void injectCustomerSupportProviderZendesk(ConnectActivity instance,
      CustomerSupportProviderZendesk customerSupportProviderZendesk) {
    instance.customerSupportProviderZendesk = customerSupportProviderZendesk;
  }

  public static void injectPhotoCropper(ConnectActivity instance, PhotoCropper photoCropper) {
    instance.photoCropper = photoCropper;
  }

  public static void injectAppPermissions(ConnectActivity instance, AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  public static void injectStoreContextProvider(ConnectActivity instance,
      StoreContextProvider storeContextProvider) {
    // Stores the StoreContextProvider object itself; nothing is requested from it here.
    instance.storeContextProvider = storeContextProvider;
  }

  public static void injectFeatureFlagService(ConnectActivity instance,
      FeatureFlagService featureFlagService) {
    instance.featureFlagService = featureFlagService;
  }

  public static void injectChatRepoWrapper(ConnectActivity instance,
      ChatRepoWrapper chatRepoWrapper) {
    instance.chatRepoWrapper = chatRepoWrapper;
  }

  /**
   * Like every setter here, it stores whatever it is given, null included; no null check happens
   * anywhere on this path.
   */
  public static void injectSessionRepository(ConnectActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
