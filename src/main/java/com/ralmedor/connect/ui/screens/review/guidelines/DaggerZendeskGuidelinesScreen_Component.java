/*
 * Builds the object graph for the Zendesk guidelines screen on top of a parent ActivityComponent,
 * which must be supplied through the Builder before anything else runs. The constructor runs
 * initialize, which wraps two parent lookups in Provider adapters and feeds them to the presenter
 * factory behind a DoubleCheck, so one component instance yields one shared presenter.
 * inject(ZendeskGuidelinesLayout) hands that presenter to the layout. The long run of accessors
 * forwards each request to the parent and turns a null answer into a NullPointerException. Two
 * inner subcomponent classes build the About and tax-id setup screens from the same parent,
 * reached through the outer instance's activityComponent field.
 */
package com.ralmedor.connect.ui.screens.review.guidelines;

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
 * Implements ZendeskGuidelinesScreen.Component by combining one screen-scoped binding, the
 * presenter, with pass-through access to everything the parent ActivityComponent exposes; create
 * it through builder() rather than the constructor so the parent is checked first.
 */
public final class DaggerZendeskGuidelinesScreen_Component implements ZendeskGuidelinesScreen.Component {
  /**
   * Parent component that every accessor and both subcomponent implementations read from; set once
   * in initialize and never reassigned, and Builder.build guarantees it is non-null by then.
   */
  public ActivityComponent activityComponent;

  /**
   * Adapter that defers the parent's sessionRepository() call until the presenter is actually
   * built, rather than at component construction.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Adapter over the parent's toolbarSingleAndModal() method, also deferred until the presenter is
   * first requested.
   */
  public ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Memoizing provider: the first get() builds the presenter and later calls return that same
   * instance, with DoubleCheck guarding creation so concurrent first calls still yield a single
   * presenter.
   */
  public Provider<ZendeskGuidelinesScreen.Presenter> presenterProvider;

  /**
   * Reached only from Builder.build, which has already thrown if no parent was set, so initialize
   * can use builder.activityComponent without a null check.
   */
  public DaggerZendeskGuidelinesScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component; the caller must set activityComponent on the returned
   * Builder before calling build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    // Wrapping the factory in DoubleCheck is what scopes the presenter to this component; without
    // it every inject call would receive a fresh presenter instead of a shared one.
    this.presenterProvider = DoubleCheck.provider(ZendeskGuidelinesScreen_Presenter_Factory.create(sessionRepositoryProvider, toolbarPresenterProvider));
  }

  /**
   * Pulls the presenter from the memoized provider, so the first injection triggers its
   * construction and any later injection into another layout instance from this same component
   * receives the identical presenter; returns the instance for chaining.
   */
  public final ZendeskGuidelinesLayout injectZendeskGuidelinesLayout(ZendeskGuidelinesLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ZendeskGuidelinesLayout contents) {
    injectZendeskGuidelinesLayout(contents);
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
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
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the single required parent before construction; a Builder can be reused, and each
   * build call yields a separate component with its own presenter cache.
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent(...) is called; build checks it before constructing.
     */
    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Rejects a null argument immediately with a NullPointerException, overwrites any earlier
     * value if called twice, and returns this so calls can be chained.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException naming the ActivityComponent class if no parent was
     * set; otherwise builds and initializes a new component instance.
     */
    public ZendeskGuidelinesScreen.Component build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerZendeskGuidelinesScreen_Component(this);
    }
  }

  /**
   * Adapts the parent's sessionRepository() method to the Provider interface the presenter factory
   * expects; it caches nothing, so every get() asks the parent again.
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

  /**
   * Adapts the parent's toolbarSingleAndModal() method to Provider<ToolbarPresenter>; this is the
   * only place the presenter's toolbar dependency comes from.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner rather than static so it can read the outer component's activityComponent field; it
   * holds no fields of its own, so every presenter it supplies is built fresh.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    /**
     * Each fragment gets its own newly built presenter, so two fragments injected through this
     * subcomponent never share presenter state.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * Reads versionName from the parent at the moment of creation, so a null version aborts the
     * fragment's injection with NullPointerException.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerZendeskGuidelinesScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The license presenter needs no dependencies and is constructed new for every fragment
     * injected.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    @Override
    public void inject(AboutActivity listener) {
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }
  }

  /**
   * Inner subcomponent for the tax-id setup screen; like the About one it keeps no state, so every
   * view model and use case it hands out is newly created on each injection.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    /**
     * Builds a complete view model, with both use cases already set, and only then assigns it to
     * the activity, so the activity never holds a partly injected view model.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Field injection after construction: the fetch use case is set first, then the update use
     * case, each a new object; returns the same view model instance it was given.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Two steps are required because the factory's no-argument creation leaves the use case fields
     * unset; passing the result through injectSetupTaxIdViewModel fills them before the view model
     * is returned.
     */
    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Wraps the parent's supplier repository; a null repository throws NullPointerException here
     * and stops the activity's injection.
     */
    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerZendeskGuidelinesScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Makes its own parent call for the supplier repository, separate from the one in
     * createUpdateTaxIdUseCase, so both use cases receive whatever the parent returns on each
     * call.
     */
    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerZendeskGuidelinesScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }
  }
}
