/*
 * Builds and holds the object graph for the create screen with Dagger. A Builder takes a
 * CreateScreen.Module and a parent ActivityComponent, and build() hands both to initialize, which
 * wires every provider once. Screen-level objects are wrapped in DoubleCheck, so each is built on
 * first request and then reused for the life of this component: the appointment, block-edit and
 * create presenters, the card presenters, the block, the date-time value, the screen type and the
 * instance bundler. Everything else is fetched from the parent ActivityComponent on each request,
 * and a null from the parent raises a NullPointerException. The inject methods push these objects
 * into views and layouts, and two nested subcomponents serve the tax-ID setup and about screens
 * from the same parent.
 */
package com.ralmedor.connect.ui.screens.create;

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
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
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
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment;
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment_MembersInjector;
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreateLayout;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreateLayout_MembersInjector;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreatePresenter;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreatePresenter_Factory;
import com.ralmedor.connect.ui.screens.create.appt.PackagePresenter;
import com.ralmedor.connect.ui.screens.create.appt.PackagePresenter_Factory;
import com.ralmedor.connect.ui.screens.create.block.BlockEditLayout;
import com.ralmedor.connect.ui.screens.create.block.BlockEditLayout_MembersInjector;
import com.ralmedor.connect.ui.screens.create.block.BlockEditPresenter;
import com.ralmedor.connect.ui.screens.create.block.BlockEditPresenter_Factory;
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
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView_MembersInjector;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView_MembersInjector;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView_MembersInjector;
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
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;
import com.ralmedor.core.view.PresentedLinearLayout_MembersInjector;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Implements CreateScreen.Component for one module and one parent component, fixed for the whole
 * life of the instance. Since the constructor is private, an instance can only come from
 * Builder.build. Two separate builds yield two components with independent caches, so their
 * presenters are never shared.
 */
public final class DaggerCreateScreen_Component implements CreateScreen.Component {
  /**
   * Cached supplier of the module's appointments value. It feeds only the
   * AppointmentCreatePresenter factory, and DoubleCheck makes the module method run at most once
   * per component.
   */
  private Provider appointmentsProvider;

  /**
   * The one AppointmentCreatePresenter for this component. The same provider object is handed to
   * the appointment card, package and create presenter factories and to the
   * AppointmentCreateLayout helper, so whatever they obtain from it is this cached instance.
   */
  private Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider;

  /**
   * Presenter for EditableAppointmentCardView, which the module derives from the appointment
   * create presenter. Because it is cached, three appointment cards injected by this component
   * would all hold one presenter.
   */
  private Provider<EditableAppointmentCardView.Presenter> cardPresenterProvider;

  /**
   * PackagePresenter built from the session repository, the avatar interactor and the shared
   * appointment create presenter. It is cached and reused by both package card presenters and by
   * AppointmentCreateLayout.
   */
  private Provider<PackagePresenter> packagePresenterProvider;

  /**
   * Presenter injected into EditablePackageTreatmentCardView, which the module derives from the
   * shared PackagePresenter.
   */
  private Provider<EditablePackageTreatmentCardView.Presenter> packageCardPresenterProvider;

  /**
   * Presenter injected into EditablePackageCardView. It also comes from the shared
   * PackagePresenter, but through a different module method than the treatment card presenter.
   */
  private Provider<EditablePackageCardView.Presenter> packCardPresenterProvider;

  /**
   * Cached block, produced by the module with the help of the BlockRepository provider. The block
   * edit presenter and the create presenter both receive this same provider, so they see one block
   * object.
   */
  private Provider blockProvider;

  /**
   * Cached date-time value from the module. In this component, only the block edit presenter
   * factory uses it.
   */
  private Provider calendarDateTimeProvider;

  /**
   * BlockEditPresenter shared by BlockEditLayout and the create presenter.
   */
  private Provider<BlockEditPresenter> blockEditPresenterProvider;

  /**
   * Cached screen type from the module. The create presenter reads it, and it is also injected
   * directly into BlockEditLayout, so both hold the same value.
   */
  private Provider<CreateScreen.Type> typeProvider;

  /**
   * Top-level presenter for CreateLayout. It is built from shared preferences, the toolbar
   * presenter, both sub-presenters, the screen type and the block.
   */
  private Provider<CreateScreen.Presenter> createPresenterProvider;

  /**
   * Parent graph for every dependency this component does not build itself. initialize assigns it
   * once, and the accessors, the inject helpers and both nested subcomponents all read it.
   */
  private ActivityComponent activityComponent;

  /**
   * This field and the similar ones below are thin adapters over ActivityComponent, one for each
   * parent dependency a factory needs. None of them caches, so every get asks the parent again and
   * repeats the null check.
   */
  private SessionRepositoryProvider sessionRepositoryProvider;

  private AppointmentRepositoryProvider appointmentRepositoryProvider;

  private CustomerRepositoryProvider customerRepositoryProvider;

  /**
   * Backed by the parent's drawer() method. The appointment create and block edit presenters both
   * use it.
   */
  private DrawerPresenterProvider drawerPresenterProvider;

  private RecentServicesRepositoryProvider recentServicesRepositoryProvider;

  private ResultPublisherWrapperProvider resultPublisherWrapperProvider;

  private OffersMenuProviderProvider offersMenuProviderProvider;

  private EmployeeCategoriesProviderProvider employeeCategoriesProviderProvider;

  private NetworkChangeServiceProvider networkChangeServiceProvider;

  /**
   * Backed by the parent's toolbarSingleAndModal() method. The appointment create presenter and
   * the create presenter use it.
   */
  private ToolbarPresenterProvider toolbarPresenterProvider;

  private AppNavigatorProvider appNavigatorProvider;

  /**
   * Cached per component. The same bundler reaches AppointmentCreatePresenter through its factory
   * and AppointmentCreateLayout through injectInstanceBundler.
   */
  private Provider<InstanceBundlerCreateScreen> instanceBundlerProvider;

  private ToasterProvider toasterProvider;

  private IntentLauncherServiceProvider intentLauncherServiceProvider;

  private ErrorDialogPresenterProvider errorDialogPresenterProvider;

  private AvatarInteractorProvider avatarInteractorProvider;

  /**
   * Backed by the parent's permissionsService() method. It is separate from the appPermissions()
   * value injected into AppointmentCreateLayout.
   */
  private PermissionsServiceProvider permissionsServiceProvider;

  /**
   * In this component, only the create presenter factory uses it.
   */
  private SharedPreferencesProvider sharedPreferencesProvider;

  /**
   * Feeds both the module's block method and the block edit presenter factory.
   */
  private BlockRepositoryProvider blockRepositoryProvider;

  /**
   * Private, so Builder.build is the only caller, and it has already checked that both inputs were
   * set.
   */
  private DaggerCreateScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Both module and activityComponent must be set before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. A field passed to a factory before its own
   * assignment would be passed as null, so each provider is assigned above the first line that
   * hands it on. No presenter is built here: DoubleCheck defers each factory until the first get,
   * which happens in the inject helpers.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // DoubleCheck stores the first result, so the module's appointments method runs at most once
    // per component, however many presenters ask.
    this.appointmentsProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvideAppointmentsFactory.create(builder.module));
    // The parent-backed providers are created first because the presenter factories below take
    // them as arguments. Each adapter keeps only the ActivityComponent reference.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.appointmentRepositoryProvider =
        new AppointmentRepositoryProvider(builder.activityComponent);
    this.customerRepositoryProvider = new CustomerRepositoryProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.recentServicesRepositoryProvider =
        new RecentServicesRepositoryProvider(builder.activityComponent);
    this.resultPublisherWrapperProvider =
        new ResultPublisherWrapperProvider(builder.activityComponent);
    this.offersMenuProviderProvider = new OffersMenuProviderProvider(builder.activityComponent);
    this.employeeCategoriesProviderProvider =
        new EmployeeCategoriesProviderProvider(builder.activityComponent);
    this.networkChangeServiceProvider = new NetworkChangeServiceProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    // The bundler is cached here, and the same cached instance is injected straight into
    // AppointmentCreateLayout later.
    this.instanceBundlerProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvideInstanceBundlerFactory.create(builder.module));
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.intentLauncherServiceProvider = new IntentLauncherServiceProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.avatarInteractorProvider = new AvatarInteractorProvider(builder.activityComponent);
    this.permissionsServiceProvider = new PermissionsServiceProvider(builder.activityComponent);
    // Takes eighteen providers, all assigned on the lines above. Wrapping the factory in
    // DoubleCheck makes the presenter a single instance that the card, package and create
    // presenters and the appointment layout all share.
    this.appointmentCreatePresenterProvider = DoubleCheck.provider(AppointmentCreatePresenter_Factory.create(appointmentsProvider, sessionRepositoryProvider, appointmentRepositoryProvider, customerRepositoryProvider, drawerPresenterProvider, recentServicesRepositoryProvider, resultPublisherWrapperProvider, offersMenuProviderProvider, employeeCategoriesProviderProvider, networkChangeServiceProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider, toasterProvider, intentLauncherServiceProvider, errorDialogPresenterProvider, avatarInteractorProvider, permissionsServiceProvider));
    // Must follow the assignment of appointmentCreatePresenterProvider, because the module derives
    // the card presenter from it.
    this.cardPresenterProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvideCardPresenterFactory.create(builder.module, appointmentCreatePresenterProvider));
    // Reuses the cached appointment create presenter, so package editing and appointment editing
    // act on one presenter instance.
    this.packagePresenterProvider = DoubleCheck.provider(PackagePresenter_Factory.create(sessionRepositoryProvider, avatarInteractorProvider, appointmentCreatePresenterProvider));
    // Both package card presenters come from the one PackagePresenter. The treatment card uses
    // this provider, and the package card uses the next one.
    this.packageCardPresenterProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvidePackageCardPresenterFactory.create(builder.module, packagePresenterProvider));
    this.packCardPresenterProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvidePackCardPresenterFactory.create(builder.module, packagePresenterProvider));
    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.activityComponent);
    this.blockRepositoryProvider = new BlockRepositoryProvider(builder.activityComponent);
    // Depends on the BlockRepository provider assigned just above. Asking for the block triggers
    // the module method only once.
    this.blockProvider = DoubleCheck.provider(CreateScreen_Module_ProvideBlockFactory.create(builder.module, blockRepositoryProvider));
    this.calendarDateTimeProvider =
        DoubleCheck.provider(CreateScreen_Module_ProvideCalendarDateTimeFactory.create(builder.module));
    // Takes nine providers, and the block and date-time providers must already be assigned. Five
    // of them are also passed to the appointment create presenter: session repository, drawer,
    // error dialog, toaster and network change. Avatar interactor is a sixth shared dependency.
    this.blockEditPresenterProvider = DoubleCheck.provider(BlockEditPresenter_Factory.create(blockProvider, calendarDateTimeProvider, sessionRepositoryProvider, blockRepositoryProvider, drawerPresenterProvider, errorDialogPresenterProvider, toasterProvider, networkChangeServiceProvider, avatarInteractorProvider));
    this.typeProvider = DoubleCheck.provider(CreateScreen_Module_ProvideTypeFactory.create(builder.module));
    // Assigned last because it needs both sub-presenters, the type and the block. All four are
    // cached, so the create presenter shares them with the layouts injected later; for example,
    // injecting CreateLayout and then BlockEditLayout hands both the same BlockEditPresenter.
    this.createPresenterProvider = DoubleCheck.provider(CreateScreen_Presenter_Factory.create(sharedPreferencesProvider, toolbarPresenterProvider, appointmentCreatePresenterProvider, blockEditPresenterProvider, typeProvider, blockProvider));
  }

  /**
   * Accessors like this forward to the parent component and throw a NullPointerException with the
   * message below if the parent returns null. Nothing is stored here, so each call reaches the
   * parent again.
   */
  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        activityComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        activityComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        activityComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(
        activityComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only a null name is rejected; any other string is returned exactly as the parent gives it.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only a null list is rejected. An empty list passes the check and is returned as the parent
   * supplied it.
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
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        activityComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        activityComponent.refreshService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        activityComponent.gsonProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        activityComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        activityComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(
        activityComponent.featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The result is a primitive boolean and can never be null, so there is no null check here.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        activityComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same rule holds for this list: null throws, and an empty list is returned unchanged.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        activityComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        activityComponent.migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Makes the same parent call as AppointmentRepositoryProvider, which the appointment create
   * presenter factory uses.
   */
  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The parent method is recentServices(), the same one RecentServicesRepositoryProvider calls for
   * the presenter factory.
   */
  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        activityComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * injectAppointmentCreateLayout also calls the parent method directly for the layout, rather
   * than going through OffersMenuProviderProvider.
   */
  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a new subcomponent on every call. It stores nothing itself and reaches the parent
   * through this component's activityComponent field.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Also returns a new instance per call. It reads versionName from the same parent when a
   * fragment is injected.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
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

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        activityComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(),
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
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        activityComponent.blockRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent value backs SessionRepositoryProvider and the session repository injected into
   * AppointmentCreateLayout.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        activityComponent.employeeCategoriesProvider(),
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

  /**
   * The same parent call SharedPreferencesProvider makes when the create presenter is first built.
   */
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
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepositorySupport(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.gsonWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        activityComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        activityComponent.venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(
        activityComponent.posTssProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptUnconfirmedStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptNoShowStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null is rejected, and an empty list passes through unchanged.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each public inject forwards to a private helper that fills the instance's fields and returns
   * it. The returned value is not used here.
   */
  @Override
  public void inject(EditableAppointmentCardView cardView) {
    injectEditableAppointmentCardView(cardView);
  }

  @Override
  public void inject(EditablePackageTreatmentCardView cardView) {
    injectEditablePackageTreatmentCardView(cardView);
  }

  @Override
  public void inject(EditablePackageCardView cardView) {
    injectEditablePackageCardView(cardView);
  }

  /**
   * CreateLayout receives only the create presenter, through its base PresentedLinearLayout field.
   */
  @Override
  public void inject(CreateLayout layout) {
    injectCreateLayout(layout);
  }

  @Override
  public void inject(AppointmentCreateLayout layout) {
    injectAppointmentCreateLayout(layout);
  }

  @Override
  public void inject(BlockEditLayout layout) {
    injectBlockEditLayout(layout);
  }

  /**
   * Sets the card's presenter from the cached card presenter. The first card injected triggers
   * creation of the appointment create presenter, and every later card reuses it.
   */
  private EditableAppointmentCardView injectEditableAppointmentCardView(
      EditableAppointmentCardView instance) {
    EditableAppointmentCardView_MembersInjector.injectPresenter(
        instance, cardPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the pack card presenter. It is distinct from the treatment card's presenter, although
   * both come from the same PackagePresenter.
   */
  private EditablePackageCardView injectEditablePackageCardView(EditablePackageCardView instance) {
    EditablePackageCardView_MembersInjector.injectPresenter(
        instance, packCardPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the package card presenter. The first call here may build PackagePresenter, and through
   * it the appointment create presenter, if nothing has requested them yet.
   */
  private EditablePackageTreatmentCardView injectEditablePackageTreatmentCardView(
      EditablePackageTreatmentCardView instance) {
    EditablePackageTreatmentCardView_MembersInjector.injectPresenter(
        instance, packageCardPresenterProvider.get());
    return instance;
  }

  /**
   * The first get on createPresenterProvider builds the appointment create presenter, the block
   * edit presenter, the block and the type if they do not exist yet. Later gets return the same
   * presenter.
   */
  private CreateLayout injectCreateLayout(CreateLayout instance) {
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, createPresenterProvider.get());
    return instance;
  }

  /**
   * Fills the base PresentedFrameLayout presenter field and the layout's own presenter field. Both
   * receive the same cached AppointmentCreatePresenter, because the provider is wrapped in
   * DoubleCheck.
   */
  private AppointmentCreateLayout injectAppointmentCreateLayout(AppointmentCreateLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(
        instance, appointmentCreatePresenterProvider.get());
    AppointmentCreateLayout_MembersInjector.injectPresenter(
        instance, appointmentCreatePresenterProvider.get());
    AppointmentCreateLayout_MembersInjector.injectPackagePresenter(
        instance, packagePresenterProvider.get());
    // From here on, parent-owned services are fetched directly from activityComponent instead of
    // through the provider fields. Each one is null-checked at injection time, so a missing
    // service fails here rather than later in the layout.
    AppointmentCreateLayout_MembersInjector.injectOffersMenuProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.offersMenuProvider(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectInstanceBundler(
        instance, instanceBundlerProvider.get());
    AppointmentCreateLayout_MembersInjector.injectErrorDialogPresenter(
        instance,
        Preconditions.checkNotNull(
            activityComponent.errorDialogPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    // externalServiceLauncher() and appPermissions() are used only by this helper; none of the
    // provider classes here wraps them.
    AppointmentCreateLayout_MembersInjector.injectExternalServiceLauncher(
        instance,
        Preconditions.checkNotNull(
            activityComponent.externalServiceLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tracker(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectAppNavigator(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    // Gives the layout the same parent session repository the presenters receive through
    // SessionRepositoryProvider.
    AppointmentCreateLayout_MembersInjector.injectSessionRepository(
        instance,
        Preconditions.checkNotNull(
            activityComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectCustomerRepository(
        instance,
        Preconditions.checkNotNull(
            activityComponent.customerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectNetworkChangeService(
        instance,
        Preconditions.checkNotNull(
            activityComponent.networkChangeService(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectIdlingResourceProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.idlingResourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectAppPermissions(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appPermissions(),
            "Cannot return null from a non-@Nullable component method"));
    AppointmentCreateLayout_MembersInjector.injectToaster(
        instance,
        Preconditions.checkNotNull(
            activityComponent.toaster(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Puts the BlockEditPresenter into the base PresentedScrollView field and the cached screen type
   * into the layout. That type is the same object the create presenter received.
   */
  private BlockEditLayout injectBlockEditLayout(BlockEditLayout instance) {
    PresentedScrollView_MembersInjector.injectPresenter(instance, blockEditPresenterProvider.get());
    BlockEditLayout_MembersInjector.injectScreenType(instance, typeProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CreateScreen.Module module;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Rejects a null argument at once with a NullPointerException, so build can only fail on a
     * setter that was never called.
     */
    public Builder module(CreateScreen.Module create) {
      this.module = Preconditions.checkNotNull(create);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The module is checked first. If both inputs are missing, the exception names
     * CreateScreen.Module and says nothing about ActivityComponent.
     */
    public CreateScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(CreateScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder only during this constructor call, so setter calls made
      // afterwards do not change the built component. Calling build twice yields two components
      // with separate caches.
      return new DaggerCreateScreen_Component(this);
    }
  }

  /**
   * Adapter over the parent's session repository. The appointment create, package and block edit
   * presenter factories all take it.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ActivityComponent activityComponent;

    SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * The null check runs on every get, not once, because this class stores only the parent
     * reference.
     */
    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
    private final ActivityComponent activityComponent;

    AppointmentRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppointmentRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.appointmentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppointmentCreatePresenter factory. The layout gets its customer repository
   * straight from the parent instead.
   */
  private static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
    private final ActivityComponent activityComponent;

    CustomerRepositoryProvider(ActivityComponent activityComponent) {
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
   * Reads the parent's drawer() method. Shared by the appointment create and block edit presenter
   * factories.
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
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class RecentServicesRepositoryProvider
      implements Provider<RecentServicesRepository> {
    private final ActivityComponent activityComponent;

    RecentServicesRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RecentServicesRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.recentServices(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class ResultPublisherWrapperProvider implements Provider<ResultPublisherWrapper> {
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
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class OffersMenuProviderProvider implements Provider<OffersMenuProvider> {
    private final ActivityComponent activityComponent;

    OffersMenuProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OffersMenuProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.offersMenuProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class EmployeeCategoriesProviderProvider
      implements Provider<EmployeeCategoriesProvider> {
    private final ActivityComponent activityComponent;

    EmployeeCategoriesProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EmployeeCategoriesProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.employeeCategoriesProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the appointment create and block edit presenter factories.
   */
  private static class NetworkChangeServiceProvider implements Provider<NetworkChangeService> {
    private final ActivityComponent activityComponent;

    NetworkChangeServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public NetworkChangeService get() {
      return Preconditions.checkNotNull(
          activityComponent.networkChangeService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's toolbarSingleAndModal() method. The appointment create presenter and the
   * create presenter both take it.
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
   * Used only by the AppointmentCreatePresenter factory. The layout receives appNavigator()
   * directly from the parent.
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
   * Shared by the appointment create and block edit presenter factories.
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
   * Reads intentLauncherService(), which is a different parent method from the
   * externalServiceLauncher() injected into the layout.
   */
  private static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
    private final ActivityComponent activityComponent;

    IntentLauncherServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IntentLauncherService get() {
      return Preconditions.checkNotNull(
          activityComponent.intentLauncherService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the appointment create and block edit presenter factories.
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
   * Taken by three factories: appointment create, package and block edit presenters.
   */
  private static class AvatarInteractorProvider implements Provider<AvatarInteractor> {
    private final ActivityComponent activityComponent;

    AvatarInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AvatarInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.avatarInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the AppointmentCreatePresenter factory.
   */
  private static class PermissionsServiceProvider implements Provider<PermissionsService> {
    private final ActivityComponent activityComponent;

    PermissionsServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PermissionsService get() {
      return Preconditions.checkNotNull(
          activityComponent.permissionsService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the create presenter factory.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ActivityComponent activityComponent;

    SharedPreferencesProvider(ActivityComponent activityComponent) {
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
   * Feeds both the module's block method and the BlockEditPresenter factory.
   */
  private static class BlockRepositoryProvider implements Provider<BlockRepository> {
    private final ActivityComponent activityComponent;

    BlockRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BlockRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.blockRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * An inner class, not static, so it reads the enclosing component's activityComponent. It builds
   * everything fresh on each injection and keeps no state between calls.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * Each call creates a new use case around the supplier repository fetched from the parent at
     * that moment.
     */
    private FetchTaxIdNumberUseCase newFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A separate instance from the fetch use case, though it wraps the same parent supplier
     * repository method.
     */
    private UpdateTaxIdUseCase newUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              activityComponent.supplierRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Constructs the view model with no arguments and then fills its use-case fields. The helper
     * returns the same instance, so the two steps chain into one expression.
     */
    private SetupTaxIdViewModel newSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(
          SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Builds and injects the fetch and update use cases one after the other. If the parent returns
     * null, the first check throws before any field is set.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, newFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
          instance, newUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Every injected activity gets its own view model, so injecting two activities yields two view
     * models with their own use cases.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(
          instance, newSetupTaxIdViewModel());
      return instance;
    }
  }

  /**
   * Also an inner class that reads the enclosing component's parent. Each fragment injection
   * builds a new presenter.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {}

    /**
     * Leaves the activity unchanged. Only the two fragments below receive anything from this
     * subcomponent.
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
     * Built around the version name from the parent. A null name stops the injection with a
     * NullPointerException before the fragment is touched.
     */
    private AboutScreenPresenter newAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerCreateScreen_Component.this.activityComponent.versionName(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(
          instance, newAboutScreenPresenter());
      return instance;
    }

    /**
     * Creates a new LicenseScreenPresenter, which takes no dependencies, for each fragment
     * injected.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }
  }
}
