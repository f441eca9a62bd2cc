/*
 * Builds the object graph for the store screen on top of a parent ActivityComponent. A Builder
 * collects that parent. The constructor then wires seven Provider adapters, each of which reads
 * one object from the parent, into a DoubleCheck-wrapped factory, so each component creates one
 * StoreScreen.Presenter and hands it to every StoreLayout passed to inject. Nearly all other
 * methods re-expose one of the parent's objects and turn a null from the parent into an immediate
 * NullPointerException. Two methods return new child components for the about and tax-id screens;
 * their inner classes build presenters, use cases and a view model from the same parent on each
 * injection.
 */
package com.ralmedor.connect.ui.screens.store;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.segment.analytics.kotlin.core.Analytics;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.ralmedor.connect.BluetoothChangeInteractor;
import com.ralmedor.connect.BluetoothChangeWatcher;
import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.FileIOInteractor;
import com.ralmedor.connect.GsonWrapper;
import com.ralmedor.connect.LoginSuggester;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.NetworkChangeInteractor;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.analytics.repository.AnalyticsRepository;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.chat.ChatRepository;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.api.ConnectApi;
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
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource;
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.IntercomPushClientProvider;
import com.ralmedor.connect.pns.PNEntityConverter;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenRegistrar;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.pns.SystemNotificationsInteractor;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.ActivityHierarchyServer;
import com.ralmedor.connect.ui.AppContainer;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.activities.AboutScreenPresenter;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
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
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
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
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Works almost entirely by delegation. Apart from the cached presenter and the objects built
 * inside the child components, everything it returns comes straight from the parent, so the parent
 * decides how long those objects live and whether repeated calls share one instance.
 */
public final class DaggerStoreScreen_Component implements StoreScreen.Component {
  /**
   * The parent graph that every pass-through method and both inner component classes read from. It
   * is set once in initialize and never reassigned, and build() guarantees it is non-null before
   * any method here can run.
   */
  private ActivityComponent activityComponent;

  /**
   * Each adapter field like this one asks the parent again on every get() and caches nothing. Any
   * sharing of instances therefore comes from the parent, not from this component.
   */
  private Provider<DrawerPresenter> drawerPresenterProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<ToolbarPresenter> toolbarPresenterProvider;

  private Provider<StoreContextProvider> storeContextProviderProvider;

  private Provider<ITracker> trackerProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter factory runs at most once per component instance and
   * later get() calls return the same cached presenter.
   */
  private Provider<StoreScreen.Presenter> presenterProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already rejected a missing
   * parent.
   */
  private DaggerStoreScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. activityComponent is copied before anything reads it, and the seven
   * adapter providers are assigned before the factory call because create(...) captures their
   * current field values. Assigning presenterProvider first would pass null providers into the
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.drawerPresenterProvider =
        new DrawerPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider =
        new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider =
        new ToolbarPresenterProvider(builder.activityComponent);
    this.storeContextProviderProvider =
        new StoreContextProviderProvider(builder.activityComponent);
    this.trackerProvider =
        new TrackerProvider(builder.activityComponent);
    this.appNavigatorProvider =
        new AppNavigatorProvider(builder.activityComponent);
    this.deviceInfoProvider =
        new DeviceInfoProvider(builder.activityComponent);
    // Nothing is built at this point. DoubleCheck creates the presenter on the first get(), which
    // happens in injectStoreLayout, and reuses it after that. Its locking keeps two threads from
    // building two presenters for the same component.
    this.presenterProvider =
        DoubleCheck.provider(
            StoreScreen_Presenter_Factory.create(
                drawerPresenterProvider,
                sessionRepositoryProvider,
                toolbarPresenterProvider,
                storeContextProviderProvider,
                trackerProvider,
                appNavigatorProvider,
                deviceInfoProvider));
  }

  /**
   * Entry point for the store view: it fills the layout's presenter. If two layouts are injected
   * by the same component, both get the same presenter, because presenterProvider caches it.
   */
  @Override
  public void inject(StoreLayout storeLayout) {
    injectStoreLayout(storeLayout);
  }

  /**
   * Like most methods below, this forwards to the parent and checks the result. A null from the
   * parent surfaces here as a NullPointerException carrying the message, instead of failing later
   * wherever the caller first uses the value.
   */
  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * checkNotNull tests only the list reference. An empty list passes, and null elements inside the
   * list are not checked.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(
        activityComponent.featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's Action0 without invoking it; running the script is left to whoever calls
   * call() on the result.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        activityComponent.migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        activityComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        activityComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        activityComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        activityComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        activityComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Backed by the same parent method as sessionRepositoryProvider, which feeds the presenter. Both
   * ask the parent on each access, so whether they yield one object depends on the parent.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepositorySupport(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded on every call with no caching in this component, so each call costs one parent call
   * plus the null check.
   */
  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This and sqlBrite() are separate parent methods; this component does not derive one from the
   * other.
   */
  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Separate from gson() and gsonWrapper(). The null check covers only the DataProvider object,
   * not anything it later supplies.
   */
  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This is a primitive boolean, so there is no null to check and the parent's value is returned
   * unchanged.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only checks that the preference object exists, not which ApiEndpoint.Env it currently holds.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * deviceInfoProvider calls the same parent method, so the presenter and outside callers get
   * device info from one source.
   */
  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        activityComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        activityComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method name must match the StoreScreen.Component method it overrides. Renaming it here
   * alone would break the override.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.loginWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        activityComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each customer-support accessor forwards to its own parent method; customerSupportProvider()
   * does not pick between this and the Zendesk variant in this class.
   */
  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptNoShowStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptUnconfirmedStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded independently of resultPublisherWrapper(); this component links the two in no way.
   */
  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a new AboutActivityComponentImpl on each call, with no caching. Every instance shares
   * this component's parent, and the presenters it builds are new for each injection.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        activityComponent.compressor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls the same parent method as TrackerProvider.get(), so the presenter's tracker and this one
   * come from one source.
   */
  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        activityComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * AboutActivityComponentImpl also reads versionName() directly when it builds
   * AboutScreenPresenter. A null here therefore breaks both this method and about-screen
   * injection.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with appPersistence(), only the list reference is checked; an empty list of trees passes.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(
        activityComponent.posTssProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded each time; any toasts it shows are handled by the parent's object, not here.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        activityComponent.employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A separate accessor from sharedPreferences(); this component does not wrap one in the other.
   */
  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a new SetupTaxIdActivityComponentImpl on each call. Every injection through it builds
   * a new view model and two new use cases.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Distinct from technicalEventLogger(). Each is forwarded from its own parent method.
   */
  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the single required input, the parent ActivityComponent. build() may be called more
   * than once, and each call makes a separate component with its own cached presenter.
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent(...) is called; build() checks it before constructing
     * anything.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so builders only come from DaggerStoreScreen_Component.builder().
     */
    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(StoreScreen.Module module) {
      // Still rejects a null module with a NullPointerException, even though the argument is then
      // discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws a NullPointerException here. The only way to reach build() without
      // a parent is to never call this method.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public StoreScreen.Component build() {
      // For example, builder().build() without activityComponent(...) throws an
      // IllegalStateException whose message is the parent interface's canonical name followed by "
      // must be set".
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreScreen_Component(this);
    }
  }

  // Providers below delegate to the parent ActivityComponent for the presenter's dependencies.
  private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    /**
     * Static nested adapters keep their own reference to the parent instead of using the outer
     * field, so they do not depend on the outer instance.
     */
    private final ActivityComponent activityComponent;

    DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      // Maps to the parent's drawer() method. Each get() repeats both the call and the null check.
      return Preconditions.checkNotNull(
          activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ActivityComponent activityComponent;

    SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    private final ActivityComponent activityComponent;

    ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // The toolbar comes from the parent's toolbarSingleAndModal() method. Pointing this at a
      // different parent method would change which toolbar the presenter receives.
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleAndModal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StoreContextProviderProvider implements Provider<StoreContextProvider> {
    private final ActivityComponent activityComponent;

    StoreContextProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StoreContextProvider get() {
      // storeContextProvider() is used only through this adapter; this class does not re-expose it
      // as a component method.
      return Preconditions.checkNotNull(
          activityComponent.storeContextProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackerProvider implements Provider<ITracker> {
    private final ActivityComponent activityComponent;

    TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      // Same parent call as tracker() above, so both paths give the presenter and outside callers
      // the parent's tracker.
      return Preconditions.checkNotNull(
          activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppNavigatorProvider implements Provider<AppNavigator> {
    private final ActivityComponent activityComponent;

    AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      // The presenter is the only consumer of appNavigator() here; no component method in this
      // class forwards it.
      return Preconditions.checkNotNull(
          activityComponent.appNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceInfoProvider implements Provider<DeviceInfo> {
    private final ActivityComponent activityComponent;

    DeviceInfoProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DeviceInfo get() {
      // Read only when the presenter is first created, because DoubleCheck caches the presenter.
      // Later changes in what the parent returns do not reach an existing presenter.
      return Preconditions.checkNotNull(
          activityComponent.deviceInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A non-static inner class, so its methods can read the outer activityComponent field. It holds
   * no state of its own, so every injection rebuilds what it injects.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {}

    /**
     * Assigns nothing to the activity; only the two fragment inject methods below set members.
     */
    @Override
    public void inject(AboutActivity activity) {
    }

    @Override
    public void inject(AboutScreenFragment aboutScreenFragment) {
      injectAboutScreenFragment(aboutScreenFragment);
    }

    @Override
    public void inject(LicenseScreenFragment licenseScreenFragment) {
      injectLicenseScreenFragment(licenseScreenFragment);
    }

    private AboutScreenPresenter createAboutScreenPresenter() {
      // Builds a new AboutScreenPresenter from the parent's versionName on each call. A null
      // versionName throws a NullPointerException before the presenter is constructed.
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // For example, injecting two AboutScreenFragment instances produces two separate presenters,
      // because createAboutScreenPresenter() runs once per injection.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // LicenseScreenPresenter takes no dependencies, so it is constructed directly, and each
      // fragment gets its own instance.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * An inner class like AboutActivityComponentImpl. It reads the outer parent for the supplier
   * repository that both tax-id use cases need.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      // Each call creates a new use case from supplierRepository(). The view model's fetch and
      // update use cases are therefore distinct objects even if the parent returns one repository.
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      // Two-step construction: the view model is created with no arguments, then
      // injectSetupTaxIdViewModel fills its two use-case members before it is returned. The
      // activity never receives a view model with unset use cases.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // Each activity injection creates a new view model; nothing in this class keeps one across
      // calls.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // The fetch use case is injected before the update use case. If supplierRepository() returns
      // null while building the first, the NullPointerException leaves the second unset and the
      // view model is never returned.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }
  }

  private StoreLayout injectStoreLayout(StoreLayout instance) {
    // On the first call this creates the presenter from its seven dependencies, and later calls
    // reuse it. The value goes through PresentedFrameLayout's members injector, which accepts
    // StoreLayout only because StoreLayout is a PresentedFrameLayout subtype.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
