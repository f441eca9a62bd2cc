/*
 * Assembles the object graph for the review-reply screen on top of an ActivityComponent that the
 * caller passes in through the nested Builder. The Builder requires both a
 * ReviewsReplyScreen.Module and the ActivityComponent, and the constructor then runs initialize.
 * initialize wraps a few ActivityComponent accessors in small Provider classes and combines them
 * with the module's review factory into one cached presenter provider, which
 * inject(ReviewsReplyLayout) hands to each layout. Nearly every other method forwards to the
 * ActivityComponent and turns a null result into a NullPointerException. Two inner subcomponent
 * classes reuse the same ActivityComponent to build the About and tax-ID screens.
 */
package com.ralmedor.connect.ui.screens.review;

import static dagger.internal.DoubleCheck.provider;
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
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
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

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

import unnamed.AboutComponentMarker;
import unnamed.BuilderMarker;
import unnamed.SetupTaxIdComponentMarker;
import unnamed.ComponentMarker;

/**
 * Create instances through builder().module(...).activityComponent(...).build(). All state sits in
 * the public fields below, which initialize sets once during construction; nothing else in this
 * class assigns them.
 */
public final class DaggerReviewsReplyScreen_Component implements ReviewsReplyScreen.Component {
    /**
     * The parent graph that every forwarding method and both inner subcomponents read at call
     * time. It is public and non-final, so replacing it later changes what those methods return.
     * The Provider adapters below keep the reference they got from the builder, so replacing this
     * field does not change them.
     */
    public ActivityComponent activityComponent;
    /**
     * This adapter and the five that follow call the ActivityComponent again on every get() and
     * cache nothing. The only caching is the DoubleCheck wrapper around presenterProvider.
     */
    public SessionRepositoryProvider sessionRepositoryProvider;
    public ToolbarPresenterProvider toolbarPresenterProvider;
    public ErrorDialogPresenterProvider errorDialogPresenterProvider;
    public ReviewsRepositoryProvider reviewsRepositoryProvider;
    public ResultPublisherProvider resultPublisherProvider;
    /**
     * Built from the module, not from the ActivityComponent. This is why build() refuses to run
     * without a module.
     */
    public ReviewsReplyScreen_Module_ProvideReviewFactory reviewFactory;
    public TrackerProvider trackerProvider;
    /**
     * Wrapped by DoubleCheck.provider. The first get() builds the presenter and every later get()
     * returns that same instance, so every ReviewsReplyLayout injected by this component shares
     * one presenter for the component's lifetime.
     */
    public Provider<ReviewsReplyScreen.Presenter> presenterProvider;
    
    /**
     * Runs initialize at once, so the component is fully wired when the constructor returns. The
     * constructor does not repeat the null checks from build(), so a Builder passed here directly
     * may still hold null fields.
     */
    public DaggerReviewsReplyScreen_Component(Builder builder) {  
        initialize(builder);
    }
    
    /**
     * The marker argument is ignored. This behaves exactly like the single-argument constructor.
     */
    public DaggerReviewsReplyScreen_Component(Builder builder, ComponentMarker token) {
        this(builder);
    }
    
    /**
     * Reads the field as it is now, including any value that replaced the builder's
     * ActivityComponent after construction.
     */
    public static ActivityComponent activityComponentOf(DaggerReviewsReplyScreen_Component component) {
        return component.activityComponent;
    }
    
    /**
     * Returns a fresh, empty Builder on each call. Nothing is shared between builders, so two
     * builders give two independent components.
     */
    public static Builder builder() {  
        return new Builder();
    }
    
    /**
     * Returns a new inner instance on each call with no caching. That instance has no state of its
     * own and reads this component's activityComponent field whenever it creates a presenter.
     */
    @Override
    public AboutActivityComponent aboutActivityComponent() {
        return new AboutActivityComponentImpl();
    }
    
    /**
     * Every method with this shape forwards to the ActivityComponent. If the result is null,
     * checkNotNull throws a NullPointerException with the given message; otherwise the same
     * reference comes back. Nothing is cached here, so whether repeated calls return one object
     * depends on the ActivityComponent.
     */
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
    
    /**
     * Only a null list is rejected. An empty list passes through, and the elements themselves are
     * not checked.
     */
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
    
    /**
     * Only the constructor calls this. The six Provider adapters and the review factory must be
     * assigned before presenterProvider, because its factory call reads those fields. If that call
     * ran first, it would receive nulls. The adapters take builder.activityComponent, which at
     * this point is the same object as this.activityComponent.
     */
    public final void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    // Only the constructor is created here; the ActivityComponent is not consulted until the
    // presenter is first built.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.reviewsRepositoryProvider = new ReviewsRepositoryProvider(builder.activityComponent);
    this.resultPublisherProvider = new ResultPublisherProvider(builder.activityComponent);
    // Binds the review factory to the module instance held by the builder. Later changes to the
    // builder's module field do not reach this component.
    this.reviewFactory = ReviewsReplyScreen_Module_ProvideReviewFactory.create(builder.module);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    // The arguments follow the order of the presenter factory's parameters: session, toolbar,
    // error dialog, reviews, result publisher, review, tracker. The presenter is built lazily, on
    // the first presenterProvider.get() call, not here.
    this.presenterProvider = provider(ReviewsReplyScreen_Presenter_Factory.create(sessionRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, reviewsRepositoryProvider, resultPublisherProvider, reviewFactory, trackerProvider));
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
    
    /**
     * The first call triggers the presenter's construction, which pulls one value from each
     * provider passed in initialize. Later calls reuse that presenter. The same instance is
     * returned so callers can chain.
     */
    public final ReviewsReplyLayout injectReviewsReplyLayout(ReviewsReplyLayout instance) {
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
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
    
    @Override
    public IdlingResourceProvider idlingResourceProvider() {
        return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
    
    /**
     * Injecting the same layout twice sets the same shared presenter again rather than a new one.
     */
    @Override
    public void inject(ReviewsReplyLayout target) {
        injectReviewsReplyLayout(target);
    }
    
    @Override
    public IntercomPushClientProvider intercomPushProvider() {
        return checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
    }
    
    /**
     * A primitive boolean cannot be null, so this forwards the value with no check.
     */
    @Override
    public boolean isInInstrumentTest() {
        return activityComponent.isInInstrumentTest();
    }
    
    /**
     * Non-null is enforced on the preference object only, not on the value it holds.
     */
    @Override
    public BooleanPreference isMasqueradedState() {
        return checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
    }
    
    @Override
    public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
        return checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
    }
    
    /**
     * As with the other lists, only a null list fails; an empty list of trees is returned
     * unchanged.
     */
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
    
    /**
     * The action is returned, not run; callers decide when to invoke it.
     */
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
    
    /**
     * ResultPublisherProvider calls the same ActivityComponent accessor. The presenter and callers
     * of this method therefore draw from one source, and whether they get one object depends on
     * the ActivityComponent.
     */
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
    
    /**
     * SessionRepositoryProvider uses this same accessor to feed the presenter.
     */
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
    
    /**
     * Returns a new subcomponent on each call. Each one builds fresh view models and use cases,
     * but they all read supplierRepository from this component's activityComponent.
     */
    @Override
    public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
        return new SetupTaxIdActivityComponentImpl();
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
    
    /**
     * The tax-ID use cases in SetupTaxIdActivityComponentImpl call this same accessor, one call
     * for each use case they create.
     */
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
    
    /**
     * TrackerProvider calls the same accessor to give the presenter its tracker.
     */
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
    
    /**
     * createAboutScreenPresenter also reads versionName. A null there fails with this same
     * message, but at About-screen injection time instead of here.
     */
    @Override
    public String versionName() {
        return checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }
    
    /**
     * Collects the two required inputs. build() may be called more than once, and each call yields
     * a separate component with its own cached presenter.
     */
    public static final class Builder {
        /**
         * Null until module(...) is called. It is public, so direct assignment bypasses the
         * setter's null check, but build() still rejects null.
         */
        public ReviewsReplyScreen.Module module;
        public ActivityComponent activityComponent;
        
        public Builder() {  
        }
        
        /**
         * The marker argument is ignored; this is the same as the no-argument constructor.
         */
        public Builder(BuilderMarker token) {
            this();
        }
        
        /**
         * Reads the field directly, so it may return null before activityComponent(...) has been
         * called.
         */
        public static ActivityComponent activityComponentOf(Builder builder) {
            return builder.activityComponent;
        }
        
        /**
         * Reads the field directly, so it may return null before module(...) has been called.
         */
        public static ReviewsReplyScreen.Module moduleOf(Builder builder) {
            return builder.module;
        }
        
        /**
         * checkNotNull without a message throws a NullPointerException immediately on null, so the
         * setter can never store null. The same Builder is returned for chaining.
         */
        public Builder activityComponent(final ActivityComponent activityComponent) {
            this.activityComponent = checkNotNull(activityComponent);
            return this;
        }
        
        /**
         * The module is checked first. If neither value is set, the exception names
         * ReviewsReplyScreen.Module by its canonical class name, and the missing ActivityComponent
         * goes unreported until the module is supplied.
         */
        public ReviewsReplyScreen.Component build() {
            if (module == null) {
              throw new IllegalStateException(ReviewsReplyScreen.Module.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
              throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The component copies what it needs from this Builder during construction. Changing
            // the Builder afterwards affects only components built later.
            return new DaggerReviewsReplyScreen_Component(this);
        }
        
        /**
         * Rejects null immediately with a NullPointerException, the same way
         * activityComponent(...) does, and returns this Builder for chaining.
         */
        public Builder module(final ReviewsReplyScreen.Module module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
    
    /**
     * Holds a final ActivityComponent reference, so it keeps pointing at the component given at
     * creation even if the outer field changes.
     */
    public static class SessionRepositoryProvider implements Provider<SessionRepository> {
        public final ActivityComponent activityComponent;
       
        public SessionRepositoryProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public SessionRepository get() {
            return checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Supplies the presenter through the toolbarSingleAndModal accessor. Changing which toolbar
     * the review presenter receives means changing this call.
     */
    public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
        public final ActivityComponent activityComponent;
       
        public ToolbarPresenterProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public ToolbarPresenter get() {
            return checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Asks the ActivityComponent on every get(), with the same null rule as the forwarding
     * methods.
     */
    public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
        public final ActivityComponent activityComponent;
       
        public ErrorDialogPresenterProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public ErrorDialogPresenter get() {
            return checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Same pattern. The presenter's reviews repository comes from here, so it reaches the
     * presenter only through this adapter.
     */
    public static class ReviewsRepositoryProvider implements Provider<ReviewsRepository> {
        public final ActivityComponent activityComponent;
       
        public ReviewsRepositoryProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public ReviewsRepository get() {
            return checkNotNull(activityComponent.reviewsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Each get() asks the ActivityComponent again, so each call returns whatever the
     * ActivityComponent hands out.
     */
    public static class ResultPublisherProvider implements Provider<ResultPublisher> {
        public final ActivityComponent activityComponent;
       
        public ResultPublisherProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public ResultPublisher get() {
            return checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Feeds the presenter's tracker. It uses the same accessor as the outer tracker() method.
     */
    public static class TrackerProvider implements Provider<ITracker> {
        public final ActivityComponent activityComponent;
       
        public TrackerProvider(final ActivityComponent activityComponent) {  
            this.activityComponent = activityComponent;
        }
        
        @Override
        public ITracker get() {
            return checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * A non-static inner class, so it can only exist with an enclosing component. It reads that
     * component's current activityComponent field each time it builds a presenter.
     */
    public final class AboutActivityComponentImpl implements AboutActivityComponent {
        public AboutActivityComponentImpl(AboutComponentMarker token) {
            this();
        }
        
        public AboutActivityComponentImpl() {  
        }
        
        /**
         * Builds a new presenter on each call, passing the version name after the usual null
         * check.
         */
        public final AboutScreenPresenter createAboutScreenPresenter() {
            return new AboutScreenPresenter(checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
        }
        
        /**
         * Each fragment injected here gets its own AboutScreenPresenter; none are shared between
         * fragments.
         */
        public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
            AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
            return instance;
        }
        
        /**
         * Needs nothing from the ActivityComponent. Each fragment gets a new
         * LicenseScreenPresenter.
         */
        public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
            LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
            return instance;
        }
        
        /**
         * Sets no members on the activity, so calling it has no effect; only the two fragment
         * types receive a presenter.
         */
        @Override
        public void inject(AboutActivity target) {
        }
        
        /**
         * Delegates to the helper that creates the fragment's presenter.
         */
        @Override
        public void inject(AboutScreenFragment target) {
            injectAboutScreenFragment(target);
        }
        
        /**
         * Delegates to the helper that creates the fragment's license presenter.
         */
        @Override
        public void inject(LicenseScreenFragment target) {
            injectLicenseScreenFragment(target);
        }
    }
    
    /**
     * Builds the tax-ID screen's view model and its two use cases on demand. Nothing is cached, so
     * each activity injection gets an entirely new set of objects.
     */
    public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
        public SetupTaxIdActivityComponentImpl(SetupTaxIdComponentMarker token) {
            this();
        }
        
        public SetupTaxIdActivityComponentImpl() {  
        }
        
        /**
         * Each call makes a new use case, asking the ActivityComponent for the supplier repository
         * again.
         */
        public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
            return new FetchTaxIdNumberUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }
        
        /**
         * Construction comes first and member injection second. The view model returned here
         * already holds both use cases, but code running inside its constructor cannot see them
         * yet.
         */
        public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
    return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }
    
        /**
         * Built the same way as the fetch use case; the two do not share an instance, only
         * whatever supplierRepository returns.
         */
        public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
            return new UpdateTaxIdUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }
        
        /**
         * Each activity instance gets a newly built view model. Injecting the same activity twice
         * replaces its view model.
         */
        public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
            SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
            return instance;
        }
        
        /**
         * The fetch use case is set before the update use case. Each is created separately, which
         * means two supplierRepository calls per view model.
         */
        public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
            SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
            SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
            return instance;
        }
        
        /**
         * Delegates to the helper that builds and injects the view model.
         */
        @Override
        public void inject(SetupTaxIdActivity target) {
            injectSetupTaxIdActivity(target);
        }
    }
}
