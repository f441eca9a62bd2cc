/*
 * Builds the quick search screen's presenter and hands out objects that come from an enclosing
 * ActivityComponent. The Builder collects a QuickSearchScreen.Module and an ActivityComponent, and
 * the constructor passes them to initialize. initialize wraps each presenter dependency in a small
 * Provider that asks the ActivityComponent for it, takes the saved search result from the module,
 * and memoizes the presenter with DoubleCheck. inject(QuickSearchLayout) gives that single
 * presenter to a layout. Almost every other method forwards to the ActivityComponent on each call
 * and rejects a null answer. Two inner subcomponents build the about and license presenters and
 * the tax id view model from the same ActivityComponent.
 */
package com.ralmedor.connect.ui.screens.search;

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
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * The component owns exactly one memoized presenter, so the presenter lives as long as this
 * instance. Building a second component with the same Builder inputs yields a second, independent
 * presenter. Everything else is read from the ActivityComponent when asked, so this class holds no
 * state of its own beyond the fields set in initialize.
 */
public final class DaggerQuickSearchScreen_Component implements QuickSearchScreen.Component {
  /**
   * Assigned once in initialize from the Builder, which has already rejected null. Every
   * forwarding accessor and both inner subcomponents read it, so the whole object graph exposed
   * here comes from this single parent.
   */
  public ActivityComponent activityComponent;

  /**
   * Like the other provider fields below, this is created in initialize and does not call the
   * ActivityComponent until its get() runs.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  public SearchRepositoryProvider searchRepositoryProvider;

  public CalendarRepositoryProvider calendarRepositoryProvider;

  public CustomerRepositoryProvider customerRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public AppNavigatorProvider appNavigatorProvider;

  /**
   * The only presenter dependency taken from the builder's module rather than from the
   * ActivityComponent; the factory captures builder.module when initialize runs.
   */
  public QuickSearchScreen_Module_ProvidesSavedSearchResultFactory providesSavedSearchResultFactory;

  public SharedPreferencesProvider sharedPreferencesProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  public Provider<QuickSearchScreen.Presenter> presenterProvider;

  /**
   * Callers reach this through Builder.build, which has already checked that both inputs are set,
   * so initialize can read them without null checks.
   */
  public DaggerQuickSearchScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * The only supported entry point; chain activityComponent(...) and module(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Static accessor that the forwarding methods use to read the parent component; it returns
   * whatever initialize stored.
   */
  public static ActivityComponent getActivityComponent(DaggerQuickSearchScreen_Component component) {
    return component.activityComponent;
  }

  /**
   * The providers must exist before the presenter factory is created because they are passed to it
   * as arguments. Creating them only stores the ActivityComponent reference, so no repository or
   * preference is fetched here; fetching happens when a provider's get() is called.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Stored before anything else so the forwarding accessors and inner subcomponents can rely on
    // it once construction finishes.
    this.activityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.searchRepositoryProvider = new SearchRepositoryProvider(builder.activityComponent);
    this.calendarRepositoryProvider = new CalendarRepositoryProvider(builder.activityComponent);
    this.customerRepositoryProvider = new CustomerRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    // Binds the module instance supplied to the Builder; a different module on another Builder
    // gives that component its own saved search result source.
    this.providesSavedSearchResultFactory =
        QuickSearchScreen_Module_ProvidesSavedSearchResultFactory.create(builder.module);
    // Created last among the inputs only because it is the last presenter argument; the order of
    // these assignments carries no other meaning.
    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.activityComponent);
    // DoubleCheck turns the plain factory into a cached one. Example: injecting two
    // QuickSearchLayout instances through this component gives both the same presenter, while a
    // freshly built component creates a new one on its first injection.
    this.presenterProvider =
        DoubleCheck.provider(
            QuickSearchScreen_Presenter_Factory.create(
                sessionRepositoryProvider,
                searchRepositoryProvider,
                calendarRepositoryProvider,
                customerRepositoryProvider,
                toolbarPresenterProvider,
                appNavigatorProvider,
                providesSavedSearchResultFactory,
                sharedPreferencesProvider));
  }

  /**
   * Interface entry point for the screen's layout; the work happens in injectQuickSearchLayout.
   */
  @Override
  public void inject(QuickSearchLayout layout) {
    injectQuickSearchLayout(layout);
  }

  /**
   * The first call anywhere on this component triggers presenter construction through
   * presenterProvider, and later calls reuse that presenter. The layout instance passed in is
   * returned unchanged, so the call can be chained.
   */
  public final QuickSearchLayout injectQuickSearchLayout(QuickSearchLayout instance) {
    // Sets the presenter through the PresentedRelativeLayout members injector;
    // presenterProvider.get() runs first, so any failure while building the presenter surfaces
    // here before the layout is touched.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Returns a new subcomponent on each call with nothing cached. Because it is an inner class, it
   * reads this component's activityComponent field.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Like aboutActivityComponent, this makes a new instance on every call; the view models it
   * builds are therefore never shared between two returned subcomponents.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * From here to versionName, each accessor calls the ActivityComponent on every invocation and
   * stores nothing. A null answer makes Preconditions.checkNotNull throw a NullPointerException
   * with the message shown, so callers never receive null.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(getActivityComponent(this).activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Whether repeated calls return the same wrapper depends entirely on the ActivityComponent,
   * since nothing is cached here.
   */
  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(getActivityComponent(this).analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(getActivityComponent(this).api(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(getActivityComponent(this).appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(getActivityComponent(this).appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The null check covers only the list reference. An empty list, or one holding null elements, is
   * passed through as is.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(getActivityComponent(this).appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards the Application object itself; the check only guards against the parent returning
   * null.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNull(getActivityComponent(this).application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(getActivityComponent(this).applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(getActivityComponent(this).apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(getActivityComponent(this).apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(getActivityComponent(this).apptNoShowStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(getActivityComponent(this).apptUnconfirmedStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(getActivityComponent(this).autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).blockRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(getActivityComponent(this).bluetoothChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the same database handle the parent exposes; this component opens, wraps or closes
   * nothing.
   */
  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(getActivityComponent(this).briteDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both this accessor and calendarRepositoryProvider call activityComponent.calendarRepository(),
   * so the presenter and outside callers see the same object only if the parent returns the same
   * one each time.
   */
  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(getActivityComponent(this).chatRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).chatRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(getActivityComponent(this).compressor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(getActivityComponent(this).crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reaches the same parent method as customerRepositoryProvider; the presenter's copy is fetched
   * through that provider, not through this accessor.
   */
  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(getActivityComponent(this).customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(getActivityComponent(this).deviceInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(getActivityComponent(this).endpoint(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(getActivityComponent(this).featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(getActivityComponent(this).gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the DataProvider wrapper as given, with no call into it, so any lazy Gson creation
   * inside it still runs later.
   */
  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).gsonProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(getActivityComponent(this).gsonWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only accessor here without a null check, because it returns a primitive boolean that
   * cannot be null.
   */
  @Override
  public boolean isInInstrumentTest() {
    return getActivityComponent(this).isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(getActivityComponent(this).isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(getActivityComponent(this).lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with appPersistence, only the list reference is checked; this method does not plant the
   * trees in Timber.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(getActivityComponent(this).loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(getActivityComponent(this).loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(getActivityComponent(this).loginWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the action without running it; invoking call() on it is left to the caller.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(getActivityComponent(this).migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(getActivityComponent(this).networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Hands back the preference object itself, not its current value, so reading the environment
   * happens whenever the caller asks the preference.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(getActivityComponent(this).networkEnv(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(getActivityComponent(this).packageInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(getActivityComponent(this).photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(getActivityComponent(this).picasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(getActivityComponent(this).pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Checks only that the list reference is non-null; the order and contents of the converters are
   * whatever the parent supplies.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(getActivityComponent(this).pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Name kept exactly as the ActivityComponent declares it; the override must match that method
   * name to compile.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(getActivityComponent(this).pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(getActivityComponent(this).pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(getActivityComponent(this).pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(getActivityComponent(this).portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).posRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(getActivityComponent(this).posTssProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(getActivityComponent(this).provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(getActivityComponent(this).recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(getActivityComponent(this).refreshService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(getActivityComponent(this).resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(getActivityComponent(this).resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(getActivityComponent(this).reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same source as searchRepositoryProvider, which the presenter uses; both reach
   * activityComponent.searchRepository() on each call.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(getActivityComponent(this).segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(getActivityComponent(this).selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call as sessionRepositoryProvider, so the presenter's session repository and this
   * one match only when the parent returns a single shared instance.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(getActivityComponent(this).sessionRepositorySupport(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Shares its source with sharedPreferencesProvider; both call
   * activityComponent.sharedPreferences() each time they are asked.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(getActivityComponent(this).sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(getActivityComponent(this).sqlBrite(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The tax id use cases in SetupTaxIdActivityComponentImpl call the parent's supplierRepository()
   * directly rather than through this accessor, though both reach the same method.
   */
  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(getActivityComponent(this).systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(getActivityComponent(this).technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(getActivityComponent(this).toaster(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(getActivityComponent(this).tracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(getActivityComponent(this).venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only null is rejected; any non-null string the parent returns is passed through unchanged.
   * AboutActivityComponentImpl reads the same parent method when it builds its presenter.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(getActivityComponent(this).versionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two inputs the component needs. Each setter rejects null as soon as it is called,
   * and build() rejects an input that was never set.
   */
  public static final class Builder {
    public ActivityComponent activityComponent;

    public QuickSearchScreen.Module module;

    public Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException here, so a null argument fails at
     * the call site instead of later in build(). Calling the setter again replaces the earlier
     * value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Same contract as activityComponent(...): null is rejected immediately, and the last value
     * set wins.
     */
    public Builder module(QuickSearchScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked before the ActivityComponent, so when both are missing the error names
     * the module. Example: calling only activityComponent(x).build() throws IllegalStateException
     * with the module's canonical name followed by " must be set".
     */
    public QuickSearchScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(QuickSearchScreen.Module.class.getCanonicalName()
            + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      // Returns the interface type, so callers see only QuickSearchScreen.Component and not the
      // public fields of this class.
      return new DaggerQuickSearchScreen_Component(this);
    }
  }

  /**
   * Adapts one ActivityComponent accessor to javax.inject.Provider so the presenter factory can
   * accept it. get() calls the parent every time, with no caching, and throws if the parent
   * returns null.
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
   * Same pattern as SessionRepositoryProvider, reading activityComponent.searchRepository() on
   * each get().
   */
  public static class SearchRepositoryProvider implements Provider<SearchRepository> {
    public final ActivityComponent activityComponent;

    public SearchRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.searchRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter its calendar repository by calling the parent on each get(); any caching
   * of the repository is left to the parent.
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
   * Reads activityComponent.customerRepository() on each get(), with the same null check as the
   * other providers.
   */
  public static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
    public final ActivityComponent activityComponent;

    public CustomerRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.customerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike its siblings, it reads the parent's toolbarSingleAndModal() method, which has no
   * forwarding accessor on this component, so the toolbar presenter reaches only the quick search
   * presenter.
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
   * Supplies the presenter's navigator from activityComponent.appNavigator(); this component
   * exposes no accessor of its own for it.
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
   * Reads activityComponent.sharedPreferences() on each get(); the presenter receives it through
   * this provider, not through the sharedPreferences() accessor.
   */
  public static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    public final ActivityComponent activityComponent;

    public SharedPreferencesProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          activityComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared as an inner class so it can reach the outer component's activityComponent field
   * through DaggerQuickSearchScreen_Component.this; it keeps no fields of its own.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {}

    /**
     * Builds a new presenter on each call, reading versionName from the parent at that moment. A
     * null version name throws before the presenter is constructed.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerQuickSearchScreen_Component.this
                  .activityComponent
                  .versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets no members on the activity; only the two fragments below receive presenters.
     */
    @Override
    public void inject(AboutActivity activity) {}

    @Override
    public void inject(AboutScreenFragment component) {
      injectAboutScreenFragment(component);
    }

    @Override
    public void inject(LicenseScreenFragment component) {
      injectLicenseScreenFragment(component);
    }

    /**
     * Each call creates its own presenter through createAboutScreenPresenter, so two fragments
     * injected here never share one.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(
          instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * LicenseScreenPresenter takes no arguments, so this injection never calls the parent
     * component and cannot fail on a null dependency.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(
        LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Another inner subcomponent. It assembles the tax id screen as a chain (activity, then view
   * model, then two use cases, then the supplier repository) and builds every link anew on each
   * injection.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity component) {
      injectSetupTaxIdActivity(component);
    }

    /**
     * Reads supplierRepository from the parent at call time. Whether this use case and the update
     * use case share a repository instance depends on the parent, since each makes its own call.
     */
    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              DaggerQuickSearchScreen_Component.this
                  .activityComponent
                  .supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built the same way as the fetch use case, with its own call to the parent's
     * supplierRepository().
     */
    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              DaggerQuickSearchScreen_Component.this
                  .activityComponent
                  .supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The view model is constructed with no arguments and then member-injected, so its constructor
     * runs before either use case is set and cannot use them.
     */
    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(
          SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Sets the fetch use case first, then the update use case. Each setter receives a new use
     * case, so no use case object is shared between view models.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Trace of one call: createSetupTaxIdViewModel builds the view model, which builds two use
     * cases, each of which calls supplierRepository() on the parent; only then is the view model
     * set on the activity. A null repository throws before the activity is changed.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(
          instance, createSetupTaxIdViewModel());
      return instance;
    }
  }
}
