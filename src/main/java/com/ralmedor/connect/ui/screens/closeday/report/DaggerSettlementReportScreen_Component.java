/*
 * Supplies the settlement report screen with the objects it needs, taking nearly all of them from
 * a parent ActivityComponent handed in through the Builder. build() requires both a
 * SettlementReportScreen.Module and the parent before the constructor runs initialize().
 * initialize() wraps eleven parent lookups in small Provider classes, adds one module-backed
 * factory, and feeds all twelve into a single cached presenter provider. inject() passes that
 * presenter to a SettlementReportLayout, while most other methods forward to the parent behind a
 * null check. Two nested implementations build the About/License and tax-id screen objects from
 * the same parent.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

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
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Every accessor below except inject and the two subcomponent factories goes straight to the
 * stored parent and stores nothing itself. Any caching or scoping of those objects is therefore up
 * to the parent, not this class.
 */
public final class DaggerSettlementReportScreen_Component implements SettlementReportScreen.Component {
  /**
   * This field and the provider fields below it are assigned once, in initialize(). Each one wraps
   * the parent and asks it again on every get(), so none of them caches a value on its own.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  public PosRepositoryProvider posRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public PrinterServiceProvider printerServiceProvider;

  public FileIoInteractorProvider fileIoInteractorProvider;

  public AppPermissionsProvider appPermissionsProvider;

  public PrinterServiceErrorReporterProvider printerServiceErrorReporterProvider;

  /**
   * Despite its different naming pattern, this field works like its neighbours: it yields the
   * PrinterServiceErrorMessageProvider that the parent returns from
   * printerServiceErrorMessageProvider().
   */
  public PrinterServiceErrorMessageSource printerServiceErrorMessageSource;

  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  /**
   * This field is a raw Provider built from the module's factory and wrapped in DoubleCheck. It is
   * the only dependency of the presenter that comes from the module instead of the parent, and
   * because of DoubleCheck this component creates at most one such instance.
   */
  public Provider instanceBundlerProvider;

  public ReceiptRepositoryProvider receiptRepositoryProvider;

  /**
   * This field holds the cached presenter provider. Because it is wrapped in DoubleCheck, every
   * get() after the first returns the same presenter, so all layouts injected by one component
   * instance share one presenter.
   */
  public Provider<SettlementReportScreen.Presenter> settlementReportPresenterProvider;

  /**
   * This field holds the parent reference read by the forwarding methods and by both inner
   * subcomponent classes. The nested static provider classes keep their own copy of the same
   * reference instead of reading this field.
   */
  public ActivityComponent activityComponent;

  /**
   * The constructor leaves all wiring to initialize(). It reads the builder only during this call
   * and keeps no reference to it, so changing the Builder after build() has no effect on an
   * existing component.
   */
  public DaggerSettlementReportScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time. Both module(...) and activityComponent(...) must be called
   * on it before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    // Returns a new inner instance on each call. That class has no fields of its own and reads the
    // outer parent on demand, so separate instances behave identically.
    return new AboutActivityComponentImpl();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Also returns a new instance per call. The tax-id objects it creates are built fresh on every
    // inject, so nothing is carried over between the instances returned here.
    return new SetupTaxIdActivityComponentImpl();
  }

  public final void initialize(final Builder builder) {
    // The parent is stored first because the forwarding methods and the inner subcomponent classes
    // reach it through this field rather than through the providers.
    this.activityComponent = builder.activityComponent;
    // From here on, each provider receives the same parent reference directly from the builder.
    // They only forward get() to the parent and have no ordering constraints among themselves.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.posRepositoryProvider = new PosRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.printerServiceProvider = new PrinterServiceProvider(builder.activityComponent);
    this.fileIoInteractorProvider = new FileIoInteractorProvider(builder.activityComponent);
    this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
    this.printerServiceErrorReporterProvider = new PrinterServiceErrorReporterProvider(builder.activityComponent);
    this.printerServiceErrorMessageSource = new PrinterServiceErrorMessageSource(builder.activityComponent);
    this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(builder.activityComponent);
    // DoubleCheck makes the module's factory run at most once for this component, on the first
    // get(). This is the only line that reads builder.module.
    this.instanceBundlerProvider = DoubleCheck.provider(SettlementReportScreen_Module_ProvideInstanceBundlerFactory.create(builder.module));
    this.receiptRepositoryProvider = new ReceiptRepositoryProvider(builder.activityComponent);
    // This step must come last because the factory receives the current values of the eleven
    // provider fields and instanceBundlerProvider. Reordering it above any of those assignments
    // would pass a null in that slot. The twelve arguments are in the order the presenter factory
    // expects.
    this.settlementReportPresenterProvider = DoubleCheck.provider(SettlementReportScreen_Presenter_Factory.create(sessionRepositoryProvider, posRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, printerServiceProvider, fileIoInteractorProvider, appPermissionsProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageSource, externalServiceLauncherProvider, instanceBundlerProvider, receiptRepositoryProvider));
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // The same pattern holds for each forwarding method below. It asks the parent on every call
    // and returns the result unchanged. If the parent returns null, Preconditions.checkNotNull
    // throws a NullPointerException carrying the quoted message instead of letting null escape.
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
    // Only a null list is rejected here. An empty list passes through, and the list object from
    // the parent is returned as is, so the null check says nothing about its contents.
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
    // This method calls the same parent method that FileIoInteractorProvider uses to feed the
    // presenter, so both routes reach the parent the same way.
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
    // This method is the only forwarder without a null check, because it returns a primitive
    // boolean, which cannot be null.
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
    // As with appPersistence, an empty list of logging trees is returned unchanged. Only a null
    // from the parent fails.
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
    // The returned Action0 is only handed back to the caller, never invoked by this component.
    // Running it is left entirely to whoever asks for it.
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

  /**
   * This method passes along whatever preference object the parent holds for the endpoint
   * environment. This component does not read or change its value.
   */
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
    // This method calls the same parent method that PosRepositoryProvider calls when the presenter
    // is built. Callers of this method and the presenter therefore depend on the parent for any
    // sharing of the instance.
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
    // This method reaches the same parent method as ReceiptRepositoryProvider, the last of the
    // presenter's twelve dependencies.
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
    // This method reaches the same parent method as SessionRepositoryProvider, the first argument
    // passed to the presenter factory in initialize().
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
    // versionName is also read by AboutActivityComponentImpl to build AboutScreenPresenter. Only
    // null is rejected, so an empty version string passes through unchanged.
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(SettlementReportLayout presenter) {
    // This method forwards to the member-injection helper and discards the instance it returns.
    // The parameter is the layout that receives the presenter.
    injectSettlementReportLayout(presenter);
  }

  /**
   * This method writes the shared presenter into the layout through
   * PresentedScrollView_MembersInjector. The first call builds the presenter from its twelve
   * providers, and later calls, including for other layouts, get the same presenter back. It
   * returns the same instance it was given.
   */
  public final SettlementReportLayout injectSettlementReportLayout(SettlementReportLayout instance) {
    PresentedScrollView_MembersInjector.injectPresenter(instance, settlementReportPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * This field is set only through module(...), which rejects null. build() checks that it was
     * set at all.
     */
    public SettlementReportScreen.Module module;

    /**
     * This field holds the parent that supplies everything except the instance bundler. Like the
     * module field, it is validated both on assignment and at build().
     */
    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * build() checks both fields before constructing the component. This keeps a half-configured
     * component from reaching initialize(), where a missing parent would leave every provider
     * pointing at null.
     */
    public SettlementReportScreen.Component build() {
      if (module == null) {
        // The message uses the nested class's canonical name. A missing module therefore yields
        // "com.ralmedor.connect.ui.screens.closeday.report.SettlementReportScreen.Module must be
        // set".
        throw new IllegalStateException(SettlementReportScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        // A missing parent yields "com.ralmedor.connect.ui.ActivityComponent must be set". The
        // module check runs first, so when both are missing, only the module error is reported.
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettlementReportScreen_Component(this);
    }

    public Builder module(SettlementReportScreen.Module module) {
      // A null argument throws NullPointerException right here, so a null never reaches build().
      // The builder is returned so calls can be chained.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // This setter follows the same rule: a null parent fails immediately, and calling it again
      // replaces the earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * This class is a static nested class, so it has no link to the outer component and carries its
   * own parent reference. Its get() asks the parent on every call; only the DoubleCheck around the
   * presenter limits how often that happens for the presenter's sake.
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
   * Its get() forwards to the parent's posRepository() each time it is called and applies the
   * usual null check.
   */
  public static class PosRepositoryProvider implements Provider<PosRepository> {
    public final ActivityComponent activityComponent;

    public PosRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PosRepository get() {
      return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ToolbarPresenter comes from the parent's toolbarSingleAndModal() method. Changing which
   * toolbar the settlement presenter receives means changing this call.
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
   * Its get() forwards to errorDialogPresenter() on the parent without caching the result.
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

  /**
   * Its get() asks the parent for its printerService() on every call and applies the usual null
   * check.
   */
  public static class PrinterServiceProvider implements Provider<PrinterService> {
    public final ActivityComponent activityComponent;

    public PrinterServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterService get() {
      return Preconditions.checkNotNull(activityComponent.printerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FileIoInteractorProvider implements Provider<FileIOInteractor> {
    public final ActivityComponent activityComponent;

    public FileIoInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FileIOInteractor get() {
      return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The AppPermissions object is taken from the parent's appPermissions() method. Unlike most
   * dependencies here, the outer component has no separate forwarding method for it.
   */
  public static class AppPermissionsProvider implements Provider<AppPermissions> {
    public final ActivityComponent activityComponent;

    public AppPermissionsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      return Preconditions.checkNotNull(activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get() forwards to printerServiceErrorReporter() on the parent. Like the message-provider
   * source below, it is used only to build the settlement presenter.
   */
  public static class PrinterServiceErrorReporterProvider implements Provider<PrinterServiceErrorReporter> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorReporterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorReporter get() {
      return Preconditions.checkNotNull(activityComponent.printerServiceErrorReporter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the class name differs from its siblings. It implements Provider of
   * PrinterServiceErrorMessageProvider and reads printerServiceErrorMessageProvider() from the
   * parent.
   */
  public static class PrinterServiceErrorMessageSource implements Provider<PrinterServiceErrorMessageProvider> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorMessageSource(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorMessageProvider get() {
      return Preconditions.checkNotNull(activityComponent.printerServiceErrorMessageProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ExternalServiceLauncher comes only from the parent's externalServiceLauncher(). The outer
   * component exposes no separate forwarding method for it.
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

  /**
   * This is the last parent-backed provider passed to the presenter factory. Its get() calls the
   * same parent method as the outer receiptRepository().
   */
  public static class ReceiptRepositoryProvider implements Provider<ReceiptRepository> {
    public final ActivityComponent activityComponent;

    public ReceiptRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ReceiptRepository get() {
      return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This inner class is non-static, so it reaches the parent through the outer component's
   * activityComponent field. It keeps nothing of its own between inject calls.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    @Override
    public void inject(AboutActivity aboutActivity) {
    }

    public final AboutScreenPresenter createAboutScreenPresenter() {
      // A new AboutScreenPresenter is built on every call with the parent's version name. Because
      // nothing caches it, each injected AboutScreenFragment gets its own presenter, and a null
      // version name throws here.
      return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerSettlementReportScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // This method creates the presenter and writes it into the fragment, then returns that same
      // fragment.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    @Override
    public void inject(AboutScreenFragment aboutScreenFragment) {
      injectAboutScreenFragment(aboutScreenFragment);
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // LicenseScreenPresenter takes no dependencies and is constructed fresh for each fragment.
      // Nothing from the parent is read on this path.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    @Override
    public void inject(LicenseScreenFragment licenseScreenFragment) {
      injectLicenseScreenFragment(licenseScreenFragment);
    }
  }

  /**
   * This inner class also reads the outer parent directly. It rebuilds the whole view-model graph
   * on each activity injection instead of sharing one.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }

    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      // Each call fetches supplierRepository() from the parent again. Whether the two use cases
      // end up holding the same repository depends only on the parent.
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerSettlementReportScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      // This is built the same way as the fetch use case, with its own call to the parent's
      // supplierRepository().
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerSettlementReportScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      // The view model is first constructed by its no-argument factory and then receives its two
      // use cases through member injection. It is complete before the activity sees it.
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // The view model handed to the activity is fully injected at this point, because
      // createSetupTaxIdViewModel() runs injectSetupTaxIdViewModel() before returning.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      // The fetch use case is set before the update use case. Each is a new object created for
      // this view model alone, and a null supplierRepository from the parent fails inside their
      // creation.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }
  }
}
