/*
 * Builds the user profile screen's object graph on top of an ActivityComponent. A Builder collects
 * the ActivityComponent and a UserProfileScreen.Module, and build() checks that both are present
 * before passing them to the private constructor. initialize() wraps each presenter dependency in
 * a small Provider that asks the ActivityComponent again on every get(), and the presenter built
 * from those providers is memoized by DoubleCheck. As a result, every UserProfileLayout injected
 * through one component instance shares a single presenter. The accessor overrides re-export the
 * ActivityComponent's objects, with null checks; two nested components reuse the same parent to
 * build the about-screen presenters and the tax-id view model and use cases.
 */
package com.ralmedor.connect.ui.screens.user;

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
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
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
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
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
 * Implements UserProfileScreen.Component. Instances come only from Builder.build(), because the
 * constructor is private. All fields are set once in initialize() and never reassigned, so one
 * component can inject any number of layouts and create nested components without its state
 * changing between calls.
 */
public final class DaggerUserProfileScreen_Component implements UserProfileScreen.Component {
  /**
   * Holds a DoubleCheck wrapper around the presenter factory. The first get() builds the presenter
   * and every later get() on this component returns that same object, so two layouts injected by
   * one component receive one presenter. A new component built from the Builder starts with its
   * own, separate presenter.
   */
  private Provider<UserProfileScreen.Presenter> presenterProvider;

  /**
   * Parent graph that every accessor, adapter provider and nested component reads from. It is
   * never null after construction, because Builder.build() refuses to proceed without it and the
   * setter rejects null.
   */
  private ActivityComponent activityComponent;

  /**
   * Provider over the module's instance-bundler provision. It is handed only to the presenter
   * factory; injectLayout calls the module's provision directly and does not go through this
   * field.
   */
  private UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
      instanceBundlerFactory;

  /**
   * Each adapter provider field below wraps the same ActivityComponent and calls one of its
   * methods on every get(). None of the adapters caches what it receives, so whether repeated
   * calls yield one shared object is decided entirely by the ActivityComponent.
   */
  private SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Backed by the parent's toolbarSingleAndModal() method, not by a method named after
   * ToolbarPresenter. To change which toolbar the presenter receives, change
   * ToolbarPresenterProvider.get().
   */
  private ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Used only as a presenter dependency. injectLayout fetches the layout's AvatarInteractor
   * straight from activityComponent, so the layout and the presenter each receive their own call's
   * result.
   */
  private AvatarInteractorProvider avatarInteractorProvider;

  private DialogInteractorProvider dialogInteractorProvider;

  private AppPermissionsProvider appPermissionsProvider;

  /**
   * Supplies MediaRepository from the parent's mediaUploaderInteractor() method. This is the same
   * parent call behind the public mediaUploaderInteractor() accessor further down.
   */
  private MediaRepositoryProvider mediaRepositoryProvider;

  /**
   * Supplies AppMedia from the parent's photoInteractor() method, whose name differs from the type
   * it returns.
   */
  private AppMediaProvider appMediaProvider;

  private EventBusInteractorProvider eventBusInteractorProvider;

  private PhotoUploadPersistenceProvider photoUploadPersistenceProvider;

  private DialogWithDelayFactoryProvider dialogWithDelayFactoryProvider;

  private AppNavigatorProvider appNavigatorProvider;

  private EmployeeRepositoryProvider employeeRepositoryProvider;

  private PortfolioRepositoryProvider portfolioRepositoryProvider;

  private ToasterProvider toasterProvider;

  private PhotoCropperProvider photoCropperProvider;

  /**
   * Like the avatar provider, this is only a presenter dependency. injectLayout obtains the
   * layout's ITracker by calling activityComponent.tracker() itself.
   */
  private TrackerProvider trackerProvider;

  /**
   * Kept so that injectLayout can call the module's instance-bundler provision once for each
   * layout. It is assigned at the end of initialize(), which does no harm because injection can
   * only begin after the constructor has returned.
   */
  private UserProfileScreen.Module module;

  /**
   * Private, so a component can only come from Builder.build() after its null checks pass. All
   * setup is done in initialize().
   */
  private DaggerUserProfileScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component. Call activityComponent(...) and module(...) in either
   * order, then build(); build() throws IllegalStateException if either one was never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates one adapter provider per presenter dependency, then the presenter factory over them.
   * The adapters have to exist first, because UserProfileScreen_Presenter_Factory.create takes
   * them as arguments; the adapter constructors themselves only store the ActivityComponent
   * reference.
   */
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.dialogInteractorProvider = new DialogInteractorProvider(builder.activityComponent);
    this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
    this.mediaRepositoryProvider = new MediaRepositoryProvider(builder.activityComponent);
    this.appMediaProvider = new AppMediaProvider(builder.activityComponent);
    this.eventBusInteractorProvider = new EventBusInteractorProvider(builder.activityComponent);
    this.photoUploadPersistenceProvider =
        new PhotoUploadPersistenceProvider(builder.activityComponent);
    this.dialogWithDelayFactoryProvider =
        new DialogWithDelayFactoryProvider(builder.activityComponent);
    this.employeeRepositoryProvider = new EmployeeRepositoryProvider(builder.activityComponent);
    this.portfolioRepositoryProvider = new PortfolioRepositoryProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.photoCropperProvider = new PhotoCropperProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.avatarInteractorProvider = new AvatarInteractorProvider(builder.activityComponent);
    // Created from builder.module, the same module instance that is later stored in this.module.
    // This means the presenter's bundler and each layout's bundler both come from one module
    // object.
    this.instanceBundlerFactory =
        UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .create(builder.module);
    // The seventeen Provider arguments are positional, so their order must match the parameter
    // order of UserProfileScreen_Presenter_Factory.create; a mismatch between two providers of the
    // same type would compile but swap dependencies. DoubleCheck.provider lets the wrapped factory
    // run at most once per component.
    this.presenterProvider = DoubleCheck.provider(UserProfileScreen_Presenter_Factory.create(
            sessionRepositoryProvider,
            toolbarPresenterProvider,
            appNavigatorProvider,
            dialogInteractorProvider,
            appPermissionsProvider,
            mediaRepositoryProvider,
            appMediaProvider,
            eventBusInteractorProvider,
            photoUploadPersistenceProvider,
            dialogWithDelayFactoryProvider,
            employeeRepositoryProvider,
            portfolioRepositoryProvider,
            toasterProvider,
            photoCropperProvider,
            trackerProvider,
            avatarInteractorProvider,
            instanceBundlerFactory));
    this.module = builder.module;
  }

  /**
   * Fills a UserProfileLayout's injected members by delegating to injectLayout. Injecting several
   * layouts with one component gives all of them the same presenter, but each gets its own bundler
   * call and its own parent lookups for tracker, avatar interactor and URI picker.
   */
  @Override
  public void inject(UserProfileLayout userProfileLayout) {
    injectLayout(userProfileLayout);
  }

  /**
   * Returns a fresh nested component on each call. It holds no state of its own and reads
   * everything through this component's activityComponent, so separate instances behave
   * identically.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Each call yields a new nested component. Each injection through it also builds a new view
   * model with new use cases, so nothing is shared between two tax-id activities.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * This accessor and the ones that follow return the parent's object unchanged.
   * Preconditions.checkNotNull turns a null from the parent into a NullPointerException with the
   * given message at the point of the call, rather than passing null on to the caller.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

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
        activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the list reference is checked. A non-null list may still be empty or contain null
   * elements, and the caller receives exactly the list the parent returned.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(
        activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent method serves this accessor, AvatarInteractorProvider for the presenter, and
   * injectLayout for the layout; each of these callers makes its own call.
   */
  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(
        activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(
        activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reaches the same parent method as EmployeeRepositoryProvider, which is the presenter's source
   * for this repository. This accessor does not pass through that provider.
   */
  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The presenter's EventBusInteractor comes from this same parent method through
   * EventBusInteractorProvider.
   */
  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(
        activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the DataProvider wrapper itself. Only the wrapper is null-checked here, not any Gson
   * it later provides.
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
        activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, which cannot be null, so unlike its neighbours this accessor
   * passes the parent's value through with no check.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * As with the other list accessors, only the list reference is checked. An empty list passes,
   * and the Timber trees inside it are not inspected.
   */
  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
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
   * The accessor name differs from its type: it returns MediaRepository, from the same parent
   * method that MediaRepositoryProvider uses for the presenter.
   */
  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Hands back the Action0 without invoking it. Whether and when it runs is up to the caller.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(
        activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the EnumPreference object itself rather than a stored ApiEndpoint.Env value. The null
   * check applies only to the preference object.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method as PhotoUploadPersistenceProvider, which supplies the presenter's copy.
   */
  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This name must match both the Component interface's method, for the override, and the
   * ActivityComponent's method, for the delegated call. Renaming it in one place alone would break
   * compilation.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(
        activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method as PortfolioRepositoryProvider, the presenter's source for this repository.
   */
  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * injectLayout calls this same parent method to give each layout its PortfolioUriPicker. The
   * presenter factory is not given one.
   */
  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(
        activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(
        activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(
        activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method that SessionRepositoryProvider calls when the presenter is built. This
   * accessor does not route through that provider.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(
        activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(
        activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    // Also the source for both tax-id use cases in SetupTaxIdActivityComponentImpl, each of which
    // calls the parent separately.
    return Preconditions.checkNotNull(
        activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(
        activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * ToasterProvider calls this same parent method for the presenter's Toaster.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call that TrackerProvider uses for the presenter and that injectLayout uses for
   * the layout. Each caller asks the parent on its own.
   */
  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A null version string fails here with a NullPointerException. AboutScreenPresenter is built
   * from the same parent method, with the same check.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets the layout's members in a fixed sequence and returns the instance it was given; inject()
   * discards that return value. Any NullPointerException from a parent method stops the sequence
   * partway through, leaving the members set so far in place.
   */
  private UserProfileLayout injectLayout(UserProfileLayout instance) {
    // Uses PresentedFrameLayout's injector for the presenter field. The value comes from the
    // DoubleCheck provider, so the first layout injected triggers presenter construction, and a
    // null from any presenter dependency surfaces here before anything else has been set.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The bundler comes from a direct call on the module for each layout, not from
    // instanceBundlerFactory. Whether the layout and the presenter end up sharing one bundler
    // therefore depends on what the module's provision returns on each call.
    UserProfileLayout_MembersInjector.injectInstanceBundler(
        instance,
        UserProfileScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(this.module));
    // Fetched straight from activityComponent rather than through trackerProvider; both paths end
    // at the parent's tracker() method.
    UserProfileLayout_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tracker(),
            "Cannot return null from a non-@Nullable component method"));
    // If the parent returns null here, injection aborts after the presenter, bundler and tracker
    // have already been set on the layout, leaving the layout only partly injected.
    UserProfileLayout_MembersInjector.injectAvatarInteractor(
        instance,
        Preconditions.checkNotNull(
            activityComponent.avatarInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    // Only the layout receives a PortfolioUriPicker; none is passed to the presenter factory. This
    // is the last member set before the instance is returned.
    UserProfileLayout_MembersInjector.injectPortfolioUriPicker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.portfolioUriPicker(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters are fluent and can be called in any order or
   * repeated, with the last value winning. One Builder can call build() more than once, giving
   * separate components, each with its own presenter.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private UserProfileScreen.Module module;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so a null ActivityComponent can never be
     * stored and reach build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Same immediate null rejection as activityComponent(...). The stored module is later shared
     * by the bundler factory and by injectLayout.
     */
    public Builder module(UserProfileScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks module before activityComponent, so when neither was set the exception names
     * UserProfileScreen.Module. Because the setters refuse null, these checks fire only when a
     * setter was never called.
     */
    public UserProfileScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(UserProfileScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserProfileScreen_Component(this);
    }
  }

  /**
   * Adapts the parent's sessionRepository() to javax.inject.Provider so it can be handed to the
   * presenter factory. Every get() asks the parent again and null-checks the answer.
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
   * Maps ToolbarPresenter to the parent's toolbarSingleAndModal(). This is the only place the
   * presenter's toolbar source is chosen.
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
   * Each get() calls the parent's appNavigator() and fails with a NullPointerException if it
   * returns null.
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
   * Returns the parent's DialogInteractor on every get(); any reuse of the object depends on the
   * parent, not on this adapter.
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
   * Lets the presenter factory receive AppPermissions lazily. Nothing is fetched until get() is
   * called.
   */
  private static class AppPermissionsProvider implements Provider<AppPermissions> {
    private final ActivityComponent activityComponent;

    AppPermissionsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      return Preconditions.checkNotNull(
          activityComponent.appPermissions(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies MediaRepository through the parent's mediaUploaderInteractor() method, not a method
   * named after the type.
   */
  private static class MediaRepositoryProvider implements Provider<MediaRepository> {
    private final ActivityComponent activityComponent;

    MediaRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MediaRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.mediaUploaderInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppMedia through the parent's photoInteractor() method. That method name is the only
   * link between the two in this class.
   */
  private static class AppMediaProvider implements Provider<AppMedia> {
    private final ActivityComponent activityComponent;

    AppMediaProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppMedia get() {
      return Preconditions.checkNotNull(
          activityComponent.photoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the presenter's EventBusInteractor. It calls the parent on each get() and adds
   * only a null check.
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
   * Adapter over the parent's photoUploadPersistence(), the same method behind the public accessor
   * of that name.
   */
  private static class PhotoUploadPersistenceProvider implements Provider<PhotoUploadPersistence> {
    private final ActivityComponent activityComponent;

    PhotoUploadPersistenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PhotoUploadPersistence get() {
      return Preconditions.checkNotNull(
          activityComponent.photoUploadPersistence(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the parent for a DialogWithDelayFactory on each get(); this adapter creates no dialogs
   * itself.
   */
  private static class DialogWithDelayFactoryProvider implements Provider<DialogWithDelayFactory> {
    private final ActivityComponent activityComponent;

    DialogWithDelayFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogWithDelayFactory get() {
      return Preconditions.checkNotNull(
          activityComponent.dialogWithDelayFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the presenter's EmployeeRepository, delegating to the parent's
   * employeeRepository() with a null check.
   */
  private static class EmployeeRepositoryProvider implements Provider<EmployeeRepository> {
    private final ActivityComponent activityComponent;

    EmployeeRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EmployeeRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.employeeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the presenter's PortfolioRepository. Each get() goes back to the parent.
   */
  private static class PortfolioRepositoryProvider implements Provider<PortfolioRepository> {
    private final ActivityComponent activityComponent;

    PortfolioRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PortfolioRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.portfolioRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter the parent's Toaster, with a null check on every get().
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
   * Adapter over the parent's photoCropper(). The public Component accessors do not re-export
   * PhotoCropper, so the presenter is its only consumer in this class.
   */
  private static class PhotoCropperProvider implements Provider<PhotoCropper> {
    private final ActivityComponent activityComponent;

    PhotoCropperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PhotoCropper get() {
      return Preconditions.checkNotNull(
          activityComponent.photoCropper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-side tracker source. injectLayout bypasses it and calls activityComponent.tracker()
   * itself.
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
   * Presenter-side avatar interactor source. injectLayout bypasses it and calls
   * activityComponent.avatarInteractor() itself.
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
   * Inner rather than static, so its methods read the enclosing component's activityComponent. It
   * keeps no state, and every presenter it injects is new for each injection, unlike the memoized
   * user profile presenter.
   */
  private final class AboutActivityComponentImpl implements AboutActivityComponent {
    private AboutActivityComponentImpl() {}

    /**
     * Does nothing: this component gives AboutActivity no members.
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
     * Each fragment gets its own AboutScreenPresenter, created during this call; nothing is
     * memoized in this nested component.
     */
    private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * Builds the presenter from the parent's versionName(). A null there throws a
     * NullPointerException before the fragment receives any presenter.
     */
    private AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * LicenseScreenPresenter takes no arguments, so a new one is created for each fragment without
     * touching the parent.
     */
    private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(
          instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Builds the tax-id view model for a SetupTaxIdActivity in two stages: construct it through the
   * factory, then set its two use cases by member injection. Like the about component, it is inner
   * and stateless and reads the enclosing activityComponent.
   */
  private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    private SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }

    /**
     * Creates a new view model on every call, so injecting the same activity twice hands it a
     * fresh view model with fresh use cases.
     */
    private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Construction and member injection are separate steps. The object from
     * newSetupTaxIdViewModel() has no use cases until injectSetupTaxIdViewModel has run on it, and
     * only then is it returned.
     */
    private SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Creates a new use case on each call, over the parent's supplierRepository(). The fetch and
     * update use cases request the repository separately, so their sharing one repository depends
     * on the parent.
     */
    private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(
          activityComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the fetch use case before the update use case. If the parent returns a null
     * SupplierRepository, the exception escapes before the activity is given a view model, so the
     * activity's view model field is left unset.
     */
    private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Mirrors createFetchTaxIdNumberUseCase, including the null check. It wraps whatever
     * repository the parent returns on this particular call.
     */
    private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(
          activityComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }
  }
}
