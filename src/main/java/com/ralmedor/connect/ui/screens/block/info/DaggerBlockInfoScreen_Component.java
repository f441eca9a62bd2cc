/*
 * Builds the object graph for the block info screen on top of a parent ActivityComponent and hands
 * its parts to views and child components. The Builder collects the screen module and the parent,
 * and build() checks both before the constructor runs initialize(). initialize() chains Provider
 * objects: adapters that read toolbar, drawer, block repository and session repository from the
 * parent, a block provider made from the module, and a presenter provider built from all four,
 * with block and presenter cached per component by DoubleCheck. inject() puts that shared
 * presenter and an avatar interactor into a BlockInfoLayout. Most other methods pass parent
 * bindings through with a null check, and two methods return child components for the about and
 * tax-id screens that build fresh objects on each injection.
 */
package com.ralmedor.connect.ui.screens.block.info;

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
 * The warnings are silenced because blockProvider and presenterProvider are raw Provider fields,
 * so their results are cast, as in injectBlockInfoLayout.
 */
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerBlockInfoScreen_Component implements BlockInfoScreen.Component {

	// Parent component that backs every pass-through accessor, every adapter provider and both
	// child components; initialize() assigns it first, and it stays null until the constructor has
	// run.
	public ActivityComponent activityComponent;

	// Adapter over the parent's toolbarSingleAndModal binding; it caches nothing, so each get()
	// asks the parent again, but it is read only when the cached presenter is first built.
	public ToolbarPresenterProvider toolbarPresenterProvider;

	// Adapter over the parent's drawer() binding and one of the four inputs to the presenter
	// factory.
	public DrawerPresenterProvider drawerPresenterProvider;

	// Adapter that lets the block factory read the block repository lazily; nothing is fetched
	// from the parent until blockProvider is first asked.
	public BlockRepositoryProvider blockRepositoryProvider;

	// Raw Provider for the screen's block, wrapped in DoubleCheck so the module builds the block
	// at most once for each component instance, and only when the presenter is first requested.
	public Provider blockProvider;

	// Adapter over the parent's sessionRepository(), passed to the presenter factory alongside the
	// other three providers.
	public SessionRepositoryProvider sessionRepositoryProvider;

	// Raw, DoubleCheck-cached Provider of BlockInfoScreen.Presenter; every BlockInfoLayout
	// injected through the same component instance receives the same presenter object.
	public Provider presenterProvider;

	// Only Builder.build() checks that the module and parent are set; the constructor copies
	// whatever the builder holds through initialize(), so a builder with a missing part would
	// leave null references in the providers.
	public DaggerBlockInfoScreen_Component(Builder b) {
		initialize(b);
	}

	// Entry point for assembly: call module(...) and activityComponent(...) in either order, then
	// build(); the result is typed as the BlockInfoScreen.Component interface.
	public static Builder builder() {
		return new Builder();
	}

	// Like the other pass-through accessors below, this calls the same-named parent method on
	// every call, caches nothing, and Preconditions.checkNotNull throws a NullPointerException
	// carrying the given message if the parent returns null.
	@Override
	public ConnectApi api() {
		return Preconditions.checkNotNull(this.activityComponent.api(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Gson gson() {
		return Preconditions.checkNotNull(this.activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
	}

	// Reads the same parent binding that SessionRepositoryProvider reads for the presenter; both
	// go straight to the parent, so they match whenever the parent returns one shared instance.
	@Override
	public SessionRepository sessionRepository() {
		return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ActivityHierarchyServer activityHierarchyServer() {
		return Preconditions.checkNotNull(this.activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppContainer appContainer() {
		return Preconditions.checkNotNull(this.activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Application application() {
		return Preconditions.checkNotNull(this.activityComponent.application(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FeatureSwitch featureSwitchController() {
		return Preconditions.checkNotNull(this.activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApiEndpoint endpoint() {
		return Preconditions.checkNotNull(this.activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EnumPreference<ApiEndpoint.Env> networkEnv() {
		return Preconditions.checkNotNull(this.activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ITracker tracker() {
		return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public NetworkChangeInteractor networkChangeInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ResultPublisherWrapper resultPublisherWrapper() {
		return Preconditions.checkNotNull(this.activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SqlBrite sqlBrite() {
		return Preconditions.checkNotNull(this.activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BriteDatabase briteDatabase() {
		return Preconditions.checkNotNull(this.activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DeviceInfo deviceInfo() {
		return Preconditions.checkNotNull(this.activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
	}

	// Returns a primitive boolean, which cannot be null, so this is the one pass-through with no
	// null check.
	@Override
	public boolean isInInstrumentTest() {
		return this.activityComponent.isInInstrumentTest();
	}

	@Override
	public PosRepository posRepository() {
		return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ReviewPreloader reviewPreloader() {
		return Preconditions.checkNotNull(this.activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
		return Preconditions.checkNotNull(this.activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EventBusInteractor eventBusInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Toaster toaster() {
		return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public LoginWatcher loginWatcher() {
		return Preconditions.checkNotNull(this.activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public LoginSuggester loginSuggester() {
		return Preconditions.checkNotNull(this.activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
	}

	// Also used by injectBlockInfoLayout, so each layout injection asks the parent for an avatar
	// interactor again rather than reusing a cached one.
	@Override
	public AvatarInteractor avatarInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public MediaRepository mediaUploaderInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PortfolioUriPicker portfolioUriPicker() {
		return Preconditions.checkNotNull(this.activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Compressor compressor() {
		return Preconditions.checkNotNull(this.activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PortfolioRepository portfolioRepository() {
		return Preconditions.checkNotNull(this.activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PhotoUploadPersistence photoUploadPersistence() {
		return Preconditions.checkNotNull(this.activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ResultPublisher resultPublisher() {
		return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptEventSeenPersistence apptEventSeenPersistence() {
		return Preconditions.checkNotNull(this.activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
		return Preconditions.checkNotNull(this.activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SharedPreferences sharedPreferences() {
		return Preconditions.checkNotNull(this.activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
	}

	// Only the list reference is checked; an empty list passes the check, and the elements are not
	// inspected or copied.
	@Override
	public List<AppPersistence> appPersistence() {
		return Preconditions.checkNotNull(this.activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Picasso picasso() {
		return Preconditions.checkNotNull(this.activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AutoPrintPersistence autoPrintPersistence() {
		return Preconditions.checkNotNull(this.activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptNoShowStringResource apptNoShowStringResource() {
		return Preconditions.checkNotNull(this.activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApptEventStringResource apptEventStringResource() {
		return Preconditions.checkNotNull(this.activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
	}

	// Creates a new child component on every call; as an inner class it reads this component's
	// activityComponent field, so it needs initialize() to have run first.
	@Override
	public AboutActivityComponent aboutActivityComponent() {
		return new AboutActivityComponentImpl();
	}

	// Also creates a new child component on every call, with no state of its own beyond the link
	// to the enclosing component.
	@Override
	public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
		return new SetupTaxIdActivityComponentImpl();
	}

	@Override
	public PosTssProvider posTssProvider() {
		return Preconditions.checkNotNull(this.activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public NetworkChangeService networkChangeService() {
		return Preconditions.checkNotNull(this.activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
		return Preconditions.checkNotNull(this.activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DataProvider<Gson> gsonProvider() {
		return Preconditions.checkNotNull(this.activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IdlingResourceProvider idlingResourceProvider() {
		return Preconditions.checkNotNull(this.activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
		return Preconditions.checkNotNull(this.activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNTokenUpdater pnTokenUpdater() {
		return Preconditions.checkNotNull(this.activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FirebaseTokenProvider firebaseTokenProvider() {
		return Preconditions.checkNotNull(this.activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PNTokenRegistrar pnTokenRegistrar() {
		return Preconditions.checkNotNull(this.activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
	}

	// As with appPersistence(), only the list reference must be non-null; its contents pass
	// through unchecked.
	@Override
	public List<PNEntityConverter> pnMessageConverters() {
		return Preconditions.checkNotNull(this.activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
	}

	// Name kept exactly as the parent interface spells it, because this method overrides the
	// parent-facing component interface.
	@Override
	public PNMessageRouter pnMessageReouter() {
		return Preconditions.checkNotNull(this.activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Analytics segmentAnalytics() {
		return Preconditions.checkNotNull(this.activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
		return Preconditions.checkNotNull(this.activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public GsonWrapper gsonWrapper() {
		return Preconditions.checkNotNull(this.activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProvider customerSupportProvider() {
		return Preconditions.checkNotNull(this.activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BluetoothChangeInteractor bluetoothChangeInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BluetoothChangeWatcher bluetoothChangeWatcher() {
		return Preconditions.checkNotNull(this.activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RecentServicesRepository recentServices() {
		return Preconditions.checkNotNull(this.activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RecentProductPrefsRepository recentProductPrefsRepository() {
		return Preconditions.checkNotNull(this.activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppointmentEventsRepository appointmentEventsRepository() {
		return Preconditions.checkNotNull(this.activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppointmentRepository appointmentRepository() {
		return Preconditions.checkNotNull(this.activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
	}

	// This direct accessor and BlockRepositoryProvider both ask the parent each time; neither goes
	// through the cached blockProvider.
	@Override
	public BlockRepository blockRepository() {
		return Preconditions.checkNotNull(this.activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public BooleanPreference isMasqueradedState() {
		return Preconditions.checkNotNull(this.activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerRepository customerRepository() {
		return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CalendarRepository calendarRepository() {
		return Preconditions.checkNotNull(this.activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChecklistsRepository checklistsRepository() {
		return Preconditions.checkNotNull(this.activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EmployeeRepository employeeRepository() {
		return Preconditions.checkNotNull(this.activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TeamRotaRepository teamRotaRepository() {
		return Preconditions.checkNotNull(this.activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
	}

	// The same parent binding is read again by AboutActivityComponentImpl each time it builds an
	// AboutScreenPresenter.
	@Override
	public String versionName() {
		return Preconditions.checkNotNull(this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ProductRepository productRepository() {
		return Preconditions.checkNotNull(this.activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public UnconfirmedApptRepository unconfirmedApptRepository() {
		return Preconditions.checkNotNull(this.activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public OrderRepository orderRepository() {
		return Preconditions.checkNotNull(this.activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SearchRepository searchRepository() {
		return Preconditions.checkNotNull(this.activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChatRepository chatRepository() {
		return Preconditions.checkNotNull(this.activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ChatRepoWrapper chatRepoWrapper() {
		return Preconditions.checkNotNull(this.activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SystemNotificationsInteractor systemNotificationsInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public VenueRepository venueRepository() {
		return Preconditions.checkNotNull(this.activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SessionRepositorySupport sessionRepositorySupport() {
		return Preconditions.checkNotNull(this.activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public DateTimeTranslations provideDateTimeTranslations() {
		return Preconditions.checkNotNull(this.activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ReceiptRepository receiptRepository() {
		return Preconditions.checkNotNull(this.activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CheckoutRepository checkoutRepository() {
		return Preconditions.checkNotNull(this.activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TechnicalEventLogRepository technicalEventLogRepository() {
		return Preconditions.checkNotNull(this.activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RefreshService refreshService() {
		return Preconditions.checkNotNull(this.activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
	}

	// Hands the parent's Action0 back without calling it; running the script is left to whoever
	// calls call() on the result.
	@Override
	public Action0 migrationScript() {
		return Preconditions.checkNotNull(this.activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSearchPersistence customerSearchPersistence() {
		return Preconditions.checkNotNull(this.activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SessionStateRepository sessionStateRepository() {
		return Preconditions.checkNotNull(this.activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public OffersMenuProvider offersMenuProvider() {
		return Preconditions.checkNotNull(this.activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public EmployeeCategoriesProvider employeeCategoriesProvider() {
		return Preconditions.checkNotNull(this.activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AppGenericStringResource appGenericStringResource() {
		return Preconditions.checkNotNull(this.activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IntercomPushClientProvider intercomPushProvider() {
		return Preconditions.checkNotNull(this.activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AnalyticsRepository analyticsRepository() {
		return Preconditions.checkNotNull(this.activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
	}

	// Returns the parent's list of Timber trees; only the list reference is null-checked, and
	// planting them is up to the caller.
	@Override
	public List<Timber.Tree> loggingTrees() {
		return Preconditions.checkNotNull(this.activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
		return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CustomerSupportProviderZopim customerSupportProviderZopim() {
		return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SharedPrefsInteractor sharedPrefsInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public AnalyticsRepoWrapper analyticsRepoWrapper() {
		return Preconditions.checkNotNull(this.activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PosTssRepository posTssRepository() {
		return Preconditions.checkNotNull(this.activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SettlementRepository settlementRepository() {
		return Preconditions.checkNotNull(this.activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
	}

	// The tax-id child component calls the parent's supplierRepository() separately for each use
	// case it builds, not through this accessor.
	@Override
	public SupplierRepository supplierRepository() {
		return Preconditions.checkNotNull(this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public TechnicalEventLoggerObs technicalEventLogger() {
		return Preconditions.checkNotNull(this.activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public CrashlyticsLogger crashlyticsLogger() {
		return Preconditions.checkNotNull(this.activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public ApplicationInfo applicationInfo() {
		return Preconditions.checkNotNull(this.activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public StringResourcesSalesReportRepository stringResourcesRepository() {
		return Preconditions.checkNotNull(this.activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public RemittanceRepository remittanceRepository() {
		return Preconditions.checkNotNull(this.activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FileIOInteractor fileIoInteractor() {
		return Preconditions.checkNotNull(this.activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public PackageInfo packageInfo() {
		return Preconditions.checkNotNull(this.activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public FeatureFlagService featureFlagProvider() {
		// Last of the pass-through accessors; like the others, it re-reads the parent binding on
		// every call instead of storing it.
		return Preconditions.checkNotNull(this.activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
	}

	// Injection entry point for the block info view; it delegates so that the field-filling steps
	// stay in one method.
	@Override
	public void inject(BlockInfoLayout blocksInfoScreen) {
		injectBlockInfoLayout(blocksInfoScreen);
	}

	// Sets the presenter first, through the PresentedScrollView injector, then the avatar
	// interactor. The first presenterProvider.get() builds the presenter from the toolbar, drawer,
	// block and session providers, and that triggers the one-time block lookup; later calls return
	// the cached presenter. The method returns the same instance it was given.
	public final BlockInfoLayout injectBlockInfoLayout(BlockInfoLayout instance) {
		// The cast is required because presenterProvider is a raw Provider; the factory behind it
		// produces a BlockInfoScreen.Presenter.
		PresentedScrollView_MembersInjector.injectPresenter(instance, (BlockInfoScreen.Presenter) this.presenterProvider.get());
		BlockInfoLayout_MembersInjector.injectAvatarInteractor(instance, avatarInteractor());
		return instance;
	}

	// Order matters: the adapter providers must exist before the create(...) calls, because those
	// factories store the provider references they are given at this point, and a field still null
	// here would be stored as null. No parent binding is read during this method; only provider
	// objects are created, so resolution waits for the first get().
	public final void initialize(final Builder b) {
		// Stored before any other field, because the pass-through accessors and both inner child
		// components read this field directly.
		this.activityComponent = b.activityComponent;
		this.toolbarPresenterProvider = new ToolbarPresenterProvider(b.activityComponent);
		this.drawerPresenterProvider = new DrawerPresenterProvider(b.activityComponent);
		this.blockRepositoryProvider = new BlockRepositoryProvider(b.activityComponent);
		// b.component holds the screen module; the module factory receives it with the repository
		// adapter, and DoubleCheck limits it to one block per component.
		this.blockProvider = DoubleCheck.provider(BlockInfoScreen_Module_ProvidesBlockFactory.create(b.component, blockRepositoryProvider));
		this.sessionRepositoryProvider = new SessionRepositoryProvider(b.activityComponent);
		// Built last because it needs the block provider from the line above. For example, two
		// layouts injected through one component both get the presenter made on the first call.
		this.presenterProvider = DoubleCheck.provider(BlockInfoScreen_Presenter_Factory.create(toolbarPresenterProvider, drawerPresenterProvider, blockProvider, sessionRepositoryProvider));
	}

	// Collects the two required parts; each setter rejects null at once, setters can be called in
	// any order, and a repeated call replaces the earlier value.
	public static final class Builder {
		public ActivityComponent activityComponent;

		/**
		 * Holds the BlockInfoScreen.Module despite its name; initialize() passes it to the block
		 * factory as b.component.
		 */
		public BlockInfoScreen.Module component;

		public Builder() {
		}

		/**
		 * Throws a NullPointerException right away for a null module instead of failing later in
		 * build().
		 */
		public Builder module(BlockInfoScreen.Module module) {
			this.component = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Also null-checked at once; this parent must outlive the component, because every
		 * provider keeps a reference to it.
		 */
		public Builder activityComponent(ActivityComponent activityComponent) {
			this.activityComponent = Preconditions.checkNotNull(activityComponent);
			return this;
		}

		/**
		 * Checks the module first, then the parent, so a builder with neither set reports the
		 * missing module class by its canonical name in the IllegalStateException.
		 */
		public BlockInfoScreen.Component build() {
			if (this.component == null) {
				throw new IllegalStateException(BlockInfoScreen.Module.class.getCanonicalName() + " must be set");
			}
			if (this.activityComponent == null) {
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerBlockInfoScreen_Component(this);
		}
	}

	// Child component for the about screens; it is a non-static inner class with no fields, so it
	// reads the enclosing activityComponent and builds new presenters on each injection.
	public final class AboutActivityComponentImpl implements AboutActivityComponent {
		public AboutActivityComponentImpl() {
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
		 * Performs no injection; an AboutActivity passed here is left unchanged.
		 */
		@Override
		public void inject(AboutActivity activity) {

		}

		/**
		 * Each fragment gets its own new AboutScreenPresenter, so presenters are not shared
		 * between fragment instances.
		 */
		public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment aboutScreenFragment) {
			AboutScreenFragment_MembersInjector.injectPresenter(aboutScreenFragment, getAboutScreenPresenterImpl());
			return aboutScreenFragment;
		}

		/**
		 * Reads versionName() from the parent on every call, and a null version throws a
		 * NullPointerException before the presenter is constructed.
		 */
		public final AboutScreenPresenter getAboutScreenPresenterImpl() {
			AboutScreenPresenter aboutscreenpresenterimpl = new AboutScreenPresenter(Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
			return aboutscreenpresenterimpl;
		}

		/**
		 * Constructs a LicenseScreenPresenter with no arguments for each fragment; it needs
		 * nothing from the parent graph.
		 */
		public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment licenseScreenFragment) {
			LicenseScreenFragment_MembersInjector.injectPresenter(licenseScreenFragment, new LicenseScreenPresenter());
			return licenseScreenFragment;
		}
	}

	// Static adapter that turns the parent's blockRepository() accessor into a Provider; it caches
	// nothing itself, and any caching comes from the DoubleCheck wrapped around the block factory.
	public static class BlockRepositoryProvider implements Provider<BlockRepository> {
		public final ActivityComponent activityComponent;

		public BlockRepositoryProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public BlockRepository get() {
			// Called only when the block factory runs, which DoubleCheck limits to the first
			// presenter request per component.
			return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	// Child component for tax-id setup. Injecting an activity creates a view model, fills in its
	// fetch and update use cases, and gives it to the activity. Each use case is built around the
	// parent's supplier repository, fetched separately for each.
	public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
		public SetupTaxIdActivityComponentImpl() {
		}

		@Override
		public void inject(SetupTaxIdActivity activity) {
			injectSetupTaxIdActivity(activity);
		}

		/**
		 * Builds a new view model per activity through getSetupTaxIdViewModelImpl(); nothing is
		 * shared between activities.
		 */
		public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity setupTaxIdActivity) {
			SetupTaxIdActivity_MembersInjector.injectViewModel(setupTaxIdActivity, getSetupTaxIdViewModelImpl());
			return setupTaxIdActivity;
		}

		/**
		 * Creates the view model through the factory's no-argument method and then injects its
		 * members, so its constructor cannot yet see the use cases.
		 */
		public final SetupTaxIdViewModel getSetupTaxIdViewModelImpl() {
			return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
		}

		/**
		 * Sets the fetch use case before the update use case; both are new objects and are filled
		 * in before the view model reaches the activity.
		 */
		public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
			SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, getFetchTaxIdNumberUseCase());
			SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, getUpdateTaxIdUseCase());
			return instance;
		}

		/**
		 * A new use case per call, built around the supplier repository that the parent returns at
		 * that moment; a null repository throws a NullPointerException.
		 */
		public final FetchTaxIdNumberUseCase getFetchTaxIdNumberUseCase() {
			FetchTaxIdNumberUseCase fetchtaxidnumberusecase = new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
			return fetchtaxidnumberusecase;
		}

		/**
		 * Calls the parent's supplierRepository() again instead of reusing the one given to the
		 * fetch use case; the two share a repository only if the parent returns the same instance.
		 */
		public final UpdateTaxIdUseCase getUpdateTaxIdUseCase() {
			UpdateTaxIdUseCase updatetaxidusecase = new UpdateTaxIdUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
			return updatetaxidusecase;
		}
	}

	// Static adapter that exposes the parent's drawer() binding as a Provider<DrawerPresenter> for
	// the presenter factory.
	public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
		public final ActivityComponent activityComponent;

		public DrawerPresenterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public DrawerPresenter get() {
			return Preconditions.checkNotNull(activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
		}
	}

	// Static adapter over the parent's sessionRepository(); each get() asks the parent again and
	// throws if the result is null.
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

	// Static adapter that supplies the parent's toolbarSingleAndModal() binding, the variant the
	// block info presenter is built with.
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
}
