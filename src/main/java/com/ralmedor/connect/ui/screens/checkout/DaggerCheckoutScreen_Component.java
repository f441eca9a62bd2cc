/*
 * Builds the checkout screen's object graph on top of a parent ActivityComponent. Builder collects
 * that parent and a CheckoutScreen.Module, build rejects either one missing, and the constructor
 * runs initialize to create every provider before any injection can happen. initialize wraps
 * single parent accessors in small Provider classes and hands eighteen providers to the checkout
 * presenter factory. It memoizes both the presenter and the instance bundler with DoubleCheck, so
 * each component instance holds one of each. inject(CheckoutLayout) then pushes that presenter,
 * the bundler and several parent bindings into the layout, while almost every other method
 * forwards to the parent and throws on a null result. Two nested classes build the About and
 * tax-id setup graphs by reading the same parent through the enclosing instance.
 */
package com.ralmedor.connect.ui.screens.checkout;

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
import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;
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
import com.ralmedor.core.component.IntentLauncherService;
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
 * Apart from the presenter, the instance bundler and what the two nested subcomponent classes
 * construct, every dependency this component hands out is obtained from activityComponent at the
 * moment it is asked for.
 */
public final class DaggerCheckoutScreen_Component implements CheckoutScreen.Component {
  /**
   * Parent component that every forwarding method, every supplier and both nested classes read
   * from. initialize assigns it first, and nothing in this class reassigns it afterwards.
   */
  public ActivityComponent activityComponent;

  /**
   * Each Supplier field wraps the same parent and asks it for one binding on every get(). The
   * suppliers cache nothing, so whether repeated calls see the same object is decided entirely by
   * the parent.
   */
  public TrackerSupplier trackerSupplier;

  public ErrorDialogPresenterSupplier errorDialogPresenterSupplier;

  /**
   * Feeds the presenter factory the same SharedPreferences binding that sharedPreferences()
   * exposes, because both query the parent's sharedPreferences accessor.
   */
  public SharedPreferencesSupplier sharedPreferencesSupplier;

  public PosTssProviderSupplier posTssProviderSupplier;

  public AvatarInteractorSupplier avatarInteractorSupplier;

  public RecentProductPrefsRepositorySupplier recentProductPrefsRepositorySupplier;

  public AppNavigatorSupplier appNavigatorSupplier;

  /**
   * Memoized through DoubleCheck in initialize. The first get() builds the presenter and every
   * later get() on this component returns that same instance, which is why both presenter slots of
   * a CheckoutLayout end up holding one object.
   */
  public Provider<CheckoutScreen.Presenter> checkoutPresenterProvider;

  public SessionRepositorySupplier sessionRepositorySupplier;

  public PosTssRepositorySupplier posTssRepositorySupplier;

  public TechnicalEventLoggerSupplier technicalEventLoggerSupplier;

  /**
   * Also memoized through DoubleCheck. The bundler comes from CheckoutScreen.Module and is created
   * at most once per component, so the layout and anything else pulling from this provider see one
   * instance.
   */
  public Provider<InstanceBundlerCheckoutScreen> instanceBundlerProvider;

  public ToasterSupplier toasterSupplier;

  public PosRepositorySupplier posRepositorySupplier;

  public ResultPublisherWrapperSupplier resultPublisherWrapperSupplier;

  public AppointmentRepositorySupplier appointmentRepositorySupplier;

  public CheckoutRepositorySupplier checkoutRepositorySupplier;

  public ToolbarPresenterSupplier toolbarPresenterSupplier;

  public IntentLauncherServiceSupplier intentLauncherServiceSupplier;

  /**
   * Expects a Builder that has already passed Builder.build's checks. All field setup happens in
   * initialize, so the component is fully wired when the constructor returns.
   */
  public DaggerCheckoutScreen_Component(Builder builder) {
    initialize(builder);

  }

  /**
   * Starting point for construction. Set both activityComponent and module on the returned Builder
   * before calling build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Static accessor used by the nested subcomponent classes. They pass
   * DaggerCheckoutScreen_Component.this to reach the parent component that this instance stores.
   */
  public static ActivityComponent getActivityComponent(DaggerCheckoutScreen_Component instance) {
    return instance.activityComponent;
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Stored before anything else because the forwarding methods and nested classes read this
    // field, not the builder. The builder is not kept after initialize returns.
    this.activityComponent = builder.activityComponentHolder;
    this.sessionRepositorySupplier =
        new SessionRepositorySupplier(builder.activityComponentHolder);
    this.checkoutRepositorySupplier =
        new CheckoutRepositorySupplier(builder.activityComponentHolder);
    this.recentProductPrefsRepositorySupplier =
        new RecentProductPrefsRepositorySupplier(builder.activityComponentHolder);
    this.appointmentRepositorySupplier =
        new AppointmentRepositorySupplier(builder.activityComponentHolder);
    this.posRepositorySupplier = new PosRepositorySupplier(builder.activityComponentHolder);
    this.posTssProviderSupplier = new PosTssProviderSupplier(builder.activityComponentHolder);
    this.posTssRepositorySupplier = new PosTssRepositorySupplier(builder.activityComponentHolder);
    this.toolbarPresenterSupplier = new ToolbarPresenterSupplier(builder.activityComponentHolder);
    this.errorDialogPresenterSupplier =
        new ErrorDialogPresenterSupplier(builder.activityComponentHolder);
    this.intentLauncherServiceSupplier =
        new IntentLauncherServiceSupplier(builder.activityComponentHolder);
    this.sharedPreferencesSupplier = new SharedPreferencesSupplier(builder.activityComponentHolder);
    // DoubleCheck.provider wraps the module-backed factory, so the bundler is created lazily on
    // the first get() and at most once per component. Dagger's double-checked locking makes that
    // also hold when several threads call get().
    this.instanceBundlerProvider =
        DoubleCheck.provider(CheckoutScreen_Module_ProvidesInstanceBundlerFactory.create(builder.screenModule));
    this.trackerSupplier = new TrackerSupplier(builder.activityComponentHolder);
    this.technicalEventLoggerSupplier = new TechnicalEventLoggerSupplier(builder.activityComponentHolder);
    this.appNavigatorSupplier = new AppNavigatorSupplier(builder.activityComponentHolder);
    this.resultPublisherWrapperSupplier = new ResultPublisherWrapperSupplier(builder.activityComponentHolder);
    this.toasterSupplier = new ToasterSupplier(builder.activityComponentHolder);
    this.avatarInteractorSupplier = new AvatarInteractorSupplier(builder.activityComponentHolder);
    // The presenter factory receives providers rather than resolved objects, so no repository is
    // requested from the parent until the factory asks for one. Wrapping the factory in
    // DoubleCheck limits this component to a single presenter however many layouts are injected.
    this.checkoutPresenterProvider = DoubleCheck.provider(CheckoutScreen_Presenter_Factory.create(sessionRepositorySupplier, checkoutRepositorySupplier, recentProductPrefsRepositorySupplier, appointmentRepositorySupplier, posRepositorySupplier, posTssProviderSupplier, posTssRepositorySupplier, toolbarPresenterSupplier, errorDialogPresenterSupplier, intentLauncherServiceSupplier, sharedPreferencesSupplier, instanceBundlerProvider, trackerSupplier, technicalEventLoggerSupplier, appNavigatorSupplier, resultPublisherWrapperSupplier, toasterSupplier, avatarInteractorSupplier));
  }

  @Override
  public void inject(CheckoutLayout target) {
    // Forwards to injectCheckoutLayout and drops the returned layout, which is the same object as
    // target.
    injectCheckoutLayout(target);
  }

  /**
   * Sets fields on an existing layout rather than constructing one. Each parent binding is fetched
   * at injection time and null-checked in turn, so a null from the parent throws
   * NullPointerException with the quoted message and leaves the fields injected before it already
   * set.
   */
  public final CheckoutLayout injectCheckoutLayout(CheckoutLayout instance) {
    // The superclass injector sets PresentedRelativeLayout's presenter first, and the
    // CheckoutLayout injector sets its own presenter field a few steps later. Both receive one
    // object because checkoutPresenterProvider is memoized.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, checkoutPresenterProvider.get());
    // Tracker, POS repository and session repository are read straight from the parent here, not
    // through the matching suppliers. Both routes call the same parent accessor, so they yield
    // whatever the parent returns at that moment.
    CheckoutLayout_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
    CheckoutLayout_MembersInjector.injectPosRepository(instance, Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method"));
    CheckoutLayout_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method"));
    // The bundler's first get() may happen here if nothing has pulled it yet. Either way the
    // layout receives the single memoized bundler of this component.
    CheckoutLayout_MembersInjector.injectInstanceBundlerCheckoutScreen(instance, instanceBundlerProvider.get());
    CheckoutLayout_MembersInjector.injectPresenter(instance, checkoutPresenterProvider.get());
    // Avatar interactor and app navigator come last. A null from either parent accessor throws
    // only after the presenter, tracker, repositories and bundler are already set on the layout.
    CheckoutLayout_MembersInjector.injectAvatarInteractor(instance, Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutLayout_MembersInjector.injectAppNavigator(instance, Preconditions.checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Like the forwarding methods that follow, this returns whatever the parent gives on each call
    // without caching. It throws NullPointerException with the quoted message if the parent
    // returns null.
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

  /**
   * Only the list reference is null-checked. Its elements pass through unchecked, and an empty
   * list is returned as is.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    // The Application is handed through from the parent unchanged. This component adds no context
    // of its own.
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
    // Shares its parent accessor with CheckoutRepositorySupplier. The presenter receives the
    // supplier, while callers of this component method get the value directly.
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
    // Returns the nested Resource type of CustomerLocaleChangeService, not the service itself.
    // Only this resource binding passes through this method.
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
    // Gson and the DataProvider wrapping Gson below are two separate parent bindings. Nothing here
    // ties one to the other.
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
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isInInstrumentTest() {
    // The return type is a primitive boolean, so there is nothing to null-check. The value comes
    // directly from the parent on each call.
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

  /**
   * Returns the parent's list of Timber trees. As with the other list bindings, only the list
   * itself is null-checked.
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
    // The accessor is named mediaUploaderInteractor but yields a MediaRepository. It must keep
    // this name because it overrides the component interface's declaration.
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    // Hands back the Action0 without invoking it. Nothing in this component calls its call method,
    // so running the action is up to whoever obtains it.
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

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    // Returns the preference object typed over ApiEndpoint.Env, not a resolved Env value. Reading
    // or changing the environment happens through that preference.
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
    // The name pnMessageReouter is kept exactly as the interface declares it. Renaming it only
    // here would stop the method from overriding.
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
    // The same parent accessor backs posRepositorySupplier and the layout's POS repository field.
    // All three paths return whatever instance the parent supplies at call time.
    return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    // The POS TSS repository and the POS TSS provider above are distinct parent bindings. The
    // presenter receives each of them through its own supplier.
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
    // ResultPublisher and ResultPublisherWrapper are separate bindings. Only the wrapper is handed
    // to the presenter, through resultPublisherWrapperSupplier.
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
    // Also the source for SessionRepositorySupplier and for the layout's session repository field.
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
    // Returns TechnicalEventLoggerObs from the printer package. The presenter reaches the same
    // parent binding through technicalEventLoggerSupplier.
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    // Shared source for TrackerSupplier and the layout's tracker field, so the presenter and the
    // layout both draw on the parent's tracker binding.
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
    // The version name is also what the nested About component passes to AboutScreenPresenter.
    // That component reads it from the parent through getActivityComponent, not through this
    // method.
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    // Builds a new nested component on every call. It holds no state of its own and reads each
    // binding it needs from this component's activityComponent at injection time.
    return new AboutActivityComponentImpl();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Like the About component, each call yields an independent object. Every such object draws
    // its repository from the same parent.
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Collects the two required inputs. Setters return the Builder for chaining, and a second call
   * to the same setter replaces the earlier value.
   */
  public static final class Builder {
    public CheckoutScreen.Module screenModule;

    public ActivityComponent activityComponentHolder;

    public Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here with NullPointerException. The matching check in build can therefore
      // fire only when this setter was never called.
      this.activityComponentHolder = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public Builder module(CheckoutScreen.Module screenModule) {
      // Same rule as the parent setter: passing null throws at once instead of deferring the
      // failure to build.
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public CheckoutScreen.Component build() {
      // The module is checked before the parent, so with neither set the exception names
      // CheckoutScreen.Module. For example, builder().activityComponent(parent).build() throws
      // IllegalStateException whose message is the module's canonical name followed by must be
      // set.
      if (screenModule == null) {
        throw new IllegalStateException(CheckoutScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponentHolder == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize captures both references into fields and factories,
      // so later changes to this Builder do not affect the built component.
      return new DaggerCheckoutScreen_Component(this);
    }
  }

  /**
   * Adapts the parent's sessionRepository accessor to javax.inject.Provider so the presenter
   * factory can accept it. Each get() queries the parent again and null-checks the result.
   */
  public static class SessionRepositorySupplier implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositorySupplier(ActivityComponent activityComponent) {
      // The parent reference itself is not checked. A null parent surfaces as NullPointerException
      // on the first get(), not here.
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as the session supplier, for the checkout repository. No value is fetched
   * until get() is called.
   */
  public static class CheckoutRepositorySupplier implements Provider<CheckoutRepository> {
    public final ActivityComponent activityComponent;

    public CheckoutRepositorySupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CheckoutRepository get() {
      return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RecentProductPrefsRepositorySupplier implements Provider<RecentProductPrefsRepository> {
    public final ActivityComponent activityComponent;

    public RecentProductPrefsRepositorySupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RecentProductPrefsRepository get() {
      return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppointmentRepositorySupplier implements Provider<AppointmentRepository> {
    public final ActivityComponent activityComponent;

    public AppointmentRepositorySupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppointmentRepository get() {
      return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the presenter's POS repository. It queries the same accessor that the layout injection
   * and posRepository() use.
   */
  public static class PosRepositorySupplier implements Provider<PosRepository> {
    public final ActivityComponent activityComponent;

    public PosRepositorySupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PosRepository get() {
      return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PosTssProviderSupplier implements Provider<PosTssProvider> {
    public final ActivityComponent activityComponent;

    public PosTssProviderSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PosTssProvider get() {
      return Preconditions.checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PosTssRepositorySupplier implements Provider<PosTssRepository> {
    public final ActivityComponent activityComponent;

    public PosTssRepositorySupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PosTssRepository get() {
      return Preconditions.checkNotNull(activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToolbarPresenterSupplier implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // Requests the parent's toolbarSingleAndModal binding, so the presenter's ToolbarPresenter
      // is whatever that accessor returns.
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorDialogPresenterSupplier implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class IntentLauncherServiceSupplier implements Provider<IntentLauncherService> {
    public final ActivityComponent activityComponent;

    public IntentLauncherServiceSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IntentLauncherService get() {
      return Preconditions.checkNotNull(activityComponent.intentLauncherService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SharedPreferencesSupplier implements Provider<SharedPreferences> {
    public final ActivityComponent activityComponent;

    public SharedPreferencesSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SharedPreferences get() {
      // Each get() returns the parent's SharedPreferences afresh. Whether that is one shared
      // object depends on the parent, not on this supplier.
      return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerSupplier implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      // Provides the ITracker interface type, so the presenter sees the tracker only through
      // ITracker.
      return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TechnicalEventLoggerSupplier implements Provider<TechnicalEventLoggerObs> {
    public final ActivityComponent activityComponent;

    public TechnicalEventLoggerSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TechnicalEventLoggerObs get() {
      // The provided type is TechnicalEventLoggerObs, obtained from the parent's
      // technicalEventLogger accessor.
      return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppNavigatorSupplier implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ResultPublisherWrapperSupplier implements Provider<ResultPublisherWrapper> {
    public final ActivityComponent activityComponent;

    public ResultPublisherWrapperSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisherWrapper get() {
      return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToasterSupplier implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AvatarInteractorSupplier implements Provider<AvatarInteractor> {
    public final ActivityComponent activityComponent;

    public AvatarInteractorSupplier(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AvatarInteractor get() {
      // Last of the suppliers passed to the presenter factory; the avatar interactor is fetched
      // and null-checked on every get().
      return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner rather than static so it can reach the enclosing component through
   * DaggerCheckoutScreen_Component.this. It keeps no fields and builds presenters on demand.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    @Override
    public void inject(AboutActivity target) {
    }

    @Override
    public void inject(AboutScreenFragment target) {
      // Forwards to the injection helper, which gives each fragment its own presenter.
      injectAboutScreenFragment(target);
    }

    @Override
    public void inject(LicenseScreenFragment target) {
      injectLicenseScreenFragment(target);
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // A new LicenseScreenPresenter with no constructor arguments is created for each injected
      // fragment, so no two fragments share one.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // Each AboutScreenFragment receives a presenter built by createAboutScreenPresenter at
      // injection time.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    public final AboutScreenPresenter createAboutScreenPresenter() {
      // The version name is read from the parent when the presenter is created. A null return
      // throws NullPointerException before the presenter exists, so the fragment's field stays
      // unset.
      return new AboutScreenPresenter(Preconditions.checkNotNull(getActivityComponent(DaggerCheckoutScreen_Component.this).versionName(), "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Inner class for the same reason as the About component: it reaches the parent through the
   * enclosing instance and holds no state of its own.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    @Override
    public void inject(SetupTaxIdActivity target) {
      injectSetupTaxIdActivity(target);
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // A fresh view model is created for every activity injection. Nothing is cached between
      // activities, so a recreated activity gets a new view model from this path.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      // Construction and field injection are separate steps. The factory builds the view model
      // with no arguments, then injectSetupTaxIdViewModel fills its use-case fields before the
      // activity receives it.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // The fetch use case is set before the update use case. If supplierRepository is null, the
      // first creation throws and neither field is set.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }

    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      // Reads supplierRepository through the enclosing component's parent on each creation. The
      // fetch and update use cases therefore wrap whatever instance the parent returns for each
      // call.
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(getActivityComponent(DaggerCheckoutScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      // Built independently of the fetch use case but from the same parent accessor. Each view
      // model gets its own pair of use cases.
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(getActivityComponent(DaggerCheckoutScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
