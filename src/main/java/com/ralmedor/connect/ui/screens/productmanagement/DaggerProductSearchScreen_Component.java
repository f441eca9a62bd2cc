/*
 * Assembles the object graph for the product search screen on top of a parent ActivityComponent,
 * using Dagger's runtime helpers. Callers go through builder(), set both the
 * ProductSearchScreen.Module and the parent, then call build(); initialize then wires small
 * Provider adapters that each forward one request to the parent, plus two module-backed factories,
 * into one cached presenter provider. inject(ProductSearchLayout) hands a layout that shared
 * presenter, an instance bundler taken from the module and a tracker from the parent. Two nested
 * components, for the about screens and tax-id setup, build fresh presenters, view models and use
 * cases from the parent on every injection. The remaining accessors re-expose parent bindings,
 * each turning a null answer into an exception.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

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

import id.zelory.compressor.Compressor;

import java.util.List;

import javax.inject.Provider;

import rx.functions.Action0;

import timber.log.Timber;

public final class DaggerProductSearchScreen_Component implements ProductSearchScreen.Component {
	/**
	 * Parent component that supplies every binding not coming from the module. It is set once in
	 * initialize and read by the provider adapters, the pass-through accessors and the two inner
	 * component classes, which are non-static so that they can reach it.
	 */
	private ActivityComponent activityComponent;

	/**
	 * Wraps the parent's session repository as a Provider so the presenter factory can pull it
	 * when the presenter is built. Each get() asks the parent again, so any reuse of the instance
	 * depends on the parent.
	 */
	private SessionRepositoryProvider sessionRepositoryProvider;

	/**
	 * Forwards to the parent's toolbarSingleAndModal() binding, which the presenter receives as
	 * its ToolbarPresenter.
	 */
	private ToolbarPresenterProvider toolbarPresenterProvider;

	private TrackerProvider trackerProvider;

	private AppNavigatorProvider appNavigatorProvider;

	private ErrorDialogPresenterProvider errorDialogPresenterProvider;

	private ToasterProvider toasterProvider;

	/**
	 * Factory built from the module in initialize. It feeds the instance bundler to the presenter
	 * factory only; the layout gets its bundler straight from the module in
	 * injectProductSearchLayout.
	 */
	private ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory instanceBundlerFactory;

	private ProductRepositoryProvider productRepositoryProvider;

	private ResultPublisherProvider resultPublisherProvider;

	/**
	 * Module-backed factory for the venue product token, also read only by the presenter factory.
	 */
	private ProductSearchScreen_Module_ProvideVenueProductTokenFactory venueProductTokenFactory;

	/**
	 * Adapter for the parent's idling resource provider. It is given to the presenter, which is
	 * separate from the idlingResourceProvider() accessor further down.
	 */
	private IdlingResourceProviderSource idlingResourceProviderSource;

	/**
	 * Wrapped by DoubleCheck, so the first get() builds the presenter and every later get() on
	 * this component returns that same object. As a result, every ProductSearchLayout injected
	 * through one component instance shares one presenter.
	 */
	private Provider<ProductSearchScreen.Presenter> presenterProvider;

	/**
	 * The same module the builder received, kept so that injectProductSearchLayout can call the
	 * module's bundler provision directly each time.
	 */
	private ProductSearchScreen.Module productSearchModule;

	/**
	 * Private, so the only way in is Builder.build(), which has already checked that both inputs
	 * are present before initialize reads them.
	 */
	private DaggerProductSearchScreen_Component(Builder builder) {
		initialize(builder);
	}

	/**
	 * Collects the two required inputs. Setters reject null at once with a NullPointerException
	 * from checkNotNull. Calling a setter twice keeps the last value. build() rejects an input
	 * that was never set.
	 */
	public static final class Builder {
		private ProductSearchScreen.Module module;

		private ActivityComponent activityComponent;

		public Builder activityComponent(ActivityComponent component) {
			// Failing here, at the setter, points the stack trace at the caller that passed null
			// rather than at a later injection.
			this.activityComponent = checkNotNull(component);
			return this;
		}

		public Builder module(ProductSearchScreen.Module module) {
			this.module = checkNotNull(module);
			return this;
		}

		/**
		 * The module is checked before the parent. If neither was set, the IllegalStateException
		 * message names only ProductSearchScreen.Module, and the missing parent is reported on the
		 * next attempt once the module is supplied.
		 */
		public ProductSearchScreen.Component build() {
			if (module == null) {
				throw new IllegalStateException(ProductSearchScreen.Module.class.getCanonicalName() + " must be set");
			}
			if (activityComponent == null) {
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			}
			// Each build() creates a new component with new adapters and a new cached presenter
			// provider, so presenter sharing never crosses two built components.
			return new DaggerProductSearchScreen_Component(this);
		}
	}

	/**
	 * Adapter that turns the parent's sessionRepository() into a Provider. It holds the parent
	 * passed at construction and does not cache anything.
	 */
	private static class SessionRepositoryProvider implements Provider<SessionRepository> {
		private final ActivityComponent activityComponent;

		SessionRepositoryProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public SessionRepository get() {
			// A null answer from the parent becomes a NullPointerException carrying this message,
			// instead of a null injected into the presenter.
			return checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adaptation as the session adapter, but it calls the parent's toolbarSingleAndModal() to
	 * obtain the ToolbarPresenter.
	 */
	private static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
		private final ActivityComponent activityComponent;

		ToolbarPresenterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ToolbarPresenter get() {
			return checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's tracker(). It is used only for the presenter; the layout's tracker
	 * is fetched separately in injectProductSearchLayout.
	 */
	private static class TrackerProvider implements Provider<ITracker> {
		private final ActivityComponent activityComponent;

		TrackerProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ITracker get() {
			return checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's appNavigator(), consumed by the presenter factory.
	 */
	private static class AppNavigatorProvider implements Provider<AppNavigator> {
		private final ActivityComponent activityComponent;

		AppNavigatorProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public AppNavigator get() {
			return checkNotNull(activityComponent.appNavigator(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's errorDialogPresenter(), consumed by the presenter factory.
	 */
	private static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
		private final ActivityComponent activityComponent;

		ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ErrorDialogPresenter get() {
			return checkNotNull(activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's toaster(). The public toaster() accessor below asks the parent
	 * directly and does not go through this object.
	 */
	private static class ToasterProvider implements Provider<Toaster> {
		private final ActivityComponent activityComponent;

		ToasterProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public Toaster get() {
			return checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's productRepository(), handed to the presenter. The
	 * productRepository() accessor queries the parent independently.
	 */
	private static class ProductRepositoryProvider implements Provider<ProductRepository> {
		private final ActivityComponent activityComponent;

		ProductRepositoryProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ProductRepository get() {
			return checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's resultPublisher(), handed to the presenter factory.
	 */
	private static class ResultPublisherProvider implements Provider<ResultPublisher> {
		private final ActivityComponent activityComponent;

		ResultPublisherProvider(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public ResultPublisher get() {
			return checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapter for the parent's idlingResourceProvider(), with the same null rule as the other
	 * adapters.
	 */
	private static class IdlingResourceProviderSource implements Provider<IdlingResourceProvider> {
		private final ActivityComponent activityComponent;

		IdlingResourceProviderSource(ActivityComponent activityComponent) {
			this.activityComponent = activityComponent;
		}

		@Override
		public IdlingResourceProvider get() {
			return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Inner, not static, so its methods read the enclosing component's activityComponent.
	 * Instances hold no state of their own, which is why aboutActivityComponent() can return a new
	 * one on every call.
	 */
	private final class AboutActivityComponentImpl implements AboutActivityComponent {
		private AboutActivityComponentImpl() {
		}

		@Override
		public void inject(AboutActivity aboutActivity) {
		}

		/**
		 * Routes to injectAboutScreenFragment, which sets the fragment's presenter.
		 */
		@Override
		public void inject(AboutScreenFragment aboutScreenFragment) {
			injectAboutScreenFragment(aboutScreenFragment);
		}

		@Override
		public void inject(LicenseScreenFragment licenseScreenFragment) {
			injectLicenseScreenFragment(licenseScreenFragment);
		}

		private AboutScreenPresenter createAboutScreenPresenter() {
			// Builds a new presenter on each call from the parent's version name. If the parent
			// returns a null version, injection stops with a NullPointerException.
			return new AboutScreenPresenter(checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"));
		}

		private LicenseScreenPresenter createLicenseScreenPresenter() {
			// The license presenter takes no dependencies, so a plain constructor call is enough.
			return new LicenseScreenPresenter();
		}

		/**
		 * A new presenter is built for each fragment injected. Unlike the product search
		 * presenter, nothing is shared here: two about fragments get two presenters.
		 */
		private AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
			AboutScreenFragment_MembersInjector.injectPresenter(instance, createAboutScreenPresenter());
			return instance;
		}

		/**
		 * Same pattern as the about fragment: the fragment gets a fresh LicenseScreenPresenter per
		 * injection and the same instance is returned.
		 */
		private LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
			LicenseScreenFragment_MembersInjector.injectPresenter(instance, createLicenseScreenPresenter());
			return instance;
		}
	}

	/**
	 * Inner component for tax-id setup. Each injection builds a view model whose two use cases
	 * both rest on the parent's supplier repository.
	 */
	private final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
		private SetupTaxIdActivityComponentImpl() {
		}

		@Override
		public void inject(SetupTaxIdActivity setupTaxIdActivity) {
			injectSetupTaxIdActivity(setupTaxIdActivity);
		}

		private SetupTaxIdViewModel createSetupTaxIdViewModel() {
			// Two steps in order. The factory first creates a bare view model, then
			// injectSetupTaxIdViewModel fills its use-case fields. The object is not handed to the
			// activity until both fields are set.
			return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
		}

		private FetchTaxIdNumberUseCase createFetchTaxIdNumberUseCase() {
			// Asks the parent for the supplier repository on each call. The fetch and update use
			// cases therefore make two separate requests, and any sharing of the repository
			// depends on the parent.
			return new FetchTaxIdNumberUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
		}

		private UpdateTaxIdUseCase createUpdateTaxIdUseCase() {
			// Built the same way as the fetch use case, from a separate parent request for the
			// supplier repository.
			return new UpdateTaxIdUseCase(checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method"));
		}

		private SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
			// The activity receives a view model that is already fully populated, because
			// createSetupTaxIdViewModel completes its field injection before returning.
			SetupTaxIdActivity_MembersInjector.injectViewModel(instance, createSetupTaxIdViewModel());
			return instance;
		}

		private SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
			// Fields are set one after the other. If either parent call returns null, the
			// NullPointerException leaves the view model half-filled, but it is never handed to
			// the activity.
			SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, createFetchTaxIdNumberUseCase());
			SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, createUpdateTaxIdUseCase());
			return instance;
		}
	}

	/**
	 * Entry point. Both setters must be called before build(), otherwise build() throws.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Wires the graph once, at construction, in an order that matters.
	 */
	private void initialize(final Builder builder) {
		// Must come first. Every adapter constructor below reads this field, and would otherwise
		// capture null and throw a NullPointerException on its first get().
		this.activityComponent = builder.activityComponent;
		this.sessionRepositoryProvider = new SessionRepositoryProvider(activityComponent);
		this.toolbarPresenterProvider = new ToolbarPresenterProvider(activityComponent);
		this.trackerProvider = new TrackerProvider(activityComponent);
		this.appNavigatorProvider = new AppNavigatorProvider(activityComponent);
		this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(activityComponent);
		this.toasterProvider = new ToasterProvider(activityComponent);
		// Module factories read builder.module, which build() has already verified is non-null.
		this.instanceBundlerFactory = ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
		this.productRepositoryProvider = new ProductRepositoryProvider(activityComponent);
		this.resultPublisherProvider = new ResultPublisherProvider(activityComponent);
		this.venueProductTokenFactory = ProductSearchScreen_Module_ProvideVenueProductTokenFactory.create(builder.module);
		this.idlingResourceProviderSource = new IdlingResourceProviderSource(activityComponent);
		// Created last because it needs all eleven inputs already in place. The arguments follow
		// the order of the presenter factory's create parameters: session, toolbar, tracker,
		// navigator, error dialog, toaster, bundler, product repository, result publisher, venue
		// token and idling resource. DoubleCheck defers building until the first get() and then
		// caches the result.
		this.presenterProvider = DoubleCheck.provider(ProductSearchScreen_Presenter_Factory.create(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, appNavigatorProvider, errorDialogPresenterProvider, toasterProvider, instanceBundlerFactory, productRepositoryProvider, resultPublisherProvider, venueProductTokenFactory, idlingResourceProviderSource));
		// Saved for injectProductSearchLayout, the only reader of this field.
		this.productSearchModule = builder.module;
	}

	/**
	 * The single injection target on this component. It fills the layout's fields and drops the
	 * return value of the helper.
	 */
	@Override
	public void inject(ProductSearchLayout productSearchLayout) {
		injectProductSearchLayout(productSearchLayout);
	}

	/**
	 * Returns a new inner instance each call. Since it holds no state and reads the parent on
	 * demand, separate instances behave the same.
	 */
	@Override
	public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
		return new SetupTaxIdActivityComponentImpl();
	}

	/**
	 * Same as the tax-id accessor: a stateless inner instance, newly created on every call.
	 */
	@Override
	public AboutActivityComponent aboutActivityComponent() {
		return new AboutActivityComponentImpl();
	}

	/**
	 * This accessor and the ones that follow each ask the parent on every call and cache nothing.
	 * A null from the parent becomes a NullPointerException with the shared message.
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

	@Override
	public List<AppPersistence> appPersistence() {
		// The list object is passed on as the parent returns it. Only a null list is rejected;
		// empty lists and null elements are not checked here.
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

	/**
	 * Queries the parent directly on each call. It does not reuse idlingResourceProviderSource,
	 * although both reach the same parent method.
	 */
	@Override
	public IdlingResourceProvider idlingResourceProvider() {
		return checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public IntercomPushClientProvider intercomPushProvider() {
		return checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
	}

	/**
	 * The result is a primitive boolean, so there is no null to check and the parent's value
	 * passes straight through.
	 */
	@Override
	public boolean isInInstrumentTest() {
		return activityComponent.isInInstrumentTest();
	}

	@Override
	public BooleanPreference isMasqueradedState() {
		return checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
		return checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public List<Timber.Tree> loggingTrees() {
		// As with the other list accessors, only a null list is rejected; its contents are passed
		// through unchecked.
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

	/**
	 * The name matches the parent's method exactly, so the two must be renamed together.
	 */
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

	/**
	 * Reaches the same parent method as productRepositoryProvider, but by a direct call rather
	 * than through the adapter.
	 */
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
	 * The same parent binding also feeds AboutScreenPresenter in createAboutScreenPresenter.
	 */
	@Override
	public String versionName() {
		return checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
	}

	/**
	 * Fills three fields in order and returns the same layout.
	 */
	private ProductSearchLayout injectProductSearchLayout(ProductSearchLayout instance) {
		// Uses the injector of PresentedRelativeLayout, which owns the presenter field. It goes
		// through the cached provider, so every layout from this component receives the one shared
		// presenter.
		PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
		// Asks the module for a bundler on each injection, bypassing instanceBundlerFactory.
		// Whether two layouts share a bundler therefore depends only on the module's provision
		// method.
		ProductSearchLayout_MembersInjector.injectInstanceBundler(instance, ProductSearchScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(productSearchModule));
		// Read from the parent here rather than through trackerProvider. It is the same parent
		// method with the same null rule.
		ProductSearchLayout_MembersInjector.injectTracker(instance, checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}
}
