/*
 * Builds the dependency graph for the client report screen on top of a parent ActivityComponent.
 * The Builder takes a ClientReportScreen.Module and that parent. initialize wires a single cached
 * presenter provider, and inject(ClientReportLayout) hands that presenter plus a tracker to each
 * layout. Nearly every other public method forwards straight to the parent and turns a null answer
 * into a NullPointerException through Preconditions.checkNotNull. The presenter's inputs come from
 * small nested Provider classes that ask the parent again on every get(), while DoubleCheck caches
 * the presenter, so all layouts injected by one component share one presenter. Two inner child
 * components, for the about screens and the tax ID setup activity, read the same parent through
 * the outer instance and build fresh presenters or view models on each injection.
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
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.ActivityHierarchyServer;
import com.ralmedor.connect.ui.AppContainer;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.activities.AboutScreenPresenter;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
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
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.component.IntentLauncherService;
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
 * Instances exist only through Builder.build(), which has already checked that both the module and
 * the parent component are set, so activityComponent is non-null once the constructor returns.
 */
public final class DaggerClientReportScreen_Component implements ClientReportScreen.Component {
  /**
   * Supplies the instance bundler from the module given to the Builder; of the twelve presenter
   * inputs it is the only one that does not come from the parent component.
   */
  private ClientReportScreen_Module_ProvidesInstanceBundlerFactory instanceBundlerFactory;

  /**
   * Set in initialize to a DoubleCheck provider, so the first get() builds the presenter and every
   * later get() on this component returns that same object.
   */
  private Provider<ClientReportScreen.Presenter> presenterProvider;

  /**
   * Parent component behind every forwarding method and every nested provider; assigned once in
   * initialize and read by the inner child components through the outer instance.
   */
  private ActivityComponent activityComponent;

  /**
   * Like the other provider fields below, this one caches nothing: each get() asks the parent
   * component again, so whether callers see the same object depends only on how the parent
   * supplies it.
   */
  private ExternalServiceLauncherProvider externalServiceLauncherProvider;

  private StringResourcesRepositoryProvider stringResourcesRepositoryProvider;

  private SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Its get() returns the parent's IdlingResourceProvider object itself, which the presenter
   * receives as one of its constructor inputs.
   */
  private IdlingResourceDelegate idlingResourceProvider;

  private IntentLauncherServiceProvider intentLauncherServiceProvider;

  private DrawerProvider drawerProvider;

  /**
   * Its get() yields the parent's SalesReportRepositoryProvider object, not a repository, and the
   * presenter receives that object as a dependency.
   */
  private SalesReportRepositoryProviderDelegate salesReportRepositoryProvider;

  private AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;

  private TrackerProvider trackerProvider;

  /**
   * Backed by the parent's toolbarSingleAndModal(), so the presenter receives that toolbar
   * presenter rather than any other toolbar the parent may expose.
   */
  private ToolbarPresenterProvider toolbarPresenterProvider;

  private ErrorDialogPresenterProvider errorDialogPresenterProvider;

  /**
   * Private, so construction goes through Builder.build(); all wiring happens in initialize, so
   * the component is fully usable as soon as the constructor returns.
   */
  private DaggerClientReportScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both module(...) and activityComponent(...) must be called on
   * it before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new child component on each call; the child keeps no state of its own and reaches
   * the parent through this component's activityComponent field.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Forwards to the parent. Preconditions.checkNotNull throws a NullPointerException carrying the
   * message below if the parent returns null, so callers never receive null from this method.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call that AnalyticsRepoWrapperProvider makes when feeding the presenter, so both
   * paths get whatever the parent hands out.
   */
  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Nothing is cached here; each call reaches the parent again and repeats the null check.
   */
  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards the parent's ConnectApi; a null from the parent surfaces as a NullPointerException at
   * this call, not later at the first API use.
   */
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

  /**
   * Plain forwarding with the same non-null rule as the methods above.
   */
  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the list reference is checked: an empty list passes and is returned as is, and elements
   * inside it are not checked for null.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards the parent's Application with the usual null check.
   */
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

  /**
   * Each repository accessor in this class follows the same pattern: one parent call, one null
   * check, no local caching.
   */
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

  /**
   * Forwards the parent's auto-print persistence object unchanged.
   */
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

  /**
   * Order matters: activityComponent is stored first because the forwarding methods read it, and
   * every provider is built before ClientReportScreen_Presenter_Factory.create because the factory
   * captures those providers. The twelve arguments are positional, so swapping two of the same
   * type would hand the presenter the wrong dependency without any compile error.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be set before any forwarding method or child component runs, since they all dereference
    // this field.
    this.activityComponent = builder.activityComponent;
    this.drawerProvider = new DrawerProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.errorDialogPresenterProvider =
        new ErrorDialogPresenterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.salesReportRepositoryProvider =
        new SalesReportRepositoryProviderDelegate(builder.activityComponent);
    this.intentLauncherServiceProvider =
        new IntentLauncherServiceProvider(builder.activityComponent);
    // Captures the Builder's module; build() has already ensured it is non-null, so the factory
    // never receives null here.
    this.instanceBundlerFactory =
        ClientReportScreen_Module_ProvidesInstanceBundlerFactory.create(builder.module);
    this.stringResourcesRepositoryProvider =
        new StringResourcesRepositoryProvider(builder.activityComponent);
    this.externalServiceLauncherProvider =
        new ExternalServiceLauncherProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.idlingResourceProvider = new IdlingResourceDelegate(builder.activityComponent);
    this.analyticsRepoWrapperProvider =
        new AnalyticsRepoWrapperProvider(builder.activityComponent);
    // DoubleCheck.provider wraps the factory so the presenter is created lazily on the first get()
    // and then reused, and its double-checked locking keeps two threads from building two
    // presenters. Without the wrapper each injected layout would get its own presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ClientReportScreen_Presenter_Factory.create(
                drawerProvider,
                sessionRepositoryProvider,
                errorDialogPresenterProvider,
                toolbarPresenterProvider,
                salesReportRepositoryProvider,
                intentLauncherServiceProvider,
                instanceBundlerFactory,
                stringResourcesRepositoryProvider,
                externalServiceLauncherProvider,
                trackerProvider,
                idlingResourceProvider,
                analyticsRepoWrapperProvider));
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

  /**
   * Forwards the parent's BriteDatabase; the returned object is whatever the parent holds, and no
   * wrapping happens here.
   */
  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injects the presenter member through PresentedFrameLayout_MembersInjector first, then
   * ClientReportLayout's own tracker. Because the presenter comes from presenterProvider, two
   * layouts injected by the same component share one presenter. The tracker is read directly from
   * the parent rather than through trackerProvider, which gives the same result since both call
   * activityComponent.tracker().
   */
  private ClientReportLayout injectClientReportLayout(ClientReportLayout instance) {
    // The first injection on this component triggers presenter construction, which in turn calls
    // get() on each of the twelve input providers; later injections reuse the cached presenter.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ClientReportLayout_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tracker(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the same object it received; inject(...) ignores the return value.
    return instance;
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

  /**
   * Forwards the parent's image Compressor with the usual null check.
   */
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

  /**
   * Returns the nested Resource type of CustomerLocaleChangeService exactly as the parent supplies
   * it.
   */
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

  /**
   * The method is named featureFlagProvider but returns a FeatureFlagService; it forwards the
   * parent's method of the same name.
   */
  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's FeatureSwitch under the name featureSwitchController.
   */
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

  /**
   * Returns the DataProvider wrapper around Gson, distinct from gson() above, which returns a Gson
   * directly; both come from separate parent calls.
   */
  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.gsonWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call as IdlingResourceDelegate.get(), so the presenter and external callers
   * receive the parent's answer from the same method.
   */
  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills the given layout in place; the instance returned by injectClientReportLayout is the same
   * object and is dropped.
   */
  @Override
  public void inject(ClientReportLayout clientReportLayout) {
    injectClientReportLayout(clientReportLayout);
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so unlike the other forwarding methods there is no reference to
   * check for null.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  /**
   * Returns the preference object itself, not a boolean value.
   */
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
   * As with appPersistence(), an empty list of logging trees passes the null check unchanged.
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

  /**
   * The method is named mediaUploaderInteractor but returns a MediaRepository, forwarded from the
   * parent method of the same name.
   */
  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the action without running it; this method never invokes call() on it.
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
   * Returns the enum preference over ApiEndpoint.Env from the parent without reading its current
   * value.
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

  /**
   * Only the list reference is null-checked; its converters are passed through untouched.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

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

  /**
   * Forwards the parent's provideDateTimeTranslations() under the same name.
   */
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

  /**
   * The method is named recentServices and returns a RecentServicesRepository from the parent
   * method of the same name.
   */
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

  /**
   * Returns the Segment Kotlin Analytics instance held by the parent, not the app's own
   * AnalyticsRepository.
   */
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
   * Same parent call as SessionRepositoryProvider.get(), which feeds the presenter.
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

  /**
   * Builds a new child component per call, so each SetupTaxIdActivity injection path starts from a
   * child with no shared fields.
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

  /**
   * Same parent call that StringResourcesRepositoryProvider uses to feed the presenter.
   */
  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The tax ID use cases in the child component make this same parent call when they are created.
   */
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
   * Same source as the tracker injected into ClientReportLayout and the one given to the presenter
   * through trackerProvider.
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
   * The about child component makes this same parent call when building AboutScreenPresenter, so a
   * null version name fails there as well.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Non-static inner class, so it reaches the parent through
   * DaggerClientReportScreen_Component.this; it has no fields and creates presenters on each
   * inject call.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    /**
     * Builds a new AboutScreenPresenter for every fragment injected, so two fragments never share
     * a presenter through this component.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // LicenseScreenPresenter takes no dependencies and is constructed fresh for each fragment.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    /**
     * Reads versionName() from the parent on each call; a null version name throws
     * NullPointerException before the presenter is constructed.
     */
    private AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerClientReportScreen_Component.this.activityComponent.versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Private, so only the outer aboutActivityComponent() creates instances.
     */
    private AboutActivityComponentImpl() {}

    /**
     * No members are set on the activity by this call; it is accepted and left unchanged.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {}

    @Override
    public void inject(AboutScreenFragment aboutScreenFragment) {
      injectAboutScreenFragment(aboutScreenFragment);
    }

    @Override
    public void inject(LicenseScreenFragment licenseScreenFragment) {
      injectLicenseScreenFragment(licenseScreenFragment);
    }
  }

  /**
   * Inner class reaching the parent through the outer instance; it stores nothing, so each
   * activity injection gets a new view model and new use cases.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    /**
     * The view model is fully built, with both use cases set, before it is assigned to the
     * activity.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Field injection after construction: the view model is first made by its factory method and
     * only then gets both use cases, so they are not yet set while its constructor runs.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Creation and member injection happen together here, so no caller ever sees a view model
     * without its use cases.
     */
    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Fetches supplierRepository from the parent at call time; it is fetched separately from the
     * one given to UpdateTaxIdUseCase, so whether both share an instance depends on the parent.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              DaggerClientReportScreen_Component.this.activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built on its own supplierRepository lookup with the same null check, independent of the
     * fetch use case.
     */
    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              DaggerClientReportScreen_Component.this.activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Private, so instances come only from setupTaxIdActivityComponent().
     */
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }
  }

  /**
   * Collects the two required inputs; the setters reject null at once and build() rejects a
   * missing one, so no component is built without both.
   */
  public static final class Builder {
    private ClientReportScreen.Module module;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Throws NullPointerException immediately for a null module rather than deferring the failure
     * to build().
     */
    public Builder module(ClientReportScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null rejection for the parent; calling it twice keeps only the last component
     * given.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Example: builder().activityComponent(parent).build() without module(...) throws
     * IllegalStateException with the message
     * "com.ralmedor.connect.ui.screens.salesreport.ClientReportScreen.Module must be set". The
     * module is checked first, so if both are missing only the module is reported.
     */
    public ClientReportScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(ClientReportScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again on the same Builder creates a second component with its own
      // presenter cache, sharing the same module and parent objects.
      return new DaggerClientReportScreen_Component(this);
    }
  }

  /**
   * Static nested adapter that turns the parent's drawer() method into a javax.inject.Provider for
   * the presenter factory; get() asks the parent again on every call and adds the null check.
   */
  private static class DrawerProvider implements Provider<DrawerPresenter> {
    private final ActivityComponent activityComponent;

    DrawerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's sessionRepository() to a Provider; no caching, one parent call per get().
   */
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

  /**
   * Adapts the parent's errorDialogPresenter(); a null from the parent throws when the presenter
   * is first built.
   */
  private static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    private final ActivityComponent activityComponent;

    ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.errorDialogPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps to toolbarSingleAndModal() in the parent, not a method named after ToolbarPresenter.
   */
  private static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    private final ActivityComponent activityComponent;

    ToolbarPresenterProvider(ActivityComponent activityComponent) {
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
   * Its get() returns the parent's SalesReportRepositoryProvider object unchanged after the null
   * check.
   */
  private static class SalesReportRepositoryProviderDelegate
      implements Provider<SalesReportRepositoryProvider> {
    private final ActivityComponent activityComponent;

    SalesReportRepositoryProviderDelegate(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SalesReportRepositoryProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.salesReportRepositoryProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's intentLauncherService(), re-read on every get().
   */
  private static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
    private final ActivityComponent activityComponent;

    IntentLauncherServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IntentLauncherService get() {
      return Preconditions.checkNotNull(
          activityComponent.intentLauncherService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies StringResourcesSalesReportRepository from the parent's stringResourcesRepository(),
   * the same call the public method of that name makes.
   */
  private static class StringResourcesRepositoryProvider
      implements Provider<StringResourcesSalesReportRepository> {
    private final ActivityComponent activityComponent;

    StringResourcesRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StringResourcesSalesReportRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.stringResourcesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's externalServiceLauncher() for the presenter factory.
   */
  private static class ExternalServiceLauncherProvider
      implements Provider<ExternalServiceLauncher> {
    private final ActivityComponent activityComponent;

    ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(
          activityComponent.externalServiceLauncher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same parent call as tracker() and the layout's tracker injection, wrapped as a Provider for
   * the presenter.
   */
  private static class TrackerProvider implements Provider<ITracker> {
    private final ActivityComponent activityComponent;

    TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get() returns the parent's IdlingResourceProvider object, checked for null on each call.
   */
  private static class IdlingResourceDelegate implements Provider<IdlingResourceProvider> {
    private final ActivityComponent activityComponent;

    IdlingResourceDelegate(ActivityComponent activityComponent) {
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
   * Adapts the parent's analyticsRepoWrapper(); like every adapter here, it stores only the parent
   * reference given at construction.
   */
  private static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    private final ActivityComponent activityComponent;

    AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(
          activityComponent.analyticsRepoWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
