/*
 * Assembles the object graph for the reports screen on top of an activity-level ActivityComponent,
 * which supplies every dependency this class does not build itself. A Builder collects a
 * ReportsScreen.Module and the ActivityComponent, and initialize turns the parent's lookups into
 * Provider objects feeding one lazily created, cached ReportsScreen.Presenter.
 * inject(ReportsLayout) hands that presenter and a module-provided instance bundler to a layout.
 * The long run of accessors forwards each request to the ActivityComponent after a non-null check.
 * Two inner classes build new objects for the about screens and the tax ID setup activity on each
 * request.
 */
package com.ralmedor.connect.ui.screens.salesreport;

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

public final class DaggerReportsScreen_Component implements ReportsScreen.Component {
  /**
   * Source of the instance bundler for each injected layout; copied from the Builder at the end of
   * initialize and not reassigned by this class afterwards.
   */
  public ReportsScreen.Module module;

  /**
   * Parent graph read by every forwarding accessor, each Provider wrapper and both inner
   * components; Builder.build refuses to construct the component while it is unset.
   */
  public ActivityComponent activityComponent;

  /**
   * These five wrappers are the presenter's inputs; each holds the same ActivityComponent and
   * repeats its lookup on every get() instead of caching the result.
   */
  public DrawerPresenterProvider drawerPresenterProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public AppNavigatorProvider appNavigatorProvider;

  public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the presenter factory once and every later
   * get() on this component returns that same presenter; a new component instance gets a new
   * presenter.
   */
  public Provider<ReportsScreen.Presenter> presenterProvider;

  /**
   * Expects a Builder whose module and activityComponent are both set, as Builder.build checks
   * before calling this constructor.
   */
  public DaggerReportsScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Static accessor used by the inner AboutComponentImpl, which passes
   * DaggerReportsScreen_Component.this to reach the outer instance's ActivityComponent.
   */
  public static ActivityComponent getActivityComponent(DaggerReportsScreen_Component component) {
    return component.activityComponent;
  }

  /**
   * Entry point: call module(...) and activityComponent(...) in either order, then build(); each
   * call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The five Provider wrappers must be assigned before ReportsScreen_Presenter_Factory.create,
   * because create receives the fields' current values and a null passed there would stay null
   * inside the factory; the module is stored last since the factory takes none of it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Stored first so the accessor methods and the inner components can reach the parent once
    // construction ends.
    this.activityComponent = builder.activityComponent;
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.analyticsRepoWrapperProvider = new AnalyticsRepoWrapperProvider(builder.activityComponent);
    // DoubleCheck memoizes the factory, so the presenter is built on the first
    // presenterProvider.get(), which in this class happens only in injectReportsLayout, and at
    // most once per component.
    this.presenterProvider = DoubleCheck.provider(ReportsScreen_Presenter_Factory.create(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, analyticsRepoWrapperProvider));
    this.module = builder.module;
  }

  /**
   * Injection entry for the reports layout; delegates to injectReportsLayout, which performs the
   * steps and also returns the instance.
   */
  @Override
  public void inject(ReportsLayout reportsLayout) {
    injectReportsLayout(reportsLayout);
  }

  /**
   * Returns a new, stateless subcomponent on every call; the tax ID objects it builds are not
   * cached in this component, so two activities injected through it receive separate view models.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdComponentImpl();
  }

  /**
   * Creates a new AboutComponentImpl per call; it holds no state of its own and reads the outer
   * component's ActivityComponent when it injects.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutComponentImpl();
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * AnalyticsRepoWrapperProvider performs the same parent lookup for the presenter; the two paths
   * share no cached value in this class.
   */
  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The API client is returned as the parent supplies it; this component adds no configuration of
   * its own.
   */
  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the list reference is checked for null, not its elements; an empty list passes the check
   * and is returned as the same reference.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both Gson and a DataProvider of Gson are forwarded separately; this class does not derive one
   * from the other.
   */
  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only forwarder without a null check: a primitive boolean cannot be null, so the parent's
   * value is returned as is.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  /**
   * Returns the BooleanPreference object rather than a boolean, and the null check covers that
   * object only.
   */
  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with appPersistence, only the list of logging trees is null-checked; its contents are
   * passed through untouched.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the Action0 without invoking it; running the migration is left to whoever calls call()
   * on the result.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The null check applies to the preference object, not to the ApiEndpoint.Env value it holds.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same list handling as appPersistence: the same list reference the parent returned comes back,
   * checked only for null.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * ResultPublisher and its wrapper are separate parent lookups; neither is built from the other
   * here.
   */
  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * SessionRepositoryProvider makes the same lookup for the presenter; both go to the parent each
   * time, so they hand out one object only if the parent does.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The sales report string resources come from the parent like every other dependency; this
   * component declares no binding of its own for them.
   */
  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * SetupTaxIdComponentImpl does not go through this accessor; it repeats the parent lookup
   * directly for each tax ID use case, with the same null check.
   */
  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * AboutComponentImpl reads the version name through getActivityComponent rather than this
   * method, applying an identical null check.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Field-injects a layout in two steps and returns the same instance so callers can chain on it.
   */
  public final ReportsLayout injectReportsLayout(ReportsLayout instance) {
    // presenterProvider.get() builds the presenter only on its first call; for example, two
    // ReportsLayout objects injected in turn by one component both receive the single cached
    // presenter.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Unlike the presenter, the bundler is requested from the module on every injection and is not
    // cached here; this relies on module having been stored by initialize.
    ReportsLayout_MembersInjector.injectInstanceBundler(instance, ReportsScreen_Module_ProvidesInstanceBundlerFactory.proxyProvidesInstanceBundler(module));
    return instance;
  }

  /**
   * Collects the two required inputs; it has no defaults, so both setters must be called before
   * build().
   */
  public static final class Builder {
    public ReportsScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Passing null fails here with a NullPointerException rather than later in build(); calling
     * the setter again replaces the earlier module.
     */
    public Builder module(ReportsScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Like module(...), rejects null at once and keeps only the most recent value when called more
     * than once.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Validates both inputs before constructing; for example, setting only activityComponent makes
     * build() throw IllegalStateException with the message
     * "com.ralmedor.connect.ui.screens.salesreport.ReportsScreen.Module must be set".
     */
    public ReportsScreen.Component build() {
      // The module is checked first, so when both inputs are missing the exception names the
      // module.
      if (module == null) {
        throw new IllegalStateException(ReportsScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; initialize copies its references, so reassigning the Builder's
      // fields after build() does not change an existing component.
      return new DaggerReportsScreen_Component(this);
    }
  }

  /**
   * Adapts ActivityComponent.drawer() to a Provider for the presenter factory; each get() asks the
   * parent again and throws NullPointerException if it returns null.
   */
  public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    public final ActivityComponent activityComponent;

    public DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the session repository; with no caching here, how long one instance
   * lives is decided by the parent.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * The toolbar comes from toolbarSingleAndModal(), so changing which toolbar presenter the
     * reports screen receives means changing this call.
     */
    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The wrapper holds only the parent; the navigator lookup happens inside get(), not when the
   * wrapper is constructed.
   */
  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lookup as the analyticsRepoWrapper accessor, exposed as a Provider so the presenter
   * factory can request it.
   */
  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static inner class, so each instance is tied to the outer component and reaches its
   * ActivityComponent; the presenters it injects are created per call and not shared between
   * fragments.
   */
  public final class AboutComponentImpl implements AboutActivityComponent {
    public AboutComponentImpl() { }

    @Override
    public void inject(AboutActivity activity) {
      // do nothing
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    /**
     * Each call builds a new LicenseScreenPresenter that takes no dependencies, so two license
     * fragments injected here do not share a presenter.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    /**
     * Reads versionName from the outer component's ActivityComponent and throws
     * NullPointerException if it is null, before any presenter is constructed.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerReportsScreen_Component.getActivityComponent(DaggerReportsScreen_Component.this).versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates a new AboutScreenPresenter for each fragment, so the version string is looked up
     * again on every injection.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }
  }

  /**
   * Builds the tax ID screen's objects on demand; it has no fields, so every injection creates a
   * new view model together with two new use cases.
   */
  public final class SetupTaxIdComponentImpl implements SetupTaxIdActivityComponent {

    public SetupTaxIdComponentImpl() {
    }

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }

    /**
     * Both use cases are built from supplierRepository, fetched from the parent separately for
     * each, so whether they share one repository depends on what the parent returns.
     */
    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Constructs the view model through its no-argument factory method and then field-injects it,
     * so the use cases are not yet set while its constructor runs.
     */
    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the fetch use case, then the update use case; each assignment builds a new use case
     * instance at that moment.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    /**
     * The activity receives a view model that already has both use cases, since
     * setupTaxIdViewModel completes field injection before returning it.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }
  }
}
