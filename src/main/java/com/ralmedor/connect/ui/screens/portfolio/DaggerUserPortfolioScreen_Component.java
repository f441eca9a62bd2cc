/*
 * Builds the user portfolio screen's object graph on top of a parent ActivityComponent. A Builder
 * collects that parent and a UserPortfolioScreen.Module, and the constructor then runs initialize.
 * initialize wraps parent accessors in small Provider adapters and passes them, with the module's
 * instance-bundler factory, to one memoized presenter provider. inject(UserPortfolioLayout) gives
 * a layout that presenter, an instance bundler, the tracker and the portfolio URI picker. Every
 * other component method forwards to the parent and rejects null results, except
 * isInInstrumentTest, which returns the parent's boolean directly. Two inner subcomponents, for
 * the about screens and for tax ID setup, build their presenters, use cases and view model anew on
 * each request from the same parent.
 */
package com.ralmedor.connect.ui.screens.portfolio;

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
 * Builder.build() checks that both the parent component and the module are present before it calls
 * the public constructor. Calling the constructor directly with an incomplete Builder skips those
 * checks: initialize copies the nulls into fields and provider adapters, and nothing fails until a
 * method asks one of them for a value.
 */
public final class DaggerUserPortfolioScreen_Component implements UserPortfolioScreen.Component {
  /**
   * Parent graph that supplies every dependency this component exposes or injects. It is set once
   * in initialize, and the inner subcomponent classes also read it at call time through the outer
   * instance.
   */
  public com.ralmedor.connect.ui.ActivityComponent activityComponent;

  /**
   * Screen module kept for injectUserPortfolioLayout, which asks it for an instance bundler on
   * every injection instead of going through instanceBundlerProvider. It is assigned on the last
   * line of initialize.
   */
  public UserPortfolioScreen.Module module;

  /**
   * Each provider field from here to resultPublisherProvider is a thin adapter over one parent
   * accessor. None caches: every get() asks the parent again and throws NullPointerException if
   * the answer is null.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public ToasterProvider toasterProvider;

  /**
   * Backed by the parent's toolbarSingleAndModal() accessor, so the presenter receives that
   * particular ToolbarPresenter binding.
   */
  public ToolbarPresenterProvider toolbarPresenterProvider;

  public TrackerProvider trackerProvider;

  /**
   * Factory over the module's instance-bundler method, created from builder.module. In this class
   * it is passed only to the presenter factory in initialize; the layout gets its bundler by
   * another route.
   */
  public UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerProvider;

  public AppNavigatorProvider appNavigatorProvider;

  public PortfolioRepositoryProvider portfolioRepositoryProvider;

  public PortfolioUriPickerProvider portfolioUriPickerProvider;

  /**
   * Supplies the parent's OffersMenuProvider. Its type name differs from the other adapters, but
   * it works the same way: one parent call per get(), with a null check.
   */
  public OffersMenuProviderHolder offersMenuProviderHolder;

  public DialogInteractorProvider dialogInteractorProvider;

  public AppPermissionsProvider appPermissionsProvider;

  /**
   * Reads the parent's mediaUploaderInteractor() accessor, which returns a MediaRepository.
   */
  public MediaRepositoryProvider mediaRepositoryProvider;

  /**
   * Reads the parent's photoInteractor() accessor, which returns AppMedia.
   */
  public AppMediaProvider appMediaProvider;

  public EventBusInteractorProvider eventBusInteractorProvider;

  public PhotoUploadPersistenceProvider photoUploadPersistenceProvider;

  public DialogWithDelayFactoryProvider dialogWithDelayFactoryProvider;

  public EmployeeRepositoryProvider employeeRepositoryProvider;

  public ResultPublisherProvider resultPublisherProvider;

  /**
   * Wrapped with DoubleCheck in initialize. The first get() builds one presenter, and every later
   * get() on this component returns that same instance, so all layouts injected by one component
   * share a presenter.
   */
  public Provider<UserPortfolioScreen.Presenter> presenterProvider;

  /**
   * initialize must finish before any component method runs, because the forwarding methods, the
   * provider adapters and injectUserPortfolioLayout all read fields it sets.
   */
  public DaggerUserPortfolioScreen_Component(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Usage is builder(), then activityComponent(...) and module(...) in either order, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This accessor and those below it forward to the parent and wrap the result in
   * Preconditions.checkNotNull. A parent that returns null raises a NullPointerException with the
   * message shown, so callers never receive null from these methods.
   */
  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String versionName() {
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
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
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * gson(), gsonWrapper() and gsonProvider() each read their own parent method, so nothing here
   * makes them the same underlying object.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // The list is returned as the parent hands it over. No copy is made here, so whether callers
    // share it with the parent depends on the parent.
    return Preconditions.checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<AppPersistence> appPersistence() {
    // Same forwarding as the other list accessors. An empty list passes the null check and comes
    // back unchanged.
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    // Returns the parent's converter list as given. Ordering and emptiness are whatever the parent
    // provides.
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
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
  public boolean isInInstrumentTest() {
    // Unlike its neighbours, this method returns the parent's primitive boolean directly with no
    // null check, because a boolean cannot be null.
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    // EventBusInteractorProvider reads this same parent accessor to give the presenter its event
    // bus, so both paths see whatever instance the parent returns.
    return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    // Separate accessor of a different type from resultPublisher() further down. Each reads its
    // own parent method.
    return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    // EmployeeRepositoryProvider calls this same parent accessor for the presenter.
    return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    // The presenter receives this repository through portfolioRepositoryProvider, which calls the
    // same parent accessor on each get().
    return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    // injectUserPortfolioLayout also calls this parent accessor directly for the layout's own
    // picker field. The presenter gets its reference separately, through
    // portfolioUriPickerProvider.
    return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    // ResultPublisherProvider reads this same parent accessor to supply the presenter.
    return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    // ToasterProvider reads this same parent accessor, so the presenter and outside callers both
    // get the parent's answer.
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    // The tracker reaches three places from the same parent accessor: this method, TrackerProvider
    // for the presenter, and a direct call in injectUserPortfolioLayout.
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    // customerSupportProvider() and the two support-provider accessors further down each read
    // their own parent method. This class does not link them.
    return Preconditions.checkNotNull(activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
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
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    // PhotoUploadPersistenceProvider reads this same parent accessor for the presenter.
    return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    // MediaRepositoryProvider reads this same accessor to give the presenter its MediaRepository.
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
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
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    // OffersMenuProviderHolder reads this same parent accessor for the presenter.
    return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    // sessionRepositorySupport() and sessionRepository() below are separate parent accessors. Only
    // the latter feeds the presenter, through SessionRepositoryProvider.
    return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    // Both tax ID use cases in SetupTaxIdComponentImpl are built from this same parent accessor.
    return Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    // Hands back the parent's Action0 unchanged. This method only returns it and never runs it.
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    // Returns a new AboutActivityComponentImpl on every call. The impl keeps no state of its own,
    // so separate instances behave alike and all read the outer activityComponent.
    return new AboutActivityComponentImpl();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Each call yields a new SetupTaxIdComponentImpl. It caches nothing, so view models and use
    // cases are never shared between calls, or even between injections through one impl.
    return new SetupTaxIdComponentImpl();
  }

  /**
   * The presenter comes from presenterProvider, so the first injection creates it and later ones
   * reuse it. The instance bundler is requested from the module on every call, so this component
   * does not cache it. The tracker and URI picker are fetched from the parent each time. The same
   * layout is returned, so calls can be chained.
   */
  public final UserPortfolioLayout injectUserPortfolioLayout(UserPortfolioLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Calls the module method through the factory's static proxy with the stored module, bypassing
    // instanceBundlerProvider. This depends on the module field having been assigned at the end of
    // initialize.
    UserPortfolioLayout_MembersInjector.injectInstanceBundler(instance, UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module));
    // Same parent accessor and null check that TrackerProvider uses, called here without that
    // adapter.
    UserPortfolioLayout_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(DaggerUserPortfolioScreen_Component.this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
    UserPortfolioLayout_MembersInjector.injectPortfolioUriPicker(instance, Preconditions.checkNotNull(DaggerUserPortfolioScreen_Component.this.activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every provider handed to the presenter factory must be assigned before the DoubleCheck line;
   * otherwise the factory would capture null providers. module is assigned last because nothing in
   * initialize reads that field: the instance-bundler factory takes builder.module directly.
   */
  public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // Each adapter captures builder.activityComponent, the same reference just stored in the
    // field, so adapters and forwarding methods all talk to one parent.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    // Built from builder.module rather than the module field, which is still null at this point.
    this.instanceBundlerProvider = UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.portfolioRepositoryProvider = new PortfolioRepositoryProvider(builder.activityComponent);
    this.portfolioUriPickerProvider = new PortfolioUriPickerProvider(builder.activityComponent);
    this.offersMenuProviderHolder = new OffersMenuProviderHolder(builder.activityComponent);
    this.dialogInteractorProvider = new DialogInteractorProvider(builder.activityComponent);
    this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
    this.mediaRepositoryProvider = new MediaRepositoryProvider(builder.activityComponent);
    this.appMediaProvider = new AppMediaProvider(builder.activityComponent);
    this.eventBusInteractorProvider = new EventBusInteractorProvider(builder.activityComponent);
    this.photoUploadPersistenceProvider = new PhotoUploadPersistenceProvider(builder.activityComponent);
    this.dialogWithDelayFactoryProvider = new DialogWithDelayFactoryProvider(builder.activityComponent);
    this.employeeRepositoryProvider = new EmployeeRepositoryProvider(builder.activityComponent);
    this.resultPublisherProvider = new ResultPublisherProvider(builder.activityComponent);
    // DoubleCheck.provider makes the presenter lazy: it is built at most once per component, on
    // the first get(), and that instance is returned on every later call. The nineteen providers
    // are listed in the order the factory's create method takes them.
    this.presenterProvider = DoubleCheck.provider(UserPortfolioScreen_Presenter_Factory.create(sessionRepositoryProvider, errorDialogPresenterProvider, toasterProvider, toolbarPresenterProvider, trackerProvider, instanceBundlerProvider, appNavigatorProvider, portfolioRepositoryProvider, portfolioUriPickerProvider, offersMenuProviderHolder, dialogInteractorProvider, appPermissionsProvider, mediaRepositoryProvider, appMediaProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, dialogWithDelayFactoryProvider, employeeRepositoryProvider, resultPublisherProvider));
    // Needed by injectUserPortfolioLayout, which reads this field rather than the builder.
    this.module = builder.module;
  }

  /**
   * The only layout injection point of this component. The layout is filled in place and the
   * returned reference is dropped.
   */
  @Override
  public void inject(UserPortfolioLayout userPortfolioLayout) {
    injectUserPortfolioLayout(userPortfolioLayout);
  }

  /**
   * Collects the two required inputs. The setters reject null at once with NullPointerException,
   * and build() rejects a missing input with an IllegalStateException naming the absent type.
   */
  public static final class Builder {
    public UserPortfolioScreen.Module module;

    public com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Setting the parent again keeps the last value. The builder is not reset by build(), so one
     * builder can produce several components that share a parent but have separate presenters.
     */
    public Builder activityComponent(com.ralmedor.connect.ui.ActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder module(UserPortfolioScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * module is checked before activityComponent, so when both are missing the exception names the
     * module type. Each successful call creates a new component, and with it a new presenter.
     */
    public UserPortfolioScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(UserPortfolioScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(com.ralmedor.connect.ui.ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserPortfolioScreen_Component(this);
    }
  }

  /**
   * Static adapter: stores the parent given to its constructor and asks it for the session
   * repository on every get(), never caching the answer.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public SessionRepositoryProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      // A null answer from the parent raises NullPointerException here, so the presenter factory
      // never receives null from this adapter.
      return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error dialog presenter reaches the screen presenter only through this adapter; this
   * component has no errorDialogPresenter() method of its own.
   */
  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToasterProvider implements Provider<Toaster> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public ToasterProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public ToolbarPresenterProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // Reads toolbarSingleAndModal(), so replacing that parent binding changes which toolbar
      // presenter the portfolio presenter uses.
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerProvider implements Provider<ITracker> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public TrackerProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's AppNavigator. This component has no appNavigator() method, so this
   * adapter is the only route to that parent accessor here.
   */
  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public AppNavigatorProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PortfolioRepositoryProvider implements Provider<PortfolioRepository> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public PortfolioRepositoryProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PortfolioRepository get() {
      return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PortfolioUriPickerProvider implements Provider<PortfolioUriPicker> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public PortfolioUriPickerProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PortfolioUriPicker get() {
      return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OffersMenuProviderHolder implements Provider<OffersMenuProvider> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public OffersMenuProviderHolder(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OffersMenuProvider get() {
      return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error dialog, app permissions, app media and dialog-with-delay adapters, this one
   * reaches a parent accessor that the component itself does not forward.
   */
  public static class DialogInteractorProvider implements Provider<DialogInteractor> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public DialogInteractorProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogInteractor get() {
      return Preconditions.checkNotNull(activityComponent.dialogInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppPermissionsProvider implements Provider<AppPermissions> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public AppPermissionsProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      return Preconditions.checkNotNull(activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MediaRepositoryProvider implements Provider<MediaRepository> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public MediaRepositoryProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MediaRepository get() {
      // Reads mediaUploaderInteractor(), the same parent accessor that backs this component's
      // mediaUploaderInteractor() method.
      return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppMediaProvider implements Provider<AppMedia> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public AppMediaProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppMedia get() {
      // Reads the parent's photoInteractor() accessor and hands it to the presenter typed as
      // AppMedia.
      return Preconditions.checkNotNull(activityComponent.photoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class EventBusInteractorProvider implements Provider<EventBusInteractor> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public EventBusInteractorProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EventBusInteractor get() {
      return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PhotoUploadPersistenceProvider implements Provider<PhotoUploadPersistence> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public PhotoUploadPersistenceProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PhotoUploadPersistence get() {
      return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DialogWithDelayFactoryProvider implements Provider<DialogWithDelayFactory> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public DialogWithDelayFactoryProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogWithDelayFactory get() {
      // Each get() asks the parent for the dialog factory again, so the presenter factory sees the
      // parent's current answer whenever it reads this provider.
      return Preconditions.checkNotNull(activityComponent.dialogWithDelayFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class EmployeeRepositoryProvider implements Provider<EmployeeRepository> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public EmployeeRepositoryProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EmployeeRepository get() {
      return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ResultPublisherProvider implements Provider<ResultPublisher> {
    public final com.ralmedor.connect.ui.ActivityComponent activityComponent;

    public ResultPublisherProvider(com.ralmedor.connect.ui.ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisher get() {
      // The last provider in the presenter factory's argument list, reading the same accessor as
      // this component's resultPublisher() method.
      return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner, non-static class: every method reads
   * DaggerUserPortfolioScreen_Component.this.activityComponent at call time, so it depends on the
   * outer component having been initialized.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public final AboutScreenPresenter aboutScreenPresenter() {
      // Creates a new presenter on each call from the parent's version name. A null version name
      // fails here with NullPointerException before the presenter is constructed.
      return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerUserPortfolioScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // Each fragment injection gets its own AboutScreenPresenter, so nothing is shared between
      // fragments or between repeated injections of one fragment.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // LicenseScreenPresenter is built with no arguments, one new instance per injection.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    public AboutActivityComponentImpl() {
    }

    /**
     * Assigns nothing to the activity; only the two fragment types receive presenters from this
     * subcomponent.
     */
    @Override
    public void inject(AboutActivity instance) {
    }

    @Override
    public void inject(AboutScreenFragment instance) {
      injectAboutScreenFragment(instance);
    }

    @Override
    public void inject(LicenseScreenFragment instance) {
      injectLicenseScreenFragment(instance);
    }
  }

  /**
   * Inner subcomponent for tax ID setup. Each activity injection builds a fresh view model and two
   * fresh use cases, all backed by the parent's supplier repository.
   */
  public final class SetupTaxIdComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdComponentImpl() {
    }

    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      // Fetches the supplier repository anew on each call, so each use case gets whatever the
      // parent returns at that moment.
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerUserPortfolioScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Field injection happens after construction: the view model is created with no arguments,
     * then both use cases are set. Code running inside the view model's constructor therefore
     * cannot see them yet.
     */
    public final SetupTaxIdViewModel injectViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      // Combines creation and field injection, so callers always get a view model with both use
      // cases set.
      return injectViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    @Override
    public void inject(SetupTaxIdActivity instance) {
      // Delegates to injectActivity and discards its return value.
      injectActivity(instance);
    }

    public final SetupTaxIdActivity injectActivity(SetupTaxIdActivity instance) {
      // A new view model per call means injecting the same activity again replaces its view model
      // instead of reusing the earlier one.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }

    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      // Mirrors fetchTaxIdNumberUseCase: same parent accessor and null check, with a new instance
      // per call.
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerUserPortfolioScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
