/*
 * Builds the object graph for the transaction details screen on top of a parent ActivityComponent.
 * A Builder collects the screen's Module and the parent, and build() refuses to continue unless
 * both are set. initialize() then wires thirteen thin Provider adapters and a memoized instance
 * bundler into a memoized presenter provider. inject(TransactionDetailsLayout) hands that single
 * presenter, the same bundler and several repositories to the layout. Most other interface methods
 * forward one call to the parent and throw NullPointerException on a null answer, and two inner
 * classes build the About and tax-id setup graphs from the same parent.
 */
package com.ralmedor.connect.ui.screens.receipt;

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
import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen;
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
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;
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
 * Holds no objects of its own beyond the presenter and instance bundler, which are memoized per
 * component instance; every other dependency is fetched from activityComponent at the moment it is
 * asked for, so lifetimes and sharing of those objects are decided by the parent, not here.
 */
public final class DaggerTransactionDetailsScreen_Component implements TransactionDetailsScreen.Component {
    /**
     * Set once in initialize from the builder and read by every forwarding method, both inner
     * component classes and injectTransactionDetailsLayout; it must be non-null, which build()
     * guarantees before the constructor runs.
     */
    public ActivityComponent activityComponent;
    public AppPermissionsProvider appPermissionsProvider;
    public AppointmentRepositoryProvider appointmentRepositoryProvider;
    public ErrorDialogPresenterProvider errorDialogPresenterProvider;
    public ExternalServiceLauncherProvider externalServiceLauncherProvider;
    /**
     * Wraps the module's factory in DoubleCheck, so the first get() creates the bundler and later
     * calls return that same object; the presenter and the layout therefore share one bundler per
     * component.
     */
    public Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider;
    public PrinterServiceErrorMessageProviderProvider printerServiceErrorMessageProviderProvider;
    public PrinterServiceErrorReporterProvider printerServiceErrorReporterProvider;
    public PrinterServiceProvider printerServiceProvider;
    /**
     * Memoized with DoubleCheck, so one presenter exists per component instance; for example,
     * injecting two layouts through the same component gives both the identical presenter object.
     */
    public Provider<TransactionDetailsScreen.Presenter> presenterProvider;
    public ReceiptRepositoryProvider receiptRepositoryProvider;
    public ResultPublisherWrapperProvider resultPublisherWrapperProvider;
    public SessionRepositoryProvider sessionRepositoryProvider;
    public ToasterProvider toasterProvider;
    public ToolbarPresenterProvider toolbarPresenterProvider;
    public TrackerProvider trackerProvider;

    /**
     * Collects the two required inputs before construction; the setters may be called in either
     * order, and a later call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        public TransactionDetailsScreen.Module module;
        public ActivityComponent activityComponent;

        public Builder() {
        }

        /**
         * Rejects null at once through checkNotNull, throwing NullPointerException here rather
         * than leaving the gap to be found in build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Validates both inputs before constructing, checking the module first; if neither was
         * set, the message names only the module, because the first failing check throws.
         */
        public TransactionDetailsScreen.Component build() {
            if (module == null) {
                throw new IllegalStateException(TransactionDetailsScreen.Module.class.getCanonicalName()
                        + " must be set");
            }
            // Example: builder().module(m).build() with no parent set throws IllegalStateException
            // whose message is ActivityComponent's canonical name followed by " must be set".
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Each call builds an independent component with its own memoized presenter;
            // initialize copies the builder's references, so changing the builder afterwards does
            // not affect components already built.
            return new DaggerTransactionDetailsScreen_Component(this);
        }

        /**
         * Like the activityComponent setter, a null module fails immediately with
         * NullPointerException instead of reaching build().
         */
        public Builder module(TransactionDetailsScreen.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts one parent getter to the Provider interface so it can be passed to the presenter
     * factory; get() calls the parent anew on every invocation and caches nothing, so any reuse of
     * the returned repository comes from the parent.
     */
    public static class SessionRepositoryProvider implements Provider<SessionRepository> {
        public final ActivityComponent activityComponent;

        public SessionRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        /**
         * A null from the parent becomes a NullPointerException carrying the fixed message, so a
         * missing binding surfaces at the point of use rather than later inside the presenter.
         */
        @Override
        public SessionRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape as the session one, but drawing appointmentRepository() from the parent;
     * the component's own appointmentRepository() method makes a separate, independent call to the
     * same getter.
     */
    public static class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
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
     * Feeds the presenter factory from the parent's receiptRepository(); because nothing is
     * cached, each get() may return whatever the parent returns at that moment.
     */
    public static class ReceiptRepositoryProvider implements Provider<ReceiptRepository> {
        public final ActivityComponent activityComponent;

        public ReceiptRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ReceiptRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error dialog presenter to the screen presenter; it is only reached through the
     * presenter factory, and this component exposes no direct method for it.
     */
    public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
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
     * One of two printer-related adapters passed to the presenter factory side by side; this one
     * reads printerServiceErrorReporter() from the parent on each get().
     */
    public static class PrinterServiceErrorReporterProvider implements Provider<PrinterServiceErrorReporter> {
        public final ActivityComponent activityComponent;

        public PrinterServiceErrorReporterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinterServiceErrorReporter get() {
            return Preconditions.checkNotNull(this.activityComponent.printerServiceErrorReporter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The doubled Provider in the name is the adapter suffix added to a type already called
     * PrinterServiceErrorMessageProvider; get() returns that type, not a provider of it.
     */
    public static class PrinterServiceErrorMessageProviderProvider implements Provider<PrinterServiceErrorMessageProvider> {
        public final ActivityComponent activityComponent;

        public PrinterServiceErrorMessageProviderProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinterServiceErrorMessageProvider get() {
            return Preconditions.checkNotNull(this.activityComponent.printerServiceErrorMessageProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads externalServiceLauncher() from the parent on each get(); like the other adapters it is
     * created once in initialize but performs no work until the presenter factory asks for it.
     */
    public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
        public final ActivityComponent activityComponent;

        public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ExternalServiceLauncher get() {
            return Preconditions.checkNotNull(this.activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appPermissions() from the parent on every get() and rejects a null result with
     * NullPointerException.
     */
    public static class AppPermissionsProvider implements Provider<AppPermissions> {
        public final ActivityComponent activityComponent;

        public AppPermissionsProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public AppPermissions get() {
            return Preconditions.checkNotNull(this.activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same parent getter also backs the public resultPublisherWrapper() method, so both paths
     * reach the same source but through separate calls.
     */
    public static class ResultPublisherWrapperProvider implements Provider<ResultPublisherWrapper> {
        public final ActivityComponent activityComponent;

        public ResultPublisherWrapperProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ResultPublisherWrapper get() {
            return Preconditions.checkNotNull(this.activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Toaster reaches the screen twice, through this adapter into the presenter and directly into
     * the layout in injectTransactionDetailsLayout, each time with a fresh parent call.
     */
    public static class ToasterProvider implements Provider<Toaster> {
        public final ActivityComponent activityComponent;

        public ToasterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Toaster get() {
            return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the parent's tracker() under the ITracker interface; the component's public
     * tracker() method performs the same call separately.
     */
    public static class TrackerProvider implements Provider<ITracker> {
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
     * The value comes from the parent's toolbarSingleAndModal() getter, so the screen presenter
     * receives whatever toolbar presenter the parent binds under that method.
     */
    public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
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
     * The last ActivityComponent-backed adapter in the presenter's argument list, just before the
     * instance bundler; it reads printerService() from the parent on each get().
     */
    public static class PrinterServiceProvider implements Provider<PrinterService> {
        public final ActivityComponent activityComponent;

        public PrinterServiceProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinterService get() {
            return Preconditions.checkNotNull(this.activityComponent.printerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Non-static inner class so it can reach the enclosing component's activityComponent; it holds
     * no fields, and a new instance is created on each aboutActivityComponent() call.
     */
    public final class AboutActivityComponentImpl implements AboutActivityComponent {

        /**
         * Builds a new presenter on every call from the parent's versionName(); a null version
         * name stops construction with NullPointerException before the presenter exists.
         */
        public final AboutScreenPresenter createAboutScreenPresenter() {
            return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerTransactionDetailsScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each About fragment injected gets its own fresh presenter, because
         * createAboutScreenPresenter is called per injection rather than memoized.
         */
        public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
            AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
            return instance;
        }

        /**
         * The license presenter takes no arguments and is created anew for each fragment, so
         * nothing from the parent component is consulted on this path.
         */
        public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
            LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
            return instance;
        }

        /**
         * Left empty because the activity needs nothing injected from this graph; calling it is a
         * no-op but still satisfies the interface.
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
     * Inner, stateless class like the About one; it builds the tax-id setup objects on demand,
     * drawing only supplierRepository() from the enclosing component's parent.
     */
    public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {

        /**
         * Calls supplierRepository() on the parent separately from createUpdateTaxIdUseCase, so
         * whether both use cases share one repository depends on the parent's binding.
         */
        public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
            return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerTransactionDetailsScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
            return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerTransactionDetailsScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Constructs the view model through its factory with no constructor arguments, then fills
         * its members; both use cases are therefore set only after construction, so the view model
         * cannot rely on them in its constructor.
         */
        public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
            return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
        }

        /**
         * Injects the fetch use case before the update use case; each create call builds a new use
         * case, so every view model gets its own pair.
         */
        public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
            SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
            SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
            return instance;
        }

        /**
         * Each activity injected receives a newly built view model, because
         * createSetupTaxIdViewModel is called per injection and nothing here caches it.
         */
        public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
            SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
            return instance;
        }

        @Override
        public void inject(SetupTaxIdActivity activity) {
            injectSetupTaxIdActivity(activity);
        }
    }

    /**
     * Entry point for callers; a component must be obtained through builder() followed by both
     * setters and build(), since the constructor itself performs no validation.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Expects a builder that has passed build()'s checks; initialize copies its references, so a
     * builder with a null parent would leave every adapter holding null and failing on first
     * get().
     */
    public DaggerTransactionDetailsScreen_Component(Builder builder) {
        initialize(builder);
    }

    /**
     * Only wires objects together: no parent getter and no factory get() runs here, so creating
     * the component is cheap and failures from missing bindings appear only when a dependency is
     * first requested.
     */
    public final void initialize(Builder builder) {
        this.activityComponent = builder.activityComponent;
        this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
        this.appointmentRepositoryProvider = new AppointmentRepositoryProvider(builder.activityComponent);
        this.receiptRepositoryProvider = new ReceiptRepositoryProvider(builder.activityComponent);
        this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
        this.printerServiceErrorReporterProvider = new PrinterServiceErrorReporterProvider(builder.activityComponent);
        this.printerServiceErrorMessageProviderProvider = new PrinterServiceErrorMessageProviderProvider(builder.activityComponent);
        this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(builder.activityComponent);
        this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
        this.resultPublisherWrapperProvider = new ResultPublisherWrapperProvider(builder.activityComponent);
        this.toasterProvider = new ToasterProvider(builder.activityComponent);
        this.trackerProvider = new TrackerProvider(builder.activityComponent);
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
        this.printerServiceProvider = new PrinterServiceProvider(builder.activityComponent);
        // Must be assigned before presenterProvider, because the presenter factory receives this
        // field as its last argument and would otherwise be handed null.
        this.instanceBundlerProvider = DoubleCheck.provider(TransactionDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module));
        // The fourteen arguments are the thirteen parent-backed adapters plus the memoized
        // bundler; wrapping the factory in DoubleCheck makes the first get() build the presenter
        // and every later get() return it.
        this.presenterProvider = DoubleCheck.provider(TransactionDetailsScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.appointmentRepositoryProvider, this.receiptRepositoryProvider, this.errorDialogPresenterProvider, this.printerServiceErrorReporterProvider, this.printerServiceErrorMessageProviderProvider, this.externalServiceLauncherProvider, this.appPermissionsProvider, this.resultPublisherWrapperProvider, this.toasterProvider, this.trackerProvider, this.toolbarPresenterProvider, this.printerServiceProvider, this.instanceBundlerProvider));
    }

    /**
     * Representative of the forwarding methods below: each returns the parent's object for the
     * same getter, and converts a null answer into NullPointerException with the fixed message.
     */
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
     * The null check covers only the list reference; an empty list passes unchanged, and null
     * elements inside it are not inspected here.
     */
    @Override
    public List<AppPersistence> appPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's Application as-is; this component adds no scoping, so repeated calls
     * return whatever the parent returns each time.
     */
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

    /**
     * Duplicates the source used by AppointmentRepositoryProvider, but the presenter never goes
     * through this method, only through the adapter.
     */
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

    /**
     * The database handle comes straight from the parent; closing or reusing it is the parent's
     * concern, since this component neither creates nor tracks it.
     */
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

    /**
     * Returns the nested Resource type of CustomerLocaleChangeService, taken as-is from the
     * parent's getter of the same name.
     */
    @Override
    public CustomerLocaleChangeService.Resource customerLocaleChangeResource() {
        return Preconditions.checkNotNull(this.activityComponent.customerLocaleChangeResource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerRepository customerRepository() {
        return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerSearchPersistence customerSearchPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerSupportProvider customerSupportProvider() {
        return Preconditions.checkNotNull(this.activityComponent.customerSupportProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The parent exposes the general CustomerSupportProvider and two concrete implementations as
     * three separate getters; this class forwards each independently and does not relate them.
     */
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

    /**
     * Supplies the parent's ApiEndpoint; together with networkEnv() further down, both values come
     * from separate parent getters that this component forwards without linking.
     */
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

    /**
     * gson(), gsonProvider() and gsonWrapper() are forwarded as three unrelated parent calls;
     * nothing here ensures they share one Gson instance.
     */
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
     * The only forwarding method without a null check, since a primitive boolean cannot be null.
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
     * As with appPersistence, only the list itself is checked for null; an empty list of logging
     * trees is returned as a valid value.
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

    /**
     * The getter name and return type differ, MediaRepository under mediaUploaderInteractor;
     * callers must use this method name to obtain it.
     */
    @Override
    public MediaRepository mediaUploaderInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns an Action0 from the parent without running it; invoking the action is left to
     * whoever calls this method.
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

    /**
     * Returns an EnumPreference over ApiEndpoint.Env straight from the parent; reading or writing
     * the stored value happens through that preference, not here.
     */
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
     * A non-null but empty converter list passes the check; the list is not copied, so callers see
     * whatever object the parent returns.
     */
    @Override
    public List<PNEntityConverter> pnMessageConverters() {
        return Preconditions.checkNotNull(this.activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The method keeps the parent's spelling pnMessageReouter, so overriding or calling it must
     * use that exact name.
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

    /**
     * Also called directly by injectTransactionDetailsLayout, which uses the same parent getter to
     * fill the layout's POS repository.
     */
    @Override
    public PosRepository posRepository() {
        return Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Together with posTssRepository() below, this parent getter also feeds the layout during
     * injection through its own separate call.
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

    /**
     * The method name carries a provide prefix unlike its neighbours, but it behaves the same way:
     * one parent call, rejected if null.
     */
    @Override
    public DateTimeTranslations provideDateTimeTranslations() {
        return Preconditions.checkNotNull(this.activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Duplicates the source of ReceiptRepositoryProvider; callers outside the presenter reach the
     * receipt repository through this method.
     */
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

    /**
     * Returns the core ResultPublisher, while resultPublisherWrapper() below returns the wrapper
     * type; they are separate parent getters and this class does not relate them.
     */
    @Override
    public ResultPublisher resultPublisher() {
        return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent getter backs ResultPublisherWrapperProvider, so the presenter and direct
     * callers each trigger their own parent call.
     */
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

    /**
     * Returns the parent's analytics client unchanged; no configuration or lifecycle handling
     * happens in this component.
     */
    @Override
    public Analytics segmentAnalytics() {
        return Preconditions.checkNotNull(this.activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
        return Preconditions.checkNotNull(this.activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Read through three routes in this file: this method, SessionRepositoryProvider for the
     * presenter, and a direct call in injectTransactionDetailsLayout.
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
     * The SharedPreferences instance and the SharedPrefsInteractor that follows come from separate
     * parent getters; this class does not tie one to the other.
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

    /**
     * Also read by both tax-id use case factories in SetupTaxIdActivityComponentImpl, each through
     * its own call to this same parent getter.
     */
    @Override
    public SupplierRepository supplierRepository() {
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

    /**
     * Returns the parent's TechnicalEventLoggerObs under the getter name technicalEventLogger,
     * which differs from the type name.
     */
    @Override
    public TechnicalEventLoggerObs technicalEventLogger() {
        return Preconditions.checkNotNull(this.activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also reached through ToasterProvider and during layout injection, each route making its own
     * parent call.
     */
    @Override
    public Toaster toaster() {
        return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also reached through TrackerProvider for the presenter, with no shared cache between the two
     * routes.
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

    /**
     * The same parent getter supplies the About screen presenter's version name inside
     * AboutActivityComponentImpl.
     */
    @Override
    public String versionName() {
        return Preconditions.checkNotNull(this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns a new stateless inner instance on each call; since it holds no state, separate
     * instances behave alike and all read the same parent.
     */
    @Override
    public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
        return new SetupTaxIdActivityComponentImpl();
    }

    /**
     * Like the tax-id method above, creates a fresh inner instance per call that forwards to this
     * component's parent.
     */
    @Override
    public AboutActivityComponent aboutActivityComponent() {
        return new AboutActivityComponentImpl();
    }

    /**
     * Last forwarding getter; it follows the same pattern and throws NullPointerException if the
     * parent returns null.
     */
    @Override
    public ActivityHierarchyServer activityHierarchyServer() {
        return Preconditions.checkNotNull(this.activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to injectTransactionDetailsLayout and discards the returned instance, since
     * injection mutates the passed layout in place.
     */
    @Override
    public void inject(TransactionDetailsLayout transactionDetailsLayout) {
        injectTransactionDetailsLayout(transactionDetailsLayout);
    }

    /**
     * Order matters for the first call: presenterProvider.get() runs before
     * instanceBundlerProvider.get(), so the presenter, and any bundler it pulls, is created before
     * the layout's own bundler request, and both then see the single memoized bundler.
     */
    public final TransactionDetailsLayout injectTransactionDetailsLayout(TransactionDetailsLayout instance) {
        // Injects the presenter through the PresentedFrameLayout member injector, which fills the
        // presenter member that the layout receives through PresentedFrameLayout.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (TransactionDetailsScreen.Presenter) this.presenterProvider.get());
        // The next five injections each call the parent getter once per layout and fail with
        // NullPointerException on the first null, leaving later members of that layout unset.
        TransactionDetailsLayout_MembersInjector.injectPosRepository(instance, Preconditions.checkNotNull(this.activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method"));
        TransactionDetailsLayout_MembersInjector.injectTssRepository(instance, Preconditions.checkNotNull(this.activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method"));
        TransactionDetailsLayout_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method"));
        TransactionDetailsLayout_MembersInjector.injectPosTssProvider(instance, Preconditions.checkNotNull(this.activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method"));
        TransactionDetailsLayout_MembersInjector.injectToaster(instance, Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method"));
        // Returns the memoized bundler, so for example a second layout injected through this
        // component receives the same bundler object as the first and as the presenter.
        TransactionDetailsLayout_MembersInjector.injectInstanceBundler(instance, (InstanceBundlerTransactionDetailsScreen) this.instanceBundlerProvider.get());
        return instance;
    }
}
