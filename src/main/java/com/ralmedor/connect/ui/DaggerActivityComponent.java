/*
 * Builds the object graph for one activity by combining objects taken from an AppComponent with
 * objects created from ActivityModule and FlavorActivityModule. Builder checks its inputs, and the
 * constructor then runs initialize, which creates every Provider field in dependency order. Each
 * factory therefore receives provider references that are already set. A provider wrapped in
 * DoubleCheck creates its object on the first get and returns that same object on later gets, so
 * one component shares a single such object across its accessors, ConnectActivity injection and
 * DrawerScreenSwitcherView injection. Most other accessors ask AppComponent again on each call and
 * throw NullPointerException if it returns null. Two inner subcomponents reuse the same
 * AppComponent to build the About screens and the tax ID screen.
 */
package com.ralmedor.connect.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.segment.analytics.kotlin.core.Analytics;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.ralmedor.connect.AppComponent;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.BluetoothChangeInteractor;
import com.ralmedor.connect.BluetoothChangeWatcher;
import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.FileIOInteractor;
import com.ralmedor.connect.FlavorActivityModule;
import com.ralmedor.connect.FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory;
import com.ralmedor.connect.FlowLifecycleBridge;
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
import com.ralmedor.connect.domain.usecase.IsZenritoStoreEnabledUseCase_Factory;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.IntercomPushClientProvider;
import com.ralmedor.connect.pns.PNEntityConverter;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenRegistrar;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.pns.SystemNotificationsInteractor;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.activities.AboutScreenPresenter;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter_Factory;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter_Factory;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter_Factory;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView_MembersInjector;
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
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.AppGenericStringResource;
import com.ralmedor.connect.util.AppPersistence;
import com.ralmedor.connect.util.AppUpdater;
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
import com.ralmedor.core.CoreActivity_MembersInjector;
import com.ralmedor.core.FlowPresenter;
import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.ActivityLifecycleService;
import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsPresenter;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService;
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Each instance comes from one Builder.build call and owns its own set of DoubleCheck caches. Two
 * components built from the same AppComponent reach the same AppComponent, but they cache their
 * activity-level objects separately.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Accessors, injectConnectActivity and both inner subcomponents call AppComponent through this
   * field. initialize assigns it before any of them can run.
   */
  public AppComponent appComponent;

  /**
   * This is an adapter over AppComponent.api(). Like every field of a nested ...Provider type, it
   * caches nothing, so each get asks AppComponent again.
   */
  public ApiProvider apiProvider;

  public SessionStateRepositoryProvider sessionStateRepositoryProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public SessionRepositorySupportProvider sessionRepositorySupportProvider;

  public OrderRepositoryProvider orderRepositoryProvider;

  /**
   * The field is a raw Provider, so get returns Object and every reader casts the result. It is
   * wrapped in DoubleCheck, so the lifecycle service factory and ConnectActivity injection both
   * resolve to one ActivityLifecyclePresenter.
   */
  public Provider activityLifecyclePresenterProvider;

  public Provider activityLifecycleServiceProvider;

  /**
   * DrawerPresenter is shared through this one cached provider by the drawer() accessor, the
   * activity presenter factory and ConnectActivity injection.
   */
  public Provider drawerPresenterProvider;

  public LoginWatcherProvider loginWatcherProvider;

  public ToasterProvider toasterProvider;

  public NetworkEnvProvider networkEnvProvider;

  public TrackerProvider trackerProvider;

  public IdlingResourceProviderProvider idlingResourceProviderProvider;

  /**
   * This dialog interactor is cached per component. The dialogInteractor() accessor and the
   * activity presenter factory both read this provider.
   */
  public Provider dialogInteractorProvider;

  public CustomerRepositoryProvider customerRepositoryProvider;

  public CalendarRepositoryProvider calendarRepositoryProvider;

  public AppointmentRepositoryProvider appointmentRepositoryProvider;

  public ReviewPreloaderProvider reviewPreloaderProvider;

  public EndpointProvider endpointProvider;

  public SharedPreferencesProvider sharedPreferencesProvider;

  /**
   * Unlike its neighbours, this factory is not wrapped in DoubleCheck. Its only consumer in
   * initialize is the store context factory.
   */
  public IsZenritoStoreEnabledUseCase_Factory isZenritoStoreEnabledUseCaseFactory;

  /**
   * This cached store context is read by the app navigator factory, the activity presenter
   * factory, the storeContextProvider() accessor and ConnectActivity injection.
   */
  public Provider storeContextProvider;

  public Provider appNavigatorProvider;

  public EventBusInteractorProvider eventBusInteractorProvider;

  public ResultPublisherWrapperProvider resultPublisherWrapperProvider;

  public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;

  public ChatRepoWrapperProvider chatRepoWrapperProvider;

  /**
   * This is the cached ActivityPresenter. The flow presenter factory is given this same provider
   * and ConnectActivity injection reads it, so both resolve to one presenter per component.
   */
  public Provider activityPresenterProvider;

  public Provider flowPresenterProvider;

  /**
   * IntentLauncher is shared by the intent launcher service, the external service launcher and the
   * CoreActivity part of ConnectActivity injection.
   */
  public Provider intentLauncherProvider;

  public ApplicationProvider applicationProvider;

  public Provider permissionsPresenterProvider;

  public GsonProviderProvider gsonProviderProvider;

  public Provider errorDialogPresenterProvider;

  public Provider messageConsumerRefreshProvider;

  public Provider sessionPreloaderProvider;

  public Provider printerServiceErrorReporterProvider;

  public Provider printerServiceErrorMessageProviderProvider;

  public TechnicalEventLoggerProvider technicalEventLoggerProvider;

  public Provider printerServiceProvider;

  /**
   * This cached object comes from ActivityModule. In initialize its only consumer is the app
   * updater factory from FlavorActivityModule.
   */
  public Provider activityProvider;

  /**
   * Unlike most cached bindings here, this one comes from FlavorActivityModule. It therefore
   * follows whichever flavor module the Builder held, including the default one that build
   * creates.
   */
  public Provider appUpdaterProvider;

  public CompressorProvider compressorProvider;

  public Provider photoInteractorProvider;

  public Provider dialogWithDelayFactoryProvider;

  public Provider photoCropperProvider;

  public Provider appPermissionsProvider;

  /**
   * The two toolbar presenter fields come from different ActivityModule methods and are cached
   * independently. Callers pick one by accessor, and DrawerScreenSwitcherView receives both.
   */
  public Provider toolbarPresenterSingleOnlyProvider;

  public Provider toolbarPresenterSingleAndModalProvider;

  public Provider dateSwitcherPresenterProvider;

  public Provider flowLifecycleBridgeProvider;

  public Provider dateSwitcherServiceProvider;

  public Provider intentLauncherServiceProvider;

  public Provider externalServiceLauncherProvider;

  public Provider permissionsServiceProvider;

  public Provider reviewsRepositoryProvider;

  public Provider invoiceServiceProvider;

  public Provider reportTimerProvider;

  public Provider salesReportRepositoryProviderProvider;

  /**
   * All wiring happens here through initialize. Only provider objects are created at this point.
   * Nothing behind a DoubleCheck provider is built until its first get.
   */
  public DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set activityModule and appComponent and may set flavorActivityModule before
   * calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * initialize reads the builder's fields once. Every factory keeps the module references it was
   * given, so changes made to the Builder afterwards do not reach this component.
   */
  public final void initialize(Builder builder) {
    // This is assigned first because the accessors and inner subcomponents read this field. The
    // nested adapters below get their own copy of the reference.
    this.appComponent = builder.appComponent;
    // The AppComponent adapters come first because later factories capture these field values when
    // they are created. A field that was still null at that moment would be passed on as null,
    // since Java copies the field's current value into the call.
    this.apiProvider = new ApiProvider(builder.appComponent);
    this.sessionStateRepositoryProvider = new SessionStateRepositoryProvider(builder.appComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.appComponent);
    this.sessionRepositorySupportProvider = new SessionRepositorySupportProvider(builder.appComponent);
    this.orderRepositoryProvider = new OrderRepositoryProvider(builder.appComponent);
    // DoubleCheck.provider wraps the module factory. The first get builds the presenter, and each
    // later get on this component returns that same object.
    this.activityLifecyclePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityLifeCyclePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    // This is given the cached presenter provider built just above, so it must stay below that
    // assignment. Whenever the service factory resolves the presenter, it gets the same one
    // ConnectActivity receives.
    this.activityLifecycleServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityLifecycleService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, activityLifecyclePresenterProvider));
    // The factory needs no module and no inputs. DoubleCheck limits it to one DrawerPresenter per
    // component.
    this.drawerPresenterProvider = DoubleCheck.provider(DrawerPresenter_Factory.create());
    this.loginWatcherProvider = new LoginWatcherProvider(builder.appComponent);
    this.toasterProvider = new ToasterProvider(builder.appComponent);
    this.networkEnvProvider = new NetworkEnvProvider(builder.appComponent);
    this.trackerProvider = new TrackerProvider(builder.appComponent);
    this.idlingResourceProviderProvider = new IdlingResourceProviderProvider(builder.appComponent);
    // The interactor is built from ActivityModule alone. It must exist before the activity
    // presenter factory, which takes this provider.
    this.dialogInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.customerRepositoryProvider = new CustomerRepositoryProvider(builder.appComponent);
    this.calendarRepositoryProvider = new CalendarRepositoryProvider(builder.appComponent);
    this.appointmentRepositoryProvider = new AppointmentRepositoryProvider(builder.appComponent);
    this.reviewPreloaderProvider = new ReviewPreloaderProvider(builder.appComponent);
    this.endpointProvider = new EndpointProvider(builder.appComponent);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.appComponent);
    // This factory is left unwrapped. It only needs the session repository adapter and is consumed
    // by the store context factory on the next statement.
    this.isZenritoStoreEnabledUseCaseFactory =
        IsZenritoStoreEnabledUseCase_Factory.create(sessionRepositoryProvider);
    // This must follow the endpoint, session repository, shared preferences and use case
    // assignments, because the factory is handed all four here. Swapping the order would pass null
    // providers.
    this.storeContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule,
                endpointProvider,
                sessionRepositoryProvider,
                sharedPreferencesProvider,
                isZenritoStoreEnabledUseCaseFactory));
    // The navigator depends on storeContextProvider, which is cached. Whenever the navigator
    // factory resolves the store context, it gets the component's one instance.
    this.appNavigatorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule,
                sessionRepositoryProvider,
                customerRepositoryProvider,
                calendarRepositoryProvider,
                appointmentRepositoryProvider,
                reviewPreloaderProvider,
                toasterProvider,
                storeContextProvider));
    this.eventBusInteractorProvider = new EventBusInteractorProvider(builder.appComponent);
    this.resultPublisherWrapperProvider = new ResultPublisherWrapperProvider(builder.appComponent);
    this.analyticsRepoWrapperProvider = new AnalyticsRepoWrapperProvider(builder.appComponent);
    this.chatRepoWrapperProvider = new ChatRepoWrapperProvider(builder.appComponent);
    // This binding has the most inputs in this component. It mixes AppComponent adapters with
    // cached activity objects such as the lifecycle service, drawer, dialog interactor, navigator
    // and store context. It has to come after all of them, and moving it earlier would hand the
    // factory null fields.
    this.activityPresenterProvider =
        DoubleCheck.provider(
            ActivityPresenter_Factory.create(
                apiProvider,
                sessionStateRepositoryProvider,
                sessionRepositoryProvider,
                sessionRepositorySupportProvider,
                orderRepositoryProvider,
                activityLifecycleServiceProvider,
                drawerPresenterProvider,
                loginWatcherProvider,
                toasterProvider,
                networkEnvProvider,
                trackerProvider,
                idlingResourceProviderProvider,
                dialogInteractorProvider,
                appNavigatorProvider,
                eventBusInteractorProvider,
                resultPublisherWrapperProvider,
                analyticsRepoWrapperProvider,
                storeContextProvider,
                chatRepoWrapperProvider));
    // The flow presenter is built from the activity presenter provider, so this assignment must
    // stay below it. Both ConnectActivity's flow presenter and its presenter come from the same
    // cached source.
    this.flowPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, activityPresenterProvider));
    this.intentLauncherProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    // Application gets its own adapter because the permissions presenter factory on the next
    // statement needs it.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.permissionsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, applicationProvider));
    this.gsonProviderProvider = new GsonProviderProvider(builder.appComponent);
    // The factory receives the session repository, session support and Gson data provider
    // adapters. The result is cached, so errorDialogPresenter() and ConnectActivity share one
    // presenter.
    this.errorDialogPresenterProvider =
        DoubleCheck.provider(
            ErrorDialogPresenter_Factory.create(
                sessionRepositoryProvider, sessionRepositorySupportProvider, gsonProviderProvider));
    // The push refresh consumer is built from the calendar and session state repositories.
    // ConnectActivity and messageConsumer() receive the same cached object.
    this.messageConsumerRefreshProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesMessageConsumerRefresh$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, calendarRepositoryProvider, sessionStateRepositoryProvider));
    // The preloader is built from the session repository and toaster adapters. It is cached, so
    // sessionPreloader() and ConnectActivity get one instance.
    this.sessionPreloaderProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, sessionRepositoryProvider, toasterProvider));
    this.printerServiceErrorReporterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.printerServiceErrorMessageProviderProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.technicalEventLoggerProvider = new TechnicalEventLoggerProvider(builder.appComponent);
    // This takes the two cached printer error helpers and the technical event logger adapter, all
    // of them set on the statements above. The two helper accessors return the same objects the
    // printer service factory resolves.
    this.printerServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule,
                printerServiceErrorReporterProvider,
                printerServiceErrorMessageProviderProvider,
                technicalEventLoggerProvider));
    this.activityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAcivity$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    // This uses builder.flavorActivityModule. When the component is made through Builder.build,
    // that module is never null, because build creates a default when none was set.
    this.appUpdaterProvider =
        DoubleCheck.provider(
            FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.flavorActivityModule, activityProvider, trackerProvider));
    this.compressorProvider = new CompressorProvider(builder.appComponent);
    // This wraps the compressor adapter. The cached result is what photoInteractor() returns, and
    // ConnectActivity receives it under the name AppMedia.
    this.photoInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, compressorProvider));
    this.dialogWithDelayFactoryProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.photoCropperProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.appPermissionsProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    // The single-only toolbar presenter is cached separately from the single-and-modal one below,
    // so each accessor returns its own provider's cached object.
    this.toolbarPresenterSingleOnlyProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.toolbarPresenterSingleAndModalProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    // This is cached before the date switcher service factory receives it.
    // DrawerScreenSwitcherView is injected from the same provider, so the view and the service
    // resolve to one DateSwitcherPresenter.
    this.dateSwitcherPresenterProvider = DoubleCheck.provider(DateSwitcherPresenter_Factory.create());
    this.flowLifecycleBridgeProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule));
    this.dateSwitcherServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDateSwitcherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, dateSwitcherPresenterProvider));
    // This shares intentLauncherProvider with the external service launcher and ConnectActivity,
    // so all three resolve the same cached IntentLauncher.
    this.intentLauncherServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, intentLauncherProvider));
    // The external service launcher is built from the cached intent launcher and the toaster
    // adapter.
    this.externalServiceLauncherProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, intentLauncherProvider, toasterProvider));
    // This is given the cached permissions presenter that ConnectActivity also receives through
    // CoreActivity injection.
    this.permissionsServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, permissionsPresenterProvider));
    // The repository is built from the API and customer repository adapters. DoubleCheck caches it
    // per component, not per application.
    this.reviewsRepositoryProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, apiProvider, customerRepositoryProvider));
    this.invoiceServiceProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, apiProvider, idlingResourceProviderProvider));
    // This is built from the shared preferences adapter. reportTimer() returns the cached
    // RateAppTimer.
    this.reportTimerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesReportTimer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, sharedPreferencesProvider));
    // Only the API adapter is needed. The result is returned by salesReportRepositoryProvider().
    this.salesReportRepositoryProviderProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(
                builder.activityModule, apiProvider));
  }

  /**
   * This delegates to injectConnectActivity and discards the instance it returns.
   */
  @Override
  public void inject(ConnectActivity connectActivity) {
    injectConnectActivity(connectActivity);
  }

  /**
   * This delegates to injectDrawerScreenSwitcherView, which sets only cached activity-level
   * members.
   */
  @Override
  public void inject(DrawerScreenSwitcherView drawerScreenSwitcherView) {
    injectDrawerScreenSwitcherView(drawerScreenSwitcherView);
  }

  /**
   * A new subcomponent is created on every call. It holds no fields of its own and reads this
   * component's appComponent, so separate instances behave the same.
   */
  @Override
  public AboutActivityComponent aboutActivityComponent() {
    return new AboutActivityComponentImpl();
  }

  /**
   * As with the About subcomponent, each call returns a new stateless object that uses the outer
   * appComponent.
   */
  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    return new SetupTaxIdActivityComponentImpl();
  }

  /**
   * This passes straight through to AppComponent. Preconditions.checkNotNull throws
   * NullPointerException with this message when AppComponent returns null, and nothing is cached
   * here. The other non-cached accessors below follow the same pattern.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        appComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityLifecycleService activityLifecycleService() {
    // This is a cached accessor. The cast is needed because the field is a raw Provider, and no
    // extra null check is made on this side.
    return (ActivityLifecycleService) activityLifecycleServiceProvider.get();
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(
        appComponent.analyticsRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(
        appComponent.analyticsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(
        appComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        appComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(
        appComponent.appGenericStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppNavigator appNavigator() {
    return (AppNavigator) appNavigatorProvider.get();
  }

  @Override
  public AppPermissions appPermissions() {
    return (AppPermissions) appPermissionsProvider.get();
  }

  /**
   * Only the list reference is null-checked, not the entries inside it. ConnectActivity receives
   * the value of a separate call to AppComponent.appPersistence.
   */
  @Override
  public List<AppPersistence> appPersistence() {
    return Preconditions.checkNotNull(
        appComponent.appPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppUpdater appUpdater() {
    // This returns the object cached from the flavor module's app updater factory.
    return (AppUpdater) appUpdaterProvider.get();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(
        appComponent.applicationInfo(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(
        appComponent.appointmentEventsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    return Preconditions.checkNotNull(
        appComponent.appointmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(
        appComponent.apptEventSeenPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(
        appComponent.apptEventStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(
        appComponent.apptNoShowStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(
        appComponent.apptUnconfirmedStringResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(
        appComponent.autoPrintPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    return Preconditions.checkNotNull(
        appComponent.avatarInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(
        appComponent.blockRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(
        appComponent.bluetoothChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(
        appComponent.bluetoothChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(
        appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(
        appComponent.calendarRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(
        appComponent.chatRepoWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(
        appComponent.chatRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(
        appComponent.checklistsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(
        appComponent.checkoutRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(
        appComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(
        appComponent.crashlyticsLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
    return Preconditions.checkNotNull(
        appComponent.customerLocaleChangeResource(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerRepository customerRepository() {
    return Preconditions.checkNotNull(
        appComponent.customerRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(
        appComponent.customerSearchPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProvider customerSupportProvider() {
    return Preconditions.checkNotNull(
        appComponent.customerSupportProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
    return Preconditions.checkNotNull(
        appComponent.customerSupportProviderZendesk(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSupportProviderZopim customerSupportProviderZopim() {
    return Preconditions.checkNotNull(
        appComponent.customerSupportProviderZopim(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateSwitcherService dateSwitcherService() {
    return (DateSwitcherService) dateSwitcherServiceProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(
        appComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DialogInteractor dialogInteractor() {
    return (DialogInteractor) dialogInteractorProvider.get();
  }

  @Override
  public DialogWithDelayFactory dialogWithDelayFactory() {
    return (DialogWithDelayFactory) dialogWithDelayFactoryProvider.get();
  }

  @Override
  public DrawerPresenter drawer() {
    return (DrawerPresenter) drawerPresenterProvider.get();
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    return Preconditions.checkNotNull(
        appComponent.employeeCategoriesProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(
        appComponent.employeeRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(
        appComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ErrorDialogPresenter errorDialogPresenter() {
    return (ErrorDialogPresenter) errorDialogPresenterProvider.get();
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(
        appComponent.eventBusInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExternalServiceLauncher externalServiceLauncher() {
    return (ExternalServiceLauncher) externalServiceLauncherProvider.get();
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(
        appComponent.featureFlagProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(
        appComponent.featureSwitchController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(
        appComponent.fileIoInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(
        appComponent.firebaseTokenProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FlowLifecycleBridge flowLifecycleBridge() {
    return (FlowLifecycleBridge) flowLifecycleBridgeProvider.get();
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(
        appComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(
        appComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(
        appComponent.idlingResourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentLauncherService intentLauncherService() {
    return (IntentLauncherService) intentLauncherServiceProvider.get();
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(
        appComponent.intercomPushProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InvoiceService invoiceService() {
    return (InvoiceService) invoiceServiceProvider.get();
  }

  /**
   * The result is a primitive, so it is returned without a null check and without caching.
   */
  @Override
  public boolean isInInstrumentTest() {
    return appComponent.isInInstrumentTest();
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(
        appComponent.isMasqueradedState(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(
        appComponent.lastRefreshTracker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    return Preconditions.checkNotNull(
        appComponent.loggingTrees(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginSuggester loginSuggester() {
    return Preconditions.checkNotNull(
        appComponent.loginSuggester(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This reads AppComponent directly. The activity presenter factory instead goes through
   * LoginWatcherProvider, which makes the same call on each get.
   */
  @Override
  public LoginWatcher loginWatcher() {
    return Preconditions.checkNotNull(
        appComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(
        appComponent.mediaUploaderInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefresh messageConsumer() {
    return (PNMessageConsumerRefresh) messageConsumerRefreshProvider.get();
  }

  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(
        appComponent.migrationScript(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(
        appComponent.networkChangeInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(
        appComponent.networkChangeService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The typed accessor returns EnumPreference of ApiEndpoint.Env. NetworkEnvProvider hands the
   * same AppComponent value to the activity presenter factory as a raw EnumPreference.
   */
  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(
        appComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    return Preconditions.checkNotNull(
        appComponent.offersMenuProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(
        appComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(
        appComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PermissionsService permissionsService() {
    return (PermissionsService) permissionsServiceProvider.get();
  }

  @Override
  public PhotoCropper photoCropper() {
    return (PhotoCropper) photoCropperProvider.get();
  }

  /**
   * The accessor name and the returned type differ. This is the same cached object ConnectActivity
   * receives through injectAppMedia.
   */
  @Override
  public AppMedia photoInteractor() {
    return (AppMedia) photoInteractorProvider.get();
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(
        appComponent.photoUploadPersistence(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        appComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(
        appComponent.pnMessageConsumerRefreshApptEvents(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    return Preconditions.checkNotNull(
        appComponent.pnMessageConverters(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same AppComponent binding is injected into ConnectActivity as its push message router.
   */
  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(
        appComponent.pnMessageReouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenRegistrar pnTokenRegistrar() {
    return Preconditions.checkNotNull(
        appComponent.pnTokenRegistrar(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNTokenUpdater pnTokenUpdater() {
    return Preconditions.checkNotNull(
        appComponent.pnTokenUpdater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(
        appComponent.portfolioRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(
        appComponent.portfolioUriPicker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(
        appComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(
        appComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(
        appComponent.posTssRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This returns the printer service cached from the factory that combines both printer error
   * helpers with the technical event logger.
   */
  @Override
  public PrinterService printerService() {
    return (PrinterService) printerServiceProvider.get();
  }

  @Override
  public PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider() {
    return (PrinterServiceErrorMessageProvider) printerServiceErrorMessageProviderProvider.get();
  }

  @Override
  public PrinterServiceErrorReporter printerServiceErrorReporter() {
    return (PrinterServiceErrorReporter) printerServiceErrorReporterProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(
        appComponent.productRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(
        appComponent.provideDateTimeTranslations(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(
        appComponent.receiptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(
        appComponent.recentProductPrefsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    return Preconditions.checkNotNull(
        appComponent.recentServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(
        appComponent.refreshService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(
        appComponent.remittanceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    return Preconditions.checkNotNull(
        appComponent.resultPublisher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RateAppTimer reportTimer() {
    return (RateAppTimer) reportTimerProvider.get();
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(
        appComponent.resultPublisherWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(
        appComponent.reviewPreloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewsRepository reviewsRepository() {
    return (ReviewsRepository) reviewsRepositoryProvider.get();
  }

  @Override
  public SalesReportRepositoryProvider salesReportRepositoryProvider() {
    return (SalesReportRepositoryProvider) salesReportRepositoryProviderProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(
        appComponent.searchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(
        appComponent.segmentAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(
        appComponent.selfSetupSettingsChangeWatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionPreloader sessionPreloader() {
    return (SessionPreloader) sessionPreloaderProvider.get();
  }

  @Override
  public SessionRepository sessionRepository() {
    return Preconditions.checkNotNull(
        appComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(
        appComponent.sessionRepositorySupport(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(
        appComponent.sessionStateRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(
        appComponent.settlementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        appComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(
        appComponent.sharedPrefsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(
        appComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The method and the field share a name. This returns the cached StoreContextProvider object,
   * not the Provider wrapper stored in the field.
   */
  @Override
  public StoreContextProvider storeContextProvider() {
    return (StoreContextProvider) storeContextProvider.get();
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(
        appComponent.stringResourcesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    return Preconditions.checkNotNull(
        appComponent.supplierRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(
        appComponent.systemNotificationsInteractor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(
        appComponent.teamRotaRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(
        appComponent.technicalEventLogRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(
        appComponent.technicalEventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(
        appComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This returns the object cached by the single-and-modal provider, which is the same one
   * DrawerScreenSwitcherView receives.
   */
  @Override
  public ToolbarPresenter toolbarSingleAndModal() {
    return (ToolbarPresenter) toolbarPresenterSingleAndModalProvider.get();
  }

  @Override
  public ToolbarPresenter toolbarSingleOnly() {
    return (ToolbarPresenter) toolbarPresenterSingleOnlyProvider.get();
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(
        appComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(
        appComponent.unconfirmedApptRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(
        appComponent.venueRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The About subcomponent also reads this each time it builds an AboutScreenPresenter.
   */
  @Override
  public String versionName() {
    return Preconditions.checkNotNull(
        appComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Members are set in two passes, the CoreActivity ones first and then ConnectActivity's own.
   * Cached values match what the accessors return. AppComponent values are requested again for
   * each injection. If one of them is null, a NullPointerException stops injection partway, and
   * the members set before it stay set.
   */
  public final ConnectActivity injectConnectActivity(ConnectActivity instance) {
    CoreActivity_MembersInjector.injectFlowPresenter(instance, (FlowPresenter) flowPresenterProvider.get());
    CoreActivity_MembersInjector.injectIntentLauncher(instance, (IntentLauncher) intentLauncherProvider.get());
    CoreActivity_MembersInjector.injectActivityLifecyclePresenter(
        instance,
        (ActivityLifecyclePresenter) activityLifecyclePresenterProvider.get());
    CoreActivity_MembersInjector.injectPermissionsPresenter(
        instance,
        (PermissionsPresenter) permissionsPresenterProvider.get());
    ConnectActivity_MembersInjector.injectDrawerPresenter(instance, (DrawerPresenter) drawerPresenterProvider.get());
    // There is no Provider field for AppContainer, so it is requested from AppComponent and
    // null-checked inline.
    ConnectActivity_MembersInjector.injectAppContainer(
        instance,
        Preconditions.checkNotNull(
            appComponent.appContainer(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectErrorDialogPresenter(
        instance,
        (ErrorDialogPresenter) errorDialogPresenterProvider.get());
    // This is the same ActivityPresenter the flow presenter factory was given, since both read one
    // cached provider.
    ConnectActivity_MembersInjector.injectPresenter(instance, (ActivityPresenter) activityPresenterProvider.get());
    ConnectActivity_MembersInjector.injectPnTokenUpdater(
        instance,
        Preconditions.checkNotNull(
            appComponent.pnTokenUpdater(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectRefreshService(
        instance,
        Preconditions.checkNotNull(
            appComponent.refreshService(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectPnMessageRouter(
        instance,
        Preconditions.checkNotNull(
            appComponent.pnMessageReouter(),
            "Cannot return null from a non-@Nullable component method"));
    // This comes from the cached provider that messageConsumer() also reads, so push refreshes
    // reach one consumer per component.
    ConnectActivity_MembersInjector.injectPnMessageConsumerRefresh(
        instance,
        (PNMessageConsumerRefresh) messageConsumerRefreshProvider.get());
    ConnectActivity_MembersInjector.injectFirebaseTokenProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.firebaseTokenProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectNetworkChangeInteractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkChangeInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectNetworkChangeService(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkChangeService(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectSessionPreloader(
        instance,
        (SessionPreloader) sessionPreloaderProvider.get());
    // This is the cached printer service, which shares its error helpers with
    // printerServiceErrorReporter() and printerServiceErrorMessageProvider().
    ConnectActivity_MembersInjector.injectPrinterService(instance, (PrinterService) printerServiceProvider.get());
    ConnectActivity_MembersInjector.injectBluetoothChangeInteractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.bluetoothChangeInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectBluetoothChangeWatcher(
        instance,
        Preconditions.checkNotNull(
            appComponent.bluetoothChangeWatcher(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectAppNavigator(instance, (AppNavigator) appNavigatorProvider.get());
    ConnectActivity_MembersInjector.injectEventBusInteractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBusInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectAppUpdater(instance, (AppUpdater) appUpdaterProvider.get());
    ConnectActivity_MembersInjector.injectSystemNotificationsInteractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.systemNotificationsInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    // The list is passed on exactly as AppComponent returns it. Only the list itself is checked
    // for null.
    ConnectActivity_MembersInjector.injectAppPersistences(
        instance,
        Preconditions.checkNotNull(
            appComponent.appPersistence(),
            "Cannot return null from a non-@Nullable component method"));
    // AppMedia comes from the photo interactor provider. The name differs, but it is the binding
    // photoInteractor() returns.
    ConnectActivity_MembersInjector.injectAppMedia(instance, (AppMedia) photoInteractorProvider.get());
    ConnectActivity_MembersInjector.injectDialogWithDelayFactory(
        instance,
        (DialogWithDelayFactory) dialogWithDelayFactoryProvider.get());
    ConnectActivity_MembersInjector.injectToaster(
        instance,
        Preconditions.checkNotNull(
            appComponent.toaster(),
            "Cannot return null from a non-@Nullable component method"));
    // Three customer support objects are injected one after another, and each is fetched and
    // null-checked separately.
    ConnectActivity_MembersInjector.injectCustomerSupportProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.customerSupportProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectCustomerSupportProviderZopim(
        instance,
        Preconditions.checkNotNull(
            appComponent.customerSupportProviderZopim(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectCustomerSupportProviderZendesk(
        instance,
        Preconditions.checkNotNull(
            appComponent.customerSupportProviderZendesk(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectPhotoCropper(instance, (PhotoCropper) photoCropperProvider.get());
    ConnectActivity_MembersInjector.injectAppPermissions(instance, (AppPermissions) appPermissionsProvider.get());
    // This is the component's single store context, the same one the navigator and the activity
    // presenter were built against.
    ConnectActivity_MembersInjector.injectStoreContextProvider(
        instance,
        (StoreContextProvider) storeContextProvider.get());
    ConnectActivity_MembersInjector.injectFeatureFlagService(
        instance,
        Preconditions.checkNotNull(
            appComponent.featureFlagProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectChatRepoWrapper(
        instance,
        Preconditions.checkNotNull(
            appComponent.chatRepoWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectActivity_MembersInjector.injectSessionRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The instance passed in is returned unchanged, apart from the members set above.
    return instance;
  }

  /**
   * This sets four view members, all from cached providers, so the view uses the same toolbar,
   * date switcher and lifecycle bridge objects the accessors return. Nothing here comes from
   * AppComponent, so there are no null checks.
   */
  public final DrawerScreenSwitcherView injectDrawerScreenSwitcherView(
      DrawerScreenSwitcherView instance) {
    DrawerScreenSwitcherView_MembersInjector.injectToolbarPresenterSingleOnly(
        instance,
        (ToolbarPresenter) toolbarPresenterSingleOnlyProvider.get());
    DrawerScreenSwitcherView_MembersInjector.injectToolbarPresenterSingleAndModal(
        instance,
        (ToolbarPresenter) toolbarPresenterSingleAndModalProvider.get());
    // The date switcher service provider was given this same DateSwitcherPresenter, so the view
    // and the service share it.
    DrawerScreenSwitcherView_MembersInjector.injectDateSwitcherPresenter(
        instance,
        (DateSwitcherPresenter) dateSwitcherPresenterProvider.get());
    DrawerScreenSwitcherView_MembersInjector.injectFlowLifecycleBridge(
        instance,
        (FlowLifecycleBridge) flowLifecycleBridgeProvider.get());
    return instance;
  }

  /**
   * Holds two required inputs and one optional flavor module. Each setter rejects null immediately
   * through checkNotNull and returns the builder so calls can be chained.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public FlavorActivityModule flavorActivityModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Checks run in order: a missing ActivityModule is reported before a missing AppComponent. For
     * example, builder().appComponent(app).build() throws IllegalStateException whose message is
     * ActivityModule's canonical name followed by " must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Only the flavor module has a default. It is stored on the builder, so a later build from
      // the same builder reuses that instance.
      if (flavorActivityModule == null) {
        this.flavorActivityModule = new FlavorActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component with fresh DoubleCheck caches, even when the same
      // builder is used.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, before build would report the missing
      // module with IllegalStateException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build's AppComponent check only fires when this setter was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder flavorActivityModule(FlavorActivityModule flavorActivityModule) {
      // Calling this replaces the default module that build would otherwise create.
      this.flavorActivityModule = Preconditions.checkNotNull(flavorActivityModule);
      return this;
    }
  }

  // Each of the following exposes one AppComponent binding as a Provider.
  public static class ApiProvider implements Provider {
    /**
     * Holds the AppComponent passed in by initialize. get asks it again each time rather than
     * keeping a value.
     */
    public final AppComponent appComponent;

    public ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call throws NullPointerException if AppComponent returns null. The activity presenter,
     * reviews, invoice and sales report factories all read through this adapter.
     */
    @Override
    public ConnectApi get() {
      return Preconditions.checkNotNull(
          appComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionStateRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public SessionStateRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStateRepository get() {
      return Preconditions.checkNotNull(
          appComponent.sessionStateRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is handed to six factories: the store use case, store context, navigator,
   * activity presenter, error dialog presenter and session preloader.
   */
  public static class SessionRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public SessionRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          appComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionRepositorySupportProvider implements Provider {
    public final AppComponent appComponent;

    public SessionRepositorySupportProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionRepositorySupport get() {
      return Preconditions.checkNotNull(
          appComponent.sessionRepositorySupport(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OrderRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public OrderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          appComponent.orderRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginWatcherProvider implements Provider {
    public final AppComponent appComponent;

    public LoginWatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginWatcher get() {
      return Preconditions.checkNotNull(
          appComponent.loginWatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The navigator, activity presenter, session preloader and external service launcher factories
   * all read this adapter.
   */
  public static class ToasterProvider implements Provider {
    public final AppComponent appComponent;

    public ToasterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(
          appComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class NetworkEnvProvider implements Provider {
    public final AppComponent appComponent;

    public NetworkEnvProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The return type is raw EnumPreference, so the generic type given by networkEnv() is not
     * visible to the factory that receives this adapter.
     */
    @Override
    public EnumPreference get() {
      return Preconditions.checkNotNull(
          appComponent.networkEnv(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerProvider implements Provider {
    public final AppComponent appComponent;

    public TrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          appComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class IdlingResourceProviderProvider implements Provider {
    public final AppComponent appComponent;

    public IdlingResourceProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return Preconditions.checkNotNull(
          appComponent.idlingResourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CustomerRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public CustomerRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomerRepository get() {
      return Preconditions.checkNotNull(
          appComponent.customerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CalendarRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public CalendarRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CalendarRepository get() {
      return Preconditions.checkNotNull(
          appComponent.calendarRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppointmentRepositoryProvider implements Provider {
    public final AppComponent appComponent;

    public AppointmentRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppointmentRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appointmentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ReviewPreloaderProvider implements Provider {
    public final AppComponent appComponent;

    public ReviewPreloaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReviewPreloader get() {
      return Preconditions.checkNotNull(
          appComponent.reviewPreloader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * In initialize, only the store context factory uses this adapter.
   */
  public static class EndpointProvider implements Provider {
    public final AppComponent appComponent;

    public EndpointProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiEndpoint get() {
      return Preconditions.checkNotNull(
          appComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The store context and report timer factories are the two readers of this adapter.
   */
  public static class SharedPreferencesProvider implements Provider {
    public final AppComponent appComponent;

    public SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class EventBusInteractorProvider implements Provider {
    public final AppComponent appComponent;

    public EventBusInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBusInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.eventBusInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ResultPublisherWrapperProvider implements Provider {
    public final AppComponent appComponent;

    public ResultPublisherWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultPublisherWrapper get() {
      return Preconditions.checkNotNull(
          appComponent.resultPublisherWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AnalyticsRepoWrapperProvider implements Provider {
    public final AppComponent appComponent;

    public AnalyticsRepoWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsRepoWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChatRepoWrapperProvider implements Provider {
    public final AppComponent appComponent;

    public ChatRepoWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatRepoWrapper get() {
      return Preconditions.checkNotNull(
          appComponent.chatRepoWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProviderProvider implements Provider {
    public final AppComponent appComponent;

    public GsonProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The return type is raw DataProvider. Only the error dialog presenter factory receives this
     * adapter.
     */
    @Override
    public DataProvider get() {
      return Preconditions.checkNotNull(
          appComponent.gsonProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TechnicalEventLoggerProvider implements Provider {
    public final AppComponent appComponent;

    public TechnicalEventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Read by the printer service factory alone, and also exposed directly through
     * technicalEventLogger().
     */
    @Override
    public TechnicalEventLoggerObs get() {
      return Preconditions.checkNotNull(
          appComponent.technicalEventLogger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CompressorProvider implements Provider {
    public final AppComponent appComponent;

    public CompressorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The photo interactor factory is the only reader. compressor() calls AppComponent directly
     * instead.
     */
    @Override
    public Compressor get() {
      return Preconditions.checkNotNull(
          appComponent.compressor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is an inner class rather than a static one, so it reads the outer appComponent. It keeps
   * no state and builds new presenters on every injection.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {}

    /**
     * A new AboutScreenPresenter is built per call from the AppComponent version name. A null
     * version name throws before the presenter is constructed.
     */
    public final AboutScreenPresenter aboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(
          appComponent.versionName(),
          "Cannot return null from a non-@Nullable component method"));
    }

    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      // Each injected fragment gets its own presenter, because aboutScreenPresenter creates one
      // per call.
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(
        LicenseScreenFragment instance) {
      // LicenseScreenPresenter takes no dependencies and is created fresh for each injected
      // fragment.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }

    /**
     * No members are set on AboutActivity here, and the call returns without doing anything.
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
  }

  /**
   * Builds the tax ID screen's objects: the view model comes from its factory and then gets two
   * use cases injected, each wrapping the supplier repository from AppComponent. Nothing is
   * cached, so every activity injection produces a new chain.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {}

    /**
     * Each call creates a new use case, but all of them are built on whatever supplierRepository
     * AppComponent returns at that moment.
     */
    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(
          appComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The view model is constructed with no arguments and then passed through
     * injectSetupTaxIdViewModel, so callers always receive it with both use cases set.
     */
    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      // This is built the same way as the fetch use case but as a separate object, so the view
      // model holds two distinct use case instances.
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(
          appComponent.supplierRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // The activity receives a view model that is already fully injected before this method
      // returns.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }

    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(
        SetupTaxIdViewModel instance) {
      // The fetch use case is set before the update one. Each asks AppComponent for
      // supplierRepository, so a null there throws before the update use case is assigned.
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    @Override
    public void inject(SetupTaxIdActivity setupTaxIdActivity) {
      // This delegates to injectSetupTaxIdActivity and discards the returned instance.
      injectSetupTaxIdActivity(setupTaxIdActivity);
    }
  }
}
