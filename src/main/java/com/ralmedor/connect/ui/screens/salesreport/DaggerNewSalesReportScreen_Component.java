/*
 * Builds the object graph for the new sales report screen on top of a parent ActivityComponent
 * that is supplied through the nested Builder. Building it runs initialize, which wraps about a
 * dozen parent lookups in small Provider classes and feeds them, with a module-supplied bundler,
 * into one memoized presenter factory. The rest of the class forwards the parent's bindings
 * unchanged, except that null results are rejected with a NullPointerException.
 * inject(NewSalesReportLayout) hands the shared presenter and a tracker to the layout. Two nested
 * child components build their About and tax-id setup objects from the same parent.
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
 * Implements the screen's Component interface by delegating almost everything to
 * activityComponent. Only the presenter is owned here, and only the two child components and the
 * layout injection build new objects. An instance is meant to come from builder().build(), which
 * checks that both inputs are present before the constructor runs.
 */
public final class DaggerNewSalesReportScreen_Component implements NewSalesReportScreen.Component {
  /**
   * Parent graph that every forwarding method and both inner child components read; it is set once
   * in initialize and is never null after a successful build(), because Builder.build refuses a
   * missing one.
   */
  public ActivityComponent activityComponent;

  /**
   * Memoized source of the single presenter for this component instance;
   * injectNewSalesReportLayout reads it, so every layout injected through one component shares one
   * presenter.
   */
  public Provider<NewSalesReportScreen.Presenter> presenterProvider;

  /**
   * Takes the builder only to copy its state; calling this directly with a builder lacking
   * activityComponent skips the checks in build() and leaves the forwarding methods to fail with a
   * NullPointerException on their first call.
   */
  public DaggerNewSalesReportScreen_Component(Builder aBuilder) {
    initialize(aBuilder);
  }

  /**
   * Starting point for wiring: typical use is
   * builder().module(m).activityComponent(parent).build(), in any order of the two setters, since
   * build() checks both fields afterwards.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // A fresh child component is returned on every call; it holds no state of its own and reads
    // the enclosing activityComponent field, so it sees the same parent as this component.
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Each forwarding method like this one calls the parent on every invocation and caches nothing
    // itself; if the parent returns null, checkNotNull throws a NullPointerException carrying the
    // quoted message, so a missing parent binding fails here rather than later at the use site.
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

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

  @Override
  public List<AppPersistence> appPersistence() {
    // The list instance is the parent's own and is passed through as is; only a null list is
    // rejected, while an empty list is returned unchanged.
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

  /**
   * Wires the presenter graph; the order matters only in that activityComponent is stored first,
   * so every method that reads the field works once construction returns. The Provider wrappers
   * below capture the builder's parent directly rather than the field, which is the same
   * reference.
   */
  public final void initialize(final Builder aBuilder) {
    this.activityComponent = aBuilder.activityComponent;
    // Each wrapper defers its parent lookup until get() is called, so building the component does
    // not touch the parent's drawer, session or other bindings; a null from the parent surfaces
    // only when the presenter is first created.
    final Provider<DrawerPresenter> myDrawerPresenterProvider =
      new DrawerPresenterProvider(aBuilder.activityComponent);
    final Provider<SessionRepository> mySessionRepositoryProvider =
      new SessionRepositoryProvider(aBuilder.activityComponent);
    final Provider<ErrorDialogPresenter> myErrorDialogPresenterProvider =
      new ErrorDialogPresenterProvider(aBuilder.activityComponent);
    // The toolbar wrapper asks the parent for toolbarSingleAndModal(), so the presenter receives
    // that specific toolbar presenter, not some other ToolbarPresenter binding.
    final Provider<ToolbarPresenter> myToolbarSingleAndModalProvider =
      new ToolbarPresenterProvider(aBuilder.activityComponent);
    final Provider<SalesReportRepositoryProvider> mySalesReportRepositoryProvider =
      new SalesReportRepositoryProviderProvider(aBuilder.activityComponent);
    final Provider<IntentLauncherService> myIntentLauncherServiceProvider =
      new IntentLauncherServiceProvider(aBuilder.activityComponent);
    // The only dependency that comes from the module rather than the parent; build() guarantees
    // aBuilder.module is non-null, so the factory always receives a module instance.
    final NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory myProvidesInstanceBundler =
      NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory.create(aBuilder.module);
    // Field-side and wrapper names differ here: StringResourcesRepositoryProvider forwards to the
    // parent's stringResourcesRepository(), the same binding the public
    // stringResourcesRepository() method exposes.
    final Provider<StringResourcesSalesReportRepository> myStringResourcesProvider =
      new StringResourcesRepositoryProvider(aBuilder.activityComponent);
    final Provider<ExternalServiceLauncher> myExternalServiceLauncherProvider =
      new ExternalServiceLauncherProvider(aBuilder.activityComponent);
    final Provider<ITracker> myTrackerProvider = new TrackerProvider(aBuilder.activityComponent);
    final Provider<IdlingResourceProvider> myIdlingResourceProviderProvider =
      new IdlingResourceProviderProvider(aBuilder.activityComponent);
    final Provider<AnalyticsRepoWrapper> myAnalyticsRepoWrapperProvider =
      new AnalyticsRepoWrapperProvider(aBuilder.activityComponent);
    // DoubleCheck.provider memoizes the factory with double-checked locking: the first get()
    // creates the presenter and later calls, from any thread, return that same object. For
    // example, two layouts injected through one component receive one presenter; a second
    // component built from the same parent gets its own.
    this.presenterProvider = DoubleCheck.provider(
      NewSalesReportScreen_Presenter_Factory.create(
        myDrawerPresenterProvider,
        mySessionRepositoryProvider,
        myErrorDialogPresenterProvider,
        myToolbarSingleAndModalProvider,
        mySalesReportRepositoryProvider,
        myIntentLauncherServiceProvider,
        myProvidesInstanceBundler,
        myStringResourcesProvider,
        myExternalServiceLauncherProvider,
        myTrackerProvider,
        myIdlingResourceProviderProvider,
        myAnalyticsRepoWrapperProvider
      )
    );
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

  /**
   * Injection order is presenter first, then tracker; the presenter goes in through the
   * PresentedFrameLayout_MembersInjector, which sets the member the layout's base class declares,
   * and the layout-specific injector then adds the tracker. The same instance is returned so
   * callers can chain.
   */
  public final NewSalesReportLayout injectNewSalesReportLayout(NewSalesReportLayout instance) {
    // presenterProvider.get() creates the presenter on the first injection only; that first call
    // is also when the wrapped parent lookups from initialize run and may throw for a null
    // binding.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The tracker is fetched from the parent on each injection rather than through the
    // TrackerProvider wrapper built in initialize; both paths call the same parent method.
    NewSalesReportLayout_MembersInjector.injectTracker(
      instance,
      Preconditions.checkNotNull(
        activityComponent.tracker(),
        "Cannot return null from a non-@Nullable component method"
      )
    );

    return instance;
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
  public void inject(NewSalesReportLayout target) {
    // Entry point used by the layout; the returned instance from the helper is discarded because
    // the target is modified in place.
    injectNewSalesReportLayout(target);
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isInInstrumentTest() {
    // Passes the primitive boolean straight through; unlike the object-returning methods there is
    // no null check, since a boolean cannot be null.
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // Returns the parent's list of logging trees without copying; an empty list is allowed, only
    // null is rejected.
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

  @Override
  public Action0 migrationScript() {
    // The migration action is handed over uninvoked; callers decide when to run it, and this
    // method never calls it.
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    // Like setupTaxIdActivityComponent, this builds a new stateless child on each call, so the
    // About and License presenters it creates are not shared between calls.
    return new AboutActivityComponentImpl();
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    // Forwards the parent's preference holding the selected ApiEndpoint.Env value; the preference
    // object itself, not its current value, is returned.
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

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    // The method name is kept exactly as the interface declares it; it forwards the parent's
    // PNMessageRouter.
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

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    // Same binding as the StringResourcesRepositoryProvider wrapper used for the presenter,
    // exposed here to code that depends on this component directly.
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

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
    // Same parent binding used by TrackerProvider and by injectNewSalesReportLayout; all three
    // call activityComponent.tracker() afresh.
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

  @Override
  public String versionName() {
    // The version string is also read directly by AboutActivityComponentImpl.aboutScreenPresenter,
    // which applies the same null check.
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs; both setters reject null at once and return this for
   * chaining, and build() rejects an unset field, so a component can only be produced when both
   * are present.
   */
  public static final class Builder {
    /**
     * Source for the bundler factory in initialize; it stays null until module(...) is called.
     */
    public NewSalesReportScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {
    }

    public Builder activityComponent(ActivityComponent aActivityComponent) {
      // Preconditions.checkNotNull without a message throws a NullPointerException immediately for
      // null, so the error points at the caller passing null instead of surfacing later in
      // build().
      this.activityComponent = Preconditions.checkNotNull(aActivityComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so a builder with neither set reports the module first.
     * Each check throws IllegalStateException naming the missing type by canonical name, for
     * example com.ralmedor.connect.ui.screens.salesreport.NewSalesReportScreen.Module followed by
     * " must be set".
     */
    public NewSalesReportScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(NewSalesReportScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component and therefore a new memoized presenter; calling build()
      // twice on one builder yields two independent presenters over the same parent.
      return new DaggerNewSalesReportScreen_Component(this);
    }

    public Builder module(NewSalesReportScreen.Module aModule) {
      // Replaces any earlier module; the last value set before build() is the one passed to the
      // bundler factory.
      this.module = Preconditions.checkNotNull(aModule);
      return this;
    }
  }

  /**
   * Inner (non-static) class, so its methods read the enclosing component's activityComponent
   * field; it keeps no fields and builds every presenter anew per injection.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    /**
     * A new presenter is created on every call, built only from the parent's version name; a null
     * version name fails here with a NullPointerException.
     */
    public final AboutScreenPresenter aboutScreenPresenter() {
      return new AboutScreenPresenter(
        Preconditions.checkNotNull(
          activityComponent.versionName(),
          "Cannot return null from a non-@Nullable component method"
        )
      );
    }

    /**
     * Sets the fragment's presenter through its members injector, with a fresh
     * AboutScreenPresenter per fragment instance, and returns the same fragment.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    /**
     * The license presenter takes no dependencies, so it is constructed directly with no parent
     * lookup and can never fail on a null binding.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
        instance,
        new LicenseScreenPresenter()
      );

      return instance;
    }

    @Override
    public void inject(AboutActivity instance) {
    }

    @Override
    public void inject(AboutScreenFragment instance) {
      // Delegates to the helper and discards the returned fragment, since injection changes the
      // target in place.
      injectAboutScreenFragment(instance);
    }

    @Override
    public void inject(LicenseScreenFragment instance) {
      injectLicenseScreenFragment(instance);
    }
  }

  /**
   * Child component for the tax-id setup flow; like the About child it is inner, stateless and
   * builds a new view model with new use cases for each activity it injects.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      // Each use case gets the parent's supplierRepository; two separate lookups are made, one per
      // use case, and either throws if the parent returns null.
      return new FetchTaxIdNumberUseCase(
        Preconditions.checkNotNull(
          activityComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"
        )
      );
    }

    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
        Preconditions.checkNotNull(
          activityComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"
        )
      );
    }

    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      // The view model is first created through its factory's no-argument creator and only then
      // filled by member injection, so its use-case members are unset until
      // injectSetupTaxIdViewModel returns.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // Fetch use case is injected before the update use case; each call constructs a new use case
      // instance rather than reusing one.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // The activity receives a freshly built and fully injected view model, so two activities
      // injected through this child never share a view model.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }

    @Override
    public void inject(SetupTaxIdActivity activity) {
      // Entry point for the activity; the helper's return value is not needed because the activity
      // is changed in place.
      injectSetupTaxIdActivity(activity);
    }
  }

  /**
   * Adapts one parent method into a javax.inject.Provider so the presenter factory can request it
   * lazily; it stores the parent reference passed at construction and performs no caching of its
   * own.
   */
  public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    public final ActivityComponent activityComponent;

    public DrawerPresenterProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public DrawerPresenter get() {
      // Calls the parent's drawer() on every get(), throwing NullPointerException with the message
      // when it returns null; whether repeated calls yield the same object depends on the parent.
      return Preconditions.checkNotNull(
        activityComponent.drawer(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Same adapter pattern, here for the sales report repository provider consumed by the presenter
   * factory.
   */
  public static class SalesReportRepositoryProviderProvider implements Provider<SalesReportRepositoryProvider> {
    public final ActivityComponent activityComponent;

    public SalesReportRepositoryProviderProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public SalesReportRepositoryProvider get() {
      // Looked up only when get() is called, so a null parent binding is reported at presenter
      // creation, not at component build time.
      return Preconditions.checkNotNull(
        activityComponent.salesReportRepositoryProvider(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter feeding the parent's error dialog presenter to the screen presenter; each get() makes
   * a fresh parent call.
   */
  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(
        activityComponent.errorDialogPresenter(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the parent's external service launcher, again looked up afresh on every get().
   */
  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(
        activityComponent.externalServiceLauncher(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the parent's idling resource provider; the same binding is also exposed directly
   * by idlingResourceProvider().
   */
  public static class IdlingResourceProviderProvider implements Provider<IdlingResourceProvider> {
    public final ActivityComponent activityComponent;

    public IdlingResourceProviderProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the analytics wrapper, the same parent binding the analyticsRepoWrapper()
   * forwarding method exposes.
   */
  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the parent's intent launcher service; get() rejects a null result like the other
   * adapters.
   */
  public static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
    public final ActivityComponent activityComponent;

    public IntentLauncherServiceProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public IntentLauncherService get() {
      return Preconditions.checkNotNull(
        activityComponent.intentLauncherService(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the session repository, matching the parent binding sessionRepository() forwards.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
        activityComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Name differs from the parent method it calls: it forwards stringResourcesRepository(), the
   * string resources for the sales report.
   */
  public static class StringResourcesRepositoryProvider implements Provider<StringResourcesSalesReportRepository> {
    public final ActivityComponent activityComponent;

    public StringResourcesRepositoryProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public StringResourcesSalesReportRepository get() {
      return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Named after the type rather than the binding: get() returns the parent's
   * toolbarSingleAndModal(), not a general toolbar binding.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
        activityComponent.toolbarSingleAndModal(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Adapter for the tracker used by the presenter factory; the layout's own tracker is fetched
   * separately in injectNewSalesReportLayout.
   */
  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent aActivityComponent) {
      this.activityComponent = aActivityComponent;
    }

    @Override
    public ITracker get() {
      // Calls the parent's tracker() on every get(); a null result throws NullPointerException
      // with the quoted message.
      return Preconditions.checkNotNull(
        activityComponent.tracker(),
        "Cannot return null from a non-@Nullable component method"
      );
    }
  }
}
