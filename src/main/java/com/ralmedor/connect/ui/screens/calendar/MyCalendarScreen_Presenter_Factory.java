/*
 * Assembles MyCalendarScreen.Presenter objects from forty-nine stored providers. The constructor
 * or create() keeps the providers, and get() passes them to the static provideInstance.
 * provideInstance calls get() on forty-eight of them and then calls the presenter constructor with
 * all forty-nine arguments in fixed positional order. newPresenter serves callers that already
 * hold resolved values; it still takes one Provider and takes venueId as a primitive long. The
 * constructor, create, get, provideInstance, newPresenter and the presenter constructor must all
 * keep one argument order.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.content.pm.PackageInfo;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;
import org.joda.time.DateTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the screen presenter from its providers. Nothing is cached here, so every get() resolves
 * each provider again and returns a new presenter; the component wraps it in DoubleCheck.
 * The scroll-to-current-time provider is handed to the presenter itself, not its value.
 */
public final class MyCalendarScreen_Presenter_Factory implements Factory<MyCalendarScreen.Presenter> {
  /**
   * Like every field here, this holds a provider that is not called until get(). Building the
   * factory therefore creates no repository, presenter or other dependency.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<TeamRotaRepository> teamRotaRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<BlockRepository> blockRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<DateSwitcherService> dateSwitcherServiceProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  /**
   * Thirteenth argument, and the only one not resolved in provideInstance. The presenter therefore
   * gets a fresh Boolean from it on each call to get(), rather than one value fixed at build time.
   * What that value is at any moment depends on the binding behind this provider.
   */
  public final Provider<Boolean> scrollToCurrentTimeProvider;

  /**
   * Resolved once per presenter, so each presenter starts with the DateTime the provider gave at
   * build time. A later factory get() asks the provider again for the next presenter. Joda
   * DateTime is immutable, so the presenter cannot alter that value in place.
   */
  public final Provider<DateTime> dateTimeProvider;

  public final Provider<RefreshService> refreshServiceProvider;

  public final Provider<FlowLifecycleBridge> flowLifecycleBridgeProvider;

  public final Provider<PackageInfo> packageInfoProvider;

  public final Provider<RateAppTimer> rateAppTimerProvider;

  /**
   * The two push-message consumers are resolved separately and go to their own constructor slots,
   * nineteenth and twentieth. Swapping them in any argument list would not compile, since their
   * types differ.
   */
  public final Provider<PNMessageConsumerRefresh> pNMessageConsumerRefreshProvider;

  public final Provider<PNMessageConsumerRefreshApptEvents> pNMessageConsumerRefreshApptEventsProvider;

  /**
   * The appointment-events presenter factory also takes an ApptEventSeenPersistence provider.
   * Whether both screens share one instance is up to its binding, not to either factory.
   */
  public final Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider;

  /**
   * Typed by the nested SettingsRefresher.LastRefreshTracker, so the binding must supply that
   * nested type, not a SettingsRefresher.
   */
  public final Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider;

  public final Provider<ApiEndpoint> apiEndpointProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Named without the doubled suffix seen in customerSupportProviderProvider, but it works the
   * same way: get() yields the IdlingResourceProvider object, which becomes the twenty-sixth
   * argument.
   */
  public final Provider<IdlingResourceProvider> idlingResourceProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<SessionPreloader> sessionPreloaderProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<SessionRepositorySupport> sessionRepositorySupportProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  /**
   * get() on this field yields a SalesReportRepositoryProvider object, which is passed on as is.
   * Its name has one Provider fewer than customerSupportProviderProvider or
   * storeContextProviderProvider, although all three are used alike.
   */
  public final Provider<SalesReportRepositoryProvider> salesReportRepositoryProvider;

  public final Provider<AppMedia> appMediaProvider;

  public final Provider<PhotoCropper> photoCropperProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  public final Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider;

  /**
   * provideInstance resolves this to a boxed Long, while newPresenter takes a primitive long. A
   * caller of newPresenter that unboxes a null Long gets a NullPointerException before any
   * presenter exists.
   */
  public final Provider<Long> venueIdProvider;

  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  public final Provider<CalendarScreenCache> calendarScreenCacheProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  /**
   * This is the last of the forty-nine. A new dependency added after it has to be appended at
   * matching positions in the constructor, create, get, provideInstance and newPresenter, because
   * every list is matched by position against the presenter constructor.
   */
  public final Provider<StoreContextProvider> storeContextProviderProvider;

  /**
   * Keeps all forty-nine providers without resolving any and without null checks. A null provider
   * stays hidden until provideInstance calls get() on it and fails with a NullPointerException. A
   * null scroll provider is instead passed on to the presenter as null.
   */
  public MyCalendarScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DateSwitcherService> dateSwitcherServiceProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<Boolean> scrollToCurrentTimeProvider,
      Provider<DateTime> dateTimeProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<FlowLifecycleBridge> flowLifecycleBridgeProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<RateAppTimer> rateAppTimerProvider,
      Provider<PNMessageConsumerRefresh> pNMessageConsumerRefreshProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pNMessageConsumerRefreshApptEventsProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<ITracker> trackerProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<SessionPreloader> sessionPreloaderProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProvider,
      Provider<AppMedia> appMediaProvider,
      Provider<PhotoCropper> photoCropperProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
      Provider<Long> venueIdProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CalendarScreenCache> calendarScreenCacheProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    // These are one-to-one copies into final fields, and the order of the assignments has no
    // effect.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.teamRotaRepositoryProvider = teamRotaRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.dateSwitcherServiceProvider = dateSwitcherServiceProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    // Stored like the other providers. It differs only in provideInstance, where get() is never
    // called on it.
    this.scrollToCurrentTimeProvider = scrollToCurrentTimeProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.refreshServiceProvider = refreshServiceProvider;
    this.flowLifecycleBridgeProvider = flowLifecycleBridgeProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.rateAppTimerProvider = rateAppTimerProvider;
    this.pNMessageConsumerRefreshProvider = pNMessageConsumerRefreshProvider;
    this.pNMessageConsumerRefreshApptEventsProvider = pNMessageConsumerRefreshApptEventsProvider;
    this.apptEventSeenPersistenceProvider = apptEventSeenPersistenceProvider;
    this.lastRefreshTrackerProvider = lastRefreshTrackerProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.trackerProvider = trackerProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.sessionPreloaderProvider = sessionPreloaderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.salesReportRepositoryProvider = salesReportRepositoryProvider;
    this.appMediaProvider = appMediaProvider;
    this.photoCropperProvider = photoCropperProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.dialogWithDelayFactoryProvider = dialogWithDelayFactoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPrefsInteractorProvider = sharedPrefsInteractorProvider;
    this.venueIdProvider = venueIdProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.calendarScreenCacheProvider = calendarScreenCacheProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
  }

  /**
   * Each call produces a distinct presenter, because provideInstance resolves the forty-eight
   * providers again and runs the constructor again. Whether objects inside are shared between
   * presenters depends on each provider's own binding.
   */
  @Override
  public MyCalendarScreen.Presenter get() {
    // Arguments follow the constructor's order exactly: the scroll provider is in thirteenth place
    // and venueIdProvider in forty-fifth.
    return provideInstance(
        sessionRepositoryProvider,
        toasterProvider,
        calendarRepositoryProvider,
        teamRotaRepositoryProvider,
        appointmentRepositoryProvider,
        blockRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        dateSwitcherServiceProvider,
        networkChangeServiceProvider,
        scrollToCurrentTimeProvider,
        dateTimeProvider,
        refreshServiceProvider,
        flowLifecycleBridgeProvider,
        packageInfoProvider,
        rateAppTimerProvider,
        pNMessageConsumerRefreshProvider,
        pNMessageConsumerRefreshApptEventsProvider,
        apptEventSeenPersistenceProvider,
        lastRefreshTrackerProvider,
        apiEndpointProvider,
        resultPublisherWrapperProvider,
        customerRepositoryProvider,
        idlingResourceProvider,
        trackerProvider,
        externalServiceLauncherProvider,
        sessionPreloaderProvider,
        appNavigatorProvider,
        orderRepositoryProvider,
        sessionRepositorySupportProvider,
        dialogInteractorProvider,
        eventBusInteractorProvider,
        salesReportRepositoryProvider,
        appMediaProvider,
        photoCropperProvider,
        appPermissionsProvider,
        mediaRepositoryProvider,
        photoUploadPersistenceProvider,
        featureSwitchProvider,
        dialogWithDelayFactoryProvider,
        deviceInfoProvider,
        sharedPrefsInteractorProvider,
        venueIdProvider,
        customerSupportProviderProvider,
        calendarScreenCacheProvider,
        analyticsRepoWrapperProvider,
        storeContextProviderProvider);
  }

  /**
   * Static factory equivalent to the constructor. A new factory comes back on each call, holding
   * the providers as given, with nothing resolved or checked.
   */
  public static MyCalendarScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DateSwitcherService> dateSwitcherServiceProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<Boolean> scrollToCurrentTimeProvider,
      Provider<DateTime> dateTimeProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<FlowLifecycleBridge> flowLifecycleBridgeProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<RateAppTimer> rateAppTimerProvider,
      Provider<PNMessageConsumerRefresh> pNMessageConsumerRefreshProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pNMessageConsumerRefreshApptEventsProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<ITracker> trackerProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<SessionPreloader> sessionPreloaderProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProvider,
      Provider<AppMedia> appMediaProvider,
      Provider<PhotoCropper> photoCropperProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
      Provider<Long> venueIdProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CalendarScreenCache> calendarScreenCacheProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    // Passes the providers through unchanged, in the constructor's declared order.
    return new MyCalendarScreen_Presenter_Factory(
        sessionRepositoryProvider,
        toasterProvider,
        calendarRepositoryProvider,
        teamRotaRepositoryProvider,
        appointmentRepositoryProvider,
        blockRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        dateSwitcherServiceProvider,
        networkChangeServiceProvider,
        scrollToCurrentTimeProvider,
        dateTimeProvider,
        refreshServiceProvider,
        flowLifecycleBridgeProvider,
        packageInfoProvider,
        rateAppTimerProvider,
        pNMessageConsumerRefreshProvider,
        pNMessageConsumerRefreshApptEventsProvider,
        apptEventSeenPersistenceProvider,
        lastRefreshTrackerProvider,
        apiEndpointProvider,
        resultPublisherWrapperProvider,
        customerRepositoryProvider,
        idlingResourceProvider,
        trackerProvider,
        externalServiceLauncherProvider,
        sessionPreloaderProvider,
        appNavigatorProvider,
        orderRepositoryProvider,
        sessionRepositorySupportProvider,
        dialogInteractorProvider,
        eventBusInteractorProvider,
        salesReportRepositoryProvider,
        appMediaProvider,
        photoCropperProvider,
        appPermissionsProvider,
        mediaRepositoryProvider,
        photoUploadPersistenceProvider,
        featureSwitchProvider,
        dialogWithDelayFactoryProvider,
        deviceInfoProvider,
        sharedPrefsInteractorProvider,
        venueIdProvider,
        customerSupportProviderProvider,
        calendarScreenCacheProvider,
        analyticsRepoWrapperProvider,
        storeContextProviderProvider);
  }

  /**
   * For callers that already hold the dependencies: no lookup happens, and each value goes
   * straight to the presenter in the same order. It still takes the scroll setting as a
   * Provider<Boolean> named provider, so the presenter keeps a source it can query rather than a
   * fixed flag.
   */
  public static MyCalendarScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      Toaster toaster,
      CalendarRepository calendarRepository,
      TeamRotaRepository teamRotaRepository,
      AppointmentRepository appointmentRepository,
      BlockRepository blockRepository,
      PosRepository posRepository,
      ToolbarPresenter toolbarPresenter,
      DrawerPresenter drawerPresenter,
      ErrorDialogPresenter errorDialogPresenter,
      DateSwitcherService dateSwitcherService,
      NetworkChangeService networkChangeService,
      Provider<Boolean> provider,
      DateTime date,
      RefreshService refreshService,
      FlowLifecycleBridge flowLifecycleBridge,
      PackageInfo packageInfo,
      RateAppTimer rateAppTimer,
      PNMessageConsumerRefresh pnRefreshConsumer,
      PNMessageConsumerRefreshApptEvents pnApptEventsConsumer,
      ApptEventSeenPersistence apptEventSeenPersistence,
      SettingsRefresher.LastRefreshTracker lastRefreshTracker,
      ApiEndpoint endpoint,
      ResultPublisherWrapper resultPublisher,
      CustomerRepository customerRepository,
      IdlingResourceProvider idlingResourceProvider,
      ITracker tracker,
      ExternalServiceLauncher serviceLauncher,
      SessionPreloader sessionPreloader,
      AppNavigator appNavigator,
      OrderRepository orderRepository,
      SessionRepositorySupport sessionRepositorySupport,
      DialogInteractor dialogInteractor,
      EventBusInteractor eventBusInteractor,
      SalesReportRepositoryProvider salesReportRepositoryProvider,
      AppMedia appMedia,
      PhotoCropper photoCropper,
      AppPermissions appPermissions,
      MediaRepository mediaRepository,
      PhotoUploadPersistence photoUploadPersistence,
      FeatureSwitch featureSwitch,
      DialogWithDelayFactory dialogWithDelayFactory,
      DeviceInfo deviceInfo,
      SharedPrefsInteractor sharedPrefsInteractor,
      long venueId,
      CustomerSupportProvider customerSupportProvider,
      CalendarScreenCache calendarCache,
      AnalyticsRepoWrapper analyticsRep,
      StoreContextProvider storeContextProvider) {
    // Several parameter names differ from the field names, such as date, pnRefreshConsumer,
    // endpoint, serviceLauncher, calendarCache and analyticsRep. Each still sits at the same
    // position as its provider in provideInstance.
    return new MyCalendarScreen.Presenter(
        sessionRepository,
        toaster,
        calendarRepository,
        teamRotaRepository,
        appointmentRepository,
        blockRepository,
        posRepository,
        toolbarPresenter,
        drawerPresenter,
        errorDialogPresenter,
        dateSwitcherService,
        networkChangeService,
        provider,
        date,
        refreshService,
        flowLifecycleBridge,
        packageInfo,
        rateAppTimer,
        pnRefreshConsumer,
        pnApptEventsConsumer,
        apptEventSeenPersistence,
        lastRefreshTracker,
        endpoint,
        resultPublisher,
        customerRepository,
        idlingResourceProvider,
        tracker,
        serviceLauncher,
        sessionPreloader,
        appNavigator,
        orderRepository,
        sessionRepositorySupport,
        dialogInteractor,
        eventBusInteractor,
        salesReportRepositoryProvider,
        appMedia,
        photoCropper,
        appPermissions,
        mediaRepository,
        photoUploadPersistence,
        featureSwitch,
        dialogWithDelayFactory,
        deviceInfo,
        sharedPrefsInteractor,
        venueId,
        customerSupportProvider,
        calendarCache,
        analyticsRep,
        storeContextProvider);
  }

  /**
   * Resolves the providers left to right in argument order, as Java evaluates arguments, so the
   * session repository comes first and the store context last. If any get() throws, the later
   * providers are never called and no presenter is built.
   */
  public static MyCalendarScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DateSwitcherService> dateSwitcherServiceProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<Boolean> scrollToCurrentTimeProvider,
      Provider<DateTime> dateTimeProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<FlowLifecycleBridge> flowLifecycleBridgeProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<RateAppTimer> rateAppTimerProvider,
      Provider<PNMessageConsumerRefresh> pNMessageConsumerRefreshProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pNMessageConsumerRefreshApptEventsProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<ITracker> trackerProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<SessionPreloader> sessionPreloaderProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProvider,
      Provider<AppMedia> appMediaProvider,
      Provider<PhotoCropper> photoCropperProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
      Provider<Long> venueIdProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CalendarScreenCache> calendarScreenCacheProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    // Values resolved from fields whose names end in ProviderProvider, such as
    // customerSupportProviderProvider and storeContextProviderProvider, are ordinary objects, not
    // javax Providers. Only scrollToCurrentTimeProvider enters the presenter as a javax Provider.
    return new MyCalendarScreen.Presenter(
        sessionRepositoryProvider.get(),
        toasterProvider.get(),
        calendarRepositoryProvider.get(),
        teamRotaRepositoryProvider.get(),
        appointmentRepositoryProvider.get(),
        blockRepositoryProvider.get(),
        posRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        drawerPresenterProvider.get(),
        errorDialogPresenterProvider.get(),
        dateSwitcherServiceProvider.get(),
        networkChangeServiceProvider.get(),
        scrollToCurrentTimeProvider,
        dateTimeProvider.get(),
        refreshServiceProvider.get(),
        flowLifecycleBridgeProvider.get(),
        packageInfoProvider.get(),
        rateAppTimerProvider.get(),
        pNMessageConsumerRefreshProvider.get(),
        pNMessageConsumerRefreshApptEventsProvider.get(),
        apptEventSeenPersistenceProvider.get(),
        lastRefreshTrackerProvider.get(),
        apiEndpointProvider.get(),
        resultPublisherWrapperProvider.get(),
        customerRepositoryProvider.get(),
        idlingResourceProvider.get(),
        trackerProvider.get(),
        externalServiceLauncherProvider.get(),
        sessionPreloaderProvider.get(),
        appNavigatorProvider.get(),
        orderRepositoryProvider.get(),
        sessionRepositorySupportProvider.get(),
        dialogInteractorProvider.get(),
        eventBusInteractorProvider.get(),
        salesReportRepositoryProvider.get(),
        appMediaProvider.get(),
        photoCropperProvider.get(),
        appPermissionsProvider.get(),
        mediaRepositoryProvider.get(),
        photoUploadPersistenceProvider.get(),
        featureSwitchProvider.get(),
        dialogWithDelayFactoryProvider.get(),
        deviceInfoProvider.get(),
        sharedPrefsInteractorProvider.get(),
        venueIdProvider.get(),
        customerSupportProviderProvider.get(),
        calendarScreenCacheProvider.get(),
        analyticsRepoWrapperProvider.get(),
        storeContextProviderProvider.get());
  }
}
