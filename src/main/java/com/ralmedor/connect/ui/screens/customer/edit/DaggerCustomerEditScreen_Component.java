/*
 * Builds the customer edit screen's object graph on top of an ActivityComponent. A Builder
 * collects that parent component and a CustomerEditScreen.Module, the private constructor runs
 * initialize once, and after that the component hands out objects and injects layouts. Most
 * accessors forward to the parent and turn a null result into a NullPointerException, so the
 * parent owns those objects and this class keeps no copies. Only the instance bundler and the
 * screen presenter are held here, and DoubleCheck memoizes each one, so every CustomerEditLayout
 * injected through one component shares one presenter. Two nested subcomponent classes use the
 * same parent to build objects for the about and tax-id screens.
 */
package com.ralmedor.connect.ui.screens.customer.edit;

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
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment;
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment_MembersInjector;
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent;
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
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Implements CustomerEditScreen.Component. Instances come only from Builder.build because the
 * constructor is private. Every field below is assigned once in initialize and never reassigned,
 * so after construction the component's state is fixed.
 */
public final class DaggerCustomerEditScreen_Component implements CustomerEditScreen.Component {
  /**
   * Parent component that supplies every shared object. The forwarding accessors read it, and so
   * do the nested subcomponent classes through the outer-instance reference. It is non-null,
   * because Builder rejects null and build refuses to run without it.
   */
  private ActivityComponent activityComponent;

  /**
   * Each of the Provider fields from here down to sessionRepositoryProvider wraps a single
   * ActivityComponent accessor so that it can be handed to the presenter factory. None of them
   * caches, so each get() asks the parent again.
   */
  private CustomerRepositoryProvider customerRepositoryProvider;

  private ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Holds the module-backed instance bundler. DoubleCheck wraps it, so the bundler is created at
   * most once per component, on first use.
   */
  private Provider instanceBundlerProvider;

  private ToasterProvider toasterProvider;

  private TrackerProvider trackerProvider;

  private ErrorDialogPresenterProvider errorDialogPresenterProvider;

  private ResultPublisherWrapperProvider resultPublisherWrapperProvider;

  private SessionRepositoryProvider sessionRepositoryProvider;

  private CustomerLocaleChangeResourceProvider customerLocaleChangeResourceProvider;

  /**
   * DoubleCheck builds the presenter on the first get() and returns that same object on later
   * calls. Every CustomerEditLayout injected by this component therefore receives one shared
   * presenter. A second component instance builds its own presenter.
   */
  private Provider<CustomerEditScreen.Presenter> presenterProvider;

  /**
   * Private so that construction always goes through Builder.build, which has already confirmed
   * that both the module and the parent are set before initialize reads them.
   */
  private DaggerCustomerEditScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers chain activityComponent(...) and module(...) on the returned builder,
   * then call build(). Both setters must be called, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new AboutActivityComponentImpl on each call. The impl has no fields of its own and
   * reads the parent through this outer instance, so separate impls see the same parent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Forwards to the parent. Preconditions.checkNotNull turns a null from the parent into a
   * NullPointerException with the message below, so the caller never gets null back. The other
   * reference-returning accessors follow the same pattern.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * No caching takes place here. Repeated calls return whatever the parent returns each time, so
   * whether the same wrapper comes back depends on how the parent scopes it.
   */
  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The raw repository and its wrapper above come from two separate parent accessors. This class
   * does not relate them to each other.
   */
  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The network API object is fetched from the parent on every call. Any sharing between callers
   * comes from the parent, not from this component.
   */
  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    // Forwarded as is. The app container is not used anywhere else in this class.
    return Preconditions.checkNotNull(
        activityComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    // The same parent accessor also supplies the generic string resource that
    // injectCustomerEditLayout sets on the layout.
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The null check covers only the list reference, not its elements. An empty list passes and is
   * returned unchanged.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    // The Application object, forwarded from the parent with the usual null check.
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    // ApplicationInfo and PackageInfo come from two separate parent accessors.
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    // Appointment events and plain appointments come from two separate parent repositories.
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
    // Forwarded as is. This class itself never reads or writes the persistence it returns.
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    // The three appointment string resources here and below come from three separate parent
    // accessors.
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
    // Forwarded as is. The auto-print persistence is not used anywhere else in this class.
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
    // The Bluetooth interactor and the watcher below are separate parent accessors, each
    // null-checked on its own.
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
    // The BriteDatabase and the SqlBrite returned by sqlBrite() are fetched independently. This
    // class does not connect them.
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    // The chat wrapper and the chat repository below come from two separate parent accessors.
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
    // Forwarded as is. The compressor is not used anywhere else in this class.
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
    // Calls the same parent accessor that CustomerLocaleChangeResourceProvider uses to feed the
    // presenter. Callers of this method and the presenter both receive whatever the parent
    // returns.
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    // Calls the same parent accessor that CustomerRepositoryProvider uses to feed the presenter.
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
    // The general support provider and the two named variants below are three separate parent
    // accessors.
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
    // Device info, forwarded from the parent with the usual null check.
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
    // Returns the endpoint object itself. networkEnv() instead returns the EnumPreference of its
    // Env type.
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    // Forwarded as is. The event bus interactor is not used anywhere else in this class.
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    // Feature flags and the feature switch below come from two separate parent accessors.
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
    // File I/O interactor, forwarded from the parent with the usual null check.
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
    // This accessor, gsonProvider and gsonWrapper are three separate parent calls: the Gson
    // itself, a DataProvider of Gson, and a GsonWrapper.
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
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
   * Delegates to injectCustomerEditLayout and discards its return value, because the layout passed
   * in is filled in place.
   */
  @Override
  public void inject(CustomerEditLayout customerEditLayout) {
    injectCustomerEditLayout(customerEditLayout);
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isInInstrumentTest() {
    // The only accessor without a null check. It returns a primitive boolean, which cannot be
    // null.
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    // Returns the BooleanPreference object, not its current value. Reading or changing the flag
    // goes through that preference.
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    // Nested tracker type from SettingsRefresher, forwarded from the parent.
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // As with appPersistence, only the list reference is checked. Its Timber trees are passed
    // through untouched.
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
    // The accessor name differs from its return type, MediaRepository. Callers get the repository.
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    // Returns the Action0 without running it. Calling it, if at all, is up to the caller.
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
    // Returns the preference that holds the Env choice, not a resolved endpoint.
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
        activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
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
    // The push-notification consumer, converters, router, registrar and updater here and below are
    // five separate parent accessors.
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    // A list of converters. The null check applies only to the list reference, so an empty list is
    // returned as is.
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    // The accessor name is kept exactly as the interface declares it. The return value is the
    // PNMessageRouter.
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
    // Portfolio repository, forwarded from the parent. The URI picker below is a separate
    // accessor.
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
    // The POS repository, the TSS provider and the TSS repository below are three separate parent
    // accessors.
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
    // The accessor is named provideDateTimeTranslations in the interface and returns
    // DateTimeTranslations from the parent.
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
    // The recent-product preferences repository and the recent-services repository below come from
    // two separate parent accessors.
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
    // Forwarded as is. The refresh service is not used anywhere else in this class.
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
    // The plain ResultPublisher. The wrapper below is the one that ResultPublisherWrapperProvider
    // feeds to the presenter.
    return Preconditions.checkNotNull(
        activityComponent.resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    // Calls the same parent accessor as ResultPublisherWrapperProvider.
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
    // Returns the analytics client whose type is imported from the Segment Kotlin library,
    // forwarded from the parent.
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
    // Calls the same parent accessor that SessionRepositoryProvider uses for the presenter. The
    // support and state repositories below are separate accessors.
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
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Returns a new SetupTaxIdActivityComponentImpl on each call. Like the about impl, it holds no
    // state and reads this component's parent.
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Raw SharedPreferences from the parent. sharedPrefsInteractor() is a separate accessor.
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
    // The same parent accessor also supplies both tax-id use cases in
    // SetupTaxIdActivityComponentImpl.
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
    // The technical event logger and the log repository above are separate parent accessors.
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    // Calls the same parent accessor that ToasterProvider uses for the presenter.
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    // Calls the same parent accessor that TrackerProvider uses for the presenter.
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

  @Override
  public String versionName() {
    // Also read by createAboutScreenPresenter. A null version name therefore fails both here and
    // when an AboutScreenFragment is injected.
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Runs once from the constructor. It stores the parent, creates the forwarding providers,
   * memoizes the module's bundler, and builds the presenter provider last, because the presenter
   * provider needs all the others.
   */
  private void initialize(final Builder builder) {
    // Stored first so that the accessors and subcomponents can read it. Every provider below
    // captures this same parent, taken from the builder.
    this.activityComponent = builder.activityComponent;
    this.customerRepositoryProvider =
        new CustomerRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider =
        new ToolbarPresenterProvider(builder.activityComponent);
    // Wraps the module's bundler factory in DoubleCheck. The bundler from builder.module is
    // created on first use and then reused for the rest of the component's life.
    this.instanceBundlerProvider =
        DoubleCheck.provider(
            CustomerEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
                .create(builder.module));
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.errorDialogPresenterProvider =
        new ErrorDialogPresenterProvider(builder.activityComponent);
    this.resultPublisherWrapperProvider =
        new ResultPublisherWrapperProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.customerLocaleChangeResourceProvider =
        new CustomerLocaleChangeResourceProvider(builder.activityComponent);
    // Built last because the presenter factory takes every provider above. The providers are
    // passed by position, so their order must match the parameters of the factory's create method.
    this.presenterProvider =
        DoubleCheck.provider(
            CustomerEditScreen_Presenter_Factory.create(
                customerRepositoryProvider,
                toolbarPresenterProvider,
                instanceBundlerProvider,
                toasterProvider,
                trackerProvider,
                errorDialogPresenterProvider,
                resultPublisherWrapperProvider,
                sessionRepositoryProvider,
                customerLocaleChangeResourceProvider));
  }

  /**
   * Fills a layout in four steps: presenter, error dialog, external service launcher, generic
   * string resource. If a parent accessor returns null, the NullPointerException stops the work
   * midway and leaves the earlier fields already set.
   */
  private CustomerEditLayout injectCustomerEditLayout(CustomerEditLayout instance) {
    // The presenter comes from the memoized provider. The first layout injected triggers its
    // construction, and later layouts get that same object. The cast narrows the provider's result
    // to the presenter type.
    PresentedScrollView_MembersInjector.injectPresenter(
        instance, (CustomerEditScreen.Presenter) presenterProvider.get());
    // The error dialog is fetched straight from the parent, not through
    // errorDialogPresenterProvider. Whether the layout and the presenter hold the same dialog
    // object depends on how the parent scopes it.
    CustomerEditLayout_MembersInjector.injectErrorDialog(
        instance,
        Preconditions.checkNotNull(
            activityComponent.errorDialogPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    // The external service launcher comes only from this direct parent call. No provider field or
    // component accessor here exposes it.
    CustomerEditLayout_MembersInjector.injectExternalServiceLauncher(
        instance,
        Preconditions.checkNotNull(
            activityComponent.externalServiceLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses the same parent accessor as appGenericStringResource(), so the layout and the
    // component's callers receive whatever that accessor returns.
    CustomerEditLayout_MembersInjector.injectGenericStringResource(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appGenericStringResource(),
            "Cannot return null from a non-@Nullable component method"));
    // The return value exists only for chaining. inject(CustomerEditLayout) ignores it.
    return instance;
  }

  /**
   * Collects the two inputs for the component. It is reachable only through
   * DaggerCustomerEditScreen_Component.builder(), because its constructor is private.
   */
  public static final class Builder {
    private CustomerEditScreen.Module module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null at once with a NullPointerException, so build's checks only ever catch a
      // setter that was never called. Calling the setter again replaces the earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public Builder module(CustomerEditScreen.Module module) {
      // Same rule as the parent setter: null fails immediately, and a second call overwrites the
      // first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Validates both inputs before constructing the component. Builder state is only read here, so
     * the same builder could call build again and produce a second, independent component.
     */
    public CustomerEditScreen.Component build() {
      // Checked before the parent. When both are missing, the error names the module. For example,
      // builder().activityComponent(ac).build() throws IllegalStateException with the module's
      // canonical class name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(CustomerEditScreen.Module.class.getCanonicalName()
            + " must be set");
      }
      // Reached only when the module was set but activityComponent(...) was never called.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are now known to be non-null, so initialize can read them without further
      // checks.
      return new DaggerCustomerEditScreen_Component(this);
    }
  }

  /**
   * Adapts the parent's customerRepository() to Provider so it can feed the presenter factory. It
   * is static and keeps only the parent, with no link back to the outer component.
   */
  private static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
    private final ActivityComponent activityComponent;

    CustomerRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerRepository get() {
      // Asks the parent on every call and caches nothing. A null from the parent raises
      // NullPointerException inside get().
      return Preconditions.checkNotNull(
          activityComponent.customerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's ToolbarPresenter from the parent's toolbarSingleAndModal() accessor.
   * Giving the edit screen a different toolbar means changing that call here.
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
   * Feeds the parent's toaster() to the presenter factory. It is the same accessor that toaster()
   * calls.
   */
  private static class ToasterProvider implements Provider<Toaster> {
    private final ActivityComponent activityComponent;

    ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(
          activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the parent's tracker(), typed as ITracker, to the presenter factory.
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
   * Used only by the presenter factory. injectCustomerEditLayout reads the error dialog directly
   * from the parent instead.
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
   * Feeds the parent's resultPublisherWrapper() to the presenter factory. The plain
   * ResultPublisher is not given to the presenter here.
   */
  private static class ResultPublisherWrapperProvider
      implements Provider<ResultPublisherWrapper> {
    private final ActivityComponent activityComponent;

    ResultPublisherWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisherWrapper get() {
      return Preconditions.checkNotNull(
          activityComponent.resultPublisherWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the parent's sessionRepository() to the presenter factory, asking the parent again on
   * each get().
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
   * Feeds the nested CustomerLocaleChangeService.Resource type from the parent to the presenter
   * factory, as the final argument to create.
   */
  private static class CustomerLocaleChangeResourceProvider
      implements Provider<CustomerLocaleChangeService.Resource> {
    private final ActivityComponent activityComponent;

    CustomerLocaleChangeResourceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerLocaleChangeService.Resource get() {
      return Preconditions.checkNotNull(
          activityComponent.customerLocaleChangeResource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner, non-static class. It reaches the parent through
   * DaggerCustomerEditScreen_Component.this, so each impl shares its outer component's parent and
   * keeps that component reachable.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {}

    @Override
    public void inject(AboutActivity target) {}

    /**
     * Sets an AboutScreenPresenter on the fragment. A new presenter is built for each fragment
     * injected, so fragments do not share one.
     */
    @Override
    public void inject(AboutScreenFragment target) {
      injectAboutScreenFragment(target);
    }

    /**
     * Gives each LicenseScreenFragment its own LicenseScreenPresenter, built with no arguments.
     */
    @Override
    public void inject(LicenseScreenFragment target) {
      injectLicenseScreenFragment(target);
    }

    /**
     * Builds the presenter first and then hands it to the fragment's members injector. The
     * fragment itself is returned only for chaining.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(
          instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * Creates the LicenseScreenPresenter directly with its no-argument constructor. Nothing comes
     * from the parent component.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }

    /**
     * The presenter's only input is the parent's versionName(), checked for null before the
     * constructor runs.
     */
    private AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerCustomerEditScreen_Component.this.activityComponent.versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Inner class like the about impl. Each tax-id activity it injects gets a freshly built view
   * model with its own use-case objects.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity target) {
      // Delegates to injectSetupTaxIdActivity. The activity is filled in place and the return
      // value is dropped.
      injectSetupTaxIdActivity(target);
    }

    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // Builds the whole view model, including both use cases, before the activity sees it, so the
      // activity never holds a view model with unset use cases.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Constructs first, then injects fields: the factory creates the bare view model, and this
     * method sets the fetch and the update use cases in that order.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // Injects the use case that fetches the tax-id number, built fresh for this view model.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      // Injects the use case that updates the tax id, also built fresh for this view model.
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Wraps the parent's SupplierRepository. The repository is fetched by its own parent call,
     * separate from the one in createUpdateTaxIdUseCase.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              DaggerCustomerEditScreen_Component.this.activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same kind of input as the fetch use case: the parent's SupplierRepository, checked
     * for null before construction.
     */
    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              DaggerCustomerEditScreen_Component.this.activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the factory's no-argument construction with member injection, so each call returns
     * a new, fully injected view model.
     */
    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }
  }
}
