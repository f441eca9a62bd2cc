/*
 * Builds the object graph for a transaction summary screen on top of a parent ActivityComponent,
 * using Dagger's runtime helpers. The Builder takes a TransactionSummaryScreen.Module and the
 * parent, checks both, and hands itself to the constructor, whose initialize step wraps parent
 * lookups in small Provider classes. Those providers feed one presenter that is cached for the
 * component's lifetime. Most interface methods forward to the parent and turn a null result into a
 * NullPointerException through Preconditions.checkNotNull. inject(TransactionSummaryLayout) fills
 * a layout with the cached presenter, a bundler from the module and auto-print persistence, while
 * two inner subcomponent classes build about-screen and tax-ID objects from the same parent.
 */
package com.ralmedor.connect.ui.screens.summary;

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
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Every field is public and mutable, but only initialize assigns them, once, from the Builder.
 * After that the component holds two kinds of state: the parent reference that all forwarding
 * methods call at request time, and a single cached presenter. Everything else is looked up again
 * on each request.
 */
public final class DaggerTransactionSummaryScreen_Component implements TransactionSummaryScreen.Component {
  /**
   * Parent graph that almost every method here delegates to. build() rejects a null value, so it
   * is non-null whenever the component was made through the Builder.
   */
  public ActivityComponent activityComponent;

  /**
   * Assigned last in initialize. Layout injection reads it to ask the module for an instance
   * bundler on every injection.
   */
  public TransactionSummaryScreen.Module module;

  /**
   * This field and the provider fields after it each keep the parent reference and query it again
   * on every get(). None of them caches, so any caching comes from the parent or from the
   * presenterProvider wrapper.
   */
  public ReceiptRepositoryProvider receiptRepositoryProvider;

  public PrinterServiceProvider printerServiceProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public PrinterServiceErrorReporterProvider printerServiceErrorReporterProvider;

  public PrinterServiceErrorMessageProviderProvider printerServiceErrorMessageProviderProvider;

  public AppPermissionsProvider appPermissionsProvider;

  public ToasterProvider toasterProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  /**
   * Built from the module rather than the parent. It is passed only to the presenter factory, so
   * the presenter's bundler comes from here while layouts get theirs straight from the module.
   */
  public TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory providesInstanceBundlerProvider;

  public AutoPrintPersistenceProvider autoPrintPersistenceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter from the twelve providers and
   * every later get() returns that same object. Two layouts injected by one component therefore
   * share one presenter.
   */
  public Provider<TransactionSummaryScreen.Presenter> presenterProvider;

  /**
   * Meant to be reached through Builder.build(), which has already checked both builder fields.
   * Called directly with an unchecked builder, a null parent would only fail later, on the first
   * lookup.
   */
  public DaggerTransactionSummaryScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call, so separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter factory receives the provider objects by reference when it
   * is created, so every provider field must be assigned before that line; a field assigned
   * afterwards would reach the factory as null.
   */
  public final void initialize(Builder builder) {
    this.activityComponent = builder.activityComponent;
    // All twelve parent-backed providers share the same parent reference. Each query happens
    // inside get(), so creating them here asks the parent for nothing yet.
    this.receiptRepositoryProvider = new ReceiptRepositoryProvider(builder.activityComponent);
    this.printerServiceProvider = new PrinterServiceProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.printerServiceErrorReporterProvider = new PrinterServiceErrorReporterProvider(builder.activityComponent);
    this.printerServiceErrorMessageProviderProvider = new PrinterServiceErrorMessageProviderProvider(builder.activityComponent);
    this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    // Reads builder.module rather than this.module, because this.module is still unassigned at
    // this point in initialize.
    this.providesInstanceBundlerProvider = TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory.create(builder.module);
    this.autoPrintPersistenceProvider = new AutoPrintPersistenceProvider(builder.activityComponent);
    // The presenter is created once per component and reused on every injection.
    this.presenterProvider = DoubleCheck.provider(TransactionSummaryScreen_Presenter_Factory.create(receiptRepositoryProvider, printerServiceProvider, sessionRepositoryProvider, externalServiceLauncherProvider, errorDialogPresenterProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, appPermissionsProvider, toasterProvider, toolbarPresenterProvider, providesInstanceBundlerProvider, autoPrintPersistenceProvider));
    // No earlier step in initialize reads this field, so assigning it last is harmless; only
    // injectTransactionSummaryLayout uses it later.
    this.module = builder.module;
  }

  /**
   * Collects the two required inputs. Both setters must be called before build(), in either order;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    public TransactionSummaryScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {
    }

    public Builder module(TransactionSummaryScreen.Module module) {
      // Rejects null at once with a NullPointerException, so a null module fails here rather than
      // at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same rule as the module setter: a null parent fails at this call, and a valid one replaces
      // any earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks for unset inputs, not null ones, since the setters already refuse null. For example,
     * if only activityComponent() was called, this throws IllegalStateException with the module
     * class's canonical name followed by " must be set". Each successful call returns a new
     * component with its own presenter cache.
     */
    public TransactionSummaryScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(TransactionSummaryScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionSummaryScreen_Component(this);
    }
  }

  /**
   * Returns a new inner subcomponent on each call. It has no state of its own and reads this
   * component's parent reference whenever it builds something.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * This method and the forwarders like it call the parent on every request and add only a null
   * check. A null from the parent becomes a NullPointerException with the "Cannot return null"
   * message rather than a null return.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Whatever list the parent returns is handed back as is; this method neither copies nor wraps
   * it.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the same parent call as AutoPrintPersistenceProvider and layout injection, so all three
   * routes get whatever the parent returns.
   */
  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the same parent lookup as ReceiptRepositoryProvider. Callers of this method and the
   * cached presenter get the same object only if the parent returns the same one each time.
   */
  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Non-null by the check below. The about subcomponent uses this same parent value to build its
   * presenter.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A primitive boolean cannot be null, so unlike its neighbours this forwarder has no null check.
   */
  @Override
  public boolean isInInstrumentTest() {
    return activityComponent.isInInstrumentTest();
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
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only hands the parent's Action0 to the caller; nothing in this class runs it.
   */
  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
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
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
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
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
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
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent lookup backs SessionRepositoryProvider, which the presenter uses.
   */
  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Like aboutActivityComponent, returns a new stateless inner subcomponent on each call, backed
   * by this component's parent.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The presenter reaches the parent's toaster through ToasterProvider, using the same call.
   */
  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills the layout in three steps and returns the same instance. The presenter goes in first
   * through the PresentedRelativeLayout injector, then the instance bundler and the auto-print
   * persistence through the layout's own injector.
   */
  public final TransactionSummaryLayout injectTransactionSummaryLayout(
      TransactionSummaryLayout instance) {
    // The first call builds and caches the presenter, so every layout injected by this component
    // receives the same presenter object.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Asks the module directly instead of using providesInstanceBundlerProvider, so the module's
    // method runs once per injection.
    TransactionSummaryLayout_MembersInjector.injectInstanceBundler(instance, TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory.proxyProvidesInstanceBundler(module));
    // Queries the parent directly rather than through AutoPrintPersistenceProvider; it is the same
    // call with the same null check.
    TransactionSummaryLayout_MembersInjector.injectAutoPrintPersistence(instance, Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point for layouts; the returned instance is discarded because the view is filled in
   * place.
   */
  @Override
  public void inject(TransactionSummaryLayout view) {
    injectTransactionSummaryLayout(view);
  }

  /**
   * Adapts one parent method to the Provider interface the presenter factory needs. Like the other
   * nested providers, it is static, holds only the parent, and calls the parent again on each
   * get(); because the presenter is cached, in practice only the first presenter creation calls
   * it.
   */
  public static class ReceiptRepositoryProvider implements Provider<ReceiptRepository> {
    public final ActivityComponent activityComponent;

    public ReceiptRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ReceiptRepository get() {
      return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * No forwarding method in this class exposes a PrinterService, so this provider is this class's
   * only route to it, and the route serves only the presenter.
   */
  public static class PrinterServiceProvider implements Provider<PrinterService> {
    public final ActivityComponent activityComponent;

    public PrinterServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterService get() {
      return Preconditions.checkNotNull(activityComponent.printerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Like PrinterServiceProvider, this provider's only consumer here is the presenter; this class
   * has no public forwarder for the launcher.
   */
  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves only the presenter factory; the error dialog presenter is not exposed through a
   * forwarding method in this class.
   */
  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both printer error providers feed only the presenter, and each asks the parent on every get().
   */
  public static class PrinterServiceErrorReporterProvider implements Provider<PrinterServiceErrorReporter> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorReporterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorReporter get() {
      return Preconditions.checkNotNull(activityComponent.printerServiceErrorReporter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PrinterServiceErrorMessageProviderProvider implements Provider<PrinterServiceErrorMessageProvider> {
    public final ActivityComponent activityComponent;

    public PrinterServiceErrorMessageProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinterServiceErrorMessageProvider get() {
      return Preconditions.checkNotNull(activityComponent.printerServiceErrorMessageProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Requests the parent's appPermissions() on each get(). This class has no public forwarder for
   * AppPermissions, so only the presenter uses it.
   */
  public static class AppPermissionsProvider implements Provider<AppPermissions> {
    public final ActivityComponent activityComponent;

    public AppPermissionsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      return Preconditions.checkNotNull(activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the same parent value as toaster() above, wrapped for the presenter factory.
   */
  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the parent for toolbarSingleAndModal(), so the presenter's ToolbarPresenter is whatever
   * that parent method returns.
   */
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

  public static class AutoPrintPersistenceProvider implements Provider<AutoPrintPersistence> {
    public final ActivityComponent activityComponent;

    public AutoPrintPersistenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AutoPrintPersistence get() {
      return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static, so it reads the enclosing component's parent reference. It keeps no fields, and
   * each presenter it makes is new rather than cached.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    /**
     * Each call builds a new AboutScreenPresenter from the parent's version name, so two fragments
     * get two separate presenters.
     */
    public final AboutScreenPresenter aboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the same fragment after setting its presenter.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment fragment) {
      AboutScreenFragment_MembersInjector.injectPresenter(fragment, aboutScreenPresenter());
      return fragment;
    }

    /**
     * LicenseScreenPresenter needs nothing from the parent, so each injection gets a new one built
     * with no arguments.
     */
    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment fragment) {
      LicenseScreenFragment_MembersInjector.injectPresenter(fragment, new LicenseScreenPresenter());
      return fragment;
    }

    /**
     * Leaves the activity as it is; only the two fragment types receive members from this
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
  }

  /**
   * Builds the tax-ID setup graph anew on each request. Both use cases wrap the parent's supplier
   * repository, and the view model, its use cases and the activity's view model are all new
   * objects on every call.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    /**
     * Each call makes a new use case, though the parent may return the same supplier repository
     * each time.
     */
    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The view model is created in two steps: the factory calls its no-argument constructor, then
     * member injection sets the use cases. The use cases are therefore not yet set while its
     * constructor runs.
     */
    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    /**
     * Built the same way as the fetch use case, from the same parent repository lookup, as a
     * separate object.
     */
    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each injection gives the activity a newly built view model, so injecting twice replaces the
     * first one.
     */
    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity activity) {
      SetupTaxIdActivity_MembersInjector.injectViewModel(activity, setupTaxIdViewModel());
      return activity;
    }

    /**
     * Sets the fetch use case before the update use case, each a new instance, and returns the
     * same view model.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel model) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(model, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(model, updateTaxIdUseCase());
      return model;
    }

    /**
     * Entry point for the activity; the returned instance is discarded because the activity is
     * filled in place.
     */
    @Override
    public void inject(SetupTaxIdActivity activity) {
      injectSetupTaxIdActivity(activity);
    }
  }
}
