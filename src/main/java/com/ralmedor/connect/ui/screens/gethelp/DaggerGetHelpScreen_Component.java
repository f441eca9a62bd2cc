/*
 * Builds the dependency graph for the get-help screen on top of a parent ActivityComponent. A
 * Builder collects a GetHelpScreen.Module and the parent, and build() refuses to go on if either
 * is missing. The constructor then wires a set of Provider objects whose get() methods read from
 * the parent each time they run, and those feed one cached GetHelpScreen.Presenter.
 * injectGetHelpLayout hands that presenter and a feature switch to each GetHelpLayout passed to
 * inject. The many interface accessors forward straight to the parent and turn a null into a
 * NullPointerException, while two inner subcomponents reuse the same parent for the about, license
 * and tax-id screens.
 */
package com.ralmedor.connect.ui.screens.gethelp;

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
import com.ralmedor.connect.chat.domain.usecase.IsSalesforceBotEnabledUseCase_Factory;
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
import com.ralmedor.connect.domain.usecase.IsPhoneCallEnabledUseCase_Factory;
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
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Instances come from Builder.build(), which checks both inputs before passing itself to the
 * constructor; the public constructor does not repeat those checks, so it relies on the Builder
 * already holding a module and a parent.
 */
public final class DaggerGetHelpScreen_Component implements GetHelpScreen.Component {
  /**
   * Parent graph read by every forwarding accessor, by injectGetHelpLayout and by both inner
   * subcomponents through DaggerGetHelpScreen_Component.this; the Provider classes receive the
   * same parent straight from the Builder instead.
   */
  public ActivityComponent activityComponent;

  /**
   * One Provider object serves three consumers: the presenter factory and both use-case factories
   * all receive this same field.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;

  /**
   * Backed by the parent's toolbarSingleAndModal() method, so the toolbar the presenter gets is
   * whatever that binding returns.
   */
  public ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Reads the parent's tracker() on every get(); the tracker() accessor further down reaches the
   * same parent method.
   */
  public TrackerProvider trackerProvider;

  /**
   * Reads the parent's endpoint() method; the field and class names say ApiEndpoint but the parent
   * method is endpoint().
   */
  public ApiEndpointProvider apiEndpointProvider;

  /**
   * Passed twice in initialize: once into the phone-call use-case factory and once straight into
   * the presenter factory, so the presenter and that use case draw on the same provider.
   */
  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  /**
   * Built from the launcher and session providers and handed to the presenter factory as a
   * Provider for the phone-call use case.
   */
  public IsPhoneCallEnabledUseCase_Factory isPhoneCallEnabledUseCaseProvider;

  /**
   * Supplies the parent's versionName() string, null-checked on each get().
   */
  public VersionNameProvider versionNameProvider;

  /**
   * Reads the parent's appNavigator(); there is no matching public accessor on this component,
   * only this provider.
   */
  public AppNavigatorProvider appNavigatorProvider;

  /**
   * Reads the parent's errorDialogPresenter(); only the presenter factory uses it here.
   */
  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  /**
   * Reads the parent's toaster() on each get(), the same parent method the toaster() accessor
   * uses.
   */
  public ToasterProvider toasterProvider;

  /**
   * Created from the Module the Builder holds; it is the only dependency in this component that
   * comes from the module rather than from the parent, which is why build() insists on the module.
   */
  public GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodProvider;

  /**
   * Reads the parent's productRepository() on each get() for the presenter.
   */
  public ProductRepositoryProvider productRepositoryProvider;

  /**
   * One of two customer-support providers given to the presenter; both are read from the parent
   * and neither is chosen between here.
   */
  public CustomerSupportProviderZopimProvider customerSupportProviderZopimProvider;

  /**
   * Second customer-support provider, read from the parent's customerSupportProviderZendesk() and
   * passed to the presenter next to the first.
   */
  public CustomerSupportProviderZendeskProvider customerSupportProviderZendeskProvider;

  /**
   * Reads the parent's chatRepoWrapper() on each get() for the presenter.
   */
  public ChatRepoWrapperProvider chatRepoWrapperProvider;

  /**
   * Backed by the parent's featureFlagProvider() method and used only as an input to the
   * bot-enabled use-case factory.
   */
  public FeatureFlagServiceProvider featureFlagServiceProvider;

  /**
   * Combines the session and feature-flag providers into the bot-enabled use case that the
   * presenter receives as its last argument.
   */
  public IsSalesforceBotEnabledUseCase_Factory isSalesforceBotEnabledUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() returns
   * that same instance for the life of this component.
   */
  public Provider<GetHelpScreen.Presenter> presenterProvider;

  /**
   * All wiring happens here through initialize; the Provider classes in this file only store the
   * parent in their constructors, so none of their get() methods runs during construction.
   */
  public DaggerGetHelpScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers: set module and activityComponent on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters in this method: each factory create call captures the provider fields as they
   * stand at that moment, so a field read before its assignment would hand null to the factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Stored first so the forwarding accessors and the inner subcomponents can reach the parent;
    // the providers below use builder.activityComponent directly, which is the same object.
    this.activityComponent = builder.activityComponent;
    // Created early because three later steps take it: the phone-call use case, the bot-enabled
    // use case and the presenter.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.apiEndpointProvider = new ApiEndpointProvider(builder.activityComponent);
    // Must exist before the phone-call use-case factory below, which takes it as its first
    // argument.
    this.externalServiceLauncherProvider =
        new ExternalServiceLauncherProvider(builder.activityComponent);
    // Depends on the two fields assigned just above; moving this before them would pass null
    // providers into the factory.
    this.isPhoneCallEnabledUseCaseProvider =
        IsPhoneCallEnabledUseCase_Factory.create(
            externalServiceLauncherProvider, sessionRepositoryProvider);
    this.versionNameProvider = new VersionNameProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    // Takes builder.module rather than the parent; build() has already checked that the module is
    // not null.
    this.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodProvider =
        GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
            .create(builder.module);
    // From here on the providers only feed the presenter, except the feature-flag provider, which
    // the next use case also needs.
    this.productRepositoryProvider = new ProductRepositoryProvider(builder.activityComponent);
    this.customerSupportProviderZopimProvider =
        new CustomerSupportProviderZopimProvider(builder.activityComponent);
    this.customerSupportProviderZendeskProvider =
        new CustomerSupportProviderZendeskProvider(builder.activityComponent);
    this.chatRepoWrapperProvider = new ChatRepoWrapperProvider(builder.activityComponent);
    // Must be assigned before the bot-enabled use-case factory on the next step, which captures
    // it.
    this.featureFlagServiceProvider = new FeatureFlagServiceProvider(builder.activityComponent);
    // Second use case built from providers rather than instances; it shares the session provider
    // with the phone-call use case.
    this.isSalesforceBotEnabledUseCaseProvider =
        IsSalesforceBotEnabledUseCase_Factory.create(
            sessionRepositoryProvider, featureFlagServiceProvider);
    // Assigned last because it takes sixteen providers, including both use-case factories; the
    // argument order has to match the presenter factory's parameter list, and the launcher
    // provider appears both here and inside the phone-call use case.
    this.presenterProvider =
        DoubleCheck.provider(
            GetHelpScreen_Presenter_Factory.create(
                sessionRepositoryProvider,
                toolbarPresenterProvider,
                trackerProvider,
                apiEndpointProvider,
                isPhoneCallEnabledUseCaseProvider,
                versionNameProvider,
                appNavigatorProvider,
                errorDialogPresenterProvider,
                toasterProvider,
                provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodProvider,
                productRepositoryProvider,
                externalServiceLauncherProvider,
                customerSupportProviderZopimProvider,
                customerSupportProviderZendeskProvider,
                chatRepoWrapperProvider,
                isSalesforceBotEnabledUseCaseProvider));
  }

  /**
   * Returns a fresh, stateless AboutActivityComponentImpl on each call; it reads the parent
   * through this component's activityComponent field, so all such instances see the same parent.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * Returns a new SetupTaxIdActivityComponentImpl on each call; it holds no state of its own and
   * builds its view model and use cases on demand.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * Forwards to the parent on every call with no caching; if the parent returns null,
   * Preconditions.checkNotNull throws NullPointerException with the fixed message, so callers
   * never see null. Most accessors that follow use this same pattern.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Pattern as above: the parent's analyticsRepoWrapper() is returned as is once it passes the
   * null check.
   */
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
   * Only the list reference is checked; the list is returned as the parent gave it, and null
   * elements or an empty list pass through unchanged.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The Application is taken from the parent on each call rather than held in a field here.
   */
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

  /**
   * Returns the parent's database object after the null check; this component opens no database of
   * its own.
   */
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

  /**
   * The compressor is obtained from the parent; nothing here configures it.
   */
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

  /**
   * Generic support provider accessor, kept apart from the two specific support providers further
   * down, each of which calls its own parent method.
   */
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

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Named featureFlagProvider on both this interface and the parent, while the type returned is
   * FeatureFlagService; FeatureFlagServiceProvider below calls the same parent method.
   */
  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent call that injectGetHelpLayout makes when it sets the layout's feature switch.
   */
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

  /**
   * Returns a Gson instance directly, while gsonProvider() below returns a DataProvider<Gson>;
   * both come from separate parent methods.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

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
   * A primitive boolean cannot be null, so this is the one accessor that returns the parent's
   * value without Preconditions.checkNotNull.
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
   * Returns the parent's list of Timber trees; only the list reference is null-checked, not its
   * entries.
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

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Hands back the Action0 without running it; the caller decides when its call() method executes.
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
   * Returns the preference object itself, not its current value, so callers read or change the
   * stored environment through it.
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

  /**
   * The converter list is passed through unchanged; an empty list passes the null check.
   */
  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method name is used as it stands on the parent interface; the value is the parent's router
   * after the null check.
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

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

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

  /**
   * Both resultPublisher() and resultPublisherWrapper() below forward to separate parent methods;
   * this component does not wrap one in the other.
   */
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

  /**
   * The SharedPreferences come straight from the parent; no file name or mode is chosen here.
   */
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

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same parent method that TrackerProvider calls, so the accessor and the provider reach the same
   * binding.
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
   * Same parent call that VersionNameProvider and the about presenter use, so all three obtain the
   * version name the same way.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets the presenter first, then the feature switch, and returns the same instance it was given.
   * Because presenterProvider is a DoubleCheck, two layouts injected from one component share one
   * presenter, while a new component gives a new presenter.
   */
  public final GetHelpLayout injectGetHelpLayout(GetHelpLayout instance) {
    // The explicit type argument binds the generic scroll-view injector to
    // GetHelpScreen.Presenter; the call may build the presenter on its first use.
    PresentedScrollView_MembersInjector.<GetHelpScreen.Presenter>injectPresenter(
        instance, presenterProvider.get());
    // Fetched from the parent at injection time instead of through a stored provider; a null from
    // the parent stops injection with NullPointerException after the presenter has already been
    // set.
    GetHelpLayout_MembersInjector.injectFeatureSwitch(
        instance,
        Preconditions.checkNotNull(
            activityComponent.featureSwitchController(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Interface entry point; it delegates to injectGetHelpLayout and drops the returned instance.
   */
  @Override
  public void inject(GetHelpLayout view) {
    injectGetHelpLayout(view);
  }

  /**
   * Collects the two inputs the component needs; both setters return this so calls can be chained
   * before build().
   */
  public static final class Builder {
    /**
     * Kept null until module() is called; build() rejects a null here.
     */
    public GetHelpScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {}

    /**
     * A null argument throws NullPointerException at once, so a missing module is caught at the
     * call site; calling this twice keeps the second value.
     */
    public Builder module(GetHelpScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule as module(): null throws at once, and a repeated call replaces the earlier parent.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so when both are missing the error names the module.
     * Either way no component is created.
     */
    public GetHelpScreen.Component build() {
      // For example, calling build() without module() throws IllegalStateException with the text
      // com.ralmedor.connect.ui.screens.gethelp.GetHelpScreen.Module must be set, built from the
      // class's canonical name.
      if (module == null) {
        throw new IllegalStateException(GetHelpScreen.Module.class.getCanonicalName()
            + " must be set");
      }
      // With the module set but no parent, the message is
      // com.ralmedor.connect.ui.ActivityComponent must be set.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      // The constructor receives the whole Builder and copies the module and parent during
      // initialize.
      return new DaggerGetHelpScreen_Component(this);
    }
  }

  /**
   * Each Provider class below keeps only the parent and calls one of its accessors on every get(),
   * so nothing is cached at this level; any caching comes from the parent or from the DoubleCheck
   * wrapper around the presenter.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      // A null from the parent turns into NullPointerException with the fixed message, which would
      // surface when the presenter or a use case calls get().
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the accessors on the component, this provider maps ToolbarPresenter onto the parent's
   * toolbarSingleAndModal() method.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the presenter factory; the component's own tracker() accessor calls the same parent
   * method separately.
   */
  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps ApiEndpoint onto the parent's endpoint() method, the same one the component's endpoint()
   * accessor uses.
   */
  public static class ApiEndpointProvider implements Provider<ApiEndpoint> {
    public final ActivityComponent activityComponent;

    public ApiEndpointProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApiEndpoint get() {
      return Preconditions.checkNotNull(
          activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the phone-call use case and the presenter, so either may trigger a call to the
   * parent's externalServiceLauncher().
   */
  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(
          activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<String> whose value is the version name; a null version name fails on get() rather
   * than handing null to the presenter.
   */
  public static class VersionNameProvider implements Provider<String> {
    public final ActivityComponent activityComponent;

    public VersionNameProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter the parent's AppNavigator at the time get() is called.
   */
  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(
          activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's errorDialogPresenter() on each get().
   */
  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's toaster() on each get(); two get() calls may return different objects if
   * the parent does.
   */
  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(
          activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's productRepository() for the presenter on each get().
   */
  public static class ProductRepositoryProvider implements Provider<ProductRepository> {
    public final ActivityComponent activityComponent;

    public ProductRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ProductRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the parent's customerSupportProviderZopim() method to a Provider for the presenter
   * factory.
   */
  public static class CustomerSupportProviderZopimProvider implements Provider<CustomerSupportProviderZopim> {
    public final ActivityComponent activityComponent;

    public CustomerSupportProviderZopimProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerSupportProviderZopim get() {
      return Preconditions.checkNotNull(
          activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the parent's customerSupportProviderZendesk() method to a Provider for the presenter
   * factory.
   */
  public static class CustomerSupportProviderZendeskProvider implements Provider<CustomerSupportProviderZendesk> {
    public final ActivityComponent activityComponent;

    public CustomerSupportProviderZendeskProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerSupportProviderZendesk get() {
      return Preconditions.checkNotNull(
          activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's chatRepoWrapper() on each get().
   */
  public static class ChatRepoWrapperProvider implements Provider<ChatRepoWrapper> {
    public final ActivityComponent activityComponent;

    public ChatRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ChatRepoWrapper get() {
      return Preconditions.checkNotNull(
          activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backed by the parent's featureFlagProvider(); only the bot-enabled use-case factory consumes
   * it.
   */
  public static class FeatureFlagServiceProvider implements Provider<FeatureFlagService> {
    public final ActivityComponent activityComponent;

    public FeatureFlagServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FeatureFlagService get() {
      return Preconditions.checkNotNull(
          activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner, non-static class, so it reaches the outer component's parent through
   * DaggerGetHelpScreen_Component.this; it shares nothing with the get-help presenter.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {}

    /**
     * No members are set on the activity; only the two fragments receive injections through the
     * other inject methods.
     */
    @Override
    public void inject(AboutActivity activity) {}

    @Override
    public void inject(AboutScreenFragment fragment) {
      injectAboutScreenFragment(fragment);
    }

    @Override
    public void inject(LicenseScreenFragment fragment) {
      injectLicenseScreenFragment(fragment);
    }

    /**
     * Gives each fragment its own presenter, since createAboutScreenPresenter builds a new one on
     * each call; returns the fragment it was given.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
      return instance;
    }

    /**
     * The only input is the version name from the parent; a null name throws NullPointerException
     * before the presenter is built.
     */
    public final AboutScreenPresenter createAboutScreenPresenter() {
      return new AboutScreenPresenter(
          Preconditions.checkNotNull(
              DaggerGetHelpScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new LicenseScreenPresenter with no arguments is created for every fragment injected, so no
     * presenter is shared between license screens.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Inner, non-static class that builds the tax-id view model on demand; each injection gets a new
   * view model and new use cases.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {}

    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }

    /**
     * The activity receives a view model that already has both use cases set, because
     * createSetupTaxIdViewModel runs member injection before returning.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
      return instance;
    }

    /**
     * Builds the view model with its no-argument factory method first, then sets its fields; the
     * use cases are not constructor arguments.
     */
    public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Sets the fetch use case before the update use case; both are built fresh on this call.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
          instance, createFetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
      return instance;
    }

    /**
     * Calls the parent's supplierRepository() and fails with NullPointerException if that returns
     * null.
     */
    public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(
          Preconditions.checkNotNull(
              DaggerGetHelpScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls the parent's supplierRepository() again on its own, separate from the fetch use case;
     * whether both get the same repository object depends on the parent.
     */
    public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(
          Preconditions.checkNotNull(
              DaggerGetHelpScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
