/*
 * Builds the schedule screen's dependency graph on top of a parent ActivityComponent. The Builder
 * collects a ScheduleScreen.Module and the parent component, and build() refuses to continue if
 * either is missing. The constructor then runs initialize(), which wraps several parent lookups in
 * small Provider classes and combines them with the module's instance-bundler factory into one
 * lazily built, cached presenter provider. Almost every other component method forwards to the
 * parent behind a non-null check. inject(ScheduleLayout) gives the layout the shared presenter and
 * an instance bundler. The two inner classes build objects for the About and tax-ID setup screens,
 * reaching the parent through the outer instance.
 */
package com.ralmedor.connect.ui.screens.schedule;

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
 * Implements ScheduleScreen.Component by delegating shared objects to the parent ActivityComponent
 * and building only the schedule presenter, its inputs and two child components itself. Create it
 * only through builder(), because the constructor expects a Builder that build() has already
 * validated.
 */
public final class DaggerScheduleScreen_Component implements ScheduleScreen.Component {
  /**
   * Parent component that backs every forwarding method, every Provider class below and both inner
   * child components; initialize() assigns it first.
   */
  public ActivityComponent activityComponent;

  /**
   * Read only by injectLayout(), which asks the module for a new instance bundler on each
   * injection. initialize() assigns it after the presenter provider is set up.
   */
  public ScheduleScreen.Module module;

  /**
   * Each of these provider fields keeps only the parent reference and asks the parent again on
   * every get(). They store nothing themselves, so each call returns whatever instance the parent
   * hands out at that moment.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public TrackerProvider trackerProvider;

  public AvatarInteractorProvider avatarInteractorProvider;

  public CalendarRepositoryProvider calendarRepositoryProvider;

  public TeamRotaRepositoryProvider teamRotaRepositoryProvider;

  /**
   * Factory bound to the module that yields the instance bundler. It is passed as the seventh
   * argument to the presenter factory, which is the only consumer set up in initialize().
   */
  public ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
      instanceBundlerFactory;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() returns
   * that same object for the life of this component. Every ScheduleLayout injected through this
   * component therefore shares one presenter.
   */
  public Provider<ScheduleScreen.Presenter> presenterProvider;

  /**
   * Called only from Builder.build() after both null checks, so initialize() can read
   * builder.module and builder.activityComponent without checking them again.
   */
  public DaggerScheduleScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Static accessor that the inner child components use, via DaggerScheduleScreen_Component.this,
   * to reach the parent component without holding a reference of their own.
   */
  public static ActivityComponent getActivityComponent(DaggerScheduleScreen_Component component) {
    return component.activityComponent;
  }

  /**
   * Entry point for callers: set module(...) and activityComponent(...), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wiring happens here; no dependency is resolved. The parent is first queried when
   * presenterProvider.get() runs, which happens during the first injectLayout() call. The six
   * providers and the bundler factory must exist before ScheduleScreen_Presenter_Factory.create is
   * called, because that factory receives them as arguments.
   */
  public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.avatarInteractorProvider = new AvatarInteractorProvider(builder.activityComponent);
    this.calendarRepositoryProvider = new CalendarRepositoryProvider(builder.activityComponent);
    this.teamRotaRepositoryProvider = new TeamRotaRepositoryProvider(builder.activityComponent);
    this.instanceBundlerFactory =
        ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
            builder.module);
    // Arguments are positional and must stay in this order (session, toolbar, tracker, avatar,
    // calendar, team rota, bundler) to match the factory's create parameters. Reordering two
    // providers of different types would fail to compile. Reordering two of the same type would
    // silently swap them.
    this.presenterProvider =
        DoubleCheck.provider(
            ScheduleScreen_Presenter_Factory.create(
                sessionRepositoryProvider,
                toolbarPresenterProvider,
                trackerProvider,
                avatarInteractorProvider,
                calendarRepositoryProvider,
                teamRotaRepositoryProvider,
                instanceBundlerFactory));
    // Set after the presenter wiring. That is harmless because the bundler factory above was
    // created from builder.module directly, not from this field.
    this.module = builder.module;
  }

  /**
   * Pattern shared by the forwarding methods below: call the same-named parent method and pass the
   * result through Preconditions.checkNotNull. A null from the parent becomes a
   * NullPointerException carrying the quoted message instead of reaching the caller. This
   * component keeps no copy, so lifetime and identity are the parent's.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        activityComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the list reference is checked for null; its elements are returned unchecked, and an empty
   * list passes through as is.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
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
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        activityComponent.blockRepository(),
        "Cannot return null from a non-@Nullable component method");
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
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        activityComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        activityComponent.employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        activityComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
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
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        activityComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so there is nothing to null-check and the parent's value is
   * forwarded directly.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with appPersistence(), only the list itself must be non-null; the Timber trees inside are
   * not inspected.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        activityComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's Action0 without running it; callers decide when, and whether, to call it.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        activityComponent.migrationScript(),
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
   * The returned EnumPreference is the parent's object, so changes a caller makes through it are
   * the parent's changes.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method name is kept exactly as the interface declares it and maps to the parent method of
   * the same spelling. Renaming one side alone breaks the override.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(
        activityComponent.posTssProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        activityComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        activityComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        activityComponent.refreshService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * resultPublisher() and resultPublisherWrapper() are separate parent lookups; this component
   * does not derive one from the other.
   */
  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        activityComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call that SessionRepositoryProvider.get() makes for the presenter, so the
   * presenter and direct callers see the same instance only if the parent returns the same one
   * each time.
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
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        activityComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        activityComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Shares its parent call with TrackerProvider.get(), so the presenter's tracker and this
   * method's result come from the same source.
   */
  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        activityComponent.venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also read by AboutActivityComponentImpl when it creates AboutScreenPresenter, with its own
   * null check there.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a new child component on every call; nothing is cached. As a non-static inner class,
   * each one holds a reference to this component and resolves dependencies through its parent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Same behaviour as aboutActivityComponent(): a fresh child component tied to this outer
   * instance each time.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Sets two members in sequence. The presenter comes from the cached DoubleCheck provider, so
   * repeated injections reuse one presenter. The bundler is obtained by calling the module's
   * provide method directly on each injection, so two layouts injected one after the other receive
   * two separate bundler results. This method returns the same instance it was given, so callers
   * can chain it.
   */
  public final ScheduleLayout injectLayout(ScheduleLayout instance) {
    // The presenter member is set through PresentedFrameLayout's injector, so ScheduleLayout
    // receives it through that injector rather than one of its own.
    PresentedFrameLayout_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    ScheduleLayout_MembersInjector.injectInstanceBundler(
        instance,
        ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module));
    return instance;
  }

  /**
   * Interface entry point for the schedule layout. It delegates to injectLayout() and discards the
   * returned instance.
   */
  @Override
  public void inject(ScheduleLayout screen) {
    injectLayout(screen);
  }

  /**
   * Mutable holder for the two required inputs. Its fields are read once, by the constructor
   * through initialize().
   */
  public static final class Builder {
    public ScheduleScreen.Module module;
    public ActivityComponent activityComponent;

    public Builder() {}

    /**
     * Validates before constructing. The module is checked first, so if both inputs are missing
     * the IllegalStateException names ScheduleScreen.Module. Each message is built from the
     * class's canonical name followed by " must be set".
     */
    public ScheduleScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(ScheduleScreen.Module.class.getCanonicalName()
            + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      // Passes the builder itself to the constructor, so changing the builder after build() does
      // not affect the component already created.
      return new DaggerScheduleScreen_Component(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can fail only on a setter that
     * was never called. A second call replaces the earlier module.
     */
    public Builder module(ScheduleScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rules as module(): null is rejected when set, the last value wins, and the builder is
     * returned for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Bridges one parent component method to a javax.inject.Provider for the presenter factory.
   * get() re-queries the parent on every call and null-checks each result.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The toolbar presenter comes from the parent's toolbarSingleAndModal() method, not from a
   * method named after ToolbarPresenter. Changing which toolbar the schedule presenter uses means
   * changing this call.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleAndModal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider form of the parent's tracker(); it holds no cached instance between calls.
   */
  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider form of the parent's avatarInteractor(), with the same non-null rule as the
   * forwarding methods.
   */
  public static class AvatarInteractorProvider implements Provider<AvatarInteractor> {
    public final ActivityComponent activityComponent;

    public AvatarInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AvatarInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.avatarInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the calendar repository to the schedule presenter factory, asking the parent on every
   * get().
   */
  public static class CalendarRepositoryProvider implements Provider<CalendarRepository> {
    public final ActivityComponent activityComponent;

    public CalendarRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CalendarRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.calendarRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the team rota repository, the last of the six parent-backed inputs to the presenter.
   */
  public static class TeamRotaRepositoryProvider implements Provider<TeamRotaRepository> {
    public final ActivityComponent activityComponent;

    public TeamRotaRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TeamRotaRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.teamRotaRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Child component for the About activity and its fragments. It is inner rather than static so
   * that it can reach the outer component's parent through getActivityComponent.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {}

    /**
     * The body is empty, so the activity receives no members from this component; only the
     * fragments below are populated.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
    }

    /**
     * Each call creates a new AboutScreenPresenter through createAboutScreenPresenter(), so two
     * fragments never share a presenter.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    @Override
    public void inject(AboutScreenFragment aboutFragment) {
      injectAboutScreenFragment(aboutFragment);
    }

    /**
     * LicenseScreenPresenter needs no dependencies and is constructed with no arguments, again new
     * for each injected fragment.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }

    @Override
    public void inject(LicenseScreenFragment licenseFragment) {
      injectLicenseScreenFragment(licenseFragment);
    }

    /**
     * The version name is the presenter's only input. It is read from the parent when the
     * presenter is created, and a null from the parent throws before the constructor runs.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              getActivityComponent(DaggerScheduleScreen_Component.this).versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Child component for the tax-ID setup activity. It builds a view model and its two use cases
   * fresh on each injection.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }

    /**
     * The view model is fully built, including its use cases, before it is handed to the activity,
     * so the activity never sees one missing members.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Construction and member injection are separate steps. The fetch use case is set first and
     * the update use case second, each created fresh for this view model.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * The factory's no-argument constructor leaves both use cases unset; injectSetupTaxIdViewModel
     * fills them in before the view model is returned.
     */
    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Built on the parent's supplier repository. Whether it shares an instance with
     * UpdateTaxIdUseCase depends on what the parent returns across calls.
     */
    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(
          getActivityComponent(DaggerScheduleScreen_Component.this).supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Makes its own supplierRepository() call on the parent, separate from the one in
     * createFetchTaxIdNumberUseCase(), with its own non-null check.
     */
    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(
          getActivityComponent(DaggerScheduleScreen_Component.this).supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }
  }
}
