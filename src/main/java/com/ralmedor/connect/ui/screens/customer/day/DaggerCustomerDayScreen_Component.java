/*
 * Builds the object graph for the customer day screen on top of a parent ActivityComponent. A
 * Builder collects a CustomerDayScreen.Module and the parent, and the constructor wires every
 * provider once in initialize. The module supplies the instance bundler and the day's appointment
 * source. The rest of the presenter's inputs come from the parent through small Provider adapters.
 * The presenter, the bundler and the appointment source are memoized with DoubleCheck, so every
 * layout injected by one component shares them. Most interface methods forward to the parent with
 * a null check, and two nested subcomponents reuse the same parent for the about/license and
 * tax-ID setup screens.
 */
package com.ralmedor.connect.ui.screens.customer.day;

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
import com.ralmedor.connect.bundles.InstanceBundlerUDV;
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
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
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
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * One instance serves one screen graph. Its fields are assigned only in initialize, and the
 * presenter and the two module-backed values are created at most once per instance.
 */
public final class DaggerCustomerDayScreen_Component implements CustomerDayScreen.Component {
	/**
	 * Parent that backs every forwarding method, the layout injection and both nested
	 * subcomponents. It comes from the Builder, which rejects null, so it is non-null once
	 * construction finishes.
	 */
	public ActivityComponent activityComponent;
	/**
	 * Memoized: the first get() builds the presenter from its 26 providers, and every later get()
	 * returns that same object.
	 */
	public Provider<CustomerDayScreen.Presenter> presenterProvider;
	/**
	 * Memoized, so the bundler handed to the presenter and the one injected into each
	 * CustomerDayLayout are the same instance.
	 */
	public Provider<InstanceBundlerUDV> instanceBundlerProvider;
	/**
	 * Declared without a type argument, so nothing here checks what it yields. Its only consumer
	 * in this class is the presenter factory.
	 */
	public Provider customerDayApptsProvider;
	/**
	 * Kept as a field, unlike the other adapters, but it still asks the parent on every get(). It
	 * is passed as the presenter factory's last argument.
	 */
	public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;
	
	/**
	 * Expects a Builder whose module and parent are both non-null, as build() ensures. initialize
	 * reads both straight away.
	 */
	public DaggerCustomerDayScreen_Component(Builder builder) {
		initialize(builder);
	}
	
	/**
	 * Each call returns a fresh, empty Builder, so settings made for one component never carry
	 * into another.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Collects the module and the parent activity component needed to create the component.
	 */
	public static final class Builder {
		/**
		 * Required. It stays null until module(...) is called, and build() reports that case as an
		 * error.
		 */
		public CustomerDayScreen.Module module;
		/**
		 * Required. Null until activityComponent(...) is called, because that setter refuses null
		 * values.
		 */
		public ActivityComponent activityComponent;
		
		public Builder() {
		}
		
		/**
		 * checkNotNull throws NullPointerException at once on null, so a null parent fails at this
		 * call rather than later as a missing value in build(). Returns this so calls can be
		 * chained.
		 */
		public Builder activityComponent(final ActivityComponent component) {
			activityComponent = checkNotNull(component);
			return this;
		}
		
		/**
		 * The checks run in a fixed order. With neither value set, the module check fires first
		 * and the exception names CustomerDayScreen.Module, not ActivityComponent. Calling build()
		 * twice gives two independent components, each with its own memoized presenter.
		 */
		public CustomerDayScreen.Component build() {
			if (module == null) {
				// getCanonicalName yields the dotted nested name, so the message reads like
				// com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen.Module must be
				// set.
				throw new IllegalStateException(CustomerDayScreen.Module.class.getCanonicalName() + " must be set");
			}
			
			if (activityComponent == null) {
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			}
			
			// The Builder is read only during construction, so changing its fields afterwards does
			// not affect a component already built.
			return new DaggerCustomerDayScreen_Component(this);
		}
		
		/**
		 * Same null rule as activityComponent(...). Calling it again replaces the module set
		 * earlier.
		 */
		public Builder module(final CustomerDayScreen.Module module) {
			this.module = checkNotNull(module);
			return this;
		}
	}
	
	/**
	 * Wires the graph in dependency order. The two module-backed providers and the analytics
	 * adapter must exist before the presenter factory, which receives them by reference.
	 */
	@SuppressWarnings("unchecked")
	public final void initialize(final Builder builder) {
		// Stored for the forwarding methods, injectCustomerDayLayout and the inner subcomponents,
		// all of which read this field rather than the Builder.
		this.activityComponent = builder.activityComponent;
		
		// DoubleCheck wraps the module factory so the module method runs on the first get() only.
		// Later gets, from the presenter or from layout injection, return the cached object.
		this.instanceBundlerProvider = DoubleCheck.provider(CustomerDayScreen_Module_ProvideInstanceBundlerFactory.create(builder.module));
		// Same memoization for the appointment source. The presenter factory is its only consumer
		// in this class.
		this.customerDayApptsProvider = DoubleCheck.provider(CustomerDayScreen_Module_ProvideCustomerDayApptsFactory.create(builder.module));
		// Created before the presenter so it can be passed in below. It is not memoized, so each
		// get() reaches the parent's analyticsRepoWrapper() again.
		this.analyticsRepoWrapperProvider = new AnalyticsRepoWrapperProvider(builder.activityComponent);
		// Arguments are positional and must match the parameter order of
		// CustomerDayScreen_Presenter_Factory.create. Of the 26 passed, 23 are fresh adapters over
		// the parent and three come from fields. Wrapping in DoubleCheck makes the first get()
		// build the presenter and every later get() return it.
		this.presenterProvider = DoubleCheck.provider(CustomerDayScreen_Presenter_Factory.create(
		   new ToolbarPresenterProvider(builder.activityComponent),
		   new DrawerPresenterProvider(builder.activityComponent),
		   new SessionRepositoryProvider(builder.activityComponent),
		   new AppointmentRepositoryProvider(builder.activityComponent),
		   new CalendarRepositoryProvider(builder.activityComponent),
		   new CustomerRepositoryProvider(builder.activityComponent),
		   new IntentLauncherServiceProvider(builder.activityComponent),
		   new ErrorDialogPresenterProvider(builder.activityComponent),
		   new ExternalServiceLauncherProvider(builder.activityComponent),
		   new ResultPublisherWrapperProvider(builder.activityComponent),
		   new ToasterProvider(builder.activityComponent),
		   new DialogWithDelayFactoryProvider(builder.activityComponent),
		   new NetworkChangeServiceProvider(builder.activityComponent),
		   this.instanceBundlerProvider, // already a provider
		   new RecentServicesRepositoryProvider(builder.activityComponent),
		   new DialogInteractorProvider(builder.activityComponent),
		   new PosRepositoryProvider(builder.activityComponent),
		   new SessionPreloaderProvider(builder.activityComponent),
		   new SharedPrefsInteractorProvider(builder.activityComponent),
		   this.customerDayApptsProvider, // already a provider
		   new AppNavigatorProvider(builder.activityComponent),
		   new AvatarInteractorProvider(builder.activityComponent),
		   new PermissionsServiceProvider(builder.activityComponent),
		   new GsonWrapperProvider(builder.activityComponent),
		   new VenueRepositoryProvider(builder.activityComponent),
		   this.analyticsRepoWrapperProvider
		 )
		);
	}
	
	/**
	 * Returns a new subcomponent on every call. It holds no state of its own and reads the
	 * enclosing component's parent when it injects.
	 */
	@Override
	public AboutActivityComponent aboutActivityComponent() {
		return new AboutActivityComponentImpl();
	}
	
	@Override
	public ActivityHierarchyServer activityHierarchyServer() {
		// Like every forwarding method below, this asks the parent on each call and caches
		// nothing. checkNotNull turns a null from the parent into a NullPointerException carrying
		// the fixed message, so callers never receive null.
		return checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public AnalyticsRepoWrapper analyticsRepoWrapper() {
		// Answers from the parent directly rather than through analyticsRepoWrapperProvider,
		// though both reach the same parent accessor.
		return checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public AnalyticsRepository analyticsRepository() {
		// Forwarded separately from analyticsRepoWrapper(). This class creates neither value, so
		// both reflect whatever the parent holds.
		return checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public ConnectApi api() {
		// Each call reaches the parent again, so whether callers share one ConnectApi depends on
		// how the parent scopes it, not on this class.
		return checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public AppContainer appContainer() {
		// Plain pass-through. No value is held here, so the result can differ between calls only
		// if the parent's does.
		return checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public AppGenericStringResource appGenericStringResource() {
		return checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public List<AppPersistence> appPersistence() {
		// The list is returned as received; this method neither copies nor wraps it. An empty list
		// passes through, and only a null one throws.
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
		// The same accessor feeds the presenter as its fourth argument through
		// AppointmentRepositoryProvider.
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
		// Also reaches the presenter as its 22nd argument via AvatarInteractorProvider; both paths
		// call the parent's avatarInteractor().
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
		// Forwarded alongside sqlBrite(). This component builds neither, so both are the parent's
		// objects.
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
		// Reached three ways: this method, CustomerRepositoryProvider for the presenter, and
		// injectCustomerRepository for the layout. All three call the parent's
		// customerRepository().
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
		// Method name and return type differ. It returns the parent's featureFlagProvider() value,
		// typed FeatureFlagService.
		return checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public FeatureSwitch featureSwitchController() {
		// The same parent accessor also supplies injectFeatureSwitch when a CustomerDayLayout is
		// injected.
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
		// Forwarded independently of gson(). This class draws no link between the wrapped Gson and
		// the direct one.
		return checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public GsonWrapper gsonWrapper() {
		// Also the presenter's 24th argument, supplied through GsonWrapperProvider.
		return checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public IdlingResourceProvider idlingResourceProvider() {
		return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public IntercomPushClientProvider intercomPushProvider() {
		return checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public boolean isInInstrumentTest() {
		// A primitive boolean cannot be null, so this is the one forwarding method here without
		// checkNotNull.
		return activityComponent.isInInstrumentTest();
	}
	
	@Override
	public BooleanPreference isMasqueradedState() {
		// Returns the BooleanPreference object rather than a boolean, so reading the stored flag
		// is left to the caller.
		return checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
		return checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public List<Timber.Tree> loggingTrees() {
		// Returned as received, like appPersistence(). An empty list of trees passes through
		// unchanged.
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
		// The method keeps the interface's name, and the value is the parent's
		// mediaUploaderInteractor(), typed MediaRepository.
		return checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public Action0 migrationScript() {
		// Hands back the Action0 without running it. When call() happens is up to the caller.
		return checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public NetworkChangeInteractor networkChangeInteractor() {
		return checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public NetworkChangeService networkChangeService() {
		// Reached three ways: this method, NetworkChangeServiceProvider for the presenter, and
		// injectNetworkChangeService for the layout, all through the parent's
		// networkChangeService().
		return checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public EnumPreference<ApiEndpoint.Env> networkEnv() {
		// Returns the preference holding an ApiEndpoint.Env value. endpoint() returns the
		// ApiEndpoint itself through a separate parent call.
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
		// The converter list passes through as received, with no copy and no filtering.
		return checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public PNMessageRouter pnMessageReouter() {
		// The spelling matches the interface method it overrides and the parent accessor it calls,
		// and must stay identical in both for this to compile.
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
		// Also given to the presenter as its 17th argument through PosRepositoryProvider, which
		// reads the same parent accessor.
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
		// Returns RecentServicesRepository. RecentServicesRepositoryProvider uses this same parent
		// accessor for the presenter's 15th argument.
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
		// Separate from resultPublisherWrapper(). Only the wrapper is handed to the presenter.
		return checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public ResultPublisherWrapper resultPublisherWrapper() {
		// The same accessor feeds the presenter's tenth argument through
		// ResultPublisherWrapperProvider.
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
	
	@Override
	public SessionRepository sessionRepository() {
		// Reached three ways: here, as the presenter's third argument, and through
		// injectSessionRepository for the layout.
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
	public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
		// A new subcomponent on every call. The use cases and view model it builds are likewise
		// new for each injection.
		return new SetupTaxIdActivityComponentImpl();
	}
	
	@Override
	public SharedPreferences sharedPreferences() {
		return checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public SharedPrefsInteractor sharedPrefsInteractor() {
		// Also the presenter's 19th argument through SharedPrefsInteractorProvider.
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
		// Reached three ways: this method, ToasterProvider for the presenter, and injectToaster
		// for the layout. All call the parent's toaster().
		return checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public ITracker tracker() {
		// The same accessor is used again by injectTracker when a CustomerDayLayout is injected.
		return checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public UnconfirmedApptRepository unconfirmedApptRepository() {
		return checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public VenueRepository venueRepository() {
		// Forwarded here and, through VenueRepositoryProvider, passed as the presenter's 25th
		// argument.
		return checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public String versionName() {
		// Also read by AboutActivityComponentImpl.presenter() each time an about fragment is
		// injected.
		return checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public void inject(final CustomerDayLayout customerDayLayout) {
		injectCustomerDayLayout(customerDayLayout);
	}
	
	/**
	 * Sets the layout's members, presenter first. The presenter and bundler come from memoized
	 * providers, so every layout injected by this component shares them. The remaining nine values
	 * are fetched from the parent on each call.
	 */
	public final CustomerDayLayout injectCustomerDayLayout(final CustomerDayLayout instance) {
		// If the presenter has not been built yet, this get() builds it from all 26 providers;
		// later injections reuse the same presenter.
		PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
		// The same bundler instance the presenter received, because its provider is memoized.
		CustomerDayLayout_MembersInjector.injectInstanceBundler(instance, instanceBundlerProvider.get());
		// Fetched from the parent directly rather than through ExternalServiceLauncherProvider. It
		// is the same accessor, evaluated again.
		CustomerDayLayout_MembersInjector.injectExternalServiceLauncher(instance, checkNotNull(activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectTracker(instance, checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectSessionRepository(instance, checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectCustomerRepository(instance, checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectNetworkChangeService(instance, checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectToaster(instance, checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectIdlingResourceProvider(instance, checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method"));
		CustomerDayLayout_MembersInjector.injectFeatureSwitch(instance, checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method"));
		// Uses the parent's appPermissions(), a different accessor from the permissionsService()
		// that PermissionsServiceProvider gives the presenter.
		CustomerDayLayout_MembersInjector.injectAppPermissions(instance, checkNotNull(activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method"));
		// Returns the instance it was given, now populated.
		return instance;
	}
	
	/**
	 * Adapts one parent accessor to javax.inject.Provider so the presenter factory can accept it.
	 * Like every adapter below, it caches nothing and calls the parent on each get().
	 */
	public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
		public final ActivityComponent activityComponent;
		
		/**
		 * Stores the parent without a null check. initialize passes builder.activityComponent to
		 * every adapter, and build() has already checked that value.
		 */
		public ToolbarPresenterProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public ToolbarPresenter get() {
			// Reads the parent's toolbarSingleAndModal(). This component exposes no forwarding
			// method for it, so the presenter is its only consumer here.
			return checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
		public final ActivityComponent activityComponent;
		
		public DrawerPresenterProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public DrawerPresenter get() {
			// drawer() is reached only through this adapter. No forwarding method of this
			// component returns it.
			return checkNotNull(activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class SessionRepositoryProvider implements Provider<SessionRepository> {
		public final ActivityComponent activityComponent;
		
		public SessionRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public SessionRepository get() {
			// Same accessor as sessionRepository() and the layout's injectSessionRepository, so
			// all three yield what the parent returns at that moment.
			return checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
		public final ActivityComponent activityComponent;
		
		public AppointmentRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public AppointmentRepository get() {
			return checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class CalendarRepositoryProvider implements Provider<CalendarRepository> {
		public final ActivityComponent activityComponent;
		
		public CalendarRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public CalendarRepository get() {
			return checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
		public final ActivityComponent activityComponent;
		
		public CustomerRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public CustomerRepository get() {
			return checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
		public final ActivityComponent activityComponent;
		
		public IntentLauncherServiceProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public IntentLauncherService get() {
			// intentLauncherService() has no forwarding method here, so the presenter is its sole
			// consumer in this class.
			return checkNotNull(activityComponent.intentLauncherService(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
		public final ActivityComponent activityComponent;
		
		public ErrorDialogPresenterProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public ErrorDialogPresenter get() {
			// Like the toolbar and drawer, errorDialogPresenter() is reachable only through this
			// adapter.
			return checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
		public final ActivityComponent activityComponent;
		
		public ExternalServiceLauncherProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public ExternalServiceLauncher get() {
			return checkNotNull(activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class ResultPublisherWrapperProvider implements Provider<ResultPublisherWrapper> {
		public final ActivityComponent activityComponent;
		
		public ResultPublisherWrapperProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public ResultPublisherWrapper get() {
			return checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class ToasterProvider implements Provider<Toaster> {
		public final ActivityComponent activityComponent;
		
		public ToasterProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public Toaster get() {
			return checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class DialogWithDelayFactoryProvider implements Provider<DialogWithDelayFactory> {
		public final ActivityComponent activityComponent;
		
		public DialogWithDelayFactoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public DialogWithDelayFactory get() {
			// dialogWithDelayFactory() is likewise used only by the presenter, as its 12th
			// argument.
			return checkNotNull(activityComponent.dialogWithDelayFactory(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class NetworkChangeServiceProvider implements Provider<NetworkChangeService> {
		public final ActivityComponent activityComponent;
		
		public NetworkChangeServiceProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public NetworkChangeService get() {
			return checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class RecentServicesRepositoryProvider implements Provider<RecentServicesRepository> {
		public final ActivityComponent activityComponent;
		
		public RecentServicesRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public RecentServicesRepository get() {
			return checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class DialogInteractorProvider implements Provider<DialogInteractor> {
		public final ActivityComponent activityComponent;
		
		public DialogInteractorProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public DialogInteractor get() {
			// Supplies the presenter's 16th argument. dialogInteractor() has no forwarding method
			// on this component.
			return checkNotNull(activityComponent.dialogInteractor(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class PosRepositoryProvider implements Provider<PosRepository> {
		public final ActivityComponent activityComponent;
		
		public PosRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public PosRepository get() {
			return checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class SessionPreloaderProvider implements Provider<SessionPreloader> {
		public final ActivityComponent activityComponent;
		
		public SessionPreloaderProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public SessionPreloader get() {
			// sessionPreloader() reaches the presenter only, as its 18th argument.
			return checkNotNull(activityComponent.sessionPreloader(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class SharedPrefsInteractorProvider implements Provider<SharedPrefsInteractor> {
		public final ActivityComponent activityComponent;
		
		public SharedPrefsInteractorProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public SharedPrefsInteractor get() {
			return checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class AppNavigatorProvider implements Provider<AppNavigator> {
		public final ActivityComponent activityComponent;
		
		public AppNavigatorProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public AppNavigator get() {
			// appNavigator() is used only here, for the presenter's 21st argument.
			return checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class AvatarInteractorProvider implements Provider<AvatarInteractor> {
		public final ActivityComponent activityComponent;
		
		public AvatarInteractorProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public AvatarInteractor get() {
			return checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class PermissionsServiceProvider implements Provider<PermissionsService> {
		public final ActivityComponent activityComponent;
		
		public PermissionsServiceProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public PermissionsService get() {
			// Reads permissionsService(), while layout injection uses appPermissions(). The two
			// are separate parent accessors.
			return checkNotNull(activityComponent.permissionsService(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class GsonWrapperProvider implements Provider<GsonWrapper> {
		public final ActivityComponent activityComponent;
		
		public GsonWrapperProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public GsonWrapper get() {
			return checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class VenueRepositoryProvider implements Provider<VenueRepository> {
		public final ActivityComponent activityComponent;
		
		public VenueRepositoryProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public VenueRepository get() {
			return checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
		public final ActivityComponent activityComponent;
		
		public AnalyticsRepoWrapperProvider(final ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}
		
		@Override
		public AnalyticsRepoWrapper get() {
			// The instance stored in analyticsRepoWrapperProvider is this adapter. Each get()
			// reaches the parent again.
			return checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * An inner class, not static, so it reads the enclosing component's activityComponent field.
	 * aboutActivityComponent() creates a new one on every call.
	 */
	public final class AboutActivityComponentImpl implements AboutActivityComponent {
		public AboutActivityComponentImpl() {
		}
		
		/**
		 * Empty: the activity itself receives no members from this subcomponent.
		 */
		@Override
		public void inject(final AboutActivity activity) {}
		
		@Override
		public void inject(final AboutScreenFragment aboutFragment) {
			injectAboutScreenFragment(aboutFragment);
		}
		
		@Override
		public void inject(final LicenseScreenFragment licenseScreenFragment) {
			injectLicenseScreenFragment(licenseScreenFragment);
		}
		
		/**
		 * Each injection builds a new AboutScreenPresenter, so two fragments never share one.
		 */
		public final AboutScreenFragment injectAboutScreenFragment(final AboutScreenFragment instance) {
			AboutScreenFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}
		
		public final LicenseScreenFragment injectLicenseScreenFragment(final LicenseScreenFragment instance) {
			// LicenseScreenPresenter takes no arguments and, like the about presenter, is new for
			// each injection.
			LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
			return instance;
		}
		
		/**
		 * Reads versionName() from the parent at call time and checks it for null before passing
		 * it to the constructor.
		 */
		public final AboutScreenPresenter presenter() {
			return new AboutScreenPresenter(checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
		}
	}
	
	/**
	 * Inner subcomponent for tax-ID setup. It builds every object per call and caches nothing.
	 */
	public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
		public SetupTaxIdActivityComponentImpl() {
		}
		
		@Override
		public void inject(final SetupTaxIdActivity activity) {
			injectSetupTaxIdActivity(activity);
		}
		
		/**
		 * Injects a freshly built and fully injected view model, so each activity injection gets
		 * its own.
		 */
		public final SetupTaxIdActivity injectSetupTaxIdActivity(final SetupTaxIdActivity instance) {
			SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
			return instance;
		}
		
		/**
		 * Members are set after construction because the factory creates the view model empty.
		 * Both use cases must be set before the view model is handed out, which
		 * setupTaxIdViewModel ensures.
		 */
		public final SetupTaxIdViewModel injectSetupTaxIdViewModel(final SetupTaxIdViewModel instance) {
			SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
			SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
			return instance;
		}
		
		/**
		 * Wraps the parent's supplierRepository(). A new use case is created on every call.
		 */
		public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
			return new FetchTaxIdNumberUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
		}
		
		public final UpdateTaxIdUseCase updateTaxIdUseCase() {
			// Built from the same parent accessor as fetchTaxIdNumberUseCase, so both use cases
			// wrap whatever supplierRepository() returns at that moment.
			return new UpdateTaxIdUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
		}
		
		/**
		 * Creates the view model through SetupTaxIdViewModel_Factory, injects both use cases, then
		 * returns it. The activity receives the view model only after it is fully set up.
		 */
		public final SetupTaxIdViewModel setupTaxIdViewModel() {
			return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
		}
	}
}
