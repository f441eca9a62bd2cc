/*
 * Wires the salon details screen's dependency graph: a builder takes a screen module and an
 * activity-level component, and the class built from them injects a presenter into
 * SalonDetailsLayout and hands out the activity component's objects. The presenter is assembled
 * from four small providers that each ask the activity component for a collaborator on every call,
 * plus a factory built from the module. It is wrapped so one instance is shared by all layouts
 * this component injects. Most interface methods forward to the activity component and reject null
 * results. Two nested classes build the tax-id setup and about/license screens on demand from the
 * same activity component.
 */
package com.ralmedor.connect.ui.screens.salon_details;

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
 * Implements SalonDetailsScreen.Component by holding one ActivityComponent and a cached presenter
 * provider. Instances can only come from Builder.build(), which guarantees both inputs were
 * supplied, so no method here needs to check for a missing parent component.
 */
public final class DaggerSalonDetailsScreen_Component implements SalonDetailsScreen.Component {
  /**
   * Parent component that every forwarding method and both nested subcomponent classes read from;
   * it is assigned first in initialize() and never changes afterwards.
   */
  private ActivityComponent activityComponent;

  /**
   * Factory created from the screen module; it is the fifth argument of the presenter factory, so
   * whatever the module provides through it reaches every presenter this component builds.
   */
  private SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerFactory;

  /**
   * The drawer, session and toolbar provider fields each wrap the same ActivityComponent and exist
   * only to be handed to the presenter factory in initialize().
   */
  private DrawerPresenterProvider drawerPresenterProvider;

  private SessionRepositoryProvider sessionRepositoryProvider;

  private ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Presenter provider wrapped in DoubleCheck, so the first get() builds the presenter and every
   * later get() returns that same object for the life of this component.
   */
  private Provider<SalonDetailsScreen.Presenter> salonDetailsPresenterProvider;

  /**
   * Fourth collaborator of the presenter; like the other provider fields it looks up the navigator
   * each time get() is called rather than holding one.
   */
  private AppNavigatorProvider appNavigatorProvider;

  /**
   * Private so that construction only happens through Builder.build(), after both required inputs
   * have been validated.
   */
  private DaggerSalonDetailsScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers; module(...) and activityComponent(...) must both be called before
   * build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw provider types passed into the presenter factory and
   * DoubleCheck.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // Each provider gets the builder's ActivityComponent directly; it is the same object just
    // stored in the field above.
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    // Reads builder.module, which build() has already checked is non-null.
    this.instanceBundlerFactory = SalonDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
    // Example: if two SalonDetailsLayout views are injected by one component, the first inject()
    // triggers the factory and the second receives the cached presenter, so both views share one
    // presenter and its state.
    this.salonDetailsPresenterProvider = DoubleCheck.provider(SalonDetailsScreen_Presenter_Factory.create(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerFactory));
  }

  /**
   * Entry point the layout calls to receive its presenter; it forwards to the private injector so
   * the injected instance can also be returned internally.
   */
  @Override
  public void inject(SalonDetailsLayout salonDetailsScreen) {
    injectSalonDetailsLayout(salonDetailsScreen);
  }

  /**
   * Sets the layout's presenter field through the shared PresentedFrameLayout injector, which is
   * why only the presenter and no other field is set on the layout here.
   */
  private SalonDetailsLayout injectSalonDetailsLayout(SalonDetailsLayout instance) {
    // get() on the DoubleCheck provider builds the presenter only on the first injection and
    // reuses it afterwards.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, salonDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * This and every similar method below pass the parent's object straight through.
   * Preconditions.checkNotNull turns a null from the parent into a NullPointerException carrying
   * the message shown, so callers of this component never see null.
   */
  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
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
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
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
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The list is returned exactly as the parent gives it; only a null list is rejected, while an
   * empty list passes through unchanged.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes the parent's database object through; this component creates no database of its own.
   */
  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method that SessionRepositoryProvider calls when the presenter is built, so the
   * presenter and direct callers receive whatever the parent returns.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The generic preference type is kept as the parent declares it; nothing here reads or changes
   * the stored environment value.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's Action0 without running it; invoking it is left to whoever calls this
   * method.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's list of logging trees as is; nothing here plants or removes them.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only forwarder without a null check, because it returns a primitive boolean that cannot be
   * null.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Method name follows the interface it implements and is forwarded under the same name to the
   * parent.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes through the parent's toaster; the presenter does not get one from this component.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each call builds a new nested subcomponent. It keeps no state of its own and reads everything
   * from this component's activityComponent, so separate instances behave the same.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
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
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only a null list is rejected; an empty converter list is returned as is.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    // Passes through the parent's image loader unchanged.
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent value is also read by AboutActivityComponentImpl to build
   * AboutScreenPresenter, so a null version name fails in either path with the same message.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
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
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The parent's supplier repository is also the only input of both tax-id use cases built in
   * SetupTaxIdActivityComponentImpl.
   */
  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Wraps nothing; the parent's DataProvider is returned as is.
   */
  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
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
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Like setupTaxIdActivityComponent(), it returns a new nested subcomponent on every call, backed
   * by this component's activityComponent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs; each setter rejects null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    /**
     * Source of the instance-bundler factory used by the presenter; required.
     */
    private SalonDetailsScreen.Module module;

    /**
     * Parent component that supplies every forwarded object and the presenter's collaborators;
     * required.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Validates before constructing so the component never exists with a missing input. Example:
     * calling builder().activityComponent(c).build() without module(...) throws
     * IllegalStateException naming SalonDetailsScreen.Module.
     */
    public SalonDetailsScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(SalonDetailsScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSalonDetailsScreen_Component(this);
    }

    /**
     * Passing null throws NullPointerException immediately; calling this twice keeps only the last
     * module.
     */
    public Builder module(SalonDetailsScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately; calling this twice keeps only the last
     * component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's drawer() method to the Provider interface so the presenter factory can
   * request a drawer presenter lazily.
   */
  private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    private final ActivityComponent activityComponent;

    DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      // Calls the parent on each get(); any caching depends on the parent, not on this class.
      return Preconditions.checkNotNull(activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's sessionRepository() for the presenter factory; it performs the same lookup
   * as the public sessionRepository() method above.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ActivityComponent activityComponent;

    SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's toolbar collaborator from the parent's toolbarSingleAndModal()
   * method, not from a method named after the toolbar type.
   */
  private static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    private final ActivityComponent activityComponent;

    ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's appNavigator() for the presenter factory; this component does not expose
   * the navigator through a public method of its own.
   */
  private static class AppNavigatorProvider implements Provider<AppNavigator> {
    private final ActivityComponent activityComponent;

    AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner, non-static class so it can reach the enclosing component's activityComponent. It builds
   * the tax-id screen's view model and use cases fresh on each injection, with no scoping or
   * caching.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {
    }

    /**
     * Each call injects a new view model into the activity, so injecting the same activity twice
     * replaces its view model with a new one.
     */
    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * Builds a new use case per call around the parent's supplier repository; it throws
     * NullPointerException if that repository is null.
     */
    private FetchTaxIdNumberUseCase getFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built the same way as the fetch use case and on the same repository lookup, so both use
     * cases operate on whatever supplier repository the parent returns.
     */
    private UpdateTaxIdUseCase getUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the view model through its no-argument factory method and then fills its fields, so
     * it is complete before the activity receives it.
     */
    private SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * The activity only receives the view model; the use cases reach it through the view model's
     * fields, not directly.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }

    /**
     * Sets the fetch use case before the update use case; each is a new instance per view model.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, getFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, getUpdateTaxIdUseCase());
      return instance;
    }
  }

  /**
   * Inner class serving the about activity and its two fragments from the enclosing
   * activityComponent; presenters are created fresh on every injection.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {
    }

    /**
     * The activity has no fields to fill here, so this method intentionally does nothing.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
    }

    @Override
    public void inject(AboutScreenFragment aboutScreenFragment) {
      injectAboutScreenFragment(aboutScreenFragment);
    }

    @Override
    public void inject(LicenseScreenFragment licenseScreenFragment) {
      injectLicenseScreenFragment(licenseScreenFragment);
    }

    /**
     * The presenter's only input is the parent's version name; a null value throws
     * NullPointerException before the presenter is constructed.
     */
    private AboutScreenPresenter getAboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives each injected about fragment its own new presenter instead of sharing one.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, getAboutScreenPresenter());
      return instance;
    }

    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // The license presenter needs no dependencies, so it is constructed directly and a new one
      // is set on each injection.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }
}
