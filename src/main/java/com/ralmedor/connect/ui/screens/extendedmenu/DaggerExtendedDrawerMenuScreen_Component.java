/*
 * Builds the dependency graph for the extended drawer menu screen on top of a parent
 * ActivityComponent. A caller creates it through builder(), supplying both the screen's Module and
 * the ActivityComponent. initialize then wires one lazily created, cached Presenter from four
 * lookups on the parent plus an instance bundler from the module. inject(ExtendedDrawerMenuLayout)
 * hands that presenter and a bundler to a layout. The other accessors forward to the same-named
 * method of the parent and turn a null result into an exception. Two factory methods return child
 * components that reach the parent for versionName and supplierRepository.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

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
 * Implements ExtendedDrawerMenuScreen.Component, so every accessor that type declares must be
 * served here. Apart from the cached presenter, it keeps no objects of its own beyond the parent
 * and module references, and it asks activityComponent afresh on each call.
 */
public final class DaggerExtendedDrawerMenuScreen_Component implements ExtendedDrawerMenuScreen.Component {

    /**
     * Parent graph that the forwarding accessors, the four Provider wrappers and both child
     * components read from. It is set once in initialize and not reassigned.
     */
    private ActivityComponent activityComponent;
    /**
     * Screen module kept so injectExtendedDrawerMenuLayout can ask it for an instance bundler at
     * each injection. The presenter factory got its own reference straight from the Builder.
     */
    private ExtendedDrawerMenuScreen.Module module;
    /**
     * Caching provider: the first get() builds the Presenter and later calls return that same
     * object. As a result, every layout injected through this component instance shares one
     * presenter.
     */
    private Provider<ExtendedDrawerMenuScreen.Presenter> presenterProvider;

    /**
     * Private so instances come only from Builder.build(), which has already checked that module
     * and activityComponent are non-null.
     */
    private DaggerExtendedDrawerMenuScreen_Component(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point: call activityComponent(...) and module(...) on the returned Builder, then
     * build(). The order of the two setter calls does not matter.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the builder's two references and sets up the presenter provider. Nothing is fetched
     * from the parent here, because the Provider wrappers only capture the ActivityComponent and
     * call it later.
     */
    private void initialize(final Builder builder) {
        // Every forwarding accessor and both child components dereference this field, so it must
        // be filled before any of them runs.
        this.activityComponent = builder.activityComponent;
        // DoubleCheck wraps the factory so the presenter is built at most once per component, on
        // the first presenterProvider.get() rather than now. The five sources are passed
        // positionally: navigator, drawer presenter, toolbar presenter, the module's instance
        // bundler, then tracker. This order must match the factory's create parameters.
        this.presenterProvider =
                DoubleCheck.provider(
                        ExtendedDrawerMenuScreen_Presenter_Factory.create(
                                new AppNavigatorProvider(builder.activityComponent),
                                new DrawerPresenterProvider(builder.activityComponent),
                                new ToolbarPresenterProvider(builder.activityComponent),
                                ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                                        builder.module),
                                new TrackerProvider(builder.activityComponent)));
        // Assigned after the provider setup, which is harmless: the factory above was given
        // builder.module directly, and this field is only read later, during layout injection.
        this.module = builder.module;
    }

    /**
     * Fills the injectable members of a layout the caller has already constructed; this method
     * creates no views itself.
     */
    @Override
    public void inject(ExtendedDrawerMenuLayout extendedDrawerMenuLayout) {
        injectExtendedDrawerMenuLayout(extendedDrawerMenuLayout);
    }

    /**
     * Returns a new child component on each call. As an inner class, it reads versionName through
     * this component's activityComponent field, so it stays tied to this instance.
     */
    @Override
    public AboutActivityComponent aboutActivityComponent() {
        return new AboutActivityComponentImpl();
    }

    /**
     * Like aboutActivityComponent, this returns a fresh child per call. The child has no state,
     * and each injection it performs builds new use cases and a new view model.
     */
    @Override
    public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
        return new SetupTaxIdActivityComponentImpl();
    }

    /**
     * Pattern for the forwarding accessors below: ask the parent each time and cache nothing. If
     * the parent returns null, Preconditions throws NullPointerException with this message, so
     * callers of this component get a non-null result or an exception.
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

    @Override
    public ConnectApi api() {
        return Preconditions.checkNotNull(
                activityComponent.api(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppContainer appContainer() {
        return Preconditions.checkNotNull(
                activityComponent.appContainer(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppGenericStringResource appGenericStringResource() {
        return Preconditions.checkNotNull(
                activityComponent.appGenericStringResource(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The returned List is the parent's reference passed through unchanged. Only a null list is
     * rejected; an empty list is returned as it is.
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
                activityComponent.application(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return Preconditions.checkNotNull(
                activityComponent.applicationInfo(),
                "Cannot return null from a non-@Nullable component method");
    }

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
                activityComponent.briteDatabase(),
                "Cannot return null from a non-@Nullable component method");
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
                activityComponent.compressor(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CrashlyticsLogger crashlyticsLogger() {
        return Preconditions.checkNotNull(
                activityComponent.crashlyticsLogger(),
                "Cannot return null from a non-@Nullable component method");
    }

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
     * The forwarded name carries the provide prefix because the Component interface declares it
     * that way; keep it matching the parent's method.
     */
    @Override
    public DateTimeTranslations provideDateTimeTranslations() {
        return Preconditions.checkNotNull(
                activityComponent.provideDateTimeTranslations(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInfo deviceInfo() {
        return Preconditions.checkNotNull(
                activityComponent.deviceInfo(),
                "Cannot return null from a non-@Nullable component method");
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

    @Override
    public EventBusInteractor eventBusInteractor() {
        return Preconditions.checkNotNull(
                activityComponent.eventBusInteractor(),
                "Cannot return null from a non-@Nullable component method");
    }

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

    @Override
    public DataProvider<Gson> gsonProvider() {
        // Forwards the parent's DataProvider of Gson. This differs from gson() above, which hands
        // out the Gson itself; neither result is cached here.
        return Preconditions.checkNotNull(
                activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GsonWrapper gsonWrapper() {
        return Preconditions.checkNotNull(
                activityComponent.gsonWrapper(),
                "Cannot return null from a non-@Nullable component method");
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
     * Returns a primitive boolean, which cannot be null, so unlike its neighbours this accessor
     * has no null check.
     */
    @Override
    public boolean isInInstrumentTest() {
        return activityComponent.isInInstrumentTest();
    }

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
     * Like appPersistence, this passes the parent's list through; an empty list of trees is
     * allowed, a null one throws.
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
                activityComponent.loginSuggester(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginWatcher loginWatcher() {
        return Preconditions.checkNotNull(
                activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MediaRepository mediaUploaderInteractor() {
        return Preconditions.checkNotNull(
                activityComponent.mediaUploaderInteractor(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Hands over the parent's Action0 without invoking it; when and whether it runs is up to the
     * caller.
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

    @Override
    public OrderRepository orderRepository() {
        return Preconditions.checkNotNull(
                activityComponent.orderRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PackageInfo packageInfo() {
        return Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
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
                activityComponent.picasso(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
        return Preconditions.checkNotNull(
                activityComponent.pnMessageConsumerRefreshApptEvents(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public List<PNEntityConverter> pnMessageConverters() {
        return Preconditions.checkNotNull(
                activityComponent.pnMessageConverters(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards under the parent's own spelling, pnMessageReouter. Renaming it here alone would
     * break the override of the Component method.
     */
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
    public RecentProductPrefsRepository recentProductPrefsRepository() {
        return Preconditions.checkNotNull(
                activityComponent.recentProductPrefsRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RecentServicesRepository recentServices() {
        return Preconditions.checkNotNull(
                activityComponent.recentServices(),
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
    public ReviewPreloader reviewPreloader() {
        return Preconditions.checkNotNull(
                activityComponent.reviewPreloader(),
                "Cannot return null from a non-@Nullable component method");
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

    @Override
    public StringResourcesSalesReportRepository stringResourcesRepository() {
        return Preconditions.checkNotNull(
                activityComponent.stringResourcesRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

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

    @Override
    public Toaster toaster() {
        return Preconditions.checkNotNull(
                activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Makes the same parent call as TrackerProvider.get(). This accessor serves outside callers,
     * while TrackerProvider feeds the presenter factory.
     */
    @Override
    public ITracker tracker() {
        return Preconditions.checkNotNull(
                activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }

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
     * A null version name from the parent throws here. The About screen's presenter is built from
     * the same parent call in AboutActivityComponentImpl.
     */
    @Override
    public String versionName() {
        return Preconditions.checkNotNull(
                activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets the presenter first, then the instance bundler, and returns the same instance it was
     * given.
     */
    private ExtendedDrawerMenuLayout injectExtendedDrawerMenuLayout(
            ExtendedDrawerMenuLayout instance) {
        // presenterProvider.get() builds the shared presenter on the first injection and returns
        // the cached one afterwards. The presenter goes through the PresentedRelativeLayout member
        // injector, so it lands in a member handled at that level.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Unlike the presenter, the bundler is not cached here: the module's provide method is
        // called anew for every layout injected. Whether two layouts end up sharing one bundler
        // therefore depends on what the module returns.
        ExtendedDrawerMenuLayout_MembersInjector.injectInstanceBundler(
                instance,
                ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
                        .proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
                                module));
        return instance;
    }

    /**
     * Mutable builder whose fields start null; build() refuses to proceed until each has been set.
     */
    public static final class Builder {
        private ExtendedDrawerMenuScreen.Module module;
        private ActivityComponent activityComponent;

        /**
         * Private so the only way in is the static builder() method.
         */
        private Builder() {}

        /**
         * Checks the module first, then the parent, so with neither set the error names the
         * module. Example: builder().module(m).build() throws IllegalStateException with the
         * canonical name of ActivityComponent followed by " must be set".
         */
        public ExtendedDrawerMenuScreen.Component build() {
            if (module == null) {
                throw new IllegalStateException(
                        ExtendedDrawerMenuScreen.Module.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The Builder itself is passed to the constructor, so calling build() twice yields two
            // independent components, each with its own cached presenter.
            return new DaggerExtendedDrawerMenuScreen_Component(this);
        }

        /**
         * Rejects null at the call with a NullPointerException instead of waiting for build().
         * Calling it again replaces the earlier value.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Same rule as activityComponent(...): null fails immediately, and a second call
         * overwrites the first module.
         */
        public Builder module(ExtendedDrawerMenuScreen.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts the parent's appNavigator() to a Provider so the presenter factory can request it
     * lazily. The wrapper holds no cached value.
     */
    private static class AppNavigatorProvider implements Provider<AppNavigator> {
        private final ActivityComponent activityComponent;

        AppNavigatorProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        /**
         * Looks the navigator up on each get() call. build() never calls get(), so a null
         * navigator only throws once the presenter factory asks for it.
         */
        @Override
        public AppNavigator get() {
            return Preconditions.checkNotNull(
                    activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the DrawerPresenter by calling the parent's drawer() method, whose name differs
     * from the type it returns.
     */
    private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
        private final ActivityComponent activityComponent;

        DrawerPresenterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        /**
         * A null drawer from the parent throws NullPointerException at the moment the presenter
         * factory requests it, not during build().
         */
        @Override
        public DrawerPresenter get() {
            return Preconditions.checkNotNull(
                    activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Takes the ToolbarPresenter from the parent's toolbarSingleAndModal(), not from a method
     * named after the type. Pointing it at another toolbar accessor would change which toolbar the
     * drawer presenter receives.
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
     * Second route to the parent's tracker(), dedicated to the presenter factory. It queries the
     * parent again on each get().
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
     * Child component for the About screens. It is non-static, so it borrows the enclosing
     * component's activityComponent and keeps no fields of its own.
     */
    private final class AboutActivityComponentImpl implements AboutActivityComponent {
        private AboutActivityComponentImpl() {}

        @Override
        public void inject(AboutScreenFragment aboutScreenFragment) {
            injectAboutScreenFragment(aboutScreenFragment);
        }

        @Override
        public void inject(LicenseScreenFragment licenseScreenFragment) {
            injectLicenseScreenFragment(licenseScreenFragment);
        }

        @Override
        public void inject(AboutActivity aboutActivity) {}

        /**
         * Builds a new AboutScreenPresenter from the parent's versionName() each time it is
         * called. A null version throws NullPointerException before the presenter is constructed.
         */
        private AboutScreenPresenter createAboutScreenPresenter() {
            return new AboutScreenPresenter(
                    Preconditions.checkNotNull(
                            DaggerExtendedDrawerMenuScreen_Component.this.activityComponent.versionName(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each AboutScreenFragment gets its own presenter; nothing is shared between fragments
         * injected through this child.
         */
        private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
            AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
            return instance;
        }

        /**
         * LicenseScreenPresenter takes no dependencies, so a fresh one is constructed directly for
         * every license fragment injected.
         */
        private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
            LicenseScreenFragment_MembersInjector.injectPresenter(
                    instance, new LicenseScreenPresenter());
            return instance;
        }
    }

    /**
     * Child component for the tax ID setup activity. It is non-static so both use cases can reach
     * the enclosing component's activityComponent.
     */
    private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
        private SetupTaxIdActivityComponentImpl() {}

        @Override
        public void inject(SetupTaxIdActivity setupTaxIdActivity) {
            injectSetupTaxIdActivity(setupTaxIdActivity);
        }

        /**
         * Wraps the parent's supplierRepository(). The fetch and update use cases each receive
         * whatever the parent returns on its own separate call.
         */
        private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
            return new FetchTaxIdNumberUseCase(
                    Preconditions.checkNotNull(
                            DaggerExtendedDrawerMenuScreen_Component.this.activityComponent.supplierRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Mirrors createFetchTaxIdNumberUseCase with the same repository source. A null repository
         * throws NullPointerException and aborts the whole activity injection.
         */
        private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
            return new UpdateTaxIdUseCase(
                    Preconditions.checkNotNull(
                            DaggerExtendedDrawerMenuScreen_Component.this.activityComponent.supplierRepository(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Fills the view model after construction through its member injector, fetch use case
         * first, then update use case. The instance passed in is returned.
         */
        private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
            SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(
                    instance, createFetchTaxIdNumberUseCase());
            SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(
                    instance, createUpdateTaxIdUseCase());
            return instance;
        }

        /**
         * Runs in two steps: the factory's no-argument creation, then member injection. The
         * constructor takes no dependencies, so the use cases arrive only through the injection
         * that follows.
         */
        private SetupTaxIdViewModel createSetupTaxIdViewModel() {
            return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
        }

        /**
         * Each injection gives the activity a newly created view model with new use cases. This
         * code keeps no reference to it, so a second inject call supplies another fresh instance.
         */
        private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
            SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
            return instance;
        }
    }
}
