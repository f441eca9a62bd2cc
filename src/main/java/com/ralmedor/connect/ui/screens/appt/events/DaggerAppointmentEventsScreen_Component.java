/*
 * Builds the object graph for the appointment events screen from two inputs: an ActivityComponent
 * that supplies almost every dependency, and an AppointmentEventsScreen.Module that supplies the
 * instance bundler. The Builder collects both inputs and initialize turns them into small Provider
 * objects, which feed one memoized Presenter. inject(AppointmentEventsLayout) hands a layout that
 * shared presenter along with three more members. The many public accessors pass ActivityComponent
 * objects through a null check, and two inner component classes wire the about screens and the
 * tax-id setup screen from the same parent. A usable instance exists only after Builder.build has
 * seen both inputs.
 */
package com.ralmedor.connect.ui.screens.appt.events;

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
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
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
 * Implements AppointmentEventsScreen.Component by delegation. Every accessor and Provider ends in
 * a call on the ActivityComponent captured at build time, so this object holds no dependency
 * instances of its own apart from the memoized presenter. The constructor is private, so the only
 * way in is builder() followed by build().
 */
public final class DaggerAppointmentEventsScreen_Component implements AppointmentEventsScreen.Component {
  /**
   * Parent graph taken from the builder and never reassigned after initialize. It is read by every
   * public accessor and by injectAppointmentEventsLayout. The two inner component classes also
   * reach it through their enclosing-instance reference.
   */
  private ActivityComponent activityComponent;

  /**
   * Only injectAppointmentEventsLayout reads this field. It asks the module for a bundler directly
   * on each injection, while the presenter's bundler arrives through the factory field created in
   * initialize.
   */
  private AppointmentEventsScreen.Module module;

  /**
   * This field and the plain provider fields that follow each wrap the same ActivityComponent and
   * look one dependency up per get() call. They let the presenter factory take Provider arguments
   * instead of already-resolved objects, so nothing is fetched until the presenter is first built.
   */
  private SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Feeds the presenter's unconfirmed-appointment data; resolves through
   * unconfirmedApptRepository() on the parent.
   */
  private UnconfirmedApptRepositoryProvider unconfirmedApptRepositoryProvider;

  /**
   * Feeds the presenter's appointment events data; the same parent method also backs the public
   * appointmentEventsRepository() accessor.
   */
  private AppointmentEventsRepositoryProvider appointmentEventsRepositoryProvider;

  /**
   * Feeds the presenter the push-message consumer that refreshes appointment events, read from the
   * parent on each get().
   */
  private PNMessageConsumerRefreshApptEventsProvider pnMessageConsumerRefreshApptEventsProvider;

  /**
   * This is the only presenter input backed by the module instead of the ActivityComponent. It is
   * created from builder.module inside initialize.
   */
  private AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;

  /**
   * Resolves through toolbarSingleAndModal() on the parent rather than through a method named
   * after its type, and no public accessor here exposes it.
   */
  private ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Resolves through appNavigator(); the presenter is the only consumer in this class.
   */
  private AppNavigatorProvider appNavigatorProvider;

  /**
   * Resolves through errorDialogPresenter(); no public accessor here returns it.
   */
  private ErrorDialogPresenterProvider errorDialogPresenterProvider;

  /**
   * Resolves through the same tracker() call that the public tracker() accessor uses.
   */
  private TrackerProvider trackerProvider;

  /**
   * Resolves through drawer() on the parent; the presenter is its only consumer here.
   */
  private DrawerPresenterProvider drawerPresenterProvider;

  /**
   * The parent method behind this provider is also called directly when a layout is injected, so
   * presenter and layout each ask the parent separately.
   */
  private ApptUnconfirmedStringResourceProvider apptUnconfirmedStringResourceProvider;

  private ApptEventStringResourceProvider apptEventStringResourceProvider;

  /**
   * The parent method behind this provider is also used directly by injectAppointmentEventsLayout.
   * The presenter and the layout therefore share an instance only if the parent returns the same
   * one each time.
   */
  private ApptEventSeenPersistenceProvider apptEventSeenPersistenceProvider;

  /**
   * Resolves through resultPublisherWrapper(), which also backs the public accessor of that name.
   */
  private ResultPublisherWrapperProvider resultPublisherWrapperProvider;

  private OrderRepositoryProvider orderRepositoryProvider;

  private SessionRepositorySupportProvider sessionRepositorySupportProvider;

  /**
   * Resolves through dialogInteractor(); no public accessor here exposes it.
   */
  private DialogInteractorProvider dialogInteractorProvider;

  private EventBusInteractorProvider eventBusInteractorProvider;

  private ToasterProvider toasterProvider;

  private CustomerSupportProviderProvider customerSupportProviderProvider;

  private DeviceInfoProvider deviceInfoProvider;

  /**
   * Wrapped in DoubleCheck. The first get() constructs the presenter, and every later get() on
   * this component returns that same object. Any number of AppointmentEventsLayout injections on
   * one component therefore share one presenter, while a second component built from the same
   * inputs gets its own.
   */
  private Provider<AppointmentEventsScreen.Presenter> presenterProvider;

  /**
   * Private, so only Builder.build can call it, and only after both inputs are checked. All setup
   * is delegated to initialize.
   */
  private DaggerAppointmentEventsScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. Set both activityComponent and module on the returned Builder before
   * calling build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each plain provider is created up front but resolves nothing
   * yet, because the ActivityComponent is queried only when a provider's get() runs. That first
   * happens when the presenter is requested. The presenter provider must be created after all
   * twenty-one fields it consumes, because create receives their current values; moving it earlier
   * would pass null providers into the factory.
   */
  private void initialize(final Builder builder) {
    // Stored before anything else so the accessors and inner components have a parent, even though
    // the providers below take the builder's reference directly.
    this.activityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.unconfirmedApptRepositoryProvider =
        new UnconfirmedApptRepositoryProvider(builder.activityComponent);
    this.appointmentEventsRepositoryProvider =
        new AppointmentEventsRepositoryProvider(builder.activityComponent);
    this.pnMessageConsumerRefreshApptEventsProvider =
        new PNMessageConsumerRefreshApptEventsProvider(builder.activityComponent);
    // Built from builder.module before this.module is assigned at the end of initialize. That
    // order is harmless only because this line reads the builder; code added here that read
    // this.module would see null.
    this.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider =
        AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .create(builder.module);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.apptUnconfirmedStringResourceProvider =
        new ApptUnconfirmedStringResourceProvider(builder.activityComponent);
    this.apptEventStringResourceProvider =
        new ApptEventStringResourceProvider(builder.activityComponent);
    this.apptEventSeenPersistenceProvider =
        new ApptEventSeenPersistenceProvider(builder.activityComponent);
    this.resultPublisherWrapperProvider =
        new ResultPublisherWrapperProvider(builder.activityComponent);
    this.orderRepositoryProvider = new OrderRepositoryProvider(builder.activityComponent);
    this.sessionRepositorySupportProvider =
        new SessionRepositorySupportProvider(builder.activityComponent);
    this.dialogInteractorProvider = new DialogInteractorProvider(builder.activityComponent);
    this.eventBusInteractorProvider = new EventBusInteractorProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.customerSupportProviderProvider =
        new CustomerSupportProviderProvider(builder.activityComponent);
    this.deviceInfoProvider = new DeviceInfoProvider(builder.activityComponent);
    // Argument order determines which provider fills each presenter input, so it must follow the
    // parameter list of AppointmentEventsScreen_Presenter_Factory.create. DoubleCheck.provider
    // adds lazy, once-only construction guarded by a lock, so concurrent first calls still produce
    // one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            AppointmentEventsScreen_Presenter_Factory.create(
                sessionRepositoryProvider,
                unconfirmedApptRepositoryProvider,
                appointmentEventsRepositoryProvider,
                pnMessageConsumerRefreshApptEventsProvider,
                provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
                toolbarPresenterProvider,
                appNavigatorProvider,
                errorDialogPresenterProvider,
                trackerProvider,
                drawerPresenterProvider,
                apptUnconfirmedStringResourceProvider,
                apptEventStringResourceProvider,
                apptEventSeenPersistenceProvider,
                resultPublisherWrapperProvider,
                orderRepositoryProvider,
                sessionRepositorySupportProvider,
                dialogInteractorProvider,
                eventBusInteractorProvider,
                toasterProvider,
                customerSupportProviderProvider,
                deviceInfoProvider));
    // Assigned last; nothing in initialize reads it, and later injectAppointmentEventsLayout
    // depends on it being set.
    this.module = builder.module;
  }

  /**
   * Like each accessor below that returns an object, this passes the parent's instance straight
   * through. Preconditions.checkNotNull throws a NullPointerException with the given message if
   * the parent returns null, so a missing binding fails at this call rather than later, where the
   * object is used.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns whatever ConnectApi the parent holds; this class adds no configuration, only the null
   * check.
   */
  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's list object itself, not a copy. An empty list passes the null check
   * unchanged; only a null list throws.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls the same parent method as AppointmentEventsRepositoryProvider. Callers of this accessor
   * and the presenter see the same repository only if the parent returns the same instance on
   * every call.
   */
  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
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

  /**
   * One of three paths to this parent method, alongside ApptEventSeenPersistenceProvider and the
   * direct call made when a layout is injected.
   */
  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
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

  /**
   * Also fetched directly during layout injection and through
   * ApptUnconfirmedStringResourceProvider for the presenter.
   */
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
    return Preconditions.checkNotNull(
        activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a nested Resource type of CustomerLocaleChangeService, passed through from the parent
   * like the rest.
   */
  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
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

  /**
   * Also backs CustomerSupportProviderProvider, which the presenter receives.
   */
  @Override
  public CustomerSupportProvider customerSupportProvider() {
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

  /**
   * Also backs DeviceInfoProvider, which is the last argument given to the presenter factory.
   */
  @Override
  public DeviceInfo deviceInfo() {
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
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The presenter reaches this same parent method through EventBusInteractorProvider.
   */
  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The accessor name and the return type differ: callers asking for featureFlagProvider get a
   * FeatureFlagService.
   */
  @Override
  public FeatureFlagService featureFlagProvider() {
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
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a DataProvider wrapping Gson, distinct from the plain gson() accessor above; both come
   * from the parent unchanged.
   */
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

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A primitive boolean cannot be null, so this is the only accessor here without a checkNotNull
   * wrapper.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  /**
   * Accessor name and return type differ: the masquerade state is handed out as a
   * BooleanPreference.
   */
  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's list of Timber trees as is; an empty list passes the null check.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The name says interactor but the returned type is MediaRepository.
   */
  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the RxJava Action0 without invoking it; running it is left to whoever calls call() on
   * the result.
   */
  @Override
  public Action0 migrationScript() {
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

  /**
   * Returns the preference holding the selected ApiEndpoint.Env value, not the value itself.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also backs OrderRepositoryProvider, which the presenter receives.
   */
  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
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

  /**
   * The presenter reaches this same parent method through
   * PNMessageConsumerRefreshApptEventsProvider.
   */
  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's converter list unchanged; an empty list is allowed.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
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

  /**
   * Unlike most accessors here, this one keeps the provide prefix in its name, matching the
   * interface method it overrides.
   */
  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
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
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The short name returns a RecentServicesRepository.
   */
  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the plain ResultPublisher, separate from the ResultPublisherWrapper accessor below;
   * both come from the parent.
   */
  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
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

  /**
   * Also backs SessionRepositoryProvider, the first argument to the presenter factory.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also backs SessionRepositorySupportProvider, which the presenter receives.
   */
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
  public SharedPreferences sharedPreferences() {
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

  /**
   * The name speaks of string resources generally but the type is the sales report string
   * repository.
   */
  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also used by both tax-id use cases built in SetupTaxIdActivityComponentImpl.
   */
  @Override
  public SupplierRepository supplierRepository() {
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
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also backs ToasterProvider, which the presenter receives.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also backs TrackerProvider, so presenter and accessor callers go through the same parent
   * method.
   */
  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also backs UnconfirmedApptRepositoryProvider, the second presenter argument.
   */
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

  /**
   * Also read by AboutActivityComponentImpl, which passes it to each AboutScreenPresenter it
   * builds.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Creates a new inner component on every call. It has no fields of its own and reads this
   * component's activityComponent, so every instance returned behaves the same.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Returns a new inner component per call, with no state of its own; each one delegates to the
   * same parent as this component.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Fills the given layout's members in place. The helper's return value is not needed, because
   * the view is modified directly.
   */
  @Override
  public void inject(AppointmentEventsLayout view) {
    injectAppointmentEventsLayout(view);
  }

  /**
   * The members come from three sources. The presenter is the memoized one shared by every
   * injection on this component. The persistence and string resource are fetched from the parent
   * at the moment of the call. The bundler is requested from the module directly, not through the
   * bundler factory field. Layout and presenter therefore each get their own bundler call, and
   * whether the results are one object depends on the module.
   */
  private AppointmentEventsLayout injectAppointmentEventsLayout(AppointmentEventsLayout instance) {
    // The presenter member belongs to PresentedRelativeLayout, whose injector sets it. On the
    // first injection for this component, this get() also constructs the presenter and resolves
    // all twenty-one of its providers.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fetched directly from the parent rather than through ApptEventSeenPersistenceProvider; a
    // null result throws before the layout receives it.
    AppointmentEventsLayout_MembersInjector.injectApptEventSeenPersistence(
        instance,
        Preconditions.checkNotNull(
            activityComponent.apptEventSeenPersistence(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentEventsLayout_MembersInjector.injectApptUnconfirmedStringResource(
        instance,
        Preconditions.checkNotNull(
            activityComponent.apptUnconfirmedStringResource(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses the stored module field, which build guarantees is non-null. The bundler is obtained
    // fresh on every layout injection.
    AppointmentEventsLayout_MembersInjector.injectInstanceBundler(
        instance,
        AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once with a NullPointerException,
   * and build rejects a missing input with an IllegalStateException, so a component never exists
   * with either input absent.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private AppointmentEventsScreen.Module module;

    private Builder() {}

    /**
     * Calling this twice keeps the last value. Returning this allows chained calls such as
     * builder().activityComponent(a).module(m).build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Same contract as activityComponent: null is rejected here, and a repeat call replaces the
     * earlier module.
     */
    public Builder module(AppointmentEventsScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks module before activityComponent, so when both are missing the error names the module.
     * Example: builder().activityComponent(c).build() throws IllegalStateException with the
     * module's canonical class name followed by " must be set". Each successful call returns a new
     * component, so one builder can produce several components that do not share a presenter.
     */
    public AppointmentEventsScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(AppointmentEventsScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointmentEventsScreen_Component(this);
    }
  }

  /**
   * Like every nested Provider class below, this keeps only the ActivityComponent and asks it
   * again on each get(), so any caching belongs to the parent. A null answer throws
   * NullPointerException from get(), which for the presenter happens during its first
   * construction.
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
   * Same pattern, reading unconfirmedApptRepository(); used only as a presenter factory argument.
   */
  private static class UnconfirmedApptRepositoryProvider
      implements Provider<UnconfirmedApptRepository> {
    private final ActivityComponent activityComponent;

    UnconfirmedApptRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnconfirmedApptRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.unconfirmedApptRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appointmentEventsRepository(); the public accessor calls that method
   * directly rather than through this class.
   */
  private static class AppointmentEventsRepositoryProvider
      implements Provider<AppointmentEventsRepository> {
    private final ActivityComponent activityComponent;

    AppointmentEventsRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppointmentEventsRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.appointmentEventsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; returns the push-message consumer for refreshing appointment events.
   */
  private static class PNMessageConsumerRefreshApptEventsProvider
      implements Provider<PNMessageConsumerRefreshApptEvents> {
    private final ActivityComponent activityComponent;

    PNMessageConsumerRefreshApptEventsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PNMessageConsumerRefreshApptEvents get() {
      return Preconditions.checkNotNull(
          activityComponent.pnMessageConsumerRefreshApptEvents(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads toolbarSingleAndModal(), so the presenter receives that particular toolbar presenter.
   * This binding is not available through any public accessor of this component.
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
   * Reads appNavigator(), which has no matching public accessor here; the presenter is the only
   * consumer.
   */
  private static class AppNavigatorProvider implements Provider<AppNavigator> {
    private final ActivityComponent activityComponent;

    AppNavigatorProvider(ActivityComponent activityComponent) {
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
   * Reads drawer(), so the presenter's DrawerPresenter is whatever the parent exposes under that
   * name.
   */
  private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    private final ActivityComponent activityComponent;

    DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads tracker(), the same parent call that the public tracker() accessor makes.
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
   * Reads errorDialogPresenter(); the presenter is the only consumer of this binding here.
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
   * Same pattern. The layout injection bypasses this class and calls the parent itself.
   */
  private static class ApptUnconfirmedStringResourceProvider
      implements Provider<ApptUnconfirmedStringResource> {
    private final ActivityComponent activityComponent;

    ApptUnconfirmedStringResourceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApptUnconfirmedStringResource get() {
      return Preconditions.checkNotNull(
          activityComponent.apptUnconfirmedStringResource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading apptEventStringResource() for the presenter.
   */
  private static class ApptEventStringResourceProvider
      implements Provider<ApptEventStringResource> {
    private final ActivityComponent activityComponent;

    ApptEventStringResourceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApptEventStringResource get() {
      return Preconditions.checkNotNull(
          activityComponent.apptEventStringResource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. Layout injection reads the same parent method directly, so this provider only
   * serves the presenter.
   */
  private static class ApptEventSeenPersistenceProvider
      implements Provider<ApptEventSeenPersistence> {
    private final ActivityComponent activityComponent;

    ApptEventSeenPersistenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApptEventSeenPersistence get() {
      return Preconditions.checkNotNull(
          activityComponent.apptEventSeenPersistence(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading resultPublisherWrapper().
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
   * Same pattern, reading orderRepository().
   */
  private static class OrderRepositoryProvider implements Provider<OrderRepository> {
    private final ActivityComponent activityComponent;

    OrderRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.orderRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading sessionRepositorySupport().
   */
  private static class SessionRepositorySupportProvider
      implements Provider<SessionRepositorySupport> {
    private final ActivityComponent activityComponent;

    SessionRepositorySupportProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepositorySupport get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepositorySupport(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads dialogInteractor(), a binding that no public accessor here exposes.
   */
  private static class DialogInteractorProvider implements Provider<DialogInteractor> {
    private final ActivityComponent activityComponent;

    DialogInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.dialogInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading eventBusInteractor().
   */
  private static class EventBusInteractorProvider implements Provider<EventBusInteractor> {
    private final ActivityComponent activityComponent;

    EventBusInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EventBusInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.eventBusInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading toaster().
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
   * The doubled name comes from wrapping CustomerSupportProvider in a Provider; get() reads
   * customerSupportProvider() from the parent.
   */
  private static class CustomerSupportProviderProvider
      implements Provider<CustomerSupportProvider> {
    private final ActivityComponent activityComponent;

    CustomerSupportProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerSupportProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.customerSupportProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading deviceInfo(); this is the last input handed to the presenter factory.
   */
  private static class DeviceInfoProvider implements Provider<DeviceInfo> {
    private final ActivityComponent activityComponent;

    DeviceInfoProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(
          activityComponent.deviceInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A non-static inner class, so it can reach the enclosing component's activityComponent. It has
   * no fields, and each injection builds a new presenter instead of reusing one.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {}

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    /**
     * Accepts the activity without setting any member on it; the about screens receive their
     * presenters through the fragment overloads instead.
     */
    @Override
    public void inject(AboutActivity activity) {}

    /**
     * Each call sets a new LicenseScreenPresenter built with no arguments, so an injected fragment
     * never shares a presenter with an earlier one.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }

    /**
     * Reads versionName from the enclosing component's parent at injection time. A null name
     * throws NullPointerException before any presenter is built.
     */
    private AboutScreenPresenter createPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerAppointmentEventsScreen_Component.this.activityComponent.versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a separate presenter for every fragment injected; no presenter is cached between
     * calls.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Also a field-less inner class reading the enclosing component's parent. Every injection builds
   * a new view model along with its two use cases.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * Fetches the supplier repository with its own parent call. The update use case below makes a
     * separate call, so the two share an instance only if the parent returns the same one.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              DaggerAppointmentEventsScreen_Component.this.activityComponent
                  .supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same construction as the fetch use case, with the supplier repository as the only
     * dependency, looked up again here.
     */
    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              DaggerAppointmentEventsScreen_Component.this.activityComponent
                  .supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The view model is constructed without arguments and receives its use cases afterwards
     * through member injection. Code in its constructor therefore cannot use either use case,
     * because both are set only after construction.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Combines construction through SetupTaxIdViewModel_Factory with the member injection above,
     * so callers always receive a view model whose use cases are set.
     */
    private SetupTaxIdViewModel createViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Each activity injection gets a new view model. No existing instance is looked up here, so
     * injecting a recreated activity replaces any earlier view model.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }
  }
}
