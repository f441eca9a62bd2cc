/*
 * Builds the object graph for the drawer screen on top of a parent ActivityComponent, which must
 * be supplied through builder().activityComponent(...).build() before any other call. Construction
 * wires sixteen providers that each ask the parent for one object on every get(), and feeds them
 * to the presenter factory behind Dagger's DoubleCheck, so this component owns exactly one
 * presenter that is created lazily and then reused. inject(DrawerLayout) hands that shared
 * presenter plus three objects fetched straight from the parent to the view. Most other methods
 * simply re-expose parent objects after a null check. The two subcomponent methods return inner
 * classes that read the same parent to build fresh About and tax-id screen objects on each
 * injection.
 */
package com.ralmedor.connect.ui.screens.drawer;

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
import com.ralmedor.connect.FlowLifecycleBridge;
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
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.screens.SessionPreloader;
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
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Implements DrawerScreen.Component by delegation: the only state is the parent component and the
 * providers built from it in initialize, so nothing here caches parent objects except the
 * presenter held behind presenterProvider.
 */
public final class DaggerDrawerScreen_Component implements DrawerScreen.Component {
  /**
   * Each of the sixteen typed provider fields is assigned exactly once in initialize and only
   * keeps a reference to the parent; calling get() on one asks the parent again each time, so
   * whether repeated calls yield the same object is decided by the parent's own scoping, not here.
   */
  public SessionRepositorySupportProvider sessionRepositorySupportProvider;

  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public CustomerRepositoryProvider customerRepositoryProvider;

  /**
   * Feeds the presenter the object the parent returns from drawer(); the method name on the parent
   * differs from the DrawerPresenter type it yields.
   */
  public DrawerPresenterProvider drawerPresenterProvider;

  public PermissionsServiceProvider permissionsServiceProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public LoginWatcherProvider loginWatcherProvider;

  public SelfSetupSettingsChangeWatcherProvider selfSetupSettingsChangeWatcherProvider;

  /**
   * Declared as a raw Provider because it holds the DoubleCheck wrapper around the presenter
   * factory; the cast at injection time restores the DrawerScreen.Presenter type, so the factory
   * must keep producing that type.
   */
  public Provider presenterProvider;

  public FlowLifecycleBridgeProvider flowLifecycleBridgeProvider;

  public ToasterProvider toasterProvider;

  public TrackerProvider trackerProvider;

  public SessionPreloaderProvider sessionPreloaderProvider;

  public RecentProductPrefsRepositoryProvider recentProductPrefsRepositoryProvider;

  public StoreContextProviderProvider storeContextProviderProvider;

  public AppNavigatorProvider appNavigatorProvider;

  /**
   * The parent component every provider, delegating method and inner subcomponent reads from; it
   * is set as the first step of initialize and never reassigned afterwards.
   */
  public ActivityComponent getActivityComponent;

  /**
   * Expects a Builder whose activityComponent is already set; build() enforces that, but a Builder
   * passed here directly with a null parent leaves getActivityComponent null, and the first
   * provider get() or delegating method then fails with a NullPointerException.
   */
  public DaggerDrawerScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction; the returned Builder must receive a parent through
   * activityComponent(...) before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring runs in a fixed order: the parent is stored first because every provider constructor
   * captures it, and all sixteen providers must exist before the factory call that receives them.
   * No parent method is invoked here, so construction succeeds even if the parent would later
   * return null; such failures surface only when a provider is asked for its object.
   */
  public final void initialize(final Builder builder) {
    // Reading the parent from the builder once here means later changes to that Builder's field do
    // not affect this component.
    this.getActivityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(getActivityComponent);
    this.sessionRepositorySupportProvider = new SessionRepositorySupportProvider(getActivityComponent);
    this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(getActivityComponent);
    this.permissionsServiceProvider = new PermissionsServiceProvider(getActivityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(getActivityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(getActivityComponent);
    this.loginWatcherProvider = new LoginWatcherProvider(getActivityComponent);
    this.selfSetupSettingsChangeWatcherProvider = new SelfSetupSettingsChangeWatcherProvider(getActivityComponent);
    this.flowLifecycleBridgeProvider = new FlowLifecycleBridgeProvider(getActivityComponent);
    this.customerRepositoryProvider = new CustomerRepositoryProvider(getActivityComponent);
    this.toasterProvider = new ToasterProvider(getActivityComponent);
    this.trackerProvider = new TrackerProvider(getActivityComponent);
    this.sessionPreloaderProvider = new SessionPreloaderProvider(getActivityComponent);
    this.recentProductPrefsRepositoryProvider = new RecentProductPrefsRepositoryProvider(getActivityComponent);
    this.storeContextProviderProvider = new StoreContextProviderProvider(getActivityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(getActivityComponent);
    // The factory receives the providers positionally, so this argument order must stay aligned
    // with the presenter's constructor parameters; swapping two providers of compatible types
    // would silently inject the wrong object. DoubleCheck.provider makes the first get() call the
    // factory and caches the result under a lock, so every later injection, on any thread,
    // receives that same presenter instance.
    this.presenterProvider = DoubleCheck.provider(DrawerScreen_Presenter_Factory.create(sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        externalServiceLauncherProvider,
        permissionsServiceProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        loginWatcherProvider,
        selfSetupSettingsChangeWatcherProvider,
        flowLifecycleBridgeProvider,
        customerRepositoryProvider,
        toasterProvider,
        trackerProvider,
        sessionPreloaderProvider,
        recentProductPrefsRepositoryProvider,
        storeContextProviderProvider,
        appNavigatorProvider));
  }

  /**
   * Public injection entry for the drawer view; all the work is in injectDrawerLayout so the view
   * instance can also be returned for chaining.
   */
  @Override
  public void inject(DrawerLayout drawerLayout) {
    injectDrawerLayout(drawerLayout);
  }

  /**
   * Every call returns a new inner instance, but it holds no state of its own and reads the outer
   * parent on demand, so separate instances behave alike.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Same pattern as the tax-id subcomponent: a new, stateless inner object per call, sharing this
   * component's parent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Assigns four members of the view in sequence and returns the same view. The presenter comes
   * from the cached DoubleCheck provider, so injecting two drawer views from one component gives
   * both the same presenter; the other three values are requested from the parent on each
   * injection.
   */
  public final DrawerLayout injectDrawerLayout(DrawerLayout drawerLayout) {
    // The first call to presenterProvider.get() in the component's life is what triggers the
    // factory and, through it, the sixteen parent lookups.
    DrawerLayout_MembersInjector.injectPresenter(drawerLayout, (DrawerScreen.Presenter) presenterProvider.get());
    // The launcher is taken from the parent directly rather than through
    // externalServiceLauncherProvider; both reach the same parent method, so view and presenter
    // receive whatever that method returns on each call.
    DrawerLayout_MembersInjector.injectExternalServiceLauncher(drawerLayout, Preconditions.checkNotNull(getActivityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method"));
    // If the parent returns null here, checkNotNull throws a NullPointerException carrying the
    // quoted message, and the feature-switch injection on the next line does not run, leaving the
    // view partly injected.
    DrawerLayout_MembersInjector.injectAvatarInteractor(drawerLayout, Preconditions.checkNotNull(getActivityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method"));
    // The view's feature-switch member is filled from featureSwitchController(), the same parent
    // method re-exposed further down by featureSwitchController().
    DrawerLayout_MembersInjector.injectFeatureSwitch(drawerLayout, Preconditions.checkNotNull(getActivityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method"));
    return drawerLayout;
  }

  /**
   * Every method of this shape forwards to the same-named parent method and passes the result
   * through checkNotNull, so callers of this component never receive null: a null from the parent
   * turns into a NullPointerException with the quoted message at this call site instead.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(getActivityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    // Forwarding adds no caching, so two calls return the same object only if the parent itself
    // returns the same object both times.
    return Preconditions.checkNotNull(getActivityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(getActivityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    // The API client exposed to anything holding this component is the parent's; the drawer
    // component does not configure or wrap it.
    return Preconditions.checkNotNull(getActivityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(getActivityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(getActivityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<AppPersistence> appPersistence() {
    // Only the list reference is checked for null; an empty list passes through unchanged, as do
    // any null elements it may contain.
    return Preconditions.checkNotNull(getActivityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    // Gives dependants of this component the Application-level context from the parent rather than
    // the activity.
    return Preconditions.checkNotNull(getActivityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(getActivityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    // The same parent call backs the feature-switch member injected into the drawer view, so
    // changes to how the parent supplies it affect both paths.
    return Preconditions.checkNotNull(getActivityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(getActivityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(getActivityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(getActivityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(getActivityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    // The three appointment string-resource methods around here forward to three distinct parent
    // methods; each result is null-checked independently.
    return Preconditions.checkNotNull(getActivityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(getActivityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(getActivityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(getActivityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(getActivityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    // The database handle and the SqlBrite instance further down are forwarded separately; this
    // component never derives one from the other.
    return Preconditions.checkNotNull(getActivityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(getActivityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(getActivityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(getActivityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(getActivityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(getActivityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so no null check is needed or possible; the value is read from
   * the parent on every call.
   */
  @Override
  public boolean isInInstrumentTest() {
    return getActivityComponent.isInInstrumentTest();
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(getActivityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(getActivityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    // Forwards the nested Resource type of the locale-change service, not the service itself.
    return Preconditions.checkNotNull(getActivityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    // The drawer presenter reads the same parent method through CustomerRepositoryProvider; this
    // method exposes it to other consumers of the component.
    return Preconditions.checkNotNull(getActivityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(getActivityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(getActivityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    // The generic customerSupportProvider above and the two concrete support providers are
    // separate parent methods; none is derived from another here.
    return Preconditions.checkNotNull(getActivityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(getActivityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(getActivityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(getActivityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(getActivityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    // Forwards the current endpoint as the parent reports it; the environment preference is
    // exposed separately by networkEnv below.
    return Preconditions.checkNotNull(getActivityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    // Returns the preference wrapper, not a resolved environment value, so callers read the
    // current Env from it at use time.
    return Preconditions.checkNotNull(getActivityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(getActivityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(getActivityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(getActivityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    // Forwards a DataProvider wrapping Gson, distinct from the plain Gson instance returned by
    // gson() above.
    return Preconditions.checkNotNull(getActivityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(getActivityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(getActivityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(getActivityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    // Forwards the BooleanPreference object itself; only the reference is null-checked, not the
    // value stored in it.
    return Preconditions.checkNotNull(getActivityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(getActivityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // Only the list reference is checked; the number and contents of trees are whatever the parent
    // supplies.
    return Preconditions.checkNotNull(getActivityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(getActivityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    // LoginWatcherProvider calls this same parent method for the presenter, so both paths see
    // whatever instance the parent returns.
    return Preconditions.checkNotNull(getActivityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    // Returns the Action0 without invoking it; running the script, and deciding when, is up to the
    // caller.
    return Preconditions.checkNotNull(getActivityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(getActivityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(getActivityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(getActivityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(getActivityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(getActivityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(getActivityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(getActivityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    // Only the list reference is checked; an empty converter list passes through as is.
    return Preconditions.checkNotNull(getActivityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    // The name pnMessageReouter matches the parent's method exactly and must stay in step with it
    // for the override to compile.
    return Preconditions.checkNotNull(getActivityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(getActivityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(getActivityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(getActivityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(getActivityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(getActivityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(getActivityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(getActivityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(getActivityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    // Unlike most methods here, the parent method carries a provide prefix; the forwarded name
    // must match it exactly.
    return Preconditions.checkNotNull(getActivityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(getActivityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    // RecentProductPrefsRepositoryProvider reaches the same parent method for the presenter.
    return Preconditions.checkNotNull(getActivityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(getActivityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(getActivityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(getActivityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    // ResultPublisher and its wrapper below come from two separate parent methods; neither is
    // built from the other here.
    return Preconditions.checkNotNull(getActivityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(getActivityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(getActivityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(getActivityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    // Exposes the analytics client of the imported Segment library as the parent supplies it.
    return Preconditions.checkNotNull(getActivityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    // SelfSetupSettingsChangeWatcherProvider calls the same parent method on behalf of the
    // presenter.
    return Preconditions.checkNotNull(getActivityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepository sessionRepository() {
    // SessionRepositoryProvider uses the same parent method for the presenter; this method serves
    // other consumers.
    return Preconditions.checkNotNull(getActivityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(getActivityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(getActivityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(getActivityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(getActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(getActivityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(getActivityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    // The tax-id use cases in SetupTaxIdActivityComponentImpl read this same parent method, once
    // per use case.
    return Preconditions.checkNotNull(getActivityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(getActivityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(getActivityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(getActivityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(getActivityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    // ToasterProvider also reads this parent method for the presenter.
    return Preconditions.checkNotNull(getActivityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    // TrackerProvider also reads this parent method for the presenter.
    return Preconditions.checkNotNull(getActivityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(getActivityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(getActivityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String versionName() {
    // The same parent value is what AboutActivityComponentImpl passes to each new
    // AboutScreenPresenter.
    return Preconditions.checkNotNull(getActivityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Mutable and single-purpose: it only collects the parent component, and the component copies
   * that reference out during initialize.
   */
  public static final class Builder {
    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException instead of deferring the failure to
     * build(); a second call replaces the earlier parent, and returning this allows chaining into
     * build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Each call produces a separate component with its own DoubleCheck, so presenters are shared
     * only within one built component, never across builds from the same Builder.
     */
    public DrawerScreen.Component build() {
      // Reached only when activityComponent(...) was never called, since the setter itself refuses
      // null; the message names the required type via its canonical class name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawerScreen_Component(this);
    }
  }

  /**
   * Every provider class below follows this shape: it stores the parent and calls one parent
   * method on each get(), null-checking the result, with no caching, so scoping comes only from
   * the parent or from the DoubleCheck wrapping the presenter factory.
   */
  public static class SessionRepositorySupportProvider implements Provider<SessionRepositorySupport> {
    public final ActivityComponent activityComponent;

    public SessionRepositorySupportProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepositorySupport get() {
      return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * externalServiceLauncher() is not re-exposed as a component method here; outside the drawer
   * view this provider and the presenter it feeds are its only users in this component.
   */
  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
    public final ActivityComponent activityComponent;

    public CustomerRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerRepository get() {
      return Preconditions.checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls the parent's drawer() method; this class is the only place the component reaches that
   * method, and it does so on behalf of the presenter.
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
   * permissionsService() has no public forwarder on this component, so the presenter obtains it
   * only through this provider.
   */
  public static class PermissionsServiceProvider implements Provider<PermissionsService> {
    public final ActivityComponent activityComponent;

    public PermissionsServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PermissionsService get() {
      return Preconditions.checkNotNull(activityComponent.permissionsService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the permissions provider, this is the sole route to errorDialogPresenter() in this
   * component; no public forwarder exists for it.
   */
  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginWatcherProvider implements Provider<LoginWatcher> {
    public final ActivityComponent activityComponent;

    public LoginWatcherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginWatcher get() {
      return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SelfSetupSettingsChangeWatcherProvider implements Provider<SelfSetupSettingsChangeWatcher> {
    public final ActivityComponent activityComponent;

    public SelfSetupSettingsChangeWatcherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SelfSetupSettingsChangeWatcher get() {
      return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * flowLifecycleBridge() is reached only through this provider; the component exposes no method
   * for it.
   */
  public static class FlowLifecycleBridgeProvider implements Provider<FlowLifecycleBridge> {
    public final ActivityComponent activityComponent;

    public FlowLifecycleBridgeProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FlowLifecycleBridge get() {
      return Preconditions.checkNotNull(activityComponent.flowLifecycleBridge(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * sessionPreloader() has no public forwarder here; the presenter is its only consumer in this
   * component.
   */
  public static class SessionPreloaderProvider implements Provider<SessionPreloader> {
    public final ActivityComponent activityComponent;

    public SessionPreloaderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionPreloader get() {
      return Preconditions.checkNotNull(activityComponent.sessionPreloader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RecentProductPrefsRepositoryProvider implements Provider<RecentProductPrefsRepository> {
    public final ActivityComponent activityComponent;

    public RecentProductPrefsRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RecentProductPrefsRepository get() {
      return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides a StoreContextProvider object by calling the parent's storeContextProvider(), hence
   * the doubled Provider in the class name.
   */
  public static class StoreContextProviderProvider implements Provider<StoreContextProvider> {
    public final ActivityComponent activityComponent;

    public StoreContextProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StoreContextProvider get() {
      return Preconditions.checkNotNull(activityComponent.storeContextProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * appNavigator() is reached only through this provider, so navigation is available to the
   * presenter but not exposed by the component itself.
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
   * Non-static inner class, so every lookup goes through the enclosing component's
   * getActivityComponent; it keeps no fields and creates its presenters fresh on each injection.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    @Override
    public void inject(AboutScreenFragment target) {
      injectAboutScreenFragment(target);
    }

    /**
     * Builds a new AboutScreenPresenter for every fragment injected, so two fragments never share
     * one, unlike the drawer presenter.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    public final AboutScreenPresenter aboutScreenPresenter() {
      // The version name is read from the parent at construction time and fixed in the presenter;
      // a null from the parent throws before the presenter exists.
      return new AboutScreenPresenter(Preconditions.checkNotNull(getActivityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LicenseScreenFragment target) {
      injectLicenseScreenFragment(target);
    }

    @Override
    public void inject(AboutActivity target) {
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // The license presenter takes no dependencies, so a plain new instance is created per
      // fragment without touching the parent.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Non-static inner class that reads the enclosing parent on demand and builds a new view model
   * and use-case pair for every activity it injects.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    @Override
    public void inject(SetupTaxIdActivity target) {
      injectSetupTaxIdActivity(target);
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // The view model is fully assembled, including both use cases, before being assigned to the
      // activity, so the activity never sees it half-injected.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }

    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      // Creates the view model through its no-argument factory method and then fills its members;
      // the use-case fields are therefore unset during its constructor and must not be used there.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // Fetch and update use cases are assigned in this order; each call builds its own use case,
      // so the view model holds two separate objects.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      // Wraps the supplier repository read from the parent at this moment; the update use case
      // below makes its own, separate parent call.
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(getActivityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      // Reads the supplier repository from the parent a second time; both use cases share one
      // repository instance only if the parent returns the same object for both calls.
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(getActivityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
