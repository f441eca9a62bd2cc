/*
 * Builds the appointment no-show screen's presenter from objects supplied by a parent
 * ActivityComponent, and injects it, together with an external service launcher, an instance
 * bundler and a tracker, into AppointmentNoShowLayout. Callers go through Builder, which must
 * receive both a Module and an ActivityComponent before build() constructs the component. The
 * constructor's initialize() then sets up one provider per presenter dependency. Almost every
 * other component method forwards to the parent ActivityComponent and throws NullPointerException
 * when the parent returns null. The two nested implementations create the about-screen and tax-ID
 * setup graphs on demand, reading their dependencies from the same parent through the enclosing
 * instance.
 */
package com.ralmedor.connect.ui.screens.appt.noshow;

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

import unnamed.AboutComponentMarker;
import unnamed.BuilderMarker;
import unnamed.ComponentMarker;
import unnamed.SetupTaxIdComponentMarker;

/**
 * All fields are written once, by initialize() during construction, and keep those values for the
 * component's life. The parent ActivityComponent is the source of every dependency here except the
 * instance bundler, which comes from the module.
 */
public final class DaggerAppointmentNoShowScreen_Component implements AppointmentNoShowScreen.Component {
   /**
    * Kept for injectLayout, which calls the module's instance-bundler provide method directly on
    * each layout injection. initialize() assigns it last, which is enough because injection can
    * only happen after the constructor has returned.
    */
   public AppointmentNoShowScreen.Module module;
   /**
    * DoubleCheck wrapper around the presenter factory. The first get() builds the presenter, and
    * every later get() returns that same object, so all layouts injected by one component share
    * one presenter. It is a raw Provider, hence the cast in injectLayout.
    */
   public Provider presenterProvider;
   /**
    * Parent component read by every forwarding method below. The nested subcomponent classes also
    * reach it, through the static getActivityComponent accessor with the enclosing instance.
    */
   public ActivityComponent activityComponent;
   /**
    * This and the other wrapper provider fields are handed to the presenter factory in initialize.
    * None of them caches: each get() asks the parent component again, so whether instances are
    * shared is decided by the parent alone.
    */
   public DaggerAppointmentNoShowScreen_Component.SessionRepositoryProvider sessionRepositoryProvider;
   /**
    * Supplies the presenter's ToolbarPresenter from the parent's toolbarSingleAndModal(), not from
    * a method named after the type. Changing which toolbar that parent method returns changes the
    * toolbar this screen's presenter receives.
    */
   public DaggerAppointmentNoShowScreen_Component.ToolbarPresenterProvider toolbarPresenterProvider;
   public DaggerAppointmentNoShowScreen_Component.TrackerProvider trackerProvider;
   public DaggerAppointmentNoShowScreen_Component.DialogInteractorProvider dialogInteractorProvider;
   public DaggerAppointmentNoShowScreen_Component.AppNavigatorProvider appNavigatorProvider;
   /**
    * Factory over the module's instance-bundler provide method. It is used only as the presenter's
    * bundler source; the layout gets its bundler from a separate direct call on module in
    * injectLayout, though both come from the same module instance.
    */
   public AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerFactory;
   public DaggerAppointmentNoShowScreen_Component.ApptNoShowStringResourceProvider apptNoShowStringResourceProvider;
   public DaggerAppointmentNoShowScreen_Component.AppointmentRepositoryProvider appointmentRepositoryProvider;
   public DaggerAppointmentNoShowScreen_Component.CustomerRepositoryProvider customerRepositoryProvider;
   public DaggerAppointmentNoShowScreen_Component.PosRepositoryProvider posRepositoryProvider;
   /**
    * Feeds the presenter's error dialog presenter. The component has no forwarding method of its
    * own for errorDialogPresenter(), so this provider is that value's only route out of the parent
    * in this class.
    */
   public DaggerAppointmentNoShowScreen_Component.ErrorDialogPresenterProvider errorDialogPresenterProvider;

   /**
    * All setup is delegated to initialize(). The builder is only read there and is not stored, so
    * changing the builder afterwards does not affect this component.
    */
   public DaggerAppointmentNoShowScreen_Component(DaggerAppointmentNoShowScreen_Component.Builder builder) {
      this.initialize(builder);
   }

   /**
    * Static reader of the parent component. The inner subcomponent classes call it with the
    * enclosing instance to fetch the supplier repository and version name.
    */
   public static ActivityComponent getActivityComponent(DaggerAppointmentNoShowScreen_Component component) {
      return component.activityComponent;
   }

   /**
    * Entry point for callers: returns an empty Builder. The null argument selects the marker
    * constructor, which delegates to the no-argument one, so the result is the same as new
    * Builder().
    */
   public static DaggerAppointmentNoShowScreen_Component.Builder builder() {
      return new DaggerAppointmentNoShowScreen_Component.Builder(null);
   }

   /**
    * Order matters here. Every dependency provider must be assigned before the presenter factory
    * is created, because the factory receives the field values as they are at that moment; created
    * earlier, it would be handed null references. Each wrapper is built around the builder's
    * ActivityComponent, the same object stored in the field. The module is read from the builder
    * twice: once for instanceBundlerFactory and once to keep it for injectLayout.
    */
   public final void initialize(DaggerAppointmentNoShowScreen_Component.Builder builder) {
      this.activityComponent = DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder);
      this.sessionRepositoryProvider = new DaggerAppointmentNoShowScreen_Component.SessionRepositoryProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.toolbarPresenterProvider = new DaggerAppointmentNoShowScreen_Component.ToolbarPresenterProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.trackerProvider = new DaggerAppointmentNoShowScreen_Component.TrackerProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.dialogInteractorProvider = new DaggerAppointmentNoShowScreen_Component.DialogInteractorProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.appNavigatorProvider = new DaggerAppointmentNoShowScreen_Component.AppNavigatorProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      // The factory is built over the builder's module, which build() has already checked to be
      // non-null.
      this.instanceBundlerFactory = AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(DaggerAppointmentNoShowScreen_Component.Builder.getModule(builder));
      this.apptNoShowStringResourceProvider = new DaggerAppointmentNoShowScreen_Component.ApptNoShowStringResourceProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.appointmentRepositoryProvider = new DaggerAppointmentNoShowScreen_Component.AppointmentRepositoryProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.customerRepositoryProvider = new DaggerAppointmentNoShowScreen_Component.CustomerRepositoryProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.posRepositoryProvider = new DaggerAppointmentNoShowScreen_Component.PosRepositoryProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      this.errorDialogPresenterProvider = new DaggerAppointmentNoShowScreen_Component.ErrorDialogPresenterProvider(DaggerAppointmentNoShowScreen_Component.Builder.getActivityComponent(builder));
      // Eleven providers are passed, in the order the presenter factory's create method takes
      // them. Wrapping the result in DoubleCheck.provider makes the presenter lazily created and
      // once-only: no presenter exists until the first layout injection, and that instance is then
      // reused. For example, injecting three layouts builds one presenter, not three.
      this.presenterProvider = DoubleCheck.provider(AppointmentNoShowScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.trackerProvider, this.dialogInteractorProvider, this.appNavigatorProvider, this.instanceBundlerFactory, this.apptNoShowStringResourceProvider, this.appointmentRepositoryProvider, this.customerRepositoryProvider, this.posRepositoryProvider, this.errorDialogPresenterProvider));
      // Stored after the presenter provider. Nothing in initialize reads this field, so the
      // position is not significant as long as it is set before injectLayout runs.
      this.module = DaggerAppointmentNoShowScreen_Component.Builder.getModule(builder);
   }

   /**
    * Like the other forwarding methods below, passes the parent's value through unchanged.
    * Preconditions.checkNotNull throws NullPointerException with the quoted message if the parent
    * returns null, so a missing binding fails at this call rather than at some later use of the
    * value.
    */
   @Override
   public ConnectApi api() {
      return Preconditions.checkNotNull(this.activityComponent.api(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public void inject(AppointmentNoShowLayout appointmentNoShowLayout) {
      this.injectLayout(appointmentNoShowLayout);
   }

   /**
    * Sets four members in a fixed sequence: the shared presenter, the parent's external service
    * launcher, an instance bundler and the tracker. The presenter comes from the memoizing
    * presenterProvider, so layouts injected by one component share it. The bundler is obtained by
    * calling the module's provide method on every injection. The launcher and tracker are read
    * from the parent on each call and rejected if null.
    */
   public final AppointmentNoShowLayout injectLayout(AppointmentNoShowLayout instance) {
      // The cast is required because presenterProvider is a raw Provider. Any other object type
      // coming out of the factory would fail here with ClassCastException.
      PresentedRelativeLayout_MembersInjector.injectPresenter(instance, (AppointmentNoShowScreen.Presenter)this.presenterProvider.get());
      AppointmentNoShowLayout_MembersInjector.injectExternalServiceLauncher(instance, Preconditions.checkNotNull(this.activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method"));
      // Reads this.module, which initialize() has set by the time any injection can run. The
      // presenter's bundler goes through instanceBundlerFactory, but both originate from this same
      // module instance.
      AppointmentNoShowLayout_MembersInjector.injectInstanceBundler(instance, AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(this.module));
      AppointmentNoShowLayout_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }

   @Override
   public Application application() {
      return Preconditions.checkNotNull(this.activityComponent.application(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ApplicationInfo applicationInfo() {
      return Preconditions.checkNotNull(this.activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AppContainer appContainer() {
      return Preconditions.checkNotNull(this.activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public DeviceInfo deviceInfo() {
      return Preconditions.checkNotNull(this.activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Forwards the parent's list as it is. Only the list reference is checked for null, not its
    * elements, so an empty list passes.
    */
   @Override
   public List<AppPersistence> appPersistence() {
      return Preconditions.checkNotNull(this.activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public FeatureSwitch featureSwitchController() {
      return Preconditions.checkNotNull(this.activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public FeatureFlagService featureFlagProvider() {
      return Preconditions.checkNotNull(this.activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public IdlingResourceProvider idlingResourceProvider() {
      return Preconditions.checkNotNull(this.activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public Gson gson() {
      return Preconditions.checkNotNull(this.activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Reads the parent on each call. The presenter instead receives its session repository through
    * sessionRepositoryProvider, which calls the same parent method.
    */
   @Override
   public SessionRepository sessionRepository() {
      return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AnalyticsRepository analyticsRepository() {
      return Preconditions.checkNotNull(this.activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AnalyticsRepoWrapper analyticsRepoWrapper() {
      return Preconditions.checkNotNull(this.activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public VenueRepository venueRepository() {
      return Preconditions.checkNotNull(this.activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerRepository customerRepository() {
      return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AppointmentRepository appointmentRepository() {
      return Preconditions.checkNotNull(this.activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public TeamRotaRepository teamRotaRepository() {
      return Preconditions.checkNotNull(this.activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CalendarRepository calendarRepository() {
      return Preconditions.checkNotNull(this.activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public TechnicalEventLogRepository technicalEventLogRepository() {
      return Preconditions.checkNotNull(this.activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public RefreshService refreshService() {
      return Preconditions.checkNotNull(this.activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public RecentServicesRepository recentServices() {
      return Preconditions.checkNotNull(this.activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PortfolioRepository portfolioRepository() {
      return Preconditions.checkNotNull(this.activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public EmployeeRepository employeeRepository() {
      return Preconditions.checkNotNull(this.activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SettlementRepository settlementRepository() {
      return Preconditions.checkNotNull(this.activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public RemittanceRepository remittanceRepository() {
      return Preconditions.checkNotNull(this.activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SessionStateRepository sessionStateRepository() {
      return Preconditions.checkNotNull(this.activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CheckoutRepository checkoutRepository() {
      return Preconditions.checkNotNull(this.activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ChecklistsRepository checklistsRepository() {
      return Preconditions.checkNotNull(this.activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public BlockRepository blockRepository() {
      return Preconditions.checkNotNull(this.activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SharedPreferences sharedPreferences() {
      return Preconditions.checkNotNull(this.activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Returns the preference object itself, not a current value. Callers therefore read the stored
    * flag whenever they query it, not when this method is called; networkEnv below works the same
    * way for the environment enum.
    */
   @Override
   public BooleanPreference isMasqueradedState() {
      return Preconditions.checkNotNull(this.activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public EnumPreference<ApiEndpoint.Env> networkEnv() {
      return Preconditions.checkNotNull(this.activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PosRepository posRepository() {
      return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PosTssRepository posTssRepository() {
      return Preconditions.checkNotNull(this.activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PosTssProvider posTssProvider() {
      return Preconditions.checkNotNull(this.activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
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
   public UnconfirmedApptRepository unconfirmedApptRepository() {
      return Preconditions.checkNotNull(this.activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SupplierRepository supplierRepository() {
      return Preconditions.checkNotNull(this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public MediaRepository mediaUploaderInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SearchRepository searchRepository() {
      return Preconditions.checkNotNull(this.activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public EventBusInteractor eventBusInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public StringResourcesSalesReportRepository stringResourcesRepository() {
      return Preconditions.checkNotNull(this.activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ReceiptRepository receiptRepository() {
      return Preconditions.checkNotNull(this.activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public NetworkChangeService networkChangeService() {
      return Preconditions.checkNotNull(this.activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ActivityHierarchyServer activityHierarchyServer() {
      return Preconditions.checkNotNull(this.activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public DataProvider<Gson> gsonProvider() {
      return Preconditions.checkNotNull(this.activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public GsonWrapper gsonWrapper() {
      return Preconditions.checkNotNull(this.activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SessionRepositorySupport sessionRepositorySupport() {
      return Preconditions.checkNotNull(this.activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public OrderRepository orderRepository() {
      return Preconditions.checkNotNull(this.activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerSearchPersistence customerSearchPersistence() {
      return Preconditions.checkNotNull(this.activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public Picasso picasso() {
      return Preconditions.checkNotNull(this.activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public RecentProductPrefsRepository recentProductPrefsRepository() {
      return Preconditions.checkNotNull(this.activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ProductRepository productRepository() {
      return Preconditions.checkNotNull(this.activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SharedPrefsInteractor sharedPrefsInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SqlBrite sqlBrite() {
      return Preconditions.checkNotNull(this.activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public LoginSuggester loginSuggester() {
      return Preconditions.checkNotNull(this.activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ApiEndpoint endpoint() {
      return Preconditions.checkNotNull(this.activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public Compressor compressor() {
      return Preconditions.checkNotNull(this.activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerSupportProvider customerSupportProvider() {
      return Preconditions.checkNotNull(this.activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ResultPublisherWrapper resultPublisherWrapper() {
      return Preconditions.checkNotNull(this.activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerSupportProviderZopim customerSupportProviderZopim() {
      return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public OffersMenuProvider offersMenuProvider() {
      return Preconditions.checkNotNull(this.activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
      return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ResultPublisher resultPublisher() {
      return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public Toaster toaster() {
      return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * The same parent method backs TrackerProvider, which feeds the presenter, and the layout's
    * tracker injection. The presenter, the layout and this method therefore all obtain their
    * tracker from tracker() on the parent.
    */
   @Override
   public ITracker tracker() {
      return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public BluetoothChangeWatcher bluetoothChangeWatcher() {
      return Preconditions.checkNotNull(this.activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public LoginWatcher loginWatcher() {
      return Preconditions.checkNotNull(this.activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public BluetoothChangeInteractor bluetoothChangeInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PortfolioUriPicker portfolioUriPicker() {
      return Preconditions.checkNotNull(this.activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public DateTimeTranslations provideDateTimeTranslations() {
      return Preconditions.checkNotNull(this.activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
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
   public ReviewPreloader reviewPreloader() {
      return Preconditions.checkNotNull(this.activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PNMessageRouter pnMessageReouter() {
      return Preconditions.checkNotNull(this.activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PNTokenUpdater pnTokenUpdater() {
      return Preconditions.checkNotNull(this.activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PackageInfo packageInfo() {
      return Preconditions.checkNotNull(this.activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PNTokenRegistrar pnTokenRegistrar() {
      return Preconditions.checkNotNull(this.activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
      return Preconditions.checkNotNull(this.activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public BriteDatabase briteDatabase() {
      return Preconditions.checkNotNull(this.activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
      return Preconditions.checkNotNull(this.activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
      return Preconditions.checkNotNull(this.activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Hands back the parent's Action0 without invoking it. Running the script, and when, is left to
    * the caller.
    */
   @Override
   public Action0 migrationScript() {
      return Preconditions.checkNotNull(this.activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public NetworkChangeInteractor networkChangeInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public FirebaseTokenProvider firebaseTokenProvider() {
      return Preconditions.checkNotNull(this.activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public IntercomPushClientProvider intercomPushProvider() {
      return Preconditions.checkNotNull(this.activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AppGenericStringResource appGenericStringResource() {
      return Preconditions.checkNotNull(this.activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
      return Preconditions.checkNotNull(this.activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public FileIOInteractor fileIoInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public SystemNotificationsInteractor systemNotificationsInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public EmployeeCategoriesProvider employeeCategoriesProvider() {
      return Preconditions.checkNotNull(this.activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Each call builds a new AboutActivityComponentImpl. That object keeps no fields and reaches
    * the parent through this enclosing component. The null argument only selects its marker
    * constructor.
    */
   @Override
   public AboutActivityComponent aboutActivityComponent() {
      return new DaggerAppointmentNoShowScreen_Component.AboutActivityComponentImpl(null);
   }

   /**
    * Each call returns a new SetupTaxIdActivityComponentImpl tied to this component as its
    * enclosing instance. The null argument only selects the marker constructor, which delegates to
    * the no-argument one.
    */
   @Override
   public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
      return new DaggerAppointmentNoShowScreen_Component.SetupTaxIdActivityComponentImpl(null);
   }

   @Override
   public ApptEventSeenPersistence apptEventSeenPersistence() {
      return Preconditions.checkNotNull(this.activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * The parent returns a primitive boolean, so unlike the other forwarding methods there is
    * nothing to null-check.
    */
   @Override
   public boolean isInInstrumentTest() {
      return this.activityComponent.isInInstrumentTest();
   }

   @Override
   public AppointmentEventsRepository appointmentEventsRepository() {
      return Preconditions.checkNotNull(this.activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AutoPrintPersistence autoPrintPersistence() {
      return Preconditions.checkNotNull(this.activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public PhotoUploadPersistence photoUploadPersistence() {
      return Preconditions.checkNotNull(this.activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ApptEventStringResource apptEventStringResource() {
      return Preconditions.checkNotNull(this.activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * Same parent source as ApptNoShowStringResourceProvider, which feeds the presenter. Both paths
    * apply the same null check.
    */
   @Override
   public ApptNoShowStringResource apptNoShowStringResource() {
      return Preconditions.checkNotNull(this.activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
      return Preconditions.checkNotNull(this.activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public AvatarInteractor avatarInteractor() {
      return Preconditions.checkNotNull(this.activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * As with appPersistence, only the list reference is null-checked. The converters inside are
    * passed on as the parent supplies them, and an empty list is accepted.
    */
   @Override
   public List<PNEntityConverter> pnMessageConverters() {
      return Preconditions.checkNotNull(this.activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public List<Timber.Tree> loggingTrees() {
      return Preconditions.checkNotNull(this.activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
   }

   @Override
   public Analytics segmentAnalytics() {
      return Preconditions.checkNotNull(this.activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
   }

   /**
    * The parent's versionName() is also read by AboutActivityComponentImpl.createPresenter, which
    * applies the same null check before building the about presenter.
    */
   @Override
   public String versionName() {
      return Preconditions.checkNotNull(this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
   }

   // The marker parameter only distinguishes this constructor; it is always null.
   public DaggerAppointmentNoShowScreen_Component(DaggerAppointmentNoShowScreen_Component.Builder builder, ComponentMarker marker) {
      this(builder);
   }

   /**
    * Collects the two inputs that build() requires. Setters return this for chaining and may be
    * called in any order; a later call to the same setter replaces the earlier value.
    */
   public static final class Builder {
      public ActivityComponent activityComponent;
      public AppointmentNoShowScreen.Module module;

      public Builder() {
      }

      public DaggerAppointmentNoShowScreen_Component.Builder activityComponent(ActivityComponent activityComponent) {
         // A null argument throws NullPointerException here and leaves the field unchanged, so
         // passing null fails at the setter rather than being reported as unset by build().
         this.activityComponent = Preconditions.checkNotNull(activityComponent);
         return this;
      }

      public DaggerAppointmentNoShowScreen_Component.Builder module(AppointmentNoShowScreen.Module module) {
         this.module = Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * Checks module before activityComponent, so when both are missing the error names the
       * module. On success it passes the builder itself to the component, which reads both fields
       * once in initialize(). Calling build() again makes a separate component with its own, not
       * yet created, presenter.
       */
      public AppointmentNoShowScreen.Component build() {
         if (this.module == null) {
            // getCanonicalName joins nested class names with dots. For example, the message reads
            // com.ralmedor.connect.ui.screens.appt.noshow.AppointmentNoShowScreen.Module must be
            // set.
            throw new IllegalStateException(AppointmentNoShowScreen.Module.class.getCanonicalName() + " must be set");
         } else if (this.activityComponent == null) {
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
         } else {
            return new DaggerAppointmentNoShowScreen_Component(this, null);
         }
      }

      /**
       * Static reader used by initialize() for every wrapper provider, and for the
       * activityComponent field.
       */
      public static ActivityComponent getActivityComponent(DaggerAppointmentNoShowScreen_Component.Builder builder) {
         return builder.activityComponent;
      }

      /**
       * Static reader used by initialize() both for the bundler factory and for the stored module.
       */
      public static AppointmentNoShowScreen.Module getModule(DaggerAppointmentNoShowScreen_Component.Builder builder) {
         return builder.module;
      }

      // The marker parameter only distinguishes this constructor; it is always null.
      public Builder(BuilderMarker marker) {
         this();
      }
   }

   /**
    * Adapts the parent's appointmentRepository() to Provider for the presenter factory. get() does
    * not cache: each call asks the parent and throws NullPointerException if it returns null.
    */
   public static class AppointmentRepositoryProvider implements Provider {
      /**
       * Fixed at construction; it is the provider's only state.
       */
      public final ActivityComponent activityComponent;

      public AppointmentRepositoryProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public AppointmentRepository get() {
         return Preconditions.checkNotNull(this.activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Adapts posRepository() for the presenter factory in the same uncached way: one parent call
    * per get().
    */
   public static class PosRepositoryProvider implements Provider {
      public final ActivityComponent activityComponent;

      public PosRepositoryProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public PosRepository get() {
         return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Wraps the parent's errorDialogPresenter(), which the component itself does not expose. A null
    * result throws on get() like the other wrappers.
    */
   public static class ErrorDialogPresenterProvider implements Provider {
      public final ActivityComponent activityComponent;

      public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public ErrorDialogPresenter get() {
         return Preconditions.checkNotNull(this.activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Adapts customerRepository() for the presenter. The component's own customerRepository()
    * method reads the same parent method.
    */
   public static class CustomerRepositoryProvider implements Provider {
      public final ActivityComponent activityComponent;

      public CustomerRepositoryProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public CustomerRepository get() {
         return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Maps the ToolbarPresenter type to the parent's toolbarSingleAndModal(). The component has no
    * forwarding method for either, so the presenter is the only consumer here.
    */
   public static class ToolbarPresenterProvider implements Provider {
      public final ActivityComponent activityComponent;

      public ToolbarPresenterProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public ToolbarPresenter get() {
         return Preconditions.checkNotNull(this.activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Calls the same parent tracker() that the layout injection and the component's tracker()
    * method use.
    */
   public static class TrackerProvider implements Provider {
      public final ActivityComponent activityComponent;

      public TrackerProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public ITracker get() {
         return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Supplies the no-show string resource to the presenter, one parent call per get().
    */
   public static class ApptNoShowStringResourceProvider implements Provider {
      public final ActivityComponent activityComponent;

      public ApptNoShowStringResourceProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public ApptNoShowStringResource get() {
         return Preconditions.checkNotNull(this.activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * First argument to the presenter factory. It asks the parent's sessionRepository() on every
    * get().
    */
   public static class SessionRepositoryProvider implements Provider {
      public final ActivityComponent activityComponent;

      public SessionRepositoryProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public SessionRepository get() {
         return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Wraps the parent's appNavigator(), which this component does not otherwise expose.
    */
   public static class AppNavigatorProvider implements Provider {
      public final ActivityComponent activityComponent;

      public AppNavigatorProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public AppNavigator get() {
         return Preconditions.checkNotNull(this.activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Wraps the parent's dialogInteractor() for the presenter. Like the navigator, it has no
    * forwarding method on the component.
    */
   public static class DialogInteractorProvider implements Provider {
      public final ActivityComponent activityComponent;

      public DialogInteractorProvider(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public DialogInteractor get() {
         return Preconditions.checkNotNull(this.activityComponent.dialogInteractor(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Inner, non-static class: its use-case factories reach the parent through the enclosing
    * component, so an instance always belongs to one component. It keeps no fields, and each
    * injection builds a fresh view model graph.
    */
   public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
      @Override
      public void inject(SetupTaxIdActivity setupTaxIdActivity) {
         // Delegates to injectSetupTaxIdActivity; the returned activity is not needed by the
         // caller.
         this.injectSetupTaxIdActivity(setupTaxIdActivity);
      }

      /**
       * Returns a new use case on each call, with the supplier repository read from the parent at
       * that moment. A null repository throws before the use case is constructed.
       */
      public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
         return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerAppointmentNoShowScreen_Component.getActivityComponent(DaggerAppointmentNoShowScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Built the same way as the fetch use case, from its own separate read of
       * supplierRepository().
       */
      public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
         return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerAppointmentNoShowScreen_Component.getActivityComponent(DaggerAppointmentNoShowScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Creates the view model with the factory's no-argument method and only then injects its
       * fields. The view model's constructor therefore runs before either use case is set and
       * cannot rely on them.
       */
      public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
         return this.injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
      }

      /**
       * Injects the fetch use case, then the update use case. Each call creates two new use case
       * objects, so separately injected view models never share use cases here.
       */
      public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
         SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, this.createFetchTaxIdNumberUseCase());
         SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, this.createUpdateTaxIdUseCase());
         return instance;
      }

      /**
       * Every injected activity receives a new view model; nothing here keeps or reuses one. For
       * example, two inject calls build two view models and four use cases.
       */
      public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
         SetupTaxIdActivity_MembersInjector.injectViewModel(instance, this.createSetupTaxIdViewModel());
         return instance;
      }

      // The marker parameter only distinguishes this constructor; it is always null.
      public SetupTaxIdActivityComponentImpl(SetupTaxIdComponentMarker marker) {
         this();
      }

      public SetupTaxIdActivityComponentImpl() {
      }
   }

   /**
    * Inner class that supplies the about screens from the enclosing component. It keeps no state,
    * so every fragment injection creates a new presenter.
    */
   public final class AboutActivityComponentImpl implements AboutActivityComponent {
      /**
       * The method body is empty, so the activity is left exactly as it was passed in.
       */
      @Override
      public void inject(AboutActivity aboutActivity) {
      }

      @Override
      public void inject(AboutScreenFragment aboutScreenFragment) {
         // Delegates to injectAboutScreenFragment, discarding the returned fragment.
         this.injectAboutScreenFragment(aboutScreenFragment);
      }

      @Override
      public void inject(LicenseScreenFragment licenseScreenFragment) {
         this.injectLicenseScreenFragment(licenseScreenFragment);
      }

      /**
       * Builds a new AboutScreenPresenter around the parent's version name on every call. A null
       * version name throws NullPointerException before the presenter is created.
       */
      public final AboutScreenPresenter createPresenter() {
         return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerAppointmentNoShowScreen_Component.getActivityComponent(DaggerAppointmentNoShowScreen_Component.this).versionName(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each fragment gets its own presenter, unlike the no-show layouts, which share the memoized
       * one.
       */
      public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
         AboutScreenFragment_MembersInjector.injectPresenter(instance, this.createPresenter());
         return instance;
      }

      /**
       * The license presenter takes no dependencies, and a new one is created for each injected
       * fragment.
       */
      public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
         LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
         return instance;
      }

      // The marker parameter only distinguishes this constructor; it is always null.
      public AboutActivityComponentImpl(AboutComponentMarker marker) {
         this();
      }

      public AboutActivityComponentImpl() {
      }
   }
}
