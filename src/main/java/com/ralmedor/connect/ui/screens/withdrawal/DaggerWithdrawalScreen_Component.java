/*
 * Builds the withdrawal screen's presenter and hands it to WithdrawalLayout, using a
 * WithdrawalScreen.Module and a parent ActivityComponent. Callers must go through builder(),
 * module(...), activityComponent(...) and build() before calling any inject method. initialize
 * wraps each parent dependency the presenter needs in a small Provider that asks the
 * ActivityComponent again on every get. It feeds those providers, plus the module's instance
 * bundler, into one memoised presenter provider. Every other Component method is forwarded to the
 * ActivityComponent with a null check, and two inner subcomponent classes build the about and
 * tax-ID screens' objects from the same parent.
 */
package com.ralmedor.connect.ui.screens.withdrawal;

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
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

public final class DaggerWithdrawalScreen_Component implements WithdrawalScreen.Component {
    /**
     * Parent component behind every forwarded method and both inner subcomponents; assigned once
     * in initialize and never null afterwards, because build refuses to run without it.
     */
    private ActivityComponent activityComponent;
    /**
     * Each of these provider fields returns whatever the parent returns at the moment get is
     * called and caches nothing itself; only the DoubleCheck wrapper around presenterProvider
     * turns them into a single stored result.
     */
    private SessionRepositoryProvider sessionRepositoryProvider;
    private PosRepositoryProvider posRepositoryProvider;
    private ToolbarPresenterProvider toolbarPresenterProvider;
    private ErrorDialogPresenterProvider errorDialogPresenterProvider;
    private PrinterServiceProvider printerServiceProvider;
    private PosTssProviderSource posTssProviderSource;
    private IntentLauncherServiceProvider intentLauncherServiceProvider;
    private SharedPreferencesProvider sharedPreferencesProvider;
    private TrackerProvider trackerProvider;
    /**
     * Raw Provider type, so get returns Object and callers must cast. The DoubleCheck wrapper
     * means this component creates at most one instance bundler, however many times the presenter
     * factory asks for it.
     */
    private Provider provideInstanceBundlerProvider;
    /**
     * Memoised through DoubleCheck. The first get builds the presenter and pulls all ten
     * dependencies at that moment; every later get returns that same presenter, so all
     * WithdrawalLayout views injected by one component instance share one presenter.
     */
    private Provider presenterProvider;

    /**
     * Private, so the only way in is Builder.build, which guarantees that both the module and the
     * ActivityComponent are non-null before initialize runs.
     */
    private DaggerWithdrawalScreen_Component(Builder builder) {
        initialize(builder);
    }

    /**
     * Inner, non-static class, so it can read the enclosing component's activityComponent. It
     * keeps no state: every inject call creates a fresh view model and fresh use cases.
     */
    private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
        private SetupTaxIdActivityComponentImpl() {
        }

        /**
         * Sets both use cases on an already-constructed view model and returns the same instance.
         * The use cases therefore arrive after the view model's constructor has finished, and that
         * constructor cannot rely on them.
         */
        private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
            SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
            SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
            return instance;
        }

        /**
         * Gives the activity a newly created view model on each call. Injecting the same activity
         * twice replaces its view model with a second, separate instance.
         */
        private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
            SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
            return instance;
        }

        /**
         * Takes the supplier repository from the parent. If the parent returns null, checkNotNull
         * throws a NullPointerException carrying the quoted message rather than passing null into
         * the use case.
         */
        private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
            return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerWithdrawalScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Asks the parent for the supplier repository separately from the fetch use case. Whether
         * both use cases end up holding the same repository object depends only on what the parent
         * returns.
         */
        private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
            return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerWithdrawalScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The factory creates the view model with no arguments; the two use cases are then set by
         * injectSetupTaxIdViewModel, so this order (construct first, inject second) is the only
         * route to a usable view model here.
         */
        private SetupTaxIdViewModel createSetupTaxIdViewModel() {
            return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
        }

        /**
         * Entry point for the tax-ID activity; it simply delegates to injectSetupTaxIdActivity and
         * discards the returned instance.
         */
        @Override
        public void inject(SetupTaxIdActivity activity) {
            injectSetupTaxIdActivity(activity);
        }
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once via
     * Preconditions.checkNotNull, and a second call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;
        private WithdrawalScreen.Module module;

        private Builder() {
        }

        /**
         * Supplies the module whose instance bundler the presenter receives; returns this so calls
         * can be chained.
         */
        public Builder module(WithdrawalScreen.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Supplies the parent component from which every forwarded dependency and every provider
         * in initialize draws its values.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Checks the module first and the ActivityComponent second. For example, if neither was
         * set, the IllegalStateException names WithdrawalScreen.Module, and only after module(...)
         * is called does a missing ActivityComponent get reported.
         */
        public WithdrawalScreen.Component build() {
            if (this.module == null) {
                throw new IllegalStateException(WithdrawalScreen.Module.class.getCanonicalName() + " must be set");
            } else if (this.activityComponent != null) {
                return new DaggerWithdrawalScreen_Component(this);
            } else {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Starts a new, empty Builder; each call is independent, so two builders never share settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The provider fields must all be assigned before the presenter factory's
     * create call, because create receives the field values as they stand at that point; moving
     * that call earlier would hand the factory null providers.
     */
    private void initialize(Builder builder) {
        this.activityComponent = builder.activityComponent;
        // Every provider captures builder.activityComponent, which is the same object just stored
        // in this.activityComponent, so forwarded methods and presenter inputs come from one
        // parent.
        this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
        this.posRepositoryProvider = new PosRepositoryProvider(builder.activityComponent);
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
        this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
        this.printerServiceProvider = new PrinterServiceProvider(builder.activityComponent);
        this.posTssProviderSource = new PosTssProviderSource(builder.activityComponent);
        this.intentLauncherServiceProvider = new IntentLauncherServiceProvider(builder.activityComponent);
        this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.activityComponent);
        this.trackerProvider = new TrackerProvider(builder.activityComponent);
        // Wraps the module's bundler factory so that the bundler is created lazily on first get
        // and then reused for the component's lifetime.
        this.provideInstanceBundlerProvider = DoubleCheck.provider(WithdrawalScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module));
        // Positional wiring: the argument order has to match the presenter factory's parameters
        // exactly (session repository, POS repository, toolbar, error dialog, printer, TSS
        // provider, intent launcher, shared preferences, tracker, bundler). Swapping two providers
        // of compatible raw type would silently misroute them.
        this.presenterProvider = DoubleCheck.provider(WithdrawalScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.posRepositoryProvider, this.toolbarPresenterProvider, this.errorDialogPresenterProvider, this.printerServiceProvider, this.posTssProviderSource, this.intentLauncherServiceProvider, this.sharedPreferencesProvider, this.trackerProvider, this.provideInstanceBundlerProvider));
    }

    /**
     * Casts the Object from the raw provider to WithdrawalScreen.Presenter and stores it through
     * PresentedScrollView's members injector, so the presenter lands in the field that
     * WithdrawalLayout inherits from that view type.
     */
    private WithdrawalLayout injectWithdrawalLayout(WithdrawalLayout instance) {
        PresentedScrollView_MembersInjector.injectPresenter(instance, (WithdrawalScreen.Presenter) this.presenterProvider.get());
        return instance;
    }

    /**
     * The first call on a component instance triggers presenter creation; later calls reuse that
     * presenter for each view passed in.
     */
    @Override
    public void inject(WithdrawalLayout view) {
        injectWithdrawalLayout(view);
    }

    /**
     * Inner class with no fields; aboutActivityComponent creates a new one per call, and it
     * reaches the parent only through the enclosing component.
     */
    private final class AboutActivityComponentImpl implements AboutActivityComponent {
        private AboutActivityComponentImpl() {
        }

        /**
         * A new presenter per call, built from the parent's version name. A null version name
         * triggers a NullPointerException with the quoted message before the presenter is
         * constructed.
         */
        private AboutScreenPresenter createAboutScreenPresenter() {
            return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerWithdrawalScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The license presenter takes no dependencies, so it is constructed directly, and each
         * injected fragment gets its own instance.
         */
        private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
            LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
            return instance;
        }

        /**
         * Each about fragment receives a freshly built AboutScreenPresenter; presenters are not
         * shared between fragments.
         */
        private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
            AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
            return instance;
        }

        /**
         * The activity itself has nothing injected; only the two fragment methods below set
         * presenters.
         */
        @Override
        public void inject(AboutActivity activity) {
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
     * Returns a new subcomponent on every call. This is harmless because the subcomponent holds no
     * state of its own and reads everything from the shared parent.
     */
    @Override
    public AboutActivityComponent aboutActivityComponent() {
        return new AboutActivityComponentImpl();
    }

    /**
     * Like aboutActivityComponent, this creates a new stateless subcomponent per call, backed by
     * the same parent.
     */
    @Override
    public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
        return new SetupTaxIdActivityComponentImpl();
    }

    /**
     * From here on, each method forwards to the same-named parent method, or a closely named one.
     * None of them caches: every call asks the parent again, and a null answer becomes a
     * NullPointerException carrying the quoted message.
     */
    @Override
    public ActivityHierarchyServer activityHierarchyServer() {
        return Preconditions.checkNotNull(this.activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsRepoWrapper analyticsRepoWrapper() {
        return Preconditions.checkNotNull(this.activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsRepository analyticsRepository() {
        return Preconditions.checkNotNull(this.activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConnectApi api() {
        return Preconditions.checkNotNull(this.activityComponent.api(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppContainer appContainer() {
        return Preconditions.checkNotNull(this.activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppGenericStringResource appGenericStringResource() {
        return Preconditions.checkNotNull(this.activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The list is returned exactly as the parent supplies it; only the list reference is
     * null-checked, not its elements.
     */
    @Override
    public List<AppPersistence> appPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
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
    public AppointmentEventsRepository appointmentEventsRepository() {
        return Preconditions.checkNotNull(this.activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppointmentRepository appointmentRepository() {
        return Preconditions.checkNotNull(this.activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApptEventSeenPersistence apptEventSeenPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApptEventStringResource apptEventStringResource() {
        return Preconditions.checkNotNull(this.activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApptNoShowStringResource apptNoShowStringResource() {
        return Preconditions.checkNotNull(this.activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
        return Preconditions.checkNotNull(this.activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AutoPrintPersistence autoPrintPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AvatarInteractor avatarInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BlockRepository blockRepository() {
        return Preconditions.checkNotNull(this.activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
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
    public BriteDatabase briteDatabase() {
        return Preconditions.checkNotNull(this.activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CalendarRepository calendarRepository() {
        return Preconditions.checkNotNull(this.activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepoWrapper chatRepoWrapper() {
        return Preconditions.checkNotNull(this.activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepository chatRepository() {
        return Preconditions.checkNotNull(this.activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChecklistsRepository checklistsRepository() {
        return Preconditions.checkNotNull(this.activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CheckoutRepository checkoutRepository() {
        return Preconditions.checkNotNull(this.activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Compressor compressor() {
        return Preconditions.checkNotNull(this.activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CrashlyticsLogger crashlyticsLogger() {
        return Preconditions.checkNotNull(this.activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
        return Preconditions.checkNotNull(this.activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerRepository customerRepository() {
        return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwarded unchanged; like the other forwards, this adds no state and no scoping of its own.
     */
    @Override
    public CustomerSearchPersistence customerSearchPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerSupportProvider customerSupportProvider() {
        return Preconditions.checkNotNull(this.activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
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
    public DeviceInfo deviceInfo() {
        return Preconditions.checkNotNull(this.activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EmployeeCategoriesProvider employeeCategoriesProvider() {
        return Preconditions.checkNotNull(this.activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EmployeeRepository employeeRepository() {
        return Preconditions.checkNotNull(this.activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiEndpoint endpoint() {
        return Preconditions.checkNotNull(this.activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EventBusInteractor eventBusInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureFlagService featureFlagProvider() {
        return Preconditions.checkNotNull(this.activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureSwitch featureSwitchController() {
        return Preconditions.checkNotNull(this.activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FileIOInteractor fileIoInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseTokenProvider firebaseTokenProvider() {
        return Preconditions.checkNotNull(this.activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(this.activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
    public IdlingResourceProvider idlingResourceProvider() {
        return Preconditions.checkNotNull(this.activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IntercomPushClientProvider intercomPushProvider() {
        return Preconditions.checkNotNull(this.activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A primitive boolean cannot be null, so this is the one forward without a checkNotNull
     * wrapper.
     */
    @Override
    public boolean isInInstrumentTest() {
        return this.activityComponent.isInInstrumentTest();
    }

    @Override
    public BooleanPreference isMasqueradedState() {
        return Preconditions.checkNotNull(this.activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
        return Preconditions.checkNotNull(this.activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the list reference is checked for null; individual Timber trees inside it are passed
     * through untouched.
     */
    @Override
    public List<Timber.Tree> loggingTrees() {
        return Preconditions.checkNotNull(this.activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginSuggester loginSuggester() {
        return Preconditions.checkNotNull(this.activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginWatcher loginWatcher() {
        return Preconditions.checkNotNull(this.activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MediaRepository mediaUploaderInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's Action0 without invoking it; running the action is left to whoever
     * calls this method.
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
    public NetworkChangeService networkChangeService() {
        return Preconditions.checkNotNull(this.activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EnumPreference<ApiEndpoint.Env> networkEnv() {
        return Preconditions.checkNotNull(this.activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OffersMenuProvider offersMenuProvider() {
        return Preconditions.checkNotNull(this.activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OrderRepository orderRepository() {
        return Preconditions.checkNotNull(this.activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PackageInfo packageInfo() {
        return Preconditions.checkNotNull(this.activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PhotoUploadPersistence photoUploadPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Picasso picasso() {
        return Preconditions.checkNotNull(this.activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
        return Preconditions.checkNotNull(this.activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * As with the other list forwards, only the list object itself is null-checked.
     */
    @Override
    public List<PNEntityConverter> pnMessageConverters() {
        return Preconditions.checkNotNull(this.activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to the parent method of the same spelling; the interface and the parent must keep
     * matching names for this to compile.
     */
    @Override
    public PNMessageRouter pnMessageReouter() {
        return Preconditions.checkNotNull(this.activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PNTokenRegistrar pnTokenRegistrar() {
        return Preconditions.checkNotNull(this.activityComponent.pnTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PNTokenUpdater pnTokenUpdater() {
        return Preconditions.checkNotNull(this.activityComponent.pnTokenUpdater(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PortfolioRepository portfolioRepository() {
        return Preconditions.checkNotNull(this.activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PortfolioUriPicker portfolioUriPicker() {
        return Preconditions.checkNotNull(this.activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PosRepository posRepository() {
        return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reads the same parent method as PosTssProviderSource.get. This is a direct call, whereas the
     * provider is only consulted by the presenter factory.
     */
    @Override
    public PosTssProvider posTssProvider() {
        return Preconditions.checkNotNull(this.activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PosTssRepository posTssRepository() {
        return Preconditions.checkNotNull(this.activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProductRepository productRepository() {
        return Preconditions.checkNotNull(this.activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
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
    public RecentProductPrefsRepository recentProductPrefsRepository() {
        return Preconditions.checkNotNull(this.activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RecentServicesRepository recentServices() {
        return Preconditions.checkNotNull(this.activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RefreshService refreshService() {
        return Preconditions.checkNotNull(this.activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RemittanceRepository remittanceRepository() {
        return Preconditions.checkNotNull(this.activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ResultPublisher resultPublisher() {
        return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ResultPublisherWrapper resultPublisherWrapper() {
        return Preconditions.checkNotNull(this.activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ReviewPreloader reviewPreloader() {
        return Preconditions.checkNotNull(this.activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchRepository searchRepository() {
        return Preconditions.checkNotNull(this.activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Analytics segmentAnalytics() {
        return Preconditions.checkNotNull(this.activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
        return Preconditions.checkNotNull(this.activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same parent source as SessionRepositoryProvider, but called directly each time rather than
     * through the memoised presenter.
     */
    @Override
    public SessionRepository sessionRepository() {
        return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SessionRepositorySupport sessionRepositorySupport() {
        return Preconditions.checkNotNull(this.activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SessionStateRepository sessionStateRepository() {
        return Preconditions.checkNotNull(this.activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SettlementRepository settlementRepository() {
        return Preconditions.checkNotNull(this.activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also backs SharedPreferencesProvider, so the presenter and direct callers both receive
     * whatever the parent hands out.
     */
    @Override
    public SharedPreferences sharedPreferences() {
        return Preconditions.checkNotNull(this.activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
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
    public StringResourcesSalesReportRepository stringResourcesRepository() {
        return Preconditions.checkNotNull(this.activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SupplierRepository supplierRepository() {
        // The same parent method is what both tax-ID use cases call when they are created.
        return Preconditions.checkNotNull(this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SystemNotificationsInteractor systemNotificationsInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TeamRotaRepository teamRotaRepository() {
        return Preconditions.checkNotNull(this.activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TechnicalEventLogRepository technicalEventLogRepository() {
        return Preconditions.checkNotNull(this.activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TechnicalEventLoggerObs technicalEventLogger() {
        return Preconditions.checkNotNull(this.activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Toaster toaster() {
        return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also backs TrackerProvider, which feeds the tracker into the withdrawal presenter.
     */
    @Override
    public ITracker tracker() {
        return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnconfirmedApptRepository unconfirmedApptRepository() {
        return Preconditions.checkNotNull(this.activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VenueRepository venueRepository() {
        return Preconditions.checkNotNull(this.activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String versionName() {
        // The same parent value also feeds AboutScreenPresenter through
        // createAboutScreenPresenter.
        return Preconditions.checkNotNull(this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Static because it needs only the parent passed to its constructor. Each get re-queries the
     * parent, and DoubleCheck around the presenter limits that to the single call made while the
     * presenter is being built.
     */
    private static class SessionRepositoryProvider implements Provider<SessionRepository> {
        private final ActivityComponent activityComponent;

        SessionRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SessionRepository get() {
            // A null from the parent fails here with the quoted message instead of reaching the
            // presenter constructor.
            return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the POS repository argument to the presenter factory, re-reading the parent on each
     * get.
     */
    private static class PosRepositoryProvider implements Provider<PosRepository> {
        private final ActivityComponent activityComponent;

        PosRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PosRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the parent's toolbarSingleAndModal method, so the presenter's ToolbarPresenter is
     * whichever instance that method returns, not one built locally.
     */
    private static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
        private final ActivityComponent activityComponent;

        ToolbarPresenterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ToolbarPresenter get() {
            return Preconditions.checkNotNull(this.activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error-dialog presenter argument; it keeps no copy and asks the parent each
     * time.
     */
    private static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
        private final ActivityComponent activityComponent;

        ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ErrorDialogPresenter get() {
            return Preconditions.checkNotNull(this.activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the printer service argument, with the same fail-fast null check as the other
     * providers.
     */
    private static class PrinterServiceProvider implements Provider<PrinterService> {
        private final ActivityComponent activityComponent;

        PrinterServiceProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinterService get() {
            return Preconditions.checkNotNull(this.activityComponent.printerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the parent's posTssProvider value as the presenter's TSS argument; get fails with
     * the quoted message if the parent returns null.
     */
    private static class PosTssProviderSource implements Provider<PosTssProvider> {
        private final ActivityComponent activityComponent;

        PosTssProviderSource(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PosTssProvider get() {
            return Preconditions.checkNotNull(this.activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the intent launcher argument, read from the parent each time get is called.
     */
    private static class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
        private final ActivityComponent activityComponent;

        IntentLauncherServiceProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public IntentLauncherService get() {
            return Preconditions.checkNotNull(this.activityComponent.intentLauncherService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter's SharedPreferences from the same parent method that the
     * sharedPreferences forward uses.
     */
    private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
        private final ActivityComponent activityComponent;

        SharedPreferencesProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(this.activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ITracker argument, the ninth of the ten inputs to the presenter factory, from
     * the parent's tracker method.
     */
    private static class TrackerProvider implements Provider<ITracker> {
        private final ActivityComponent activityComponent;

        TrackerProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ITracker get() {
            return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
