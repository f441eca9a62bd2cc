/*
 * Builds the object graph for the reviews-details screen on top of an ActivityComponent. A Builder
 * collects a ReviewsDetailsScreen.Module and the ActivityComponent, and build() checks both before
 * constructing the component. initialize wraps each dependency the presenter needs in a small
 * Provider that calls back into the ActivityComponent, then wraps the presenter factory in
 * DoubleCheck. As a result, every ReviewsDetailsLayout injected through one component receives the
 * same presenter, plus an instance bundler from the module and the tracker. Two inner
 * subcomponents build the About and tax-id setup screens from the same parent, and the remaining
 * accessors pass parent objects through one-for-one, rejecting null.
 */
package com.ralmedor.connect.ui.screens.review;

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
 * Implements ReviewsDetailsScreen.Component mostly by delegation. Apart from the Provider
 * wrappers, the presenter, the two subcomponent objects and the presenters and use cases built
 * inside them, every object it returns is fetched from activityComponent at the moment it is asked
 * for.
 */
public final class DaggerReviewsDetailsScreen_Component implements ReviewsDetailsScreen.Component {
    /**
     * Parent graph that every accessor and wrapper forwards to. It is set once in initialize from
     * the builder, and build() has already guaranteed it is non-null.
     */
    public ActivityComponent activityComponent;
    /**
     * Kept so that injectReviewsDetailsLayout can ask the module for an instance bundler on each
     * injection. It is assigned at the end of initialize, after the instance-bundler factory has
     * already been created from the same module.
     */
    public ReviewsDetailsScreen.Module module;
    /**
     * Each wrapper field from here down to toasterProvider is created once in initialize and
     * handed to the presenter factory. The wrapper classes defined in this file store only the
     * ActivityComponent and cache no result.
     */
    public SessionRepositoryProvider sessionRepositoryProvider;
    public ToolbarPresenterProvider toolbarPresenterProvider;
    public ResultPublisherProvider resultPublisherProvider;
    public ReviewsRepositoryProvider reviewsRepositoryProvider;
    /**
     * Factory over the module's instance-bundler method. It is one of the ten inputs to the
     * presenter factory. injectReviewsDetailsLayout does not read this field; it calls the module
     * method directly instead.
     */
    public ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerProvider;
    public IdlingResourceProviderDelegate idlingResourceProviderDelegateProvider;
    public TrackerProvider trackerProvider;
    public AppNavigatorProvider appNavigatorProvider;
    public AppPermissionsProvider appPermissionsProvider;
    public ToasterProvider toasterProvider;
    /**
     * A raw-typed Provider wrapping the presenter factory in DoubleCheck. DoubleCheck builds the
     * ReviewsDetailsScreen.Presenter on the first get() and returns that same object on every
     * later call. Callers cast the result to ReviewsDetailsScreen.Presenter.
     */
    public Provider presenterProvider;

    /**
     * Reached only from Builder.build(), which has already rejected a missing module or
     * ActivityComponent. That is why initialize reads both builder fields without further checks.
     */
    public DaggerReviewsDetailsScreen_Component(Builder builder2) {
        initialize(builder2);
    }

    /**
     * Entry point for callers. They chain module(...) and activityComponent(...) in either order
     * and then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here. Each wrapper passed to
     * ReviewsDetailsScreen_Presenter_Factory.create must be assigned before that call, because
     * create receives the current field values. Moving the presenterProvider line earlier would
     * hand the factory nulls.
     */
    public final void initialize(Builder builder2) {
        this.activityComponent = builder2.activityComponent;
        this.sessionRepositoryProvider = new SessionRepositoryProvider(builder2.activityComponent);
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder2.activityComponent);
        this.resultPublisherProvider = new ResultPublisherProvider(builder2.activityComponent);
        this.reviewsRepositoryProvider = new ReviewsRepositoryProvider(builder2.activityComponent);
        // This is the only input built from the module; every other wrapper around it reads from
        // builder2.activityComponent.
        this.instanceBundlerProvider = ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder2.module);
        this.idlingResourceProviderDelegateProvider = new IdlingResourceProviderDelegate(builder2.activityComponent);
        this.trackerProvider = new TrackerProvider(builder2.activityComponent);
        this.appNavigatorProvider = new AppNavigatorProvider(builder2.activityComponent);
        this.appPermissionsProvider = new AppPermissionsProvider(builder2.activityComponent);
        this.toasterProvider = new ToasterProvider(builder2.activityComponent);
        // The presenter is not constructed here. DoubleCheck defers construction to the first
        // presenterProvider.get() and memoizes the result for the rest of this component's life.
        // The presenter factory is given exactly ten inputs, nine of which read from
        // activityComponent.
        this.presenterProvider = DoubleCheck.provider(ReviewsDetailsScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.resultPublisherProvider, this.reviewsRepositoryProvider, this.instanceBundlerProvider, this.idlingResourceProviderDelegateProvider, this.trackerProvider, this.appNavigatorProvider, this.appPermissionsProvider, this.toasterProvider));
        this.module = builder2.module;
    }

    @Override
    public void inject(ReviewsDetailsLayout reviewsDetailsLayout) {
        injectReviewsDetailsLayout(reviewsDetailsLayout);
    }

    @Override
    public AboutActivityComponent aboutActivityComponent() {
        return new AboutActivityComponentImpl();
    }

    @Override
    public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
        return new SetupTaxIdActivityComponentImpl();
    }

    /**
     * Sets three members in a fixed order. First the memoized presenter is set through the
     * PresentedScrollView injector. Next an instance bundler comes straight from the module's
     * provide method, and last the tracker is read fresh from activityComponent. Injecting two
     * layouts through one component gives both the same presenter. If tracker() returns null,
     * checkNotNull throws NullPointerException after the presenter and bundler have already been
     * set on the layout.
     */
    public final ReviewsDetailsLayout injectReviewsDetailsLayout(ReviewsDetailsLayout reviewsDetailsLayout) {
        PresentedScrollView_MembersInjector.injectPresenter(reviewsDetailsLayout, (ReviewsDetailsScreen.Presenter) this.presenterProvider.get());
        ReviewsDetailsLayout_MembersInjector.injectInstanceBundler(reviewsDetailsLayout, ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(this.module));
        ReviewsDetailsLayout_MembersInjector.injectTracker(reviewsDetailsLayout, Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
        return reviewsDetailsLayout;
    }

    /**
     * Collects the two required inputs. Both setters reject null immediately through
     * Preconditions.checkNotNull, so build() only has to detect a setter that was never called.
     */
    public static final class Builder {
        public ReviewsDetailsScreen.Module module;
        public ActivityComponent activityComponent;

        public Builder() {
        }

        /**
         * Checks module before activityComponent, so a builder with neither set reports the
         * module. For example, builder().build() throws IllegalStateException whose message is the
         * canonical name of ReviewsDetailsScreen.Module followed by " must be set". With a module
         * but no ActivityComponent, the message names ActivityComponent instead.
         */
        public ReviewsDetailsScreen.Component build() {
            if (this.module == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(ReviewsDetailsScreen.Module.class.getCanonicalName());
                sb.append(" must be set");
                throw new IllegalStateException(sb.toString());
            } else if (this.activityComponent != null) {
                return new DaggerReviewsDetailsScreen_Component(this);
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(ActivityComponent.class.getCanonicalName());
                sb2.append(" must be set");
                throw new IllegalStateException(sb2.toString());
            }
        }

        /**
         * Returns this for chaining. Calling it again replaces the earlier module, and passing
         * null throws NullPointerException at once rather than at build().
         */
        public Builder module(ReviewsDetailsScreen.Module module2) {
            this.module = Preconditions.checkNotNull(module2);
            return this;
        }

        /**
         * Same rules as module(...): it is chainable, the last call wins, and a null argument
         * fails here.
         */
        public Builder activityComponent(ActivityComponent activityComponent2) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent2);
            return this;
        }
    }

    /**
     * A non-static inner class, so its methods reach the outer activityComponent through
     * DaggerReviewsDetailsScreen_Component.this. Nothing is cached inside it.
     */
    public final class AboutActivityComponentImpl implements AboutActivityComponent {
        public AboutActivityComponentImpl() {
        }

        @Override
        public void inject(AboutActivity aboutActivity) {
        }

        @Override
        public void inject(AboutScreenFragment aboutScreenFragment) {
            // Forwards to injectAboutScreenFragment, which builds a new presenter for this
            // fragment.
            injectAboutScreenFragment(aboutScreenFragment);
        }

        @Override
        public void inject(LicenseScreenFragment licenseScreenFragment) {
            injectLicenseScreenFragment(licenseScreenFragment);
        }

        /**
         * Builds a new AboutScreenPresenter for each fragment injected. Two fragments injected
         * through the same subcomponent therefore get different presenters.
         */
        public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment aboutScreenFragment) {
            AboutScreenFragment_MembersInjector.injectPresenter(aboutScreenFragment, createAboutScreenPresenter());
            return aboutScreenFragment;
        }

        public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment licenseScreenFragment) {
            // LicenseScreenPresenter is constructed with no arguments, so each injection simply
            // creates a fresh one.
            LicenseScreenFragment_MembersInjector.injectPresenter(licenseScreenFragment, new LicenseScreenPresenter());
            return licenseScreenFragment;
        }

        /**
         * Reads versionName from the parent on every call. A null version name fails here with
         * NullPointerException instead of reaching the presenter.
         */
        public final AboutScreenPresenter createAboutScreenPresenter() {
            return new AboutScreenPresenter(Preconditions.checkNotNull(DaggerReviewsDetailsScreen_Component.this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builds the tax-id setup graph on demand. Each activity injection creates one new view model
     * and two new use cases.
     */
    public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
        public SetupTaxIdActivityComponentImpl() {
        }

        @Override
        public void inject(SetupTaxIdActivity setupTaxIdActivity) {
            // Forwards to injectSetupTaxIdActivity, which builds and injects the view model before
            // handing it over.
            injectSetupTaxIdActivity(setupTaxIdActivity);
        }

        /**
         * Fills the view model's two use-case members. SetupTaxIdViewModel_Factory creates the
         * view model without arguments, so this step is what gives it its dependencies.
         */
        public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel setupTaxIdViewModel) {
            SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(setupTaxIdViewModel, createFetchTaxIdNumberUseCase());
            SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(setupTaxIdViewModel, createUpdateTaxIdUseCase());
            return setupTaxIdViewModel;
        }

        /**
         * Creates the view model first and fully injects it, then assigns it to the activity. The
         * activity therefore never holds a view model with unset use cases.
         */
        public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity setupTaxIdActivity) {
            SetupTaxIdActivity_MembersInjector.injectViewModel(setupTaxIdActivity, createSetupTaxIdViewModel());
            return setupTaxIdActivity;
        }

        public final SetupTaxIdViewModel createSetupTaxIdViewModel() {
            // Chains creation and member injection, so callers receive a ready view model from a
            // single call.
            return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
        }

        public final FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
            // Both use cases get their SupplierRepository by calling the parent getter directly.
            // Whether they share one instance depends on what the parent returns, since nothing is
            // cached here.
            return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(DaggerReviewsDetailsScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
            // Same source as the fetch use case: activityComponent.supplierRepository(), checked
            // for null on every call.
            return new UpdateTaxIdUseCase(Preconditions.checkNotNull(DaggerReviewsDetailsScreen_Component.this.activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * The wrapper classes from here down to TrackerProvider share one shape. Each stores the
     * ActivityComponent it was given in initialize and calls one parent getter on every get().
     * Repeated get() calls return whatever the parent returns at that moment.
     */
    public static class AppNavigatorProvider implements Provider<AppNavigator> {
        public final ActivityComponent activityComponent;

        public AppNavigatorProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public AppNavigator get() {
            // A null from appNavigator() becomes a NullPointerException carrying the fixed
            // message, rather than a null handed to the presenter.
            return Preconditions.checkNotNull(this.activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppPermissionsProvider implements Provider<AppPermissions> {
        public final ActivityComponent activityComponent;

        public AppPermissionsProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public AppPermissions get() {
            // Forwards to appPermissions() on every get(). The presenter is the only consumer of
            // this wrapper in this file.
            return Preconditions.checkNotNull(this.activityComponent.appPermissions(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Named Delegate rather than Provider, but it behaves exactly like the other wrappers,
     * forwarding to idlingResourceProvider().
     */
    public static class IdlingResourceProviderDelegate implements Provider<IdlingResourceProvider> {
        public final ActivityComponent activityComponent;

        public IdlingResourceProviderDelegate(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public IdlingResourceProvider get() {
            return Preconditions.checkNotNull(this.activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the reviews repository to the presenter. No accessor in this class returns
     * ReviewsRepository, so the presenter factory is the only place it is handed out here.
     */
    public static class ReviewsRepositoryProvider implements Provider<ReviewsRepository> {
        public final ActivityComponent activityComponent;

        public ReviewsRepositoryProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public ReviewsRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.reviewsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The resultPublisher() accessor further down calls the same parent getter. The presenter and
     * outside callers of this component therefore draw from the same source.
     */
    public static class ResultPublisherProvider implements Provider<ResultPublisher> {
        public final ActivityComponent activityComponent;

        public ResultPublisherProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public ResultPublisher get() {
            return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same parent getter as the sessionRepository() accessor. The wrapper exists because the
     * presenter factory needs a Provider, not the object itself.
     */
    public static class SessionRepositoryProvider implements Provider<SessionRepository> {
        public final ActivityComponent activityComponent;

        public SessionRepositoryProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public SessionRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to toaster() on each get(), with the shared null check.
     */
    public static class ToasterProvider implements Provider<Toaster> {
        public final ActivityComponent activityComponent;

        public ToasterProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public Toaster get() {
            return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Unlike its siblings, it does not call a getter named after its type. It forwards to
     * toolbarSingleAndModal(), so the presenter receives that particular ToolbarPresenter.
     */
    public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
        public final ActivityComponent activityComponent;

        public ToolbarPresenterProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public ToolbarPresenter get() {
            return Preconditions.checkNotNull(this.activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The tracker reaches this screen by two routes: through this wrapper into the presenter, and
     * directly in injectReviewsDetailsLayout. Both routes call activityComponent.tracker().
     */
    public static class TrackerProvider implements Provider<ITracker> {
        public final ActivityComponent activityComponent;

        public TrackerProvider(ActivityComponent activityComponent2) {
            this.activityComponent = activityComponent2;
        }

        @Override
        public ITracker get() {
            return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The accessors from here to the end re-export the parent's objects through this component's
     * interface. Each one forwards on every call, caches nothing, and turns a null result into
     * NullPointerException with the shared message.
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
     * The list is returned exactly as the parent gives it. An empty list passes the check; only a
     * null list fails.
     */
    @Override
    public List<AppPersistence> appPersistence() {
        return Preconditions.checkNotNull(this.activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's Application. This component keeps no context of its own.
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
     * The BriteDatabase and the SqlBrite from sqlBrite() are fetched through separate parent
     * getters; neither is derived from the other here.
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

    @Override
    public CustomerSupportProviderZendesk customerSupportProviderZendesk() {
        return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZendesk(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CustomerSupportProviderZopim customerSupportProviderZopim() {
        return Preconditions.checkNotNull(this.activityComponent.customerSupportProviderZopim(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The method name keeps the provide prefix of the interface method it overrides. It forwards
     * to the parent method of the same name.
     */
    @Override
    public DateTimeTranslations provideDateTimeTranslations() {
        return Preconditions.checkNotNull(this.activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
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
     * Returns an ApiEndpoint despite the shorter name, read from the parent's endpoint().
     */
    @Override
    public ApiEndpoint endpoint() {
        return Preconditions.checkNotNull(this.activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EventBusInteractor eventBusInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The name says provider, but the return type is FeatureFlagService, as given by the parent
     * getter of the same name.
     */
    @Override
    public FeatureFlagService featureFlagProvider() {
        return Preconditions.checkNotNull(this.activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FileIOInteractor fileIoInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureSwitch featureSwitchController() {
        return Preconditions.checkNotNull(this.activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseTokenProvider firebaseTokenProvider() {
        return Preconditions.checkNotNull(this.activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(this.activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's DataProvider typed on Gson, which is a separate result from the plain
     * Gson returned by gson().
     */
    @Override
    public DataProvider<Gson> gsonProvider() {
        return Preconditions.checkNotNull(this.activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GsonWrapper gsonWrapper() {
        return Preconditions.checkNotNull(this.activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Calls the same parent getter that IdlingResourceProviderDelegate uses for the presenter.
     */
    @Override
    public IdlingResourceProvider idlingResourceProvider() {
        return Preconditions.checkNotNull(this.activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IntercomPushClientProvider intercomPushProvider() {
        return Preconditions.checkNotNull(this.activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The result is a primitive boolean, so there is nothing to null-check and the parent's value
     * is returned as is.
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
     * As with appPersistence(), an empty list passes and only a null list throws.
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
     * The accessor name and its MediaRepository return type differ. It forwards to the parent
     * getter of the same name.
     */
    @Override
    public MediaRepository mediaUploaderInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the action without running it. Invoking call() is left to whoever receives it.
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
     * A preference typed on ApiEndpoint.Env, passed through unchanged from the parent.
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
     * The list of converters is returned as the parent supplies it, with only a null check.
     */
    @Override
    public List<PNEntityConverter> pnMessageConverters() {
        return Preconditions.checkNotNull(this.activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
    }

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
    public ReceiptRepository receiptRepository() {
        return Preconditions.checkNotNull(this.activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RecentProductPrefsRepository recentProductPrefsRepository() {
        return Preconditions.checkNotNull(this.activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns a RecentServicesRepository under the shorter name recentServices, mirroring the
     * parent getter.
     */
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
     * Shares its parent getter with ResultPublisherProvider, which feeds the presenter.
     */
    @Override
    public ResultPublisher resultPublisher() {
        return Preconditions.checkNotNull(this.activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The wrapper type is fetched separately from resultPublisher(). This class does not build one
     * from the other.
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
    public SqlBrite sqlBrite() {
        return Preconditions.checkNotNull(this.activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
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
     * Shares its parent getter with SessionRepositoryProvider.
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

    @Override
    public SharedPrefsInteractor sharedPrefsInteractor() {
        return Preconditions.checkNotNull(this.activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SharedPreferences sharedPreferences() {
        return Preconditions.checkNotNull(this.activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringResourcesSalesReportRepository stringResourcesRepository() {
        return Preconditions.checkNotNull(this.activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tax-id use cases in SetupTaxIdActivityComponentImpl do not call this accessor. They call
     * the parent's supplierRepository() directly, with the same null check.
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

    @Override
    public TechnicalEventLoggerObs technicalEventLogger() {
        return Preconditions.checkNotNull(this.activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Toaster toaster() {
        // Shares its parent getter with ToasterProvider.
        return Preconditions.checkNotNull(this.activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ITracker tracker() {
        // Third route to the same parent tracker(), alongside TrackerProvider and the direct call
        // in injectReviewsDetailsLayout.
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
        // Only null fails the check. AboutScreenPresenter creation reads the same parent getter
        // directly rather than through this method.
        return Preconditions.checkNotNull(this.activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }
}
