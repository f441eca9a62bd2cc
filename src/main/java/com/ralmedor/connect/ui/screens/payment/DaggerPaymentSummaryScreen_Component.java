/*
 * Builds and serves the object graph for the payment summary screen on top of a parent
 * ActivityComponent. The Builder must receive both that parent and a PaymentSummaryScreen.Module
 * before build(), which constructs the component and runs initialize once. initialize wraps parent
 * lookups in small Provider classes and passes them, with the module's instance bundler, into a
 * presenter provider. Both the bundler and the presenter are cached, so every layout injected
 * through one component shares them. Most public methods forward straight to the parent with a
 * null check, and two inner subcomponents build About and tax-id screen objects afresh on each
 * injection.
 */
package com.ralmedor.connect.ui.screens.payment;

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
import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen;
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
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Holds no state beyond the parent reference and the provider fields set in initialize. The
 * presenter it caches lives exactly as long as this component instance, so two components give two
 * separate presenters.
 */
public final class DaggerPaymentSummaryScreen_Component
				implements PaymentSummaryScreen.Component {
	/**
	 * Parent graph read by every forwarding method, by the nested Provider classes and by both
	 * inner subcomponents. It is never null after build(), because Builder rejects a null or
	 * missing parent.
	 */
	private ActivityComponent activityComponent;

	/**
	 * Raw Provider wrapped by DoubleCheck: its first get() creates the instance bundler from the
	 * module, and later calls return that same object. Callers therefore cast the result to
	 * InstanceBundlerPaymentSummaryScreen.
	 */
	private Provider instanceBundlerProvider;

	/**
	 * The forwarding providers from here down look up their object in the parent on every get()
	 * and keep no copy. They exist so the presenter factory can take Provider arguments rather
	 * than finished objects.
	 */
	private SessionRepositoryProvider sessionRepositoryProvider;

	/**
	 * Backed by the parent's toolbarSingleAndModal(), not by a method named after
	 * ToolbarPresenter; see ToolbarPresenterProvider.
	 */
	private ToolbarPresenterProvider toolbarPresenterProvider;

	private ReceiptRepositoryProvider receiptRepositoryProvider;

	private PrinterServiceProvider printerServiceProvider;

	private ErrorDialogPresenterProvider errorDialogPresenterProvider;

	private PrinterServiceErrorReporterProvider printerServiceErrorReporterProvider;

	/**
	 * Holds the provider of the parent's PrinterServiceErrorMessageProvider. It is passed to the
	 * presenter factory as its seventh argument and is read nowhere else.
	 */
	private PrinterServiceErrorMessageProviderSource printerServiceErrorMessageProviderSource;

	private AutoPrintPersistenceProvider autoPrintPersistenceProvider;

	private AppPermissionsProvider appPermissionsProvider;

	private ToasterProvider toasterProvider;

	private TrackerProvider trackerProvider;

	private ExternalServiceLauncherProvider externalServiceLauncherProvider;

	/**
	 * Cached presenter provider. The first get() builds one PaymentSummaryScreen.Presenter from
	 * the thirteen providers passed in initialize, and every later layout injection receives that
	 * same presenter.
	 */
	private Provider presenterProvider;

	/**
	 * Private, so instances come only from Builder.build(). By then build() has checked that the
	 * module and the parent are set, before initialize reads them.
	 */
	private DaggerPaymentSummaryScreen_Component(Builder builder) {
		initialize(builder);
	}


	/**
	 * Returns a fresh Builder on each call, with neither the parent nor the module set yet.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Field order matters here: each provider must be assigned before
	 * PaymentSummaryScreen_Presenter_Factory.create reads its field, because create receives the
	 * current field values. Moving the presenter step higher would hand it null providers. The
	 * builder's module is read only for the instance bundler and is not stored.
	 */
	private void initialize(final Builder builder) {
		this.activityComponent = builder.activityComponent;
		// Each forwarding provider gets the parent reference stored just above. None of them calls
		// the parent yet, so construction performs no lookups.
		this.sessionRepositoryProvider =
						new SessionRepositoryProvider(builder.activityComponent);
		this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
		this.receiptRepositoryProvider =
						new ReceiptRepositoryProvider(builder.activityComponent);
		this.printerServiceProvider = new PrinterServiceProvider(builder.activityComponent);
		this.errorDialogPresenterProvider =
						new ErrorDialogPresenterProvider(builder.activityComponent);
		this.printerServiceErrorReporterProvider =
						new PrinterServiceErrorReporterProvider(builder.activityComponent);
		this.printerServiceErrorMessageProviderSource =
						new PrinterServiceErrorMessageProviderSource(builder.activityComponent);
		this.autoPrintPersistenceProvider =
						new AutoPrintPersistenceProvider(builder.activityComponent);
		this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
		this.toasterProvider = new ToasterProvider(builder.activityComponent);
		this.trackerProvider = new TrackerProvider(builder.activityComponent);
		// The bundler comes from the module rather than the parent. DoubleCheck caches the first
		// result, so later get() calls from any thread return the same bundler.
		this.instanceBundlerProvider =
						DoubleCheck.provider(PaymentSummaryScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
										.create(builder.module));
		this.externalServiceLauncherProvider =
						new ExternalServiceLauncherProvider(builder.activityComponent);
		// The presenter receives the bundler provider itself, not a bundler. Because that provider
		// is cached, the presenter and the injected layout draw the same bundler instance from it.
		this.presenterProvider =
						DoubleCheck.provider(PaymentSummaryScreen_Presenter_Factory.create(
										sessionRepositoryProvider,
										toolbarPresenterProvider,
										receiptRepositoryProvider,
										printerServiceProvider,
										errorDialogPresenterProvider,
										printerServiceErrorReporterProvider,
										printerServiceErrorMessageProviderSource,
										autoPrintPersistenceProvider,
										appPermissionsProvider,
										toasterProvider,
										trackerProvider,
										instanceBundlerProvider,
										externalServiceLauncherProvider));
	}

	@Override
	public ActivityHierarchyServer activityHierarchyServer() {
		// Every forwarding accessor has this shape: it asks the parent again on each call and
		// passes the result through checkNotNull. That call throws NullPointerException with this
		// message if the parent returns null, so a null never reaches the caller.
		return checkNotNull(activityComponent.activityHierarchyServer(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AnalyticsRepoWrapper analyticsRepoWrapper() {
		return checkNotNull(activityComponent.analyticsRepoWrapper(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AnalyticsRepository analyticsRepository() {
		return checkNotNull(activityComponent.analyticsRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ConnectApi api() {
		return checkNotNull(activityComponent.api(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppContainer appContainer() {
		return checkNotNull(activityComponent.appContainer(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppGenericStringResource appGenericStringResource() {
		return checkNotNull(activityComponent.appGenericStringResource(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public List<AppPersistence> appPersistence() {
		// Only the list reference is checked; an empty list or null elements pass through
		// unchanged.
		return checkNotNull(activityComponent.appPersistence(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Application application() {
		return checkNotNull(activityComponent.application(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApplicationInfo applicationInfo() {
		return checkNotNull(activityComponent.applicationInfo(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppointmentEventsRepository appointmentEventsRepository() {
		return checkNotNull(activityComponent.appointmentEventsRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppointmentRepository appointmentRepository() {
		return checkNotNull(activityComponent.appointmentRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptEventSeenPersistence apptEventSeenPersistence() {
		return checkNotNull(activityComponent.apptEventSeenPersistence(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptEventStringResource apptEventStringResource() {
		return checkNotNull(activityComponent.apptEventStringResource(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptNoShowStringResource apptNoShowStringResource() {
		return checkNotNull(activityComponent.apptNoShowStringResource(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
		return checkNotNull(activityComponent.apptUnconfirmedStringResource(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AutoPrintPersistence autoPrintPersistence() {
		return checkNotNull(activityComponent.autoPrintPersistence(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AvatarInteractor avatarInteractor() {
		return checkNotNull(activityComponent.avatarInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BlockRepository blockRepository() {
		return checkNotNull(activityComponent.blockRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BluetoothChangeInteractor bluetoothChangeInteractor() {
		return checkNotNull(activityComponent.bluetoothChangeInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BluetoothChangeWatcher bluetoothChangeWatcher() {
		return checkNotNull(activityComponent.bluetoothChangeWatcher(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BriteDatabase briteDatabase() {
		return checkNotNull(activityComponent.briteDatabase(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CalendarRepository calendarRepository() {
		return checkNotNull(activityComponent.calendarRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChatRepoWrapper chatRepoWrapper() {
		return checkNotNull(activityComponent.chatRepoWrapper(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChatRepository chatRepository() {
		return checkNotNull(activityComponent.chatRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChecklistsRepository checklistsRepository() {
		return checkNotNull(activityComponent.checklistsRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CheckoutRepository checkoutRepository() {
		return checkNotNull(activityComponent.checkoutRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Compressor compressor() {
		return checkNotNull(activityComponent.compressor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CrashlyticsLogger crashlyticsLogger() {
		return checkNotNull(activityComponent.crashlyticsLogger(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
		return checkNotNull(activityComponent.customerLocaleChangeResource(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerRepository customerRepository() {
		return checkNotNull(activityComponent.customerRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSearchPersistence customerSearchPersistence() {
		return checkNotNull(activityComponent.customerSearchPersistence(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProvider customerSupportProvider() {
		return checkNotNull(activityComponent.customerSupportProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
		return checkNotNull(activityComponent.customerSupportProviderZendesk(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProviderZopim customerSupportProviderZopim() {
		return checkNotNull(activityComponent.customerSupportProviderZopim(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DeviceInfo deviceInfo() {
		return checkNotNull(activityComponent.deviceInfo(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EmployeeCategoriesProvider employeeCategoriesProvider() {
		return checkNotNull(activityComponent.employeeCategoriesProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EmployeeRepository employeeRepository() {
		return checkNotNull(activityComponent.employeeRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApiEndpoint endpoint() {
		return checkNotNull(activityComponent.endpoint(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EventBusInteractor eventBusInteractor() {
		return checkNotNull(activityComponent.eventBusInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FeatureFlagService featureFlagProvider() {
		return checkNotNull(activityComponent.featureFlagProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FeatureSwitch featureSwitchController() {
		return checkNotNull(activityComponent.featureSwitchController(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FileIOInteractor fileIoInteractor() {
		return checkNotNull(activityComponent.fileIoInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FirebaseTokenProvider firebaseTokenProvider() {
		return checkNotNull(activityComponent.firebaseTokenProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Gson gson() {
		return checkNotNull(activityComponent.gson(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DataProvider<Gson> gsonProvider() {
		// Passes the parent's DataProvider through as it is; this class never unwraps it.
		return checkNotNull(activityComponent.gsonProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public GsonWrapper gsonWrapper() {
		return checkNotNull(activityComponent.gsonWrapper(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IdlingResourceProvider idlingResourceProvider() {
		return checkNotNull(activityComponent.idlingResourceProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IntercomPushClientProvider intercomPushProvider() {
		return checkNotNull(activityComponent.intercomPushProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * A primitive boolean cannot be null, so unlike its neighbours this accessor returns the
	 * parent's answer with no checkNotNull.
	 */
	@Override
	public boolean isInInstrumentTest() {
		return activityComponent.isInInstrumentTest();
	}

	@Override
	public BooleanPreference isMasqueradedState() {
		return checkNotNull(activityComponent.isMasqueradedState(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
		return checkNotNull(activityComponent.lastRefreshTracker(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public List<Timber.Tree> loggingTrees() {
		// As with appPersistence, only the list itself is null-checked; the trees inside it are
		// not inspected.
		return checkNotNull(activityComponent.loggingTrees(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public LoginSuggester loginSuggester() {
		return checkNotNull(activityComponent.loginSuggester(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public LoginWatcher loginWatcher() {
		return checkNotNull(activityComponent.loginWatcher(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public MediaRepository mediaUploaderInteractor() {
		return checkNotNull(activityComponent.mediaUploaderInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * Returns the parent's Action0 without invoking it; running the script is left to whoever
	 * calls this.
	 */
	@Override
	public Action0 migrationScript() {
		return checkNotNull(activityComponent.migrationScript(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public NetworkChangeInteractor networkChangeInteractor() {
		return checkNotNull(activityComponent.networkChangeInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public NetworkChangeService networkChangeService() {
		return checkNotNull(activityComponent.networkChangeService(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EnumPreference<ApiEndpoint.Env> networkEnv() {
		return checkNotNull(activityComponent.networkEnv(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public OffersMenuProvider offersMenuProvider() {
		return checkNotNull(activityComponent.offersMenuProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public OrderRepository orderRepository() {
		return checkNotNull(activityComponent.orderRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PackageInfo packageInfo() {
		return checkNotNull(activityComponent.packageInfo(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PhotoUploadPersistence photoUploadPersistence() {
		return checkNotNull(activityComponent.photoUploadPersistence(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Picasso picasso() {
		return checkNotNull(activityComponent.picasso(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
		return checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public List<PNEntityConverter> pnMessageConverters() {
		return checkNotNull(activityComponent.pnMessageConverters(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNMessageRouter pnMessageReouter() {
		// The method name must match the interface method exactly, because @Override makes any
		// mismatch fail to compile; it is used as it stands.
		return checkNotNull(activityComponent.pnMessageReouter(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNTokenRegistrar pnTokenRegistrar() {
		return checkNotNull(activityComponent.pnTokenRegistrar(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNTokenUpdater pnTokenUpdater() {
		return checkNotNull(activityComponent.pnTokenUpdater(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PortfolioRepository portfolioRepository() {
		return checkNotNull(activityComponent.portfolioRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PortfolioUriPicker portfolioUriPicker() {
		return checkNotNull(activityComponent.portfolioUriPicker(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PosRepository posRepository() {
		return checkNotNull(activityComponent.posRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PosTssProvider posTssProvider() {
		return checkNotNull(activityComponent.posTssProvider(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PosTssRepository posTssRepository() {
		return checkNotNull(activityComponent.posTssRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ProductRepository productRepository() {
		return checkNotNull(activityComponent.productRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * Injects one layout's members in a fixed order: presenter, then auto-print persistence, then
	 * bundler, and returns the same instance it was given. The presenter and bundler come from the
	 * cached providers, so repeated injections through one component share them. The persistence
	 * is fetched from the parent on each call.
	 */
	private PaymentSummaryLayout injectPaymentSummaryLayout(PaymentSummaryLayout instance) {
		// The presenter is set through the PresentedRelativeLayout injector, which accepts this
		// layout. The cast is needed because presenterProvider is a raw Provider.
		PresentedRelativeLayout_MembersInjector.injectPresenter(instance,
						(PaymentSummaryScreen.Presenter) presenterProvider.get());
		// Same lookup as autoPrintPersistence(), written inline. If the parent returns null, this
		// throws before the bundler step is reached.
		PaymentSummaryLayout_MembersInjector.injectAutoPrintPersistence(instance,
						checkNotNull(activityComponent.autoPrintPersistence(),
										"Cannot return null from a non-@Nullable component method"));
		// The cast is needed for the raw provider. This provider is also the one given to the
		// presenter factory, so both draw from one cached bundler.
		PaymentSummaryLayout_MembersInjector.injectInstanceBundler(instance,
						(InstanceBundlerPaymentSummaryScreen) instanceBundlerProvider.get());
		return instance;
	}

	@Override
	public DateTimeTranslations provideDateTimeTranslations() {
		return checkNotNull(activityComponent.provideDateTimeTranslations(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * The same parent lookup backs ReceiptRepositoryProvider. Callers of this method and the
	 * presenter each get whatever the parent returns at the time of their own call.
	 */
	@Override
	public ReceiptRepository receiptRepository() {
		return checkNotNull(activityComponent.receiptRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RecentProductPrefsRepository recentProductPrefsRepository() {
		return checkNotNull(activityComponent.recentProductPrefsRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RecentServicesRepository recentServices() {
		return checkNotNull(activityComponent.recentServices(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RefreshService refreshService() {
		return checkNotNull(activityComponent.refreshService(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RemittanceRepository remittanceRepository() {
		return checkNotNull(activityComponent.remittanceRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ResultPublisher resultPublisher() {
		return checkNotNull(activityComponent.resultPublisher(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ResultPublisherWrapper resultPublisherWrapper() {
		return checkNotNull(activityComponent.resultPublisherWrapper(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ReviewPreloader reviewPreloader() {
		return checkNotNull(activityComponent.reviewPreloader(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SearchRepository searchRepository() {
		return checkNotNull(activityComponent.searchRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Analytics segmentAnalytics() {
		return checkNotNull(activityComponent.segmentAnalytics(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
		return checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SessionRepository sessionRepository() {
		return checkNotNull(activityComponent.sessionRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SessionRepositorySupport sessionRepositorySupport() {
		return checkNotNull(activityComponent.sessionRepositorySupport(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SessionStateRepository sessionStateRepository() {
		return checkNotNull(activityComponent.sessionStateRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SettlementRepository settlementRepository() {
		return checkNotNull(activityComponent.settlementRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SharedPreferences sharedPreferences() {
		return checkNotNull(activityComponent.sharedPreferences(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SharedPrefsInteractor sharedPrefsInteractor() {
		return checkNotNull(activityComponent.sharedPrefsInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SqlBrite sqlBrite() {
		return checkNotNull(activityComponent.sqlBrite(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public StringResourcesSalesReportRepository stringResourcesRepository() {
		return checkNotNull(activityComponent.stringResourcesRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SupplierRepository supplierRepository() {
		return checkNotNull(activityComponent.supplierRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SystemNotificationsInteractor systemNotificationsInteractor() {
		return checkNotNull(activityComponent.systemNotificationsInteractor(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TeamRotaRepository teamRotaRepository() {
		return checkNotNull(activityComponent.teamRotaRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TechnicalEventLogRepository technicalEventLogRepository() {
		return checkNotNull(activityComponent.technicalEventLogRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TechnicalEventLoggerObs technicalEventLogger() {
		return checkNotNull(activityComponent.technicalEventLogger(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Toaster toaster() {
		return checkNotNull(activityComponent.toaster(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ITracker tracker() {
		return checkNotNull(activityComponent.tracker(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public UnconfirmedApptRepository unconfirmedApptRepository() {
		return checkNotNull(activityComponent.unconfirmedApptRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	@Override
	public VenueRepository venueRepository() {
		return checkNotNull(activityComponent.venueRepository(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * versionName is also what AboutScreenPresenter is built from in the About subcomponent; both
	 * paths apply the same null check.
	 */
	@Override
	public String versionName() {
		return checkNotNull(activityComponent.versionName(),
						"Cannot return null from a non-@Nullable component method");
	}

	/**
	 * Entry point for layouts. The returned instance is discarded because the layout is injected
	 * in place.
	 */
	@Override
	public void inject(PaymentSummaryLayout layout) {
		injectPaymentSummaryLayout(layout);
	}

	/**
	 * Returns a new subcomponent object on each call. It has no fields of its own, so every
	 * instance behaves the same and reads the parent through this component.
	 */
	@Override
	public AboutActivityComponent aboutActivityComponent() {
		return new AboutActivityComponentImpl();
	}

	/**
	 * Like aboutActivityComponent(), this returns a fresh object on each call, and nothing it
	 * builds is cached.
	 */
	@Override
	public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
		return new SetupTaxIdActivityComponentImpl();
	}

	/**
	 * An inner, not static, class, so its methods can reach the enclosing activityComponent field.
	 * It shares nothing with the payment presenter or the bundler.
	 */
	private final class AboutActivityComponentImpl
					implements AboutActivityComponent {
		private AboutActivityComponentImpl() {
		}

		/**
		 * Injects nothing: the activity is accepted and left as it is.
		 */
		@Override
		public void inject(AboutActivity activity) {
		}

		/**
		 * Each fragment injection builds a new AboutScreenPresenter, unlike the payment presenter,
		 * which is cached per component.
		 */
		@Override
		public void inject(AboutScreenFragment fragment) {
			injectAboutScreenFragment(fragment);
		}

		@Override
		public void inject(LicenseScreenFragment fragment) {
			injectLicenseScreenFragment(fragment);
		}

		/**
		 * Reads versionName from the parent on every call. A null version name therefore fails
		 * with NullPointerException before any presenter is built.
		 */
		private AboutScreenPresenter provideAboutScreenPresenter() {
			return new AboutScreenPresenter(checkNotNull(activityComponent.versionName(),
							"Cannot return null from a non-@Nullable component method"));
		}

		/**
		 * Sets the presenter and returns the fragment; the public inject method ignores the
		 * returned value.
		 */
		private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
			AboutScreenFragment_MembersInjector.injectPresenter(instance,
							provideAboutScreenPresenter());
			return instance;
		}

		/**
		 * LicenseScreenPresenter takes no dependencies, so a new one is created inline for each
		 * injection.
		 */
		private LicenseScreenFragment injectLicenseScreenFragment(
						LicenseScreenFragment instance) {
			LicenseScreenFragment_MembersInjector.injectPresenter(instance,
							new LicenseScreenPresenter());
			return instance;
		}
	}

	/**
	 * Subcomponent for the tax-id screens. Like the About subcomponent it caches nothing, so every
	 * activity injection gets its own view model and use cases.
	 */
	private final class SetupTaxIdActivityComponentImpl
					implements SetupTaxIdActivityComponent {
		private SetupTaxIdActivityComponentImpl() {
		}

		@Override
		public void inject(SetupTaxIdActivity activity) {
			injectSetupTaxIdActivity(activity);
		}

		/**
		 * Works in two steps: the factory constructs the view model with no arguments, then
		 * injectSetupTaxIdViewModel sets its two use cases. The view model is complete before the
		 * activity receives it.
		 */
		private SetupTaxIdViewModel createSetupTaxIdViewModel() {
			return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
		}

		/**
		 * Built fresh for each view model over the parent's supplier repository. The two use cases
		 * in one view model obtain that repository through separate parent calls.
		 */
		private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
			return new FetchTaxIdNumberUseCase(checkNotNull(activityComponent.supplierRepository(),
							"Cannot return null from a non-@Nullable component method"));
		}

		/**
		 * Same source as the fetch use case. If the parent returns null here, injection stops
		 * after the fetch use case has already been set on the view model.
		 */
		private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
			return new UpdateTaxIdUseCase(checkNotNull(activityComponent.supplierRepository(),
							"Cannot return null from a non-@Nullable component method"));
		}

		/**
		 * The activity gets one member, the view model; the use cases reach the activity only
		 * through that view model.
		 */
		private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
			SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
			return instance;
		}

		/**
		 * The fetch use case is injected before the update use case. The view model is returned so
		 * createSetupTaxIdViewModel can pass it on.
		 */
		private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
			SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance,
							createFetchTaxIdNumberUseCase());
			SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance,
							createUpdateTaxIdUseCase());
			return instance;
		}
	}

	/**
	 * Collects the two required inputs. The setters may be called in any order and more than once,
	 * with the last value winning, and both reject null at once.
	 */
	public static final class Builder {
		private ActivityComponent activityComponent;

		private PaymentSummaryScreen.Module module;

		private Builder() {
		}

		/**
		 * checkNotNull without a message throws NullPointerException immediately, so a null parent
		 * never reaches build().
		 */
		public Builder activityComponent(ActivityComponent activityComponent) {
			this.activityComponent = checkNotNull(activityComponent);
			return this;
		}

		/**
		 * Validates before constructing anything. With neither input set, the module check runs
		 * first, so the error names PaymentSummaryScreen.Module rather than ActivityComponent.
		 * Calling build() again on the same Builder creates another component with its own cached
		 * presenter.
		 */
		public PaymentSummaryScreen.Component build() {
			if (module == null) {
				throw new IllegalStateException(PaymentSummaryScreen.Module.class.getCanonicalName() + " must be set");
			}
			// Reached only when the module is set, so a missing parent alone fails here.
			if (activityComponent == null) {
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerPaymentSummaryScreen_Component(this);
		}

		/**
		 * The module is read only during initialize, to create the instance bundler factory; the
		 * component does not keep it.
		 */
		public Builder module(PaymentSummaryScreen.Module module) {
			this.module = checkNotNull(module);
			return this;
		}
	}

	/**
	 * Forwards to the parent's appPermissions() on each get(). Like its siblings below, this
	 * provider is static and keeps only the parent reference, so it caches nothing itself.
	 */
	private static class AppPermissionsProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		AppPermissionsProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public AppPermissions get() {
			return checkNotNull(activityComponent.appPermissions(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same parent call as the autoPrintPersistence() accessor. The presenter gets its value
	 * through this provider, while the layout gets it directly in injectPaymentSummaryLayout.
	 */
	private static class AutoPrintPersistenceProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		AutoPrintPersistenceProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public AutoPrintPersistence get() {
			return checkNotNull(activityComponent.autoPrintPersistence(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Passed only to the presenter factory; no public accessor in this class exposes the error
	 * dialog presenter.
	 */
	private static class ErrorDialogPresenterProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ErrorDialogPresenter get() {
			return checkNotNull(activityComponent.errorDialogPresenter(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Also reaches only the presenter factory. The parent's externalServiceLauncher() runs each
	 * time get() is called.
	 */
	private static class ExternalServiceLauncherProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ExternalServiceLauncher get() {
			return checkNotNull(activityComponent.externalServiceLauncher(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class PrinterServiceErrorMessageProviderSource
					implements Provider {
		private final ActivityComponent activityComponent;

		PrinterServiceErrorMessageProviderSource(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public PrinterServiceErrorMessageProvider get() {
			return checkNotNull(activityComponent.printerServiceErrorMessageProvider(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Supplies the presenter with the parent's printer error reporter; nothing else in this
	 * component reads it.
	 */
	private static class PrinterServiceErrorReporterProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		PrinterServiceErrorReporterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public PrinterServiceErrorReporter get() {
			return checkNotNull(activityComponent.printerServiceErrorReporter(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * The printer service reaches the payment presenter only through this provider; the component
	 * has no public accessor for it.
	 */
	private static class PrinterServiceProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		PrinterServiceProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public PrinterService get() {
			return checkNotNull(activityComponent.printerService(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Also reachable through receiptRepository(). Both ask the parent anew, so whether they share
	 * an object depends on the parent.
	 */
	private static class ReceiptRepositoryProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		ReceiptRepositoryProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ReceiptRepository get() {
			return checkNotNull(activityComponent.receiptRepository(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Shares its parent call with sessionRepository(). It is the first argument handed to the
	 * presenter factory.
	 */
	private static class SessionRepositoryProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		SessionRepositoryProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public SessionRepository get() {
			return checkNotNull(activityComponent.sessionRepository(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * The Toaster is also exposed by toaster(). The presenter's Toaster arrives through this
	 * provider when the presenter factory asks for it.
	 */
	private static class ToasterProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		ToasterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public Toaster get() {
			return checkNotNull(activityComponent.toaster(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ToolbarPresenterProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		ToolbarPresenterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		/**
		 * Maps ToolbarPresenter to the parent's toolbarSingleAndModal(), so the payment presenter
		 * gets that particular toolbar presenter. Using a different toolbar for this screen means
		 * changing this call.
		 */
		@Override
		public ToolbarPresenter get() {
			return checkNotNull(activityComponent.toolbarSingleAndModal(),
							"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class TrackerProvider
					implements Provider {
		private final ActivityComponent activityComponent;

		TrackerProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		/**
		 * Returns the ITracker from the parent's tracker(), the same method the public tracker()
		 * accessor calls.
		 */
		@Override
		public ITracker get() {
			return checkNotNull(activityComponent.tracker(),
							"Cannot return null from a non-@Nullable component method");
		}
	}
}
