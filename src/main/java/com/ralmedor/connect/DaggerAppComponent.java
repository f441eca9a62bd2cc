/*
 * Builds and holds the app-wide object graph that AppComponent exposes, for the Application, its
 * two push services and two screen-level child components. The work starts in initialize, which
 * gives one Provider to each binding. Each Provider comes from a module factory that takes its
 * module and the Providers of its dependencies, so the order of assignments matters. Most
 * Providers are wrapped in DoubleCheck: the first get() builds the object, and later calls return
 * that same instance for the life of this component. SingleCheck and two unwrapped factories are
 * the exceptions, and they are noted where they are assigned. No object is created in initialize
 * itself. Objects are built lazily when an accessor or inject method first calls get(), and that
 * call pulls in their dependency chain. The Builder must be given AppModule and ServiceModule; the
 * other modules fall back to fresh no-arg instances.
 */
package com.ralmedor.connect;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.segment.analytics.kotlin.core.Analytics;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.analytics.repository.AnalyticsRepository;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.chat.ChatRepository;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.DataModule;
import com.ralmedor.connect.data.DataModule_ProvideCookieStoreFactory;
import com.ralmedor.connect.data.DataModule_ProvideDownloaderFactory;
import com.ralmedor.connect.data.DataModule_ProvideSharedPreferencesFactory;
import com.ralmedor.connect.data.DataModule_ProvideWebkitCookieStoreFactory;
import com.ralmedor.connect.data.ReleaseDataModule;
import com.ralmedor.connect.data.ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.api.ApiHeadersInterceptor_Factory;
import com.ralmedor.connect.data.api.ApiModule;
import com.ralmedor.connect.data.api.ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.api.ReleaseApiModule;
import com.ralmedor.connect.data.api.ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.data.api.ServerErrorInterceptor_Factory;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.data.prefs.EnumPreference;
import com.ralmedor.connect.data.providers.DataProvider;
import com.ralmedor.connect.data.repository.AppointmentEventsRepository;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.ChecklistsRepository;
import com.ralmedor.connect.data.repository.CheckoutRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.PortfolioRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.PosTssRepository;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.RemittanceRepository;
import com.ralmedor.connect.data.repository.RepositoryModule;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideAppointmentEventsRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideAppointmentRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideBlockRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideCalendarDBBridgeFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideCalendarRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideChecklistsRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideCheckoutRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideEmployeeCategoriesProviderFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideEmployeeRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideLastRefreshTrackerFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideOffersMenuProviderFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideOrderRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvidePortfolioRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvidePosRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvidePosTssRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideProductRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideReceiptRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideRecentProductsRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideRecentServicesRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideRemittanceRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideReviewPreloaderFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideReviewsRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSearchRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSessionRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSessionRepositorySupportFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSessionStateRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSettlementRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideSupplierRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideTeamRotaRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideTechnicalEventLogRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideUnconfirmedApptRepositoryFactory;
import com.ralmedor.connect.data.repository.RepositoryModule_ProvideVenueRepositoryFactory;
import com.ralmedor.connect.data.repository.SearchRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.data.repository.SettlementRepository;
import com.ralmedor.connect.data.repository.SupplierRepository;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.data.repository.TechnicalEventLogRepository;
import com.ralmedor.connect.data.repository.UnconfirmedApptRepository;
import com.ralmedor.connect.data.repository.VenueRepository;
import com.ralmedor.connect.data.storage.DatabaseModule;
import com.ralmedor.connect.data.storage.DatabaseModule_ProvideDatabaseFactory;
import com.ralmedor.connect.data.storage.DatabaseModule_ProvideMigrationScriptFactory;
import com.ralmedor.connect.data.storage.DatabaseModule_ProvideOpenHelperFactory;
import com.ralmedor.connect.data.storage.DatabaseModule_ProvideSqlBriteFactory;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource;
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.IntercomPushClientProvider;
import com.ralmedor.connect.pns.PNEntityConverter;
import com.ralmedor.connect.pns.PNIDService;
import com.ralmedor.connect.pns.PNIDService_MembersInjector;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNMessageService;
import com.ralmedor.connect.pns.PNMessageService_MembersInjector;
import com.ralmedor.connect.pns.PNTokenRegistrar;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.pns.SystemNotificationsInteractor;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityHierarchyServer;
import com.ralmedor.connect.ui.AppContainer;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.ReleaseAppContainerModule;
import com.ralmedor.connect.ui.ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.ui.ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.ui.activities.AboutScreenPresenter;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment;
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment_MembersInjector;
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent;
import com.ralmedor.connect.ui.screens.customer.edit.CustomerLocaleChangeService;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence;
import com.ralmedor.connect.ui.screens.license.LicenseScreenFragment;
import com.ralmedor.connect.ui.screens.license.LicenseScreenFragment_MembersInjector;
import com.ralmedor.connect.ui.screens.license.LicenseScreenPresenter;
import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher;
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdActivity;
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdActivity_MembersInjector;
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdViewModel;
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdViewModel_Factory;
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdViewModel_MembersInjector;
import com.ralmedor.connect.ui.screens.onboarding.taxid.di.SetupTaxIdActivityComponent;
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.FetchTaxIdNumberUseCase;
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.UpdateTaxIdUseCase;
import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.util.AppGenericStringResource;
import com.ralmedor.connect.util.AppPersistence;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.DateTimeTranslations;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.connect.util.TimeZoneChangeReceiver;
import com.ralmedor.connect.util.TimeZoneChangeReceiver_Factory;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rx.functions.Action0;

import timber.log.Timber;

public final class DaggerAppComponent implements AppComponent {

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * rejected a missing AppModule or ServiceModule and filled in defaults. initialize copies the
   * module references into factories and fields, so this component keeps no reference to the
   * builder itself.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Each call returns a new, independent Builder. Two components built from separate builders
   * share no cached instances, even if they are given the same module objects, because caching
   * lives in the Provider fields of each component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the one module kept as a field. isInInstrumentTest, versionName and isMasqueradedState
   * call AppModule methods at the moment they are called, instead of going through a stored
   * Provider, so they need the module after initialize has finished.
   */
  private AppModule appModule;

  /**
   * Each Provider field from here on is assigned once in initialize and not reassigned. A field
   * whose value is wrapped in DoubleCheck hands out one shared instance, so all consumers listed
   * in its factory call see the same object.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * This one cached SharedPreferences feeds the environment preference, global identifier,
   * masquerade state, session state, customer, checkout, feature switch, migration script, shared
   * prefs interactor and recent services and products bindings. A change in how AppModule or
   * DataModule opens it therefore reaches all of them.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ResultPublisher> provideResultPublisherProvider;

  private Provider<ResultPublisherWrapper> provideResultPublisherWrapperProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This is a DataProvider wrapping Gson, a binding separate from provideGsonProvider even though
   * its factory is given that same cached Gson Provider. gsonProvider() returns this wrapper, not
   * the raw Gson.
   */
  private Provider<DataProvider<Gson>> provideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;

  private Provider<GsonWrapper> provideGsonWrapperProvider;

  private Provider<PackageInfo> providePackageInfoProvider;

  private Provider<ApplicationInfo> provideApplicationInfoProvider;

  private Provider<AppContainer> provideAppContainerProvider;

  private Provider<ActivityHierarchyServer> provideActivityHierarchyServerProvider;

  private Provider<Toaster> provideToasterProvider;

  /**
   * This is a raw Provider whose element type is not named in this class, so values flow only into
   * other factories: the OkHttpClient factory and the SessionStateRepository factory. No accessor
   * returns it.
   */
  private Provider provideCookieStoreProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * This raw Provider is consumed only by the Picasso factory, which pairs it with the Application
   * and the API endpoint.
   */
  private Provider provideDownloaderProvider;

  private Provider<ApiEndpoint> provideApiEndpointProvider;

  private Provider<Picasso> providePicassoProvider;

  /**
   * This raw Provider and the next two hold the interceptors passed together into the API client
   * factory. None of them is exposed by an accessor.
   */
  private Provider apiHeadersInterceptorProvider;

  private Provider serverErrorInterceptorProvider;

  private Provider provideAdditionalInteraceptorsProvider;

  /**
   * The raw API client Provider feeds the REST adapter together with the HTTP URL, executor and
   * Gson Providers declared next.
   */
  private Provider provideApiClientProvider;

  private Provider provideHttpUrlProvider;

  private Provider provideExecutorProvider;

  /**
   * The REST adapter is consumed only by the ConnectApi factory. It is a single instance shared by
   * everything that talks to ConnectApi.
   */
  private Provider provideRestAdapterProvider;

  private Provider<ConnectApi> provideConnectApiProvider;

  /**
   * This raw Provider is used only as an input to the environment preference binding below.
   */
  private Provider provideEnvironmentProvider;

  private Provider<EnumPreference<ApiEndpoint.Env>> provideEnvironmentPrefsProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  /**
   * The open helper is consumed only by the BriteDatabase factory, together with SqlBrite.
   */
  private Provider provideOpenHelperProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  /**
   * This second cookie store binding comes from DataModule with no dependencies. Only the
   * SessionStateRepository factory receives it, alongside the ordinary cookie store.
   */
  private Provider provideWebkitCookieStoreProvider;

  /**
   * The field is named for a state changer but holds a PNTokenUpdater. The same cached instance
   * goes to SessionStateRepository, ConnectApplication, PNIDService and pnTokenUpdater().
   */
  private Provider<PNTokenUpdater> providePNStateChangerProvider;

  private Provider<OffersMenuProvider> provideOffersMenuProvider;

  private Provider<EmployeeCategoriesProvider> provideEmployeeCategoriesProvider;

  private Provider<LoginWatcher> provideLoginWatcherProvider;

  private Provider<CrashlyticsLogger> provideCrashlyticsLoggerProvider;

  /**
   * This raw Provider is built from SharedPreferences. It is passed to the tracker, session
   * repository, session repository support and PN network interactor factories, so all four get
   * the same value.
   */
  private Provider provideGlobalIdentifierProvider;

  /**
   * This field holds the concrete factory type and is not wrapped in DoubleCheck, so each get()
   * runs the module method again and may return a new object. The tracker and
   * SessionStateRepository factories receive this uncached Provider.
   */
  private AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory providesIsMasqueradedStateProvider;

  private Provider<ITracker> provideTrackerProvider;

  private Provider<SessionStateRepository> provideSessionStateRepositoryProvider;

  private Provider<RefreshService> provideRefreshServiceProvider;

  private Provider<SettingsRefresher.LastRefreshTracker> provideLastRefreshTrackerProvider;

  private Provider<SharedPrefsInteractor> provideSharedPrefsInteractorProvider;

  private Provider<ApptEventSeenPersistence> provideApptEventSeenPersistenceProvider;

  private Provider<PhotoUploadPersistence> providePhotoUploadPersistenceProvider;

  private Provider<CustomerSupportProvider> provideCustomerSupportProvider;

  private Provider<CustomerSupportProviderZopim> provideCustomerSupportZopimProvider;

  private Provider<CustomerSupportProviderZendesk> provideCustomerSupportZendeskProvider;

  private Provider<TechnicalEventLogRepository> provideTechnicalEventLogRepositoryProvider;

  private Provider<TechnicalEventLoggerObs> provideTechnicalEventLoggerProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<Analytics> provideSegmentAnalyticsProvider;

  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  private Provider<AnalyticsRepoWrapper> provideAnalyticsRepoWrapperProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * This raw Provider is built over ConnectApi. It feeds SessionRepositorySupport and the PN
   * network interactor and is not exposed by an accessor.
   */
  private Provider provideApiInteractorProvider;

  private Provider<EventBusInteractor> provideEventButInteractorProvider;

  private Provider<SessionRepositorySupport> provideSessionRepositorySupportProvider;

  /**
   * This raw Provider, built over the database, is consumed only by CalendarRepository.
   */
  private Provider provideCalendarDBBridgeProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<TeamRotaRepository> provideTeamRotaRepositoryProvider;

  private Provider<AppointmentRepository> provideAppointmentRepositoryProvider;

  private Provider<BlockRepository> provideBlockRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<UnconfirmedApptRepository> provideUnconfirmedApptRepositoryProvider;

  private Provider<AppointmentEventsRepository> provideAppointmentEventsRepositoryProvider;

  private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  /**
   * This field is assigned with SingleCheck. It caches without locking, so two threads hitting the
   * first get() at once may each run the factory before one result is stored. Receipt, remittance,
   * settlement and POS repositories receive it.
   */
  private Provider provideFileUtilsProvider;

  private Provider<ReceiptRepository> provideReceiptRepositoryProvider;

  private Provider<RemittanceRepository> provideRemittanceRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SettlementRepository> provideSettlementRepositoryProvider;

  private Provider<PosRepository> providePosRepositoryProvider;

  private Provider<PosTssRepository> providePosTssRepositoryProvider;

  private Provider<PosTssProvider> providePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;

  private Provider<PortfolioRepository> providePortfolioRepositoryProvider;

  private Provider<ChecklistsRepository> provideChecklistsRepositoryProvider;

  private Provider<EmployeeRepository> provideEmployeeRepositoryProvider;

  private Provider<SupplierRepository> provideSupplierRepositoryProvider;

  private Provider<VenueRepository> provideVenueRepositoryProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<Action0> provideMigrationScriptProvider;

  private Provider<IntercomPushClientProvider> provideIntercomPushProvider;

  /**
   * Like the masquerade factory, this one is stored unwrapped. Each get() reruns the module's
   * short version-name method on the cached PackageInfo.
   */
  private AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory provideVersionNameShortProvider;

  private Provider<PNTokenRegistrar> providePNNetworkInteractorProvider;

  private Provider<FeatureSwitch> provideFeatureSwitchProvider;

  private Provider<PNMessageConsumerRefreshApptEvents> providePNMessageEventsConsumerApptEventsProvider;

  private Provider<PNMessageRouter> providePNMessageParserProvider;

  private Provider<List<PNEntityConverter>> providePNMessageConverterProvider;

  private Provider<SystemNotificationsInteractor> provideSystemNotificationsInteractorProvider;

  private Provider<FirebaseTokenProvider> provideFirebaseTokenProvider;

  private Provider<RecentServicesRepository> provideRecentServicesRepositoryProvider;

  private Provider<NetworkChangeInteractor> provideNetworkChangeInteractorProvider;

  private Provider<NetworkChangeService> provideNetworkChangeServiceProvider;

  private Provider<BluetoothChangeInteractor> provideBluetoothChangeInteractorProvider;

  private Provider<BluetoothChangeWatcher> provideBluetoothChangeWatcherProvider;

  private Provider<CustomerLocaleChangeService.Resource> provideCustomerLocaleChangeResourceProvider;

  private Provider<FileIOInteractor> provideFileIOInteractorProvider;

  private Provider<LoginSuggester> provideLoginSuggesterProvider;

  private Provider<CustomerSearchPersistence> provideCustomerSearchPersistenceProvider;

  private Provider<IdlingResourceProvider> provideIdlingResourceListenerProvider;

  private Provider<AutoPrintPersistence> provideAutoPrintPersistenceProvider;

  private Provider<StringResourcesSalesReportRepository> provideStringResourcesRepositoryProvider;

  private Provider<List<Timber.Tree>> provideLoggerProvider;

  private Provider<RecentProductPrefsRepository> provideRecentProductsRepositoryProvider;

  /**
   * This raw scheduler Provider is passed only to the AvatarInteractor factory.
   */
  private Provider provideImageLoadingSchedulerProvider;

  private Provider<AvatarInteractor> provideAvatarInteractorProvider;

  private Provider<DateTimeTranslations> provideDateTimeTranslationsProvider;

  private Provider<ApptUnconfirmedStringResource> provideApptUnconfirmedStringResourceProvider;

  private Provider<ApptEventStringResource> provideApptEventStringResourceProvider;

  private Provider<ApptNoShowStringResource> provideAppNoShowStringResourceProvider;

  private Provider<List<AppPersistence>> provideAppPresistenceProvider;

  private Provider<AppGenericStringResource> provideAppGenericStringResourceProvider;

  private Provider<MediaRepository> provideMediaUploadInteractorProvider;

  private Provider<Compressor> provideCompressorProvider;

  /**
   * This raw Provider is built from ConnectApi and CustomerRepository, and is used only by the
   * ReviewPreloader factory.
   */
  private Provider provideReviewsRepositoryProvider;

  private Provider<ReviewPreloader> provideReviewPreloaderProvider;

  private Provider<PortfolioUriPicker> providePortfolioUriPickerProvider;

  private Provider<SelfSetupSettingsChangeWatcher> provideSelfSetupSettingsChangeWatcherProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<ChatRepoWrapper> provideChatWrapperProvider;

  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Fields are assigned in dependency order. Each factory's create() receives the values the
   * Provider fields it names hold at that moment, so a field must be assigned before any line that
   * passes it on. If a line moved above its dependency, the factory would capture null in place of
   * that Provider. No module method runs here: each factory only stores its module and Provider
   * arguments until something calls get().
   */
  private void initialize(final Builder builder) {
    // The module is stored for the direct-call accessors further down, which use appModule rather
    // than a Provider.
    this.appModule = builder.appModule;
    // This is the root of much of the graph. SharedPreferences, PackageInfo, ApplicationInfo, both
    // cookie stores' consumers, OkHttpClient, Picasso, the open helper, interceptors and several
    // interactors receive this Provider, so they all share one Application.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplication$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, provideApplicationProvider));
    this.provideResultPublisherProvider = DoubleCheck.provider(AppModule_ProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The wrapper is built over the cached ResultPublisher Provider assigned just above, which is
    // why that line must come first.
    this.provideResultPublisherWrapperProvider = DoubleCheck.provider(AppModule_ProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideResultPublisherProvider));
    // One cached Gson is handed to the DataProvider, GsonWrapper, REST adapter, session state,
    // customer, recent services, file IO and recent products factories.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGson$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideGsonProvider));
    this.provideGsonWrapperProvider = DoubleCheck.provider(AppModule_ProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideGsonProvider));
    this.providePackageInfoProvider = DoubleCheck.provider(AppModule_ProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    this.provideApplicationInfoProvider = DoubleCheck.provider(AppModule_ProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    // These two release-container bindings take only their module and have no Provider
    // dependencies, so they can be built independently of everything else.
    this.provideAppContainerProvider = DoubleCheck.provider(ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseAppContainerModule));
    this.provideActivityHierarchyServerProvider = DoubleCheck.provider(ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseAppContainerModule));
    this.provideToasterProvider = DoubleCheck.provider(AppModule_ProvideToaster$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The cookie store is assigned before the OkHttpClient because the client factory on the next
    // line captures it.
    this.provideCookieStoreProvider = DoubleCheck.provider(DataModule_ProvideCookieStoreFactory.create(builder.dataModule, provideApplicationProvider));
    // This single cached OkHttpClient underlies both the Picasso downloader and the API client, so
    // image loading and API calls share one client. ConnectApplication also receives the same
    // client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseDataModule, provideApplicationProvider, provideCookieStoreProvider));
    this.provideDownloaderProvider = DoubleCheck.provider(DataModule_ProvideDownloaderFactory.create(builder.dataModule, provideOkHttpClientProvider));
    // The endpoint comes from FlavorModuleApi. It is passed to Picasso, the HTTP URL and the
    // tracker, so all three read the same endpoint object.
    this.provideApiEndpointProvider = DoubleCheck.provider(FlavorModuleApi_ProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.flavorModuleApi));
    this.providePicassoProvider = DoubleCheck.provider(ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseDataModule, provideApplicationProvider, provideDownloaderProvider, provideApiEndpointProvider));
    // These interceptors use injectable-constructor factories wrapped in DoubleCheck, so one
    // instance of each is shared. The header interceptor needs PackageInfo and the Application.
    this.apiHeadersInterceptorProvider = DoubleCheck.provider(ApiHeadersInterceptor_Factory.create(providePackageInfoProvider, provideApplicationProvider));
    this.serverErrorInterceptorProvider = DoubleCheck.provider(ServerErrorInterceptor_Factory.create(provideApplicationProvider));
    this.provideAdditionalInteraceptorsProvider = DoubleCheck.provider(FlavorModuleApi_ProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.flavorModuleApi));
    // The API client factory combines the shared OkHttpClient with the header interceptor, the
    // server-error interceptor and the flavor-supplied extra interceptors. All four must already
    // be assigned.
    this.provideApiClientProvider = DoubleCheck.provider(ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseApiModule, provideOkHttpClientProvider, apiHeadersInterceptorProvider, serverErrorInterceptorProvider, provideAdditionalInteraceptorsProvider));
    this.provideHttpUrlProvider = DoubleCheck.provider(ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.apiModule, provideApiEndpointProvider));
    this.provideExecutorProvider = DoubleCheck.provider(ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.apiModule));
    // The REST adapter is assembled from the API client, the URL derived from the endpoint, the
    // executor and the shared Gson.
    this.provideRestAdapterProvider = DoubleCheck.provider(ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.apiModule, provideApiClientProvider, provideHttpUrlProvider, provideExecutorProvider, provideGsonProvider));
    // The ConnectApi is built once from the REST adapter. More than twenty later bindings take
    // this Provider, so it must stay above all of them.
    this.provideConnectApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseApiModule, provideRestAdapterProvider));
    this.provideEnvironmentProvider = DoubleCheck.provider(ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseApiModule));
    // The environment preference is built from SharedPreferences and the environment value on the
    // line above. networkEnv() returns this cached preference object.
    this.provideEnvironmentPrefsProvider = DoubleCheck.provider(ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.releaseApiModule, provideSharedPreferencesProvider, provideEnvironmentProvider));
    this.provideSqlBriteProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlBriteFactory.create(builder.databaseModule));
    this.provideOpenHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideOpenHelperFactory.create(builder.databaseModule, provideApplicationProvider));
    // BriteDatabase needs SqlBrite and the open helper. Nothing opens until the first get(), which
    // ConnectApplication injection and several repositories trigger.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideSqlBriteProvider, provideOpenHelperProvider));
    this.provideWebkitCookieStoreProvider = DoubleCheck.provider(DataModule_ProvideWebkitCookieStoreFactory.create(builder.dataModule));
    this.providePNStateChangerProvider = DoubleCheck.provider(AppModule_ProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideOffersMenuProvider = DoubleCheck.provider(RepositoryModule_ProvideOffersMenuProviderFactory.create(builder.repositoryModule));
    this.provideEmployeeCategoriesProvider = DoubleCheck.provider(RepositoryModule_ProvideEmployeeCategoriesProviderFactory.create(builder.repositoryModule));
    this.provideLoginWatcherProvider = DoubleCheck.provider(AppModule_ProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The cached CrashlyticsLogger is shared by the tracker, session repository, calendar
    // repository and the logging trees from FlavorModule.
    this.provideCrashlyticsLoggerProvider = DoubleCheck.provider(AppModule_ProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    this.provideGlobalIdentifierProvider = DoubleCheck.provider(AppModule_ProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPreferencesProvider));
    // This is created without DoubleCheck, so each consumer's get() may build a new object from
    // SharedPreferences.
    this.providesIsMasqueradedStateProvider = AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPreferencesProvider);
    // The tracker combines the logger, endpoint, global identifier and the uncached masquerade
    // Provider. Those four must be assigned above it.
    this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTracker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideCrashlyticsLoggerProvider, provideApiEndpointProvider, provideGlobalIdentifierProvider, providesIsMasqueradedStateProvider));
    // SessionStateRepository receives eleven Providers: SharedPreferences, database, both cookie
    // stores, Gson, PNTokenUpdater, offers menu, employee categories, login watcher, tracker and
    // masquerade state. Everything it names must be assigned above, including the tracker on the
    // previous line.
    this.provideSessionStateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionStateRepositoryFactory.create(builder.repositoryModule, provideSharedPreferencesProvider, provideDatabaseProvider, provideCookieStoreProvider, provideWebkitCookieStoreProvider, provideGsonProvider, providePNStateChangerProvider, provideOffersMenuProvider, provideEmployeeCategoriesProvider, provideLoginWatcherProvider, provideTrackerProvider, providesIsMasqueradedStateProvider));
    this.provideRefreshServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.serviceModule));
    this.provideLastRefreshTrackerProvider = DoubleCheck.provider(RepositoryModule_ProvideLastRefreshTrackerFactory.create(builder.repositoryModule));
    // SharedPrefsInteractor is the base for the appointment-event-seen, photo upload, customer
    // search and auto-print persistences, and for the PN appointment-events consumer.
    this.provideSharedPrefsInteractorProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPreferencesProvider));
    this.provideApptEventSeenPersistenceProvider = DoubleCheck.provider(AppModule_ProvideApptEventSeenPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPrefsInteractorProvider));
    this.providePhotoUploadPersistenceProvider = DoubleCheck.provider(AppModule_ProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPrefsInteractorProvider));
    // These three customer support bindings take no dependencies. The session repository, session
    // repository support and ConnectApplication injection receive them, so they share the same
    // cached instances.
    this.provideCustomerSupportProvider = DoubleCheck.provider(AppModule_ProvideCustomerSupport$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideCustomerSupportZopimProvider = DoubleCheck.provider(AppModule_ProvideCustomerSupportZopim$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideCustomerSupportZendeskProvider = DoubleCheck.provider(AppModule_ProvideCustomerSupportZendesk$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The technical event log repository sits on ConnectApi, and the logger on the next line wraps
    // that repository.
    this.provideTechnicalEventLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTechnicalEventLogRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideTechnicalEventLoggerProvider = DoubleCheck.provider(AppModule_ProvideTechnicalEventLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideTechnicalEventLogRepositoryProvider));
    this.provideDeviceInfoProvider = DoubleCheck.provider(AppModule_ProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    // This analytics chain is the Analytics client from the Application, then the repository over
    // it, then the wrapper over the repository. SessionRepository receives the wrapper.
    this.provideSegmentAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideSegmentAnalyticsFactory.create(builder.appModule, provideApplicationProvider));
    this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsRepositoryFactory.create(builder.appModule, provideSegmentAnalyticsProvider));
    this.provideAnalyticsRepoWrapperProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsRepoWrapperFactory.create(builder.appModule, provideAnalyticsRepositoryProvider));
    // SessionRepository takes fifteen Providers, including ConnectApi, SessionStateRepository,
    // tracker, persistences, the three customer support bindings, the technical event logger,
    // device info and analytics wrapper. About a dozen later bindings depend on it.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionStateRepositoryProvider, provideGlobalIdentifierProvider, provideRefreshServiceProvider, provideLastRefreshTrackerProvider, provideCrashlyticsLoggerProvider, provideTrackerProvider, provideApptEventSeenPersistenceProvider, providePhotoUploadPersistenceProvider, provideCustomerSupportProvider, provideCustomerSupportZopimProvider, provideCustomerSupportZendeskProvider, provideTechnicalEventLoggerProvider, provideDeviceInfoProvider, provideAnalyticsRepoWrapperProvider));
    this.provideApiInteractorProvider = DoubleCheck.provider(ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.apiModule, provideConnectApiProvider));
    this.provideEventButInteractorProvider = DoubleCheck.provider(AppModule_ProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // SessionRepositorySupport receives both SessionRepository and SessionStateRepository plus the
    // API interactor, so it is assigned after all three.
    this.provideSessionRepositorySupportProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositorySupportFactory.create(builder.repositoryModule, provideApiInteractorProvider, provideSessionRepositoryProvider, provideSessionStateRepositoryProvider, provideGlobalIdentifierProvider, provideEventButInteractorProvider, providePhotoUploadPersistenceProvider, provideTrackerProvider, provideCustomerSupportProvider, provideCustomerSupportZopimProvider));
    this.provideCalendarDBBridgeProvider = DoubleCheck.provider(RepositoryModule_ProvideCalendarDBBridgeFactory.create(builder.repositoryModule, provideDatabaseProvider));
    // CalendarRepository uses ConnectApi, SessionRepository, the database, the calendar bridge and
    // the logger. Appointments, blocks and the network change service depend on it.
    this.provideCalendarRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCalendarRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionRepositoryProvider, provideDatabaseProvider, provideCalendarDBBridgeProvider, provideCrashlyticsLoggerProvider));
    this.provideTeamRotaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTeamRotaRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    // Appointments and blocks both receive the same cached CalendarRepository, SessionRepository
    // and database.
    this.provideAppointmentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppointmentRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideCalendarRepositoryProvider, provideSessionRepositoryProvider, provideDatabaseProvider));
    this.provideBlockRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBlockRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideCalendarRepositoryProvider, provideSessionRepositoryProvider, provideDatabaseProvider));
    this.provideCustomerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionRepositoryProvider, provideDatabaseProvider, provideSharedPreferencesProvider, provideGsonProvider));
    this.provideUnconfirmedApptRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnconfirmedApptRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionRepositoryProvider, provideDatabaseProvider));
    this.provideAppointmentEventsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppointmentEventsRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideCheckoutRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCheckoutRepositoryFactory.create(builder.repositoryModule, provideSharedPreferencesProvider, provideConnectApiProvider, provideDatabaseProvider));
    this.provideProductRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProductRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideDatabaseProvider));
    // SingleCheck here means the file utilities may be built more than once under concurrent first
    // access; after that one instance is reused.
    this.provideFileUtilsProvider = SingleCheck.provider(AppModule_ProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // Receipt, remittance, settlement and POS repositories share the file-utilities Provider
    // created just above.
    this.provideReceiptRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReceiptRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideFileUtilsProvider));
    this.provideRemittanceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemittanceRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideFileUtilsProvider));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionRepositoryProvider));
    this.provideSettlementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettlementRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideFileUtilsProvider));
    this.providePosRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePosRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideSessionRepositoryProvider, provideFileUtilsProvider));
    this.providePosTssRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePosTssRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    // The POS TSS provider combines the POS TSS repository with SessionRepository, so both must
    // already be assigned.
    this.providePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider = DoubleCheck.provider(AppModule_ProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, providePosTssRepositoryProvider, provideSessionRepositoryProvider));
    this.providePortfolioRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePortfolioRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideChecklistsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChecklistsRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideEmployeeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEmployeeRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideSupplierRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupplierRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideVenueRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVenueRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider));
    this.provideOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideDatabaseProvider));
    // The migration script is an Action0 built from the Application, ApplicationInfo and
    // SharedPreferences. ConnectApplication injection receives it, and migrationScript() returns
    // the same cached action.
    this.provideMigrationScriptProvider = DoubleCheck.provider(DatabaseModule_ProvideMigrationScriptFactory.create(builder.databaseModule, provideApplicationProvider, provideApplicationInfoProvider, provideSharedPreferencesProvider));
    this.provideIntercomPushProvider = DoubleCheck.provider(AppModule_ProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    // This is assigned without caching. It must precede the PN network interactor, whose factory
    // captures it.
    this.provideVersionNameShortProvider = AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, providePackageInfoProvider);
    // The PN network interactor draws on the global identifier, API interactor, push client
    // provider and the uncached short version name.
    this.providePNNetworkInteractorProvider = DoubleCheck.provider(AppModule_ProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideGlobalIdentifierProvider, provideApiInteractorProvider, provideIntercomPushProvider, provideVersionNameShortProvider));
    // FeatureSwitch combines SharedPreferences with the event bus interactor from the field named
    // provideEventButInteractorProvider.
    this.provideFeatureSwitchProvider = DoubleCheck.provider(AppModule_ProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPreferencesProvider, provideEventButInteractorProvider));
    this.providePNMessageEventsConsumerApptEventsProvider = DoubleCheck.provider(AppModule_ProvidePNMessageEventsConsumerApptEvents$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPrefsInteractorProvider, provideApptEventSeenPersistenceProvider));
    // The router captures the appointment-events consumer assigned on the previous line, so that
    // line must stay above it.
    this.providePNMessageParserProvider = DoubleCheck.provider(AppModule_ProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider, providePNMessageEventsConsumerApptEventsProvider));
    this.providePNMessageConverterProvider = DoubleCheck.provider(AppModule_ProvidePNMessageConverter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideSystemNotificationsInteractorProvider = DoubleCheck.provider(AppModule_ProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    this.provideFirebaseTokenProvider = DoubleCheck.provider(ServiceModule_ProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.serviceModule));
    this.provideRecentServicesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecentServicesRepositoryFactory.create(builder.repositoryModule, provideSharedPreferencesProvider, provideGsonProvider));
    this.provideNetworkChangeInteractorProvider = DoubleCheck.provider(AppModule_ProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideApplicationProvider));
    // The network change service needs CalendarRepository in addition to the network change
    // interactor.
    this.provideNetworkChangeServiceProvider = DoubleCheck.provider(AppModule_ProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideNetworkChangeInteractorProvider, provideCalendarRepositoryProvider));
    this.provideBluetoothChangeInteractorProvider = DoubleCheck.provider(AppModule_ProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideBluetoothChangeWatcherProvider = DoubleCheck.provider(AppModule_ProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideBluetoothChangeInteractorProvider));
    this.provideCustomerLocaleChangeResourceProvider = DoubleCheck.provider(ServiceModule_ProvideCustomerLocaleChangeResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.serviceModule));
    this.provideFileIOInteractorProvider = DoubleCheck.provider(AppModule_ProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideGsonProvider));
    // LoginSuggester reads through the file IO interactor built from Gson on the line above.
    this.provideLoginSuggesterProvider = DoubleCheck.provider(AppModule_ProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideFileIOInteractorProvider));
    this.provideCustomerSearchPersistenceProvider = DoubleCheck.provider(AppModule_ProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPrefsInteractorProvider));
    this.provideIdlingResourceListenerProvider = DoubleCheck.provider(AppModule_ProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideAutoPrintPersistenceProvider = DoubleCheck.provider(AppModule_ProvideAutoPrintPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSharedPrefsInteractorProvider));
    this.provideStringResourcesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The logging trees come from FlavorModule and receive the CrashlyticsLogger.
    // ConnectApplication gets this list as its Timber trees.
    this.provideLoggerProvider = DoubleCheck.provider(FlavorModule_ProvideLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.flavorModule, provideCrashlyticsLoggerProvider));
    this.provideRecentProductsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecentProductsRepositoryFactory.create(builder.repositoryModule, provideGsonProvider, provideSharedPreferencesProvider));
    this.provideImageLoadingSchedulerProvider = DoubleCheck.provider(AppModule_ProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // AvatarInteractor combines SessionStateRepository with the image loading scheduler assigned
    // just above.
    this.provideAvatarInteractorProvider = DoubleCheck.provider(AppModule_ProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideSessionStateRepositoryProvider, provideImageLoadingSchedulerProvider));
    this.provideDateTimeTranslationsProvider = DoubleCheck.provider(AppModule_ProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideApptUnconfirmedStringResourceProvider = DoubleCheck.provider(AppModule_ProvideApptUnconfirmedStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideApptEventStringResourceProvider = DoubleCheck.provider(AppModule_ProvideApptEventStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideAppNoShowStringResourceProvider = DoubleCheck.provider(AppModule_ProvideAppNoShowStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The persistence list factory is given four cached Providers in this order: customer search,
    // auto-print, appointment-event-seen and photo upload. These are the same Providers behind the
    // individual accessors.
    this.provideAppPresistenceProvider = DoubleCheck.provider(AppModule_ProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideCustomerSearchPersistenceProvider, provideAutoPrintPersistenceProvider, provideApptEventSeenPersistenceProvider, providePhotoUploadPersistenceProvider));
    this.provideAppGenericStringResourceProvider = DoubleCheck.provider(AppModule_ProvideAppGenericStringResource$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideMediaUploadInteractorProvider = DoubleCheck.provider(AppModule_ProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule, provideConnectApiProvider));
    this.provideCompressorProvider = DoubleCheck.provider(AppModule_ProvideCompressor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    // The reviews repository needs CustomerRepository, and the preloader on the next line needs
    // the reviews repository and SessionRepository.
    this.provideReviewsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReviewsRepositoryFactory.create(builder.repositoryModule, provideConnectApiProvider, provideCustomerRepositoryProvider));
    this.provideReviewPreloaderProvider = DoubleCheck.provider(RepositoryModule_ProvideReviewPreloaderFactory.create(builder.repositoryModule, provideSessionRepositoryProvider, provideReviewsRepositoryProvider));
    this.providePortfolioUriPickerProvider = DoubleCheck.provider(AppModule_ProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideSelfSetupSettingsChangeWatcherProvider = DoubleCheck.provider(AppModule_ProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.appModule));
    this.provideChatRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatRepositoryFactory.create(builder.appModule));
    // The chat wrapper combines the chat repository with device info. PNMessageService receives
    // this wrapper.
    this.provideChatWrapperProvider = DoubleCheck.provider(AppModule_ProvideChatWrapperFactory.create(builder.appModule, provideChatRepositoryProvider, provideDeviceInfoProvider));
    this.provideFeatureFlagServiceProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagServiceFactory.create(builder.appModule));
  }

  @Override
  public void injectView(AvatarView2 targetInstance) {
  }

  /**
   * This fills ConnectApplication's members in sequence. The DoubleCheck Providers build their
   * objects on the first get(), so running this at startup instantiates the database, migration
   * script, OkHttpClient, Picasso, logging trees and push objects. The time-zone receiver is the
   * one value created fresh on each call.
   */
  private ConnectApplication injectConnectApplication(ConnectApplication instance) {
    ConnectApplication_MembersInjector.injectActivityHierarchyServer(instance, provideActivityHierarchyServerProvider.get());
    ConnectApplication_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    ConnectApplication_MembersInjector.injectDatabaseMigrationScript(instance, provideMigrationScriptProvider.get());
    ConnectApplication_MembersInjector.injectDatabase(instance, provideDatabaseProvider.get());
    // The receiver is built through createTimeZoneChangeReceiver, which pulls SessionRepository
    // and, through it, the fifteen Providers that repository depends on.
    ConnectApplication_MembersInjector.injectTimeZoneChangeReceiver(instance, createTimeZoneChangeReceiver());
    ConnectApplication_MembersInjector.injectPnTokenUpdater(instance, providePNStateChangerProvider.get());
    ConnectApplication_MembersInjector.injectFirebaseTokenProvider(instance, provideFirebaseTokenProvider.get());
    ConnectApplication_MembersInjector.injectPnMessageRouter(instance, providePNMessageParserProvider.get());
    ConnectApplication_MembersInjector.injectPnTokenRegistrar(instance, providePNNetworkInteractorProvider.get());
    ConnectApplication_MembersInjector.injectFeatureSwitch(instance, provideFeatureSwitchProvider.get());
    // This is the same cached OkHttpClient behind Picasso's downloader and the API client.
    ConnectApplication_MembersInjector.injectHttpClient(instance, provideOkHttpClientProvider.get());
    ConnectApplication_MembersInjector.injectIdlingResourceProvider(instance, provideIdlingResourceListenerProvider.get());
    ConnectApplication_MembersInjector.injectTimberTrees(instance, provideLoggerProvider.get());
    ConnectApplication_MembersInjector.injectCustomerProvider(instance, provideCustomerSupportProvider.get());
    ConnectApplication_MembersInjector.injectCustomerSupportProviderZopim(instance, provideCustomerSupportZopimProvider.get());
    ConnectApplication_MembersInjector.injectCustomerSupportProviderZendesk(instance, provideCustomerSupportZendeskProvider.get());
    return instance;
  }

  /**
   * PNIDService receives the same cached PNTokenUpdater that ConnectApplication holds.
   */
  private PNIDService injectPNIDService(PNIDService instance) {
    PNIDService_MembersInjector.injectTokenUpdater(instance, providePNStateChangerProvider.get());
    return instance;
  }

  /**
   * PNMessageService shares the router with ConnectApplication. It also receives the push client
   * provider, chat wrapper and converter list.
   */
  private PNMessageService injectPNMessageService(PNMessageService instance) {
    PNMessageService_MembersInjector.injectPnMessageRouter(instance, providePNMessageParserProvider.get());
    PNMessageService_MembersInjector.injectIntercomPushClientProvider(instance, provideIntercomPushProvider.get());
    PNMessageService_MembersInjector.injectChatRepoWrapper(instance, provideChatWrapperProvider.get());
    PNMessageService_MembersInjector.injectEntityConverters(instance, providePNMessageConverterProvider.get());
    return instance;
  }

  /**
   * The injector's returned instance is dropped here, because the caller's object is changed in
   * place.
   */
  @Override
  public void inject(ConnectApplication application) {
    injectConnectApplication(application);
  }

  @Override
  public void inject(PNIDService application) {
    injectPNIDService(application);
  }

  @Override
  public void inject(PNMessageService application) {
    injectPNMessageService(application);
  }

  /**
   * The module is asked again on each call and the result is not cached.
   */
  @Override
  public boolean isInInstrumentTest() {
    return appModule.provideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodRelease();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return provideCrashlyticsLoggerProvider.get();
  }

  /**
   * The result is not cached: each call reruns the module's version-name method on the cached
   * PackageInfo. AboutActivityComponentImpl calls this whenever it builds a presenter.
   */
  @Override
  public String versionName() {
    return AppModule_ProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodRelease(appModule, providePackageInfoProvider.get());
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public SqlBrite sqlBrite() {
    return provideSqlBriteProvider.get();
  }

  /**
   * The first call anywhere opens the database through SqlBrite and the open helper. Later calls
   * return that same BriteDatabase.
   */
  @Override
  public BriteDatabase briteDatabase() {
    return provideDatabaseProvider.get();
  }

  @Override
  public ResultPublisher resultPublisher() {
    return provideResultPublisherProvider.get();
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return provideResultPublisherWrapperProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return provideGsonWrapperProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return providePackageInfoProvider.get();
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return provideApplicationInfoProvider.get();
  }

  @Override
  public AppContainer appContainer() {
    return provideAppContainerProvider.get();
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return provideActivityHierarchyServerProvider.get();
  }

  @Override
  public Toaster toaster() {
    return provideToasterProvider.get();
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return provideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider.get();
  }

  @Override
  public ApiEndpoint endpoint() {
    return provideApiEndpointProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  /**
   * This is the single ConnectApi instance that the repositories in this component were also
   * given.
   */
  @Override
  public ConnectApi api() {
    return provideConnectApiProvider.get();
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return provideEnvironmentPrefsProvider.get();
  }

  @Override
  public LoginWatcher loginWatcher() {
    return provideLoginWatcherProvider.get();
  }

  @Override
  public ITracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return provideSessionStateRepositoryProvider.get();
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return provideOffersMenuProvider.get();
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return provideEmployeeCategoriesProvider.get();
  }

  /**
   * Each call builds a new BooleanPreference by calling the module directly with the cached
   * SharedPreferences. It bypasses providesIsMasqueradedStateProvider, so callers get a fresh
   * object rather than a shared one.
   */
  @Override
  public BooleanPreference isMasqueradedState() {
    return AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodRelease(
        appModule, provideSharedPreferencesProvider.get());
  }

  @Override
  public RefreshService refreshService() {
    return provideRefreshServiceProvider.get();
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return provideLastRefreshTrackerProvider.get();
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return provideSharedPrefsInteractorProvider.get();
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return provideApptEventSeenPersistenceProvider.get();
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return providePhotoUploadPersistenceProvider.get();
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return provideCustomerSupportProvider.get();
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return provideCustomerSupportZopimProvider.get();
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return provideCustomerSupportZendeskProvider.get();
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return provideTechnicalEventLogRepositoryProvider.get();
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return provideTechnicalEventLoggerProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return provideDeviceInfoProvider.get();
  }

  @Override
  public Analytics segmentAnalytics() {
    return provideSegmentAnalyticsProvider.get();
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return provideAnalyticsRepositoryProvider.get();
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return provideAnalyticsRepoWrapperProvider.get();
  }

  @Override
  public SessionRepository sessionRepository() {
    return provideSessionRepositoryProvider.get();
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return provideEventButInteractorProvider.get();
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return provideSessionRepositorySupportProvider.get();
  }

  @Override
  public CalendarRepository calendarRepository() {
    return provideCalendarRepositoryProvider.get();
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return provideTeamRotaRepositoryProvider.get();
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return provideAppointmentRepositoryProvider.get();
  }

  @Override
  public BlockRepository blockRepository() {
    return provideBlockRepositoryProvider.get();
  }

  @Override
  public CustomerRepository customerRepository() {
    return provideCustomerRepositoryProvider.get();
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return provideUnconfirmedApptRepositoryProvider.get();
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return provideAppointmentEventsRepositoryProvider.get();
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return provideCheckoutRepositoryProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return provideReceiptRepositoryProvider.get();
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return provideRemittanceRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SettlementRepository settlementRepository() {
    return provideSettlementRepositoryProvider.get();
  }

  @Override
  public PosRepository posRepository() {
    return providePosRepositoryProvider.get();
  }

  @Override
  public PosTssRepository posTssRepository() {
    return providePosTssRepositoryProvider.get();
  }

  @Override
  public PosTssProvider posTssProvider() {
    return providePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseProvider.get();
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return providePortfolioRepositoryProvider.get();
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return provideChecklistsRepositoryProvider.get();
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return provideEmployeeRepositoryProvider.get();
  }

  @Override
  public SupplierRepository supplierRepository() {
    return provideSupplierRepositoryProvider.get();
  }

  @Override
  public VenueRepository venueRepository() {
    return provideVenueRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return provideOrderRepositoryProvider.get();
  }

  @Override
  public Action0 migrationScript() {
    return provideMigrationScriptProvider.get();
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return provideIntercomPushProvider.get();
  }

  /**
   * This returns the PNTokenUpdater held in the field named providePNStateChangerProvider, the
   * same instance injected into the Application and PNIDService.
   */
  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return providePNStateChangerProvider.get();
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return providePNNetworkInteractorProvider.get();
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return provideFeatureSwitchProvider.get();
  }

  /**
   * The method name is spelled as declared by AppComponent. It returns the shared router also
   * injected into both push-related targets.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return providePNMessageParserProvider.get();
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return providePNMessageConverterProvider.get();
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return providePNMessageEventsConsumerApptEventsProvider.get();
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return provideSystemNotificationsInteractorProvider.get();
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return provideFirebaseTokenProvider.get();
  }

  @Override
  public RecentServicesRepository recentServices() {
    return provideRecentServicesRepositoryProvider.get();
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return provideNetworkChangeInteractorProvider.get();
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return provideNetworkChangeServiceProvider.get();
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return provideBluetoothChangeInteractorProvider.get();
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return provideBluetoothChangeWatcherProvider.get();
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return provideCustomerLocaleChangeResourceProvider.get();
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return provideFileIOInteractorProvider.get();
  }

  @Override
  public LoginSuggester loginSuggester() {
    return provideLoginSuggesterProvider.get();
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return provideCustomerSearchPersistenceProvider.get();
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return provideIdlingResourceListenerProvider.get();
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return provideAutoPrintPersistenceProvider.get();
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return provideStringResourcesRepositoryProvider.get();
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    return provideLoggerProvider.get();
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return provideRecentProductsRepositoryProvider.get();
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return provideAvatarInteractorProvider.get();
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return provideDateTimeTranslationsProvider.get();
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return provideApptUnconfirmedStringResourceProvider.get();
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return provideApptEventStringResourceProvider.get();
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return provideAppNoShowStringResourceProvider.get();
  }

  /**
   * The returned list was built from the same cached persistence Providers that back the
   * individual persistence accessors.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return provideAppPresistenceProvider.get();
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return provideAppGenericStringResourceProvider.get();
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return provideMediaUploadInteractorProvider.get();
  }

  @Override
  public Compressor compressor() {
    return provideCompressorProvider.get();
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return provideReviewPreloaderProvider.get();
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return providePortfolioUriPickerProvider.get();
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return provideSelfSetupSettingsChangeWatcherProvider.get();
  }

  @Override
  public ChatRepository chatRepository() {
    return provideChatRepositoryProvider.get();
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return provideChatWrapperProvider.get();
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return provideFeatureFlagServiceProvider.get();
  }

  /**
   * Each call returns a new child component. It holds no state of its own and reads the
   * SupplierRepository Provider of this instance.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdComponentImpl();
  }

  /**
   * This also creates a new child component per call. It reaches back into this component for
   * versionName.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * A new receiver is made on each call. It wraps the shared SessionRepository, which is built on
   * first use if needed.
   */
  private TimeZoneChangeReceiver createTimeZoneChangeReceiver() {
    return TimeZoneChangeReceiver_Factory.newTimeZoneChangeReceiver(
        provideSessionRepositoryProvider.get());
  }

  /**
   * Setters store modules and return this so calls can be chained; build() then validates them and
   * fills in defaults.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private ReleaseAppContainerModule releaseAppContainerModule;

    private ReleaseDataModule releaseDataModule;

    private FlavorModuleApi flavorModuleApi;

    private ReleaseApiModule releaseApiModule;

    private DatabaseModule databaseModule;

    private ServiceModule serviceModule;

    private FlavorModule flavorModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * AppModule and ServiceModule have no default; build() throws IllegalStateException naming the
     * missing class. The other modules fall back to their no-arg constructors. Example:
     * builder().appModule(a).build() stores defaults for the data, container, API, repository and
     * database modules, then throws on the ServiceModule check. Those defaults stay in the
     * builder, and a later build() reuses them.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (releaseAppContainerModule == null) {
        this.releaseAppContainerModule = new ReleaseAppContainerModule();
      }
      if (releaseDataModule == null) {
        this.releaseDataModule = new ReleaseDataModule();
      }
      if (flavorModuleApi == null) {
        this.flavorModuleApi = new FlavorModuleApi();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (flavorModule == null) {
        this.flavorModule = new FlavorModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module can't reach
     * build(). Calling a setter twice keeps only the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder releaseAppContainerModule(
        ReleaseAppContainerModule releaseAppContainerModule) {
      this.releaseAppContainerModule = Preconditions.checkNotNull(releaseAppContainerModule);
      return this;
    }

    public Builder releaseDataModule(ReleaseDataModule releaseDataModule) {
      this.releaseDataModule = Preconditions.checkNotNull(releaseDataModule);
      return this;
    }

    public Builder flavorModuleApi(FlavorModuleApi flavorModuleApi) {
      this.flavorModuleApi = Preconditions.checkNotNull(flavorModuleApi);
      return this;
    }

    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder flavorModule(FlavorModule flavorModule) {
      this.flavorModule = Preconditions.checkNotNull(flavorModule);
      return this;
    }
  }

  /**
   * This child component serves the about and license screens. As a non-static inner class it
   * reaches the enclosing component through DaggerAppComponent.this.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {

    }

    @Override
    public void inject(AboutActivity activity) {
    }

    /**
     * Each injection gets a new AboutScreenPresenter, created with the version name as read at
     * that moment.
     */
    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    /**
     * versionName() is recomputed for each presenter because the enclosing accessor does not cache
     * it.
     */
    private AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(DaggerAppComponent.this.versionName());
    }

    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * LicenseScreenPresenter needs no dependencies here, so each injection constructs a new one
     * directly.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * This child component serves the tax-id setup activity. Each injection builds a new view model
   * and two new use cases over the enclosing component's cached SupplierRepository.
   */
  private final class SetupTaxIdComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdComponentImpl() {

    }

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * The view model is created with its no-arg factory and then member-injected. Its two use case
     * fields are set only after construction, so its constructor cannot see them.
     */
    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Fetch and update use cases are new objects on each call, but both wrap the same cached
     * SupplierRepository.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(DaggerAppComponent.this.provideSupplierRepositoryProvider.get());
    }

    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(DaggerAppComponent.this.provideSupplierRepositoryProvider.get());
    }

    /**
     * The activity receives a freshly built view model on each call, so injecting twice replaces
     * it with a different instance.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * The fetch use case is set before the update use case. Both are new for each view model.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }
  }
}
