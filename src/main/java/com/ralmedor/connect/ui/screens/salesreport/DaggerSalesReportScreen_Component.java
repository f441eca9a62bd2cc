/*
 * Builds the objects for the sales report screen on top of a parent ActivityComponent. A Builder
 * collects the parent, and the constructor runs initialize. initialize wraps eight parent
 * accessors in small Provider adapters and joins them into one cached presenter provider. Nearly
 * every interface method forwards to the same-named parent method and rejects a null result with
 * checkNotNull. inject gives a SalesReportLayout the shared presenter and the parent's tracker,
 * while the two inner component classes build fresh objects for the about and tax-id setup screens
 * from the same parent.
 */
package com.ralmedor.connect.ui.screens.salesreport;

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
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Implements SalesReportScreen.Component by delegating to the parent. It caches nothing except the
 * presenter, so how long every other object it hands out lives is decided by the parent
 * ActivityComponent. The suppressed warnings cover the raw Provider types and casts used in the
 * wiring.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerSalesReportScreen_Component implements SalesReportScreen.Component {
  // The parent that every accessor and adapter reads from. It is assigned once in initialize. The
  // two inner component classes also read it, because they are non-static and see this field of
  // the enclosing instance.
  public ActivityComponent activityComponent;

  // Adapter over the parent's sessionRepository(). Like the other provider fields, it is used only
  // when the presenter is first built. The public accessors do not go through it; they call the
  // parent directly.
  public Provider<SessionRepository> sessionRepositoryProvider;

  // Typed with the same SalesReportRepositoryProvider that the parent returns. It is only ever
  // read once, as an argument to the presenter factory.
  public Provider<SalesReportRepositoryProvider> salesReportRepositoryProvider;

  // Holds the screen-local StringResourcesSalesReportRepository type, resolved through the
  // parent's stringResourcesRepository() accessor.
  public Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider;

  // Adapter field; the accessor method of the same name further down does not use it.
  public Provider<IdlingResourceProvider> idlingResourceProvider;

  public Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  // Backed by the parent's drawer() method, not by a method named after this field.
  public Provider<DrawerPresenter> drawerPresenterProvider;

  public Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  // Backed by the parent's toolbarSingleAndModal() method, not by a method named after this field.
  public Provider<ToolbarPresenter> toolbarPresenterProvider;

  // Memoised presenter. The first get() builds it through the factory, and every later get() on
  // this component returns that same object. Separate component instances each build and keep
  // their own presenter.
  public Provider<SalesReportScreen.Presenter> presenterProvider;

  // Reached from Builder.build(), which has already rejected a missing parent. All wiring is done
  // in initialize before the instance is returned to the caller.
  public DaggerSalesReportScreen_Component(Builder builder) {

    initialize(builder);
  }

  // Usual entry point: set the parent with activityComponent(...), then call build().
  public static Builder builder() {
    return new Builder();
  }

  // No parent method is called in this method, so construction is cheap and the parent's objects
  // are only fetched when first needed. Order matters for the last statement: the factory's create
  // receives whatever provider objects the fields hold at that moment. Every adapter must
  // therefore be assigned first; moving the presenter line above them would pass null providers
  // in.
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Kept on the instance because the accessors, injectSalesReportLayout and both inner
    // components read it after construction.
    this.activityComponent = builder.activityComponent;
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.salesReportRepositoryProvider = new SalesReportRepositoryProviderProvider(builder.activityComponent);
    this.stringResourcesRepositoryProvider = new StringResourcesRepositoryProvider(builder.activityComponent);
    this.idlingResourceProvider = new IdlingResourceProviderProvider(builder.activityComponent);
    this.analyticsRepoWrapperProvider = new AnalyticsRepoWrapperProvider(builder.activityComponent);
    // DoubleCheck.provider adds thread-safe memoisation around the factory. For example, injecting
    // two SalesReportLayout views from one component asks the factory for a presenter once, and
    // both views receive that same presenter instance.
    this.presenterProvider = DoubleCheck.provider(SalesReportScreen_Presenter_Factory.create(drawerPresenterProvider, sessionRepositoryProvider, errorDialogPresenterProvider, toolbarPresenterProvider, salesReportRepositoryProvider, stringResourcesRepositoryProvider, idlingResourceProvider, analyticsRepoWrapperProvider));
  }

  // Each accessor from here on calls the same-named method on the parent and passes the result
  // through checkNotNull. A parent that returns null therefore fails right here with a
  // NullPointerException carrying the message shown, not later where the value is used. Nothing is
  // cached, so every call asks the parent again.
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  // checkNotNull guards only the list reference. An empty list passes, and the elements themselves
  // are not checked.
  @Override
  public List<AppPersistence> appPersistence() {
    return checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return checkNotNull(activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return checkNotNull(activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return checkNotNull(activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return checkNotNull(activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return checkNotNull(activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  // Shares its name with the idlingResourceProvider field but ignores it and calls the parent
  // directly on every invocation.
  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  // A primitive boolean cannot be null, so this forwarder is the one that has no checkNotNull
  // wrap.
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  // As with the other list accessors, only the list reference is checked; an empty list of trees
  // is returned as is.
  @Override
  public List<Timber.Tree> loggingTrees() {
    return checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  // Hands out the parent's Action0 without running it; invoking it is left to the caller.
  @Override
  public Action0 migrationScript() {
    return checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  // Only the list reference is checked, so an empty converter list passes through unchanged.
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return checkNotNull(activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return checkNotNull(activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return checkNotNull(activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return checkNotNull(activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return checkNotNull(activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return checkNotNull(activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  // Goes straight to the parent, independent of sessionRepositoryProvider. Whether this result and
  // the presenter's repository are the same object depends on how the parent supplies it.
  @Override
  public SessionRepository sessionRepository() {
    return checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  // The same parent method also supplies the version string that createAboutScreenPresenter passes
  // to AboutScreenPresenter.
  @Override
  public String versionName() {
    return checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  // The only injection entry point for the sales report screen. It delegates to
  // injectSalesReportLayout and discards the returned instance.
  @Override
  public void inject(SalesReportLayout salesReportLayout) {
    injectSalesReportLayout(salesReportLayout);
  }

  // Returns a new inner instance on every call. It holds no state of its own and reaches the
  // parent through this component's activityComponent field.
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  // Each call yields a separate component. Because it caches nothing, each activity it injects
  // gets a freshly built view model.
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  // The superclass member comes first: the presenter belongs to PresentedFrameLayout and is set
  // through that class's injector, then the SalesReportLayout-specific tracker is set. The first
  // presenterProvider.get() on this component is where the presenter is built. The tracker is
  // fetched from the parent again on each injection and must be non-null.
  public final SalesReportLayout injectSalesReportLayout(SalesReportLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SalesReportLayout_MembersInjector.injectTracker(instance, checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Mutable holder for the single required input. It can be reused, and each build() creates an
  // independent component with its own presenter cache.
  public static final class Builder {
    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Accepts a module only to reject null with NullPointerException. The argument is then
     * discarded and has no effect on the component that build() returns.
     */
    @Deprecated
    public Builder module(SalesReportScreen.Module module) {
      checkNotNull(module);
      return this;
    }

    /**
     * Fails fast with NullPointerException on null. As a result, build() can only find the field
     * null when this setter was never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = checkNotNull(activityComponent);
      return this;
    }

    /**
     * Example: calling builder().build() without activityComponent throws IllegalStateException
     * with the message "com.ralmedor.connect.ui.ActivityComponent must be set". A successful call
     * always returns a new component.
     */
    public SalesReportScreen.Component build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSalesReportScreen_Component(this);
    }
  }

  // Adapts one parent accessor to javax.inject.Provider so the presenter factory can take it.
  // get() queries the parent on every call and applies the same non-null check. Caching is left to
  // the parent and to the DoubleCheck around the presenter.
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    /**
     * Stored without a null check. It is non-null only because build() rejects a missing parent
     * before initialize creates these adapters.
     */
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The name doubles "Provider" because the dependency type is itself
  // SalesReportRepositoryProvider; this adapter wraps the parent's salesReportRepositoryProvider()
  // accessor.
  public static class SalesReportRepositoryProviderProvider implements Provider<SalesReportRepositoryProvider> {
    public final ActivityComponent activityComponent;

    public SalesReportRepositoryProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SalesReportRepositoryProvider get() {
      return checkNotNull(activityComponent.salesReportRepositoryProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Wraps the parent's stringResourcesRepository(); each get() asks the parent again.
  public static class StringResourcesRepositoryProvider implements Provider<StringResourcesSalesReportRepository> {
    public final ActivityComponent activityComponent;

    public StringResourcesRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StringResourcesSalesReportRepository get() {
      return checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The name doubles "Provider" for the same reason: the supplied type is IdlingResourceProvider,
  // read from the parent's idlingResourceProvider().
  public static class IdlingResourceProviderProvider implements Provider<IdlingResourceProvider> {
    public final ActivityComponent activityComponent;

    public IdlingResourceProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Wraps the parent's analyticsRepoWrapper(); this is the last of the eight arguments passed to
  // the presenter factory.
  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The parent method here is drawer(), so renaming on either side must keep this call in step.
  public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    public final ActivityComponent activityComponent;

    public DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return checkNotNull(activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ToolbarPresenter from the parent's toolbarSingleAndModal() accessor, re-queried
  // on every get().
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Inner class that reaches the parent through the enclosing component's activityComponent field.
  // It keeps no cache, so every inject builds a new view model with new use cases.
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {

    }

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * Field injection into the activity; the value comes from createSetupTaxIdViewModel.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Works in two steps: the factory's no-argument call creates the view model, then
     * injectSetupTaxIdViewModel fills its use-case fields. The view model is complete only after
     * the second step.
     */
    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Builds the update use case from the parent's supplierRepository(). This is a separate parent
     * call from the one in createFetchTaxIdNumberUseCase.
     */
    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the fetch use case from the parent's supplierRepository(); a null repository fails
     * here before the view model is handed out.
     */
    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the fetch use case before the update use case. Both are new instances created for this
     * call.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }
  }

  // Serves the about activity and its two fragments. Like the tax-id component, it is inner,
  // stateless, and creates a fresh presenter for every fragment it injects.
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {

    }

    /**
     * Empty body: the activity receives nothing from this component, so calling it has no effect.
     */
    @Override
    public void inject(AboutActivity activity) {
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    /**
     * The fragment receives a presenter built just for it; presenters are never shared between
     * fragments.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * Built from the parent's versionName(). A null version name fails here with
     * NullPointerException before the fragment is touched.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * LicenseScreenPresenter takes no dependencies, so it is constructed directly, with a new one
     * for every fragment.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }
}
