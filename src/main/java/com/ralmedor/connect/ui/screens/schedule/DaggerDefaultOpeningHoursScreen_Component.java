/*
 * Assembles the objects for the default opening hours screen on top of a parent ActivityComponent,
 * which supplies the shared services. Builder collects a Module and the ActivityComponent and
 * refuses to build if either is missing, then hands itself to the constructor. The initialize step
 * wires small providers that read from the parent into one cached presenter provider. inject gives
 * a DefaultOpeningHoursLayout that cached presenter plus an instance bundler obtained from the
 * module. The long run of accessors re-exposes parent services, and two inner components for the
 * About and tax ID setup screens build their presenters, use cases and view model from the same
 * parent.
 */
package com.ralmedor.connect.ui.screens.schedule;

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

public final class DaggerDefaultOpeningHoursScreen_Component implements DefaultOpeningHoursScreen.Component {
  /**
   * Parent graph read by the forwarding accessors and by both inner components; the nested
   * provider classes hold their own reference to the same object. It is assigned only in
   * initialize.
   */
  private ActivityComponent activityComponent;

  /**
   * Kept so that each inject call can ask the module directly for an instance bundler. It is
   * assigned last in initialize, after the presenter wiring, which reads builder.module instead of
   * this field.
   */
  private DefaultOpeningHoursScreen.Module module;

  /**
   * Reads the parent's sessionRepository on every get; first of the six inputs to the presenter
   * factory.
   */
  private SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Adapts the parent's drawer() accessor into a DrawerPresenter provider for the presenter
   * factory.
   */
  private DrawerPresenterProvider drawerPresenterProvider;

  /**
   * Adapts the parent's toolbarSingleAndModal() accessor, so the ToolbarPresenter the presenter
   * receives is the one returned by that method.
   */
  private ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Factory over the module's instance-bundler method, created from builder.module. Unlike the
   * presenter provider it is not wrapped in DoubleCheck here.
   */
  private DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;

  /**
   * Reads venueRepository from the parent on each get; fifth input to the presenter factory.
   */
  private VenueRepositoryProvider venueRepositoryProvider;

  /**
   * Reads tracker from the parent on each get; last input to the presenter factory.
   */
  private TrackerProvider trackerProvider;

  /**
   * Wrapped by DoubleCheck, so the first get builds the presenter and later gets on this component
   * return that same instance. Every layout injected through this component therefore shares one
   * presenter.
   */
  private Provider<DefaultOpeningHoursScreen.Presenter> getPresenterProvider;

  /**
   * Reached only through Builder.build, which has already made sure module and activityComponent
   * are non-null; all wiring happens in initialize.
   */
  private DaggerDefaultOpeningHoursScreen_Component(Builder builder) {
    initialize(builder);

  }

  /**
   * Callers chain module(...) and activityComponent(...) on the returned Builder and then call
   * build(). Skipping either setter makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's two inputs into fields and wires the presenter graph. The component does
   * not keep the builder, so later setter calls on it have no effect on this instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // The five parent-backed providers and the bundler factory are assigned before the DoubleCheck
    // line because the presenter factory captures the current field values. Moving that line above
    // them would hand it nulls.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider =
        DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
    this.venueRepositoryProvider = new VenueRepositoryProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    // Inputs go to the presenter factory in this order: session repository, drawer, toolbar,
    // instance bundler, venue repository, tracker. DoubleCheck delays building the presenter until
    // the first get.
    this.getPresenterProvider = DoubleCheck.provider(DefaultOpeningHoursScreen_Presenter_Factory.create(sessionRepositoryProvider, drawerPresenterProvider, toolbarPresenterProvider, provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider, venueRepositoryProvider, trackerProvider));
    // Only injectDefaultOpeningHoursLayout reads this field, so assigning it after the presenter
    // wiring does not affect that wiring.
    this.module = builder.module;
  }

  /**
   * Like the other forwarding accessors below, this asks the parent again on each call and keeps
   * no copy. A null from the parent becomes a NullPointerException carrying the message shown,
   * rather than a silent null. VenueRepositoryProvider reaches the same parent method for the
   * presenter.
   */
  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        activityComponent.venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Three accessors return customer support objects: this one, customerSupportProviderZopim and
   * customerSupportProviderZendesk. Each forwards to the parent method of the same name.
   */
  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes the parent's EnumPreference of ApiEndpoint.Env straight through; the same object
   * reference reaches the caller.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Makes the same parent call that TrackerProvider makes for the presenter. Each caller gets
   * whatever ITracker the parent returns at the time of its call.
   */
  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        activityComponent.tracker(),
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
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        activityComponent.api(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        activityComponent.employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * gson, gsonProvider and gsonWrapper each forward to their own parent method. Nothing here ties
   * their results to one another.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        activityComponent.gson(),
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
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        activityComponent.deviceInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        activityComponent.blockRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        activityComponent.packageInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        activityComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        activityComponent.sqlBrite(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        activityComponent.endpoint(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Duplicates the lookup in SessionRepositoryProvider. Changing one without the other would let
   * the presenter and outside callers obtain their SessionRepository from different parent
   * methods.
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
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        activityComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.loginWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        activityComponent.picasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        activityComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method name and the return type differ (featureFlagProvider returns FeatureFlagService).
   * Callers find it by this method name.
   */
  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Hands over the parent's rx Action0 without running it; callers run it by invoking call()
   * themselves.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        activityComponent.migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posRepository(),
        "Cannot return null from a non-@Nullable component method");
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
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * checkNotNull guards only the list reference. Its elements are not checked, and an empty list
   * passes.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioUriPicker(),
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
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * mediaUploaderInteractor returns a MediaRepository. The name matches the parent method it
   * forwards to, not the type.
   */
  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with loggingTrees, only the list reference is checked, not its size or elements.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeWatcher(),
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
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        activityComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * featureSwitchController returns FeatureSwitch and forwards to the parent method of the same
   * name.
   */
  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(
        activityComponent.featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * AboutActivityComponentImpl builds the About screen's presenter from the same parent call.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        activityComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.gsonWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        activityComponent.compressor(),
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
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        activityComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        activityComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        activityComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The return type is a primitive boolean, so there is no null to check; the parent's value
   * passes straight through.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        activityComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        activityComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the list reference is null-checked; an empty list of AppPersistence is returned as is.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The name must stay identical to the method it overrides and to the parent method it calls, or
   * the override no longer compiles.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageReouter(),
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
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills both the layout's presenter and its instance bundler. The layout must already exist.
   * Calling this on a second layout hands it the same cached presenter.
   */
  @Override
  public void inject(DefaultOpeningHoursLayout target) {
    injectDefaultOpeningHoursLayout(target);
  }

  /**
   * Returns a new inner component on each call. That class has no fields, so separate instances
   * behave alike.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Returns a new inner component on each call; it holds no state of its own and reads the
   * enclosing activityComponent.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * The presenter goes in through PresentedFrameLayout_MembersInjector, so for that step the
   * layout is treated as a PresentedFrameLayout; the bundler is then set by the layout's own
   * injector. Example: injecting layout A and then layout B gives both the presenter built during
   * A's call, while the module's bundler method runs once per call, twice in all.
   */
  private DefaultOpeningHoursLayout injectDefaultOpeningHoursLayout(DefaultOpeningHoursLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    // Calls the module method directly with the stored module rather than through the bundler
    // provider field. The layout's bundler and the presenter's bundler therefore come from
    // separate calls into the module.
    DefaultOpeningHoursLayout_MembersInjector.injectInstanceBundler(instance, DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module));
    return instance;
  }

  /**
   * Non-static inner class, so it reads the enclosing component's activityComponent. It has no
   * fields and builds a new presenter on each fragment injection.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {


    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // Nothing injected here.
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    /**
     * Each call creates a new AboutScreenPresenter. Unlike the opening hours presenter nothing is
     * cached, so two fragments get two presenters.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * Built from the parent's versionName. A null there throws, and the fragment injection fails
     * with it.
     */
    private AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
        activityComponent.versionName(),
        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates a new LicenseScreenPresenter for each fragment injected; none is shared.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, createLicenseScreenPresenter());
      return instance;
    }

    /**
     * Takes no constructor arguments, so it needs nothing from the parent.
     */
    private LicenseScreenPresenter createLicenseScreenPresenter() {
      return new LicenseScreenPresenter();
    }
  }

  /**
   * Builds the tax ID setup objects afresh on every inject: a new view model holding two new use
   * cases, both backed by the parent's supplierRepository.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {


    }

    /**
     * Looks up supplierRepository on the parent at call time and throws if it is null.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Makes its own supplierRepository lookup, separate from the one for the fetch use case.
     */
    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Constructs the view model through its factory with no arguments, then fills its two use-case
     * fields. Between those two steps the fields are not yet set.
     */
    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }

    /**
     * Nothing is cached. Example: injecting two activities produces two view models, four use
     * cases and four supplierRepository lookups.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Sets the fetch use case before the update use case; both are new objects made for this view
     * model alone.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and build rejects a missing
   * one, so a component cannot start with either unset.
   */
  public static final class Builder {
    private DefaultOpeningHoursScreen.Module module;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Passing null throws right away from checkNotNull, not later at build time.
     */
    public Builder module(DefaultOpeningHoursScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null immediately. The builder keeps the reference, which initialize later shares
     * with every nested provider.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks module first, so when both are missing the error names the Module. Example:
     * builder().activityComponent(parent).build() throws IllegalStateException whose message ends
     * in DefaultOpeningHoursScreen.Module must be set.
     */
    public DefaultOpeningHoursScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(DefaultOpeningHoursScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultOpeningHoursScreen_Component(this);
    }
  }

  /**
   * Static nested class, so it cannot see the enclosing field and takes the parent in its
   * constructor. Each get defers to the parent and throws if the parent returns null.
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
   * Maps the DrawerPresenter input of the presenter factory to the parent's drawer() method,
   * looked up again on every get.
   */
  private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    private final ActivityComponent activityComponent;

    DrawerPresenterProvider(ActivityComponent activityComponent) {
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
   * Maps ToolbarPresenter to the parent's toolbarSingleAndModal() method; changing which parent
   * method is called changes the toolbar the opening hours presenter receives.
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
   * Makes the same parent call as the public venueRepository accessor. It is kept as a separate
   * class because the presenter factory takes providers, not accessor methods.
   */
  private static class VenueRepositoryProvider implements Provider<VenueRepository> {
    private final ActivityComponent activityComponent;

    VenueRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public VenueRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.venueRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ITracker from the parent's tracker() on each get, with the same null check as the
   * public accessor.
   */
  private static class TrackerProvider implements Provider<ITracker> {
    private final ActivityComponent activityComponent;

    TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
