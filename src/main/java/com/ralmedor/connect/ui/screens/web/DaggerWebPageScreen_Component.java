/*
 * Builds the object graph for the web page screen on top of a parent ActivityComponent and a
 * WebPageScreen.Module, both supplied through Builder. Nearly every accessor forwards to that
 * parent and turns a null result into a NullPointerException, so this component keeps little state
 * of its own. initialize wires small Provider classes into one memoized presenter provider, and
 * inject(WebPageLayout) hands that presenter to the layout. Each of those Provider classes reads
 * one dependency from the parent on every get(). The About and SetupTaxId activity components are
 * inner classes that read the same parent reference, so the Builder must be complete and the
 * constructor must have run before any of them is used.
 */
package com.ralmedor.connect.ui.screens.web;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.segment.analytics.kotlin.core.Analytics;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.ralmedor.connect.AppPermissions;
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
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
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
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

import unnamed.AboutComponentMarker;
import unnamed.BuilderMarker;
import unnamed.ComponentMarker;
import unnamed.SetupTaxIdComponentMarker;

/**
 * Implements WebPageScreen.Component mostly by delegation. It creates only a few objects itself:
 * the per-screen providers, the web page presenter, and the two activity subcomponents with the
 * presenters, use cases and view model they build. Everything else is looked up on
 * activityComponent at call time, so a change in what the parent returns shows up here on the next
 * call.
 */
public final class DaggerWebPageScreen_Component implements WebPageScreen.Component {
  /**
   * Parent component, copied from the Builder in initialize. Every forwarding method and both
   * inner component classes read it. The Provider fields below hold their own reference, taken
   * from builder.activityComponent. Reassigning this public field would therefore change what the
   * forwarding methods return, but not what the presenter receives.
   */
  public ActivityComponent activityComponent;

  /**
   * Each provider field from here to storeContextProvider wraps the same parent and fetches one
   * dependency from it on every get(). None of them caches, so the presenter factory sees whatever
   * the parent returns at the moment the presenter is built.
   */
  public ToolbarPresenterProvider toolbarPresenterProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  /**
   * The receipt, remittance and settlement repository providers feed the presenter. The matching
   * public accessors further down also forward to the parent, so both paths reach the parent's
   * methods of the same names.
   */
  public ReceiptRepositoryProvider receiptRepositoryProvider;

  public RemittanceRepositoryProvider remittanceRepositoryProvider;

  public SettlementRepositoryProvider settlementRepositoryProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  /**
   * The printer service, its error reporter and its error message provider are passed to the
   * presenter as three separate providers. Each reads its own parent method when first needed.
   */
  public PrinterServiceProvider printerServiceProvider;

  public TrackerProvider trackerProvider;

  public PrinterServiceErrorReporterProvider printerServiceErrorReporterProvider;

  /**
   * Typed PrinterServiceErrorMessageProvider2 but supplies a PrinterServiceErrorMessageProvider,
   * read from the parent's printerServiceErrorMessageProvider().
   */
  public PrinterServiceErrorMessageProvider2 printerServiceErrorMessageProvider;

  public AppPermissionsProvider appPermissionsProvider;

  public ToasterProvider toasterProvider;

  /**
   * The only presenter dependency derived from the WebPageScreen.Module rather than from the
   * parent component. initialize creates it from builder.module.
   */
  public WebPageScreen_Module_ProvidesInstanceBundlerFactory instanceBundlerFactory;

  public AppNavigatorProvider appNavigatorProvider;

  public CustomerSupportProviderProvider customerSupportProviderProvider;

  public IntentLauncherServiceProvider intentLauncherServiceProvider;

  public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;

  /**
   * Holds a StoreContextProviderProvider despite its shorter field name. It is the last argument
   * passed to the presenter factory.
   */
  public StoreContextProviderProvider storeContextProvider;

  /**
   * Raw Provider that wraps the presenter factory in DoubleCheck. The first get() builds the
   * presenter, and every later get() on this component returns that same instance. Callers cast
   * the result to WebPageScreen.Presenter because the field carries no type argument.
   */
  public Provider presenterProvider;

  /**
   * Constructor reached from build(). The marker argument is ignored (build passes null), and
   * construction continues in the single-argument constructor.
   */
  public DaggerWebPageScreen_Component(Builder builder, ComponentMarker marker) {
    this(builder);
  }

  /**
   * Runs initialize exactly once. It does not check the Builder itself, so it relies on build()
   * having verified that module and activityComponent are set.
   */
  public DaggerWebPageScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh, empty Builder. The null marker is ignored by the Builder constructor, which
   * then behaves like the no-argument one.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Returns a new AboutActivityComponentImpl on every call rather than a shared one. The instances
   * keep no fields and read the enclosing component's activityComponent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl(null);
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Forwards to the parent. checkNotNull throws a NullPointerException carrying the shown
    // message if the parent returns null, so this method never hands out null. The accessors down
    // to versionName follow the same pattern unless noted.
    return checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    // The presenter reaches the parent's analyticsRepoWrapper() through
    // AnalyticsRepoWrapperProvider. Both paths ask the parent each time, so they yield one object
    // only if the parent returns the same one.
    return checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    // Returns the repository itself, while analyticsRepoWrapper above returns the wrapper type.
    // Both come from the parent.
    return checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    // Exposed as api() but typed ConnectApi. The value is whatever the parent's api() returns,
    // checked only for null.
    return checkNotNull(
        activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return checkNotNull(
        activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<AppPersistence> appPersistence() {
    // Only the list reference is checked. A non-null list may still be empty or hold null
    // elements, and these pass through unchanged.
    return checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    // The Application, ApplicationInfo and PackageInfo accessors hand out the parent's objects as
    // they are; this component builds none of them.
    return checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    // The appointment-related accessors from here through apptUnconfirmedStringResource each
    // forward one parent method. Their null checks are independent, so one failing does not affect
    // the others.
    return checkNotNull(
        activityComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return checkNotNull(
        activityComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return checkNotNull(
        activityComponent.apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return checkNotNull(
        activityComponent.apptNoShowStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return checkNotNull(
        activityComponent.apptUnconfirmedStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    // Forwards the parent's autoPrintPersistence(); a null from the parent raises the
    // NullPointerException here instead of later at the caller.
    return checkNotNull(
        activityComponent.autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return checkNotNull(
        activityComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return checkNotNull(
        activityComponent.blockRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    // Interactor and watcher for Bluetooth changes are separate parent methods. Requesting one
    // does not create or touch the other here.
    return checkNotNull(
        activityComponent.bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return checkNotNull(
        activityComponent.bluetoothChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    // Both this BriteDatabase and the SqlBrite from sqlBrite() come straight from the parent. This
    // component opens and configures nothing itself.
    return checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    // Wrapper and plain chat repository are two parent methods with independent null checks,
    // mirroring the analytics pair above.
    return checkNotNull(
        activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return checkNotNull(
        activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return checkNotNull(
        activityComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return checkNotNull(
        activityComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    // Hands out the parent's Compressor instance; no image settings are applied here.
    return checkNotNull(
        activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    // The return type is the nested Resource of CustomerLocaleChangeService, fetched from the
    // parent's customerLocaleChangeResource().
    return checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return checkNotNull(
        activityComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return checkNotNull(
        activityComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    // The presenter also reaches this value, through CustomerSupportProviderProvider. The Zendesk
    // and Zopim accessors below are separate parent methods, not derived from this one.
    return checkNotNull(
        activityComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return checkNotNull(
        activityComponent.customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return checkNotNull(
        activityComponent.customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return checkNotNull(
        activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return checkNotNull(
        activityComponent.employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return checkNotNull(
        activityComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    // Named endpoint() while typed ApiEndpoint; networkEnv() further down returns a separate
    // preference keyed by ApiEndpoint.Env.
    return checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    // The method is named featureFlagProvider but returns a FeatureFlagService;
    // featureSwitchController below returns a FeatureSwitch. Neither is combined with the other
    // here.
    return checkNotNull(
        activityComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return checkNotNull(
        activityComponent.featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return checkNotNull(
        activityComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return checkNotNull(
        activityComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    // Returns a Gson directly, whereas gsonProvider() returns the parent's DataProvider of Gson
    // and gsonWrapper() a GsonWrapper. The three are fetched by three independent parent calls.
    return checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return checkNotNull(
        activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return checkNotNull(
        activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    // Named intercomPushProvider and typed IntercomPushClientProvider, taken from the parent's
    // method of the same name.
    return checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isInInstrumentTest() {
    // No null check here: the return type is primitive boolean, so the parent's value is returned
    // directly and cannot be null.
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    // Returns the BooleanPreference object itself, not its current value, so callers read or write
    // the preference through it.
    return checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    // Returns the nested LastRefreshTracker of SettingsRefresher as provided by the parent.
    return checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // As with appPersistence, only the list reference is checked; an empty list of Timber trees
    // passes and is returned unchanged.
    return checkNotNull(
        activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return checkNotNull(
        activityComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    // loginSuggester and loginWatcher come from two distinct parent methods; nothing here links
    // them.
    return checkNotNull(
        activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    // Named mediaUploaderInteractor but typed MediaRepository; the parent's method of the same
    // name supplies it.
    return checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    // Returns the parent's Action0 without invoking it; running the script is left to whoever
    // calls this.
    return checkNotNull(
        activityComponent.migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return checkNotNull(
        activityComponent.networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return checkNotNull(
        activityComponent.networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    // Returns the preference wrapper for the environment enum, not a resolved environment value.
    return checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return checkNotNull(
        activityComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return checkNotNull(
        activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return checkNotNull(
        activityComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return checkNotNull(
        activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    // Only the list reference is checked; the individual converters are not inspected.
    return checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    // The method name is kept as pnMessageReouter on both this component and the parent; renaming
    // it here alone would stop it from overriding the interface method.
    return checkNotNull(
        activityComponent.pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    // Token registrar and token updater are separate parent methods, each with its own null check.
    return checkNotNull(
        activityComponent.pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return checkNotNull(
        activityComponent.pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return checkNotNull(
        activityComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return checkNotNull(
        activityComponent.portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return checkNotNull(
        activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    // PosTssProvider and PosTssRepository are obtained through separate parent calls.
    return checkNotNull(
        activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return checkNotNull(
        activityComponent.posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return checkNotNull(
        activityComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    // Exposed as provideDateTimeTranslations and forwarded under the same name to the parent.
    return checkNotNull(
        activityComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    // The presenter gets the same parent method through ReceiptRepositoryProvider, so it and
    // callers of this accessor draw on one source.
    return checkNotNull(
        activityComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    // Named recentServices but typed RecentServicesRepository.
    return checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    // Forwards the parent's refreshService().
    return checkNotNull(
        activityComponent.refreshService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    // Also reached by RemittanceRepositoryProvider for the presenter.
    return checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    // ResultPublisher and its wrapper are returned by two independent parent calls.
    return checkNotNull(
        activityComponent.resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return checkNotNull(
        activityComponent.resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return checkNotNull(
        activityComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    // Named segmentAnalytics and typed with the imported Analytics class; it is the parent's
    // instance.
    return checkNotNull(
        activityComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepository sessionRepository() {
    // The presenter receives this through SessionRepositoryProvider; sessionRepositorySupport and
    // sessionStateRepository below are separate parent methods.
    return checkNotNull(
        activityComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return checkNotNull(
        activityComponent.sessionRepositorySupport(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return checkNotNull(
        activityComponent.sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    // Also supplied to the presenter through SettlementRepositoryProvider.
    return checkNotNull(
        activityComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Like aboutActivityComponent, this returns a new inner component on each call; those
    // instances hold no state of their own.
    return new SetupTaxIdActivityComponentImpl(null);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Returns the parent's SharedPreferences; sharedPrefsInteractor below is a separate object
    // from the parent.
    return checkNotNull(
        activityComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return checkNotNull(
        activityComponent.sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return checkNotNull(
        activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    // Named stringResourcesRepository and typed StringResourcesSalesReportRepository, taken from
    // the parent.
    return checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    // The same parent method is called again by the SetupTaxId use cases, once per use case built.
    return checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return checkNotNull(
        activityComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return checkNotNull(
        activityComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return checkNotNull(
        activityComponent.technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Named technicalEventLogger and typed TechnicalEventLoggerObs; technicalEventLogRepository
   * above is separate.
   */
  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    // ToasterProvider reads the same parent method for the presenter.
    return checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    // TrackerProvider reads the same parent method for the presenter.
    return checkNotNull(
        activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return checkNotNull(
        activityComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return checkNotNull(
        activityComponent.venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String versionName() {
    // AboutActivityComponentImpl reads this same parent value again for each AboutScreenPresenter
    // it builds. A null from the parent therefore raises the same message on either path.
    return checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Copies the parent reference and builds every provider before the presenter provider.
   * WebPageScreen_Presenter_Factory.create receives them as arguments, and a field still null at
   * that point would be passed as null.
   */
  public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // Every provider below is built from builder.activityComponent rather than from
    // this.activityComponent. The providers and the field point at the same parent only because
    // both are assigned here.
    this.toolbarPresenterProvider =
        new ToolbarPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider =
        new SessionRepositoryProvider(builder.activityComponent);
    this.externalServiceLauncherProvider =
        new ExternalServiceLauncherProvider(builder.activityComponent);
    this.receiptRepositoryProvider =
        new ReceiptRepositoryProvider(builder.activityComponent);
    this.remittanceRepositoryProvider =
        new RemittanceRepositoryProvider(builder.activityComponent);
    this.settlementRepositoryProvider =
        new SettlementRepositoryProvider(builder.activityComponent);
    this.errorDialogPresenterProvider =
        new ErrorDialogPresenterProvider(builder.activityComponent);
    this.printerServiceProvider =
        new PrinterServiceProvider(builder.activityComponent);
    this.trackerProvider =
        new TrackerProvider(builder.activityComponent);
    this.printerServiceErrorReporterProvider =
        new PrinterServiceErrorReporterProvider(builder.activityComponent);
    this.printerServiceErrorMessageProvider =
        new PrinterServiceErrorMessageProvider2(builder.activityComponent);
    this.appPermissionsProvider =
        new AppPermissionsProvider(builder.activityComponent);
    this.toasterProvider =
        new ToasterProvider(builder.activityComponent);
    // Unlike its neighbours, this provider comes from a static create call on the module's
    // factory. builder.module is non-null here because the setter and build() both reject null.
    this.instanceBundlerFactory =
        WebPageScreen_Module_ProvidesInstanceBundlerFactory.create(builder.module);
    this.appNavigatorProvider =
        new AppNavigatorProvider(builder.activityComponent);
    this.customerSupportProviderProvider =
        new CustomerSupportProviderProvider(builder.activityComponent);
    this.intentLauncherServiceProvider =
        new IntentLauncherServiceProvider(builder.activityComponent);
    this.analyticsRepoWrapperProvider =
        new AnalyticsRepoWrapperProvider(builder.activityComponent);
    this.storeContextProvider =
        new StoreContextProviderProvider(builder.activityComponent);
    // Arguments are matched by position to create's parameters. Adding a presenter dependency
    // means adding a field, constructing it above, and inserting it here at the matching position.
    // Wrapping in DoubleCheck limits the presenter to one instance per component.
    this.presenterProvider =
        DoubleCheck.provider(
            WebPageScreen_Presenter_Factory.create(
                toolbarPresenterProvider,
                sessionRepositoryProvider,
                externalServiceLauncherProvider,
                receiptRepositoryProvider,
                remittanceRepositoryProvider,
                settlementRepositoryProvider,
                errorDialogPresenterProvider,
                printerServiceProvider,
                trackerProvider,
                printerServiceErrorReporterProvider,
                printerServiceErrorMessageProvider,
                appPermissionsProvider,
                toasterProvider,
                instanceBundlerFactory,
                appNavigatorProvider,
                customerSupportProviderProvider,
                intentLauncherServiceProvider,
                analyticsRepoWrapperProvider,
                storeContextProvider));
  }

  public final WebPageLayout injectWebPageLayout(WebPageLayout instance) {
    // Both member injectors receive presenterProvider.get(). Because of DoubleCheck, the two calls
    // return the same presenter, so the PresentedRelativeLayout field and the WebPageLayout field
    // refer to one object.
    PresentedRelativeLayout_MembersInjector.injectPresenter(
        instance, (WebPageScreen.Presenter) presenterProvider.get());
    // Runs after the PresentedRelativeLayout injection. Both fields are set before inject returns,
    // so the layout sees a complete presenter setup.
    WebPageLayout_MembersInjector.injectWebPageScreenPresenter(
        instance, (WebPageScreen.Presenter) presenterProvider.get());
    // Returns the same instance it was given, so callers can chain the call.
    return instance;
  }

  @Override
  public void inject(WebPageLayout layout) {
    // The interface entry point. It discards the returned instance, since the injection happens on
    // the object passed in.
    injectWebPageLayout(layout);
  }

  /**
   * Non-static inner class, so it can read the enclosing activityComponent. It keeps no fields and
   * builds presenters fresh for each injection.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    /**
     * The marker argument is ignored; construction continues in the no-argument constructor.
     */
    public AboutActivityComponentImpl(AboutComponentMarker marker) {
      this();
    }

    public AboutActivityComponentImpl() {
    }

    @Override
    public void inject(AboutActivity activity) {
      // Nothing to inject
    }

    /**
     * Builds a new AboutScreenPresenter on every call from the parent's versionName(). Two
     * fragments injected in turn therefore get two separate presenters.
     */
    public final AboutScreenPresenter newAboutScreenPresenter() {
      return new AboutScreenPresenter(
          checkNotNull(
              activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // Each injection creates its own presenter, so reinjecting a fragment replaces its presenter
      // with a new one.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, newAboutScreenPresenter());
      return instance;
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // LicenseScreenPresenter takes no arguments. A new one is created per injection, and the
      // parent component is not consulted.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      // Entry point for license fragments; it delegates so the instance-returning variant stays
      // available for chaining.
      injectLicenseScreenFragment(fragment);
    }
  }

  /**
   * Non-static inner class that reads the enclosing activityComponent for the supplier repository.
   * Each injection builds a fresh view model with two fresh use cases.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    /**
     * The marker is ignored; the no-argument constructor does the work.
     */
    public SetupTaxIdActivityComponentImpl(SetupTaxIdComponentMarker marker) {
      this();
    }

    public SetupTaxIdActivityComponentImpl() {
    }

    @Override
    public void inject(SetupTaxIdActivity activity) {
      // Delegates to injectSetupTaxIdActivity, which builds the view model before assigning it.
      injectSetupTaxIdActivity(activity);
    }

    public final FetchTaxIdNumberUseCase newFetchTaxIdNumberUseCase() {
      // Wraps the parent's supplierRepository(); the fetch and update use cases each make their
      // own call to the parent.
      return new FetchTaxIdNumberUseCase(
          checkNotNull(
              activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SetupTaxIdViewModel newSetupTaxIdViewModel() {
      // Constructs the view model through its factory with no arguments, then fills its two
      // use-case fields. The view model is complete before it reaches the activity.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final UpdateTaxIdUseCase newUpdateTaxIdUseCase() {
      // Built the same way as the fetch use case, from a separate supplierRepository() call.
      return new UpdateTaxIdUseCase(
          checkNotNull(
              activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // A new view model is created for every activity injection. Injecting the same activity
      // twice replaces its view model with a different instance.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, newSetupTaxIdViewModel());
      return instance;
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // The fetch use case is assigned before the update use case. Both fields are set before the
      // view model is returned, so nothing sees it half-injected.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, newFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, newUpdateTaxIdUseCase());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. The setters reject null at once and build() rejects a
   * missing input, so build() either returns a component with both set or throws.
   */
  public static final class Builder {
    /**
     * Public and mutable. Only its value at build() time matters, since the constructor copies it
     * into the module provider.
     */
    public WebPageScreen.Module module;

    public ActivityComponent activityComponent;

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public Builder(BuilderMarker marker) {
      this();
    }

    public Builder() {
    }

    public Builder module(WebPageScreen.Module module) {
      // checkNotNull without a message throws a NullPointerException on null, so a null module
      // fails here rather than at build().
      this.module = checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same immediate null rejection as module(); calling it again replaces the earlier parent
      // before build().
      this.activityComponent = checkNotNull(activityComponent);
      return this;
    }

    /**
     * The module is checked first, so when both are missing the exception names the module. With
     * the canonical name the message reads
     * "com.ralmedor.connect.ui.screens.web.WebPageScreen.Module must be set".
     */
    public WebPageScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(WebPageScreen.Module.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present. With a module set but no parent component, the
      // exception message names ActivityComponent's canonical name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads its fields during initialize. Changes
      // to the Builder afterwards do not reach the built component, since the values were already
      // copied.
      return new DaggerWebPageScreen_Component(this, null);
    }
  }

  /**
   * Static nested class that sees no enclosing state and keeps only the parent reference passed
   * in. It maps to the parent's toolbarSingleAndModal(), so the presenter gets whichever
   * ToolbarPresenter that method returns.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // Calls the parent on every get(). Caching happens only in the DoubleCheck around the
      // presenter, which calls this once per presenter built.
      return checkNotNull(
          activityComponent.toolbarSingleAndModal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      // Called by the presenter factory. A null from the parent throws here, which stops the
      // presenter from being created.
      return checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      // Maps to the parent's externalServiceLauncher(), a method with no public accessor on this
      // component.
      return checkNotNull(
          activityComponent.externalServiceLauncher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ReceiptRepositoryProvider implements Provider<ReceiptRepository> {
    public final ActivityComponent activityComponent;

    public ReceiptRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ReceiptRepository get() {
      // Same parent method as the receiptRepository() accessor; no instance is shared beyond what
      // the parent itself returns.
      return checkNotNull(
          activityComponent.receiptRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RemittanceRepositoryProvider implements Provider<RemittanceRepository> {
    public final ActivityComponent activityComponent;

    public RemittanceRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RemittanceRepository get() {
      // Reads the parent's remittanceRepository() each time it is asked.
      return checkNotNull(
          activityComponent.remittanceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SettlementRepositoryProvider implements Provider<SettlementRepository> {
    public final ActivityComponent activityComponent;

    public SettlementRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SettlementRepository get() {
      // Reads the parent's settlementRepository() each time it is asked.
      return checkNotNull(
          activityComponent.settlementRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      // Maps to the parent's errorDialogPresenter(), which this component does not otherwise
      // expose.
      return checkNotNull(
          activityComponent.errorDialogPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PrinterServiceProvider implements Provider<PrinterService> {
    public final ActivityComponent activityComponent;

    public PrinterServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterService get() {
      // Maps to the parent's printerService(); this component has no accessor of its own for it.
      return checkNotNull(
          activityComponent.printerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      // Reads the same parent tracker() as the public tracker() accessor.
      return checkNotNull(
          activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PrinterServiceErrorReporterProvider implements Provider<PrinterServiceErrorReporter> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorReporterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorReporter get() {
      // Maps to the parent's printerServiceErrorReporter().
      return checkNotNull(
          activityComponent.printerServiceErrorReporter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PrinterServiceErrorMessageProvider2 implements Provider<PrinterServiceErrorMessageProvider> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorMessageProvider2(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorMessageProvider get() {
      // Returns the imported PrinterServiceErrorMessageProvider type, fetched from the parent
      // method of the same name.
      return checkNotNull(
          activityComponent.printerServiceErrorMessageProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppPermissionsProvider implements Provider<AppPermissions> {
    public final ActivityComponent activityComponent;

    public AppPermissionsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      // Maps to the parent's appPermissions(), which is reached only through this provider here.
      return checkNotNull(
          activityComponent.appPermissions(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      // Reads the parent's toaster(), as the public accessor does.
      return checkNotNull(
          activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      // Maps to the parent's appNavigator(), reached only through this provider.
      return checkNotNull(
          activityComponent.appNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CustomerSupportProviderProvider implements Provider<CustomerSupportProvider> {
    public final ActivityComponent activityComponent;

    public CustomerSupportProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerSupportProvider get() {
      // Reads the same parent method as the public customerSupportProvider() accessor.
      return checkNotNull(
          activityComponent.customerSupportProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
    public final ActivityComponent activityComponent;

    public IntentLauncherServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IntentLauncherService get() {
      // Maps to the parent's intentLauncherService(), reached only through this provider.
      return checkNotNull(
          activityComponent.intentLauncherService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      // Reads the same parent method as the public analyticsRepoWrapper() accessor.
      return checkNotNull(
          activityComponent.analyticsRepoWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StoreContextProviderProvider implements Provider<StoreContextProvider> {
    public final ActivityComponent activityComponent;

    public StoreContextProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StoreContextProvider get() {
      // Maps to the parent's storeContextProvider(). It is the last dependency handed to the
      // presenter factory.
      return checkNotNull(
          activityComponent.storeContextProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
