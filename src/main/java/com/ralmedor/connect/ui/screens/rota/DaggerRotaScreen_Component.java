/*
 * Assembles the dependency graph for the rota screen on top of an ActivityComponent. Callers go
 * through Builder, which requires a RotaScreen.Module and an ActivityComponent. The constructor
 * then runs initialize, which wraps twelve lazy inputs into a memoized presenter provider.
 * inject(RotaLayout) pulls that presenter, a toaster, an avatar interactor and an instance bundler
 * into the layout. Nearly every other method forwards to the ActivityComponent and turns a null
 * result into a NullPointerException. Two inner classes build the about and tax-id screens on each
 * call, reading the same outer activityComponent field.
 */
package com.ralmedor.connect.ui.screens.rota;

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
 * Implements RotaScreen.Component by holding one parent ActivityComponent. It adds screen-specific
 * bindings only for the rota presenter and the layout injection; every other dependency is
 * delegated upward. A component instance owns exactly one presenter, through presenterProvider.
 */
public final class DaggerRotaScreen_Component implements RotaScreen.Component {
  /**
   * Parent graph that every forwarding method, every nested Provider and both inner subcomponent
   * classes read from. It is set from the builder at the start of initialize, before anything is
   * created from it.
   */
  public ActivityComponent activityComponent;
  /**
   * Stored so injectRotaLayout can ask the module for an instance bundler at injection time. It is
   * assigned last in initialize, but nothing in initialize reads this field; the factory below
   * takes builder.module directly.
   */
  public RotaScreen.Module module;
  public DrawerPresenterProvider drawerPresenterProvider;
  public SessionRepositoryProvider sessionRepositoryProvider;
  public ToolbarPresenterProvider toolbarPresenterProvider;
  public ResultPublisherProvider resultPublisherProvider;
  /**
   * Supplies the presenter's instance-bundler argument from the module rather than from
   * activityComponent. It is the only one of the twelve presenter inputs not backed by the parent
   * component.
   */
  public RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerFactory;
  public IdlingResourceProviderProvider idlingResourceProviderProvider;
  public AppNavigatorProvider appNavigatorProvider;
  public TeamRotaRepositoryProvider teamRotaRepositoryProvider;
  public CalendarRepositoryProvider calendarRepositoryProvider;
  public TrackerProvider trackerProvider;
  public AvatarInteractorProvider avatarInteractorProvider;
  public FeatureSwitchProvider featureSwitchProvider;
  /**
   * Memoized by DoubleCheck in initialize, so the first get() builds the presenter and every later
   * get() on this component returns that same object.
   */
  public Provider<RotaScreen.Presenter> presenterProvider;

  /**
   * Expects a builder that already passed build(), which guarantees that module and
   * activityComponent are non-null before initialize copies them.
   */
  public DaggerRotaScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; set module and activityComponent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates each input provider before the presenter factory, because the factory receives the
   * providers themselves and not their values. No parent method is called here: each Provider only
   * stores the component reference and reads from it on get(). So a null returned by the parent
   * surfaces when the presenter is first requested, not at construction.
   */
  public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;

    // The drawer provider reads activityComponent.drawer() on every get(), with no caching of its
    // own.
    this.drawerPresenterProvider =    new DrawerPresenterProvider(builder.activityComponent);

    this.sessionRepositoryProvider =    new SessionRepositoryProvider(builder.activityComponent);

    // This provider reads the toolbarSingleAndModal() binding, so the presenter receives that
    // particular ToolbarPresenter and not some other toolbar variant.
    this.toolbarPresenterProvider =    new ToolbarPresenterProvider(builder.activityComponent);

    this.resultPublisherProvider =    new ResultPublisherProvider(builder.activityComponent);

    // Built from builder.module, not from this.module, because the module field is only assigned
    // at the end of this method.
    this.instanceBundlerFactory =    RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);

    this.idlingResourceProviderProvider =    new IdlingResourceProviderProvider(builder.activityComponent);

    this.appNavigatorProvider =    new AppNavigatorProvider(builder.activityComponent);

    this.teamRotaRepositoryProvider =    new TeamRotaRepositoryProvider(builder.activityComponent);

    this.calendarRepositoryProvider =    new CalendarRepositoryProvider(builder.activityComponent);

    this.trackerProvider =    new TrackerProvider(builder.activityComponent);

    this.avatarInteractorProvider =    new AvatarInteractorProvider(builder.activityComponent);

    // This provider reads featureSwitchController(), the same binding that
    // featureSwitchController() below exposes.
    this.featureSwitchProvider =    new FeatureSwitchProvider(builder.activityComponent);

    // The argument order must match RotaScreen_Presenter_Factory.create exactly. The factory is
    // positional, and several arguments share the Provider shape, so a swap would misroute
    // dependencies. DoubleCheck makes the presenter a per-component singleton. For example,
    // injecting two RotaLayout instances through one component gives both of them the same
    // presenter, while a second component built from the same builder gets a new one.
    this.presenterProvider =    DoubleCheck.provider(
        RotaScreen_Presenter_Factory.create(drawerPresenterProvider,
            sessionRepositoryProvider,
            toolbarPresenterProvider,
            resultPublisherProvider,
            instanceBundlerFactory,
            idlingResourceProviderProvider,
            appNavigatorProvider,
            teamRotaRepositoryProvider,
            calendarRepositoryProvider,
            trackerProvider,
            avatarInteractorProvider,
            featureSwitchProvider));

    // From here on injectRotaLayout can reach the module; it uses this field to call the module's
    // bundler method directly.
    this.module = builder.module;
  }

  /**
   * Returns a fresh, stateless implementation on each call. All of its bindings are read on demand
   * from this component's activityComponent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Forwarding pattern shared by the methods below: call the same-named (or mapped) parent method.
   * A null result throws a NullPointerException carrying the fixed message, so callers never see
   * null.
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
   * Only the list reference is null-checked; its elements and its size come as-is from the parent,
   * and an empty list passes.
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
        activityComponent.application(),
        "Cannot return null from a non-@Nullable component method");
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

  /**
   * Delegates to injectRotaLayout and drops its return value; the layout is filled in place.
   */
  @Override
  public void inject(RotaLayout dest) {
    injectRotaLayout(dest);
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so there is no null check, unlike the object-returning forwarders
   * around it.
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
   * As with appPersistence, only the list itself is checked, not the Timber trees inside it.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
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
   * Returns the parent's Action0, a no-argument callback; this method only hands it out and does
   * not run it.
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
   * Forwards to the parent method with the same spelling; renaming either side alone would break
   * the override.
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
        activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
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
        activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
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
        activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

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

  /**
   * A new tax-id subcomponent on each call. It holds no fields, so two calls differ only in
   * identity.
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

  /**
   * Reads the same parent method that TeamRotaRepositoryProvider uses for the presenter. Whether
   * both receive one shared object depends entirely on the parent's scoping.
   */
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

  /**
   * The same parent toaster() is read again inside injectRotaLayout, so the layout and this
   * accessor use the same source.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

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
   * Also read by AboutActivityComponentImpl to build each AboutScreenPresenter.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Order of injection: the presenter first, then toaster, avatar interactor and instance bundler.
   * The presenter comes from the memoized provider, so repeat injections on one component reuse
   * it. The toaster and avatar interactor are fetched from the parent on every call and
   * null-checked. The bundler is taken by calling the module's provide method on the stored
   * module, not through instanceBundlerFactory. The instance is returned so the call can be
   * chained.
   */
  public final RotaLayout injectRotaLayout(RotaLayout instance) {
    // presenterProvider.get() creates the presenter on the first injection; it pulls all twelve
    // inputs at that moment, so a null from any of them throws here.
    PresentedFrameLayout_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    RotaLayout_MembersInjector.injectToaster(
        instance,
        Preconditions.checkNotNull(
            activityComponent.toaster(),
            "Cannot return null from a non-@Nullable component method"));
    RotaLayout_MembersInjector.injectAvatarInteractor(
        instance,
        Preconditions.checkNotNull(
            activityComponent.avatarInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses this.module, which initialize set, so calling this before initialize finishes would
    // pass a null module.
    RotaLayout_MembersInjector.injectInstanceBundler(
        instance,
        RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    public RotaScreen.Module module;
    public ActivityComponent activityComponent;

    public Builder() {}

    public Builder module(RotaScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException when an input was never set; module is checked first.
     * For example, new Builder().activityComponent(c).build() throws a message ending in "must be
     * set" that names RotaScreen.Module's canonical class name.
     */
    public RotaScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(RotaScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRotaScreen_Component(this);
    }
  }

  /**
   * Inner (non-static) class, so it reaches the enclosing component's activityComponent. Every
   * inject call builds a brand-new view model with new use cases; nothing is cached between calls.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * Wraps the parent's supplierRepository; a new use case is created on each call.
     */
    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same shape as updateTaxIdUseCase: a fresh instance over supplierRepository, so the fetch and
     * update use cases of one view model share that repository only if the parent returns the same
     * object.
     */
    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The view model is constructed with no arguments and then field-injected; its use-case fields
     * are unset until injectSetupTaxIdViewModel returns.
     */
    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Sets the fetch use case before the update use case; each setter call creates its own use
     * case through the methods above.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    /**
     * Gives the activity a newly built view model. Injecting the same activity twice replaces the
     * first view model with a second, separate one.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(
          instance, setupTaxIdViewModel());
      return instance;
    }
  }

  /**
   * Inner class serving the about flow. Only the two fragment types receive dependencies; the
   * activity itself gets none.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {}

    /**
     * Intentionally injects nothing into AboutActivity; the work happens in the fragment
     * overloads.
     */
    @Override
    public void inject(AboutActivity activity) {
      // do nothing
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    /**
     * A new presenter per call, built from the parent's versionName(); a null version name throws
     * here, before the fragment is touched.
     */
    public final AboutScreenPresenter aboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              activityComponent.versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    /**
     * LicenseScreenPresenter takes no dependencies, so a new one is constructed inline for each
     * injection.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Lazy adapter from a parent accessor to a javax.inject.Provider, so the presenter factory can
   * pull values on demand. It stores the component without checking it. Each get() calls the
   * parent again and null-checks the result, with no caching here; the DoubleCheck around the
   * presenter keeps that down to one read per component.
   */
  public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    public final ActivityComponent activityComponent;

    public DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.drawer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy pattern as DrawerPresenterProvider, reading sessionRepository() on each get().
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
   * Maps to the parent's toolbarSingleAndModal() accessor; the method name differs from the type
   * name, so keep the two aligned when editing.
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
   * Reads the parent's resultPublisher() at get() time; this is the same accessor the outer
   * resultPublisher() forwards to.
   */
  public static class ResultPublisherProvider implements Provider<ResultPublisher> {
    public final ActivityComponent activityComponent;

    public ResultPublisherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisher get() {
      return Preconditions.checkNotNull(
          activityComponent.resultPublisher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the parent's idlingResourceProvider() lazily to the presenter, null-checked on each
   * get().
   */
  public static class IdlingResourceProviderProvider
      implements Provider<IdlingResourceProvider> {
    public final ActivityComponent activityComponent;

    public IdlingResourceProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.idlingResourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appNavigator() from the parent. The outer component has no matching accessor, so this
   * provider is the only way it enters the rota graph.
   */
  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(
          activityComponent.appNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads teamRotaRepository() on each get(); the result feeds the presenter only through the
   * memoized presenter provider.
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
   * Lazy adapter for calendarRepository(), following the same null-check-on-get rule as the other
   * providers.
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
   * Maps the parent's tracker() to an ITracker provider for the presenter.
   */
  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as a presenter input. injectRotaLayout calls the parent's avatarInteractor()
   * directly instead of going through this provider.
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
   * Reads featureSwitchController() on each get(); a null result throws a NullPointerException
   * when the presenter is first built.
   */
  public static class FeatureSwitchProvider implements Provider<FeatureSwitch> {
    public final ActivityComponent activityComponent;

    public FeatureSwitchProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FeatureSwitch get() {
      return Preconditions.checkNotNull(
          activityComponent.featureSwitchController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
