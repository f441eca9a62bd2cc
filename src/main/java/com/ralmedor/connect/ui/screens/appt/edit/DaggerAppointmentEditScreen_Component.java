/*
 * Builds the object graph for the appointment edit screen on top of a parent ActivityComponent
 * that must already exist. A Builder collects the screen module and the parent, then the
 * constructor runs initialize. That method chains providers together: small nested Provider
 * classes that ask the parent for shared objects on each read, module factories, and four
 * memoizing wrappers for the screen presenter and three card presenters. The inject methods hand
 * those presenters to the edit layout and the card views. The many accessor methods return the
 * parent's objects unchanged after a null check, and two inner subcomponent classes reuse the same
 * parent for the about and tax id screens.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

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
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView_MembersInjector;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView_MembersInjector;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView_MembersInjector;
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
 * Each instance owns its own cached presenters. Views injected from one component share a single
 * screen presenter, while views injected from two different components get separate presenters.
 * The fields are assigned only inside initialize, so they stay null until the constructor has run
 * it.
 */
public final class DaggerAppointmentEditScreen_Component implements AppointmentEditScreen.Component {
  /**
   * Parent graph read by every pass-through accessor and by both inner subcomponents. It is
   * assigned once in initialize from the value the Builder collected.
   */
  public ActivityComponent activityComponent;
  /**
   * Lazy bridge to the parent's appointment repository. Both the update manager factory and the
   * presenter factory take it, so each receives whatever the parent returns when that factory
   * reads it.
   */
  public AppointmentRepositoryProvider appointmentRepositoryProvider;
  /**
   * Module factory that takes the repository provider as input. It is not wrapped in DoubleCheck,
   * so each read calls into the module again instead of returning a value held by this component.
   */
  public AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory appointmentUpdateManagerProvider;
  /**
   * Draft supplied by the module with no inputs from this graph. Like the update manager it is not
   * cached here, so caching happens only at the presenter that consumes it.
   */
  public AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory treatmentApptDraftProvider;
  /**
   * This field and the nine below are bridges to objects owned by the parent, each built from the
   * same parent reference. They hold no value themselves and ask the parent on every get, so the
   * presenter factory sees the parent's current answer when it reads them.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;
  public SessionStateRepositoryProvider sessionStateRepositoryProvider;
  public ToolbarPresenterProvider toolbarPresenterProvider;
  public DrawerPresenterProvider drawerPresenterProvider;
  public ErrorDialogPresenterProvider errorDialogPresenterProvider;
  public RecentServicesRepositoryProvider recentServicesRepositoryProvider;
  public ResultPublisherProvider resultPublisherProvider;
  public OffersMenuProviderProvider offersMenuProviderProvider;
  public EmployeeCategoriesProviderProvider employeeCategoriesProviderProvider;
  public AvatarInteractorProvider avatarInteractorProvider;

  /**
   * Cached screen presenter. The first get builds it from thirteen inputs, and every later get
   * returns that same object. The field is a raw Provider, so each reader must cast the result to
   * AppointmentEditScreen.Presenter.
   */
  public Provider presenterProvider;

  /**
   * Cached appointment card presenter that the module builds with access to presenterProvider. It
   * is therefore tied to this component's single screen presenter rather than to a new one.
   */
  public Provider cardPresenterProvider;

  /**
   * Cached presenter for package treatment cards. The module builds it without taking any provider
   * from this component, so it does not depend on the screen presenter's inputs.
   */
  public Provider cardPackagePresenterProvider;

  /**
   * Cached presenter for package cards, also built from the module alone. Despite the similar
   * names, this field and cardPackagePresenterProvider feed different card views; the inject
   * methods near the end show which view uses which.
   */
  public Provider cardPackPresenterProvider;

  /**
   * Construction goes through the Builder. Both module and activityComponent must be supplied
   * before build(), or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Expects a Builder whose module and activityComponent are both set. build() checks this before
   * calling here.
   */
  public DaggerAppointmentEditScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Static reader the inner subcomponent classes use to reach the parent through the enclosing
   * instance (DaggerAppointmentEditScreen_Component.this).
   */
  public static ActivityComponent activityComponentOf(DaggerAppointmentEditScreen_Component component) {
    return component.activityComponent;
  }

  /**
   * Holds the two required inputs. The setters can be called in any order and more than once; the
   * last non-null value wins.
   */
  public static final class Builder {
    public AppointmentEditScreen.Module module;
    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Static readers that initialize uses to pull the collected inputs out of the Builder.
     */
    public static ActivityComponent activityComponentOf(Builder builder) {
      return builder.activityComponent;
    }

    public static AppointmentEditScreen.Module moduleOf(Builder builder) {
      return builder.module;
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails at the call site
     * instead of later in build(). Returns this for chaining.
     */
    public Builder module(AppointmentEditScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null rejection as module(), and also returns this for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the module first, so a Builder missing both inputs reports only the module. The
     * exception message starts with the missing type's canonical name, followed by " must be set".
     */
    public AppointmentEditScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(AppointmentEditScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a new component with its own cached presenters. Calling it twice
      // on one Builder gives two independent graphs that share only the parent and the module
      // instance.
      return new DaggerAppointmentEditScreen_Component(this);
    }
  }

  /**
   * Subcomponent for the about and licence screens that draws its inputs from the enclosing
   * component's parent. Each aboutActivityComponent() call creates a fresh instance, and it keeps
   * no fields of its own.
   */
  public final class AboutActivityComponentImpl implements AboutActivityComponent {
    public AboutActivityComponentImpl() {
    }

    public final AboutScreenPresenter aboutScreenPresenter() {
      return new AboutScreenPresenter(Preconditions.checkNotNull(activityComponentOf(DaggerAppointmentEditScreen_Component.this).versionName(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(AboutActivity target) {
    }

    @Override
    public void inject(AboutScreenFragment target) {
      // Delegates to the method below, which returns the instance as well.
      injectAboutScreenFragment(target);
    }

    /**
     * aboutScreenPresenter is not cached, so each fragment injected here gets its own presenter,
     * even two fragments from the same subcomponent.
     */
    public final AboutScreenFragment injectAboutScreenFragment(AboutScreenFragment instance) {
      AboutScreenFragment_MembersInjector.injectPresenter(instance, aboutScreenPresenter());
      return instance;
    }

    @Override
    public void inject(LicenseScreenFragment target) {
      injectLicenseScreenFragment(target);
    }

    public final LicenseScreenFragment injectLicenseScreenFragment(LicenseScreenFragment instance) {
      // The licence presenter takes no inputs and is created fresh for each fragment.
      LicenseScreenFragment_MembersInjector.injectPresenter(instance, new LicenseScreenPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the tax id setup screen. Like the about subcomponent it keeps no state, and
   * setupTaxIdActivityComponent() creates a new one on each call.
   */
  public final class SetupTaxIdActivityComponentImpl implements SetupTaxIdActivityComponent {
    public SetupTaxIdActivityComponentImpl() {
    }

    /**
     * Returns a new use case on every call, wrapping whatever supplier repository the parent
     * returns at that moment. It calls the parent directly rather than this component's
     * supplierRepository(), with the same null check.
     */
    public final FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase() {
      return new FetchTaxIdNumberUseCase(Preconditions.checkNotNull(activityComponentOf(DaggerAppointmentEditScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A second use case over the same parent accessor. Within one view model the fetch and update
     * use cases are separate objects, even though both wrap the parent's supplier repository.
     */
    public final UpdateTaxIdUseCase updateTaxIdUseCase() {
      return new UpdateTaxIdUseCase(Preconditions.checkNotNull(activityComponentOf(DaggerAppointmentEditScreen_Component.this).supplierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the view model through its factory with no constructor arguments, then fills its two
     * use-case fields by member injection. The view model is complete only once
     * injectSetupTaxIdViewModel has returned.
     */
    public final SetupTaxIdViewModel setupTaxIdViewModel() {
      return injectSetupTaxIdViewModel(SetupTaxIdViewModel_Factory.newSetupTaxIdViewModel());
    }

    @Override
    public void inject(SetupTaxIdActivity target) {
      injectSetupTaxIdActivity(target);
    }

    /**
     * Sets both use-case fields on the given instance and returns that same instance, so
     * setupTaxIdViewModel can hand it straight on.
     */
    public final SetupTaxIdViewModel injectSetupTaxIdViewModel(SetupTaxIdViewModel instance) {
      SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCase());
      SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCase());
      return instance;
    }

    public final SetupTaxIdActivity injectSetupTaxIdActivity(SetupTaxIdActivity instance) {
      // Each activity injection builds a whole new chain: one view model, two use cases and two
      // lookups of the supplier repository. Nothing is shared between activities injected from the
      // same subcomponent.
      SetupTaxIdActivity_MembersInjector.injectViewModel(instance, setupTaxIdViewModel());
      return instance;
    }
  }

  /**
   * Order matters here. Each provider is assigned before any factory that takes it:
   * appointmentRepositoryProvider comes before the update manager factory, all thirteen presenter
   * inputs come before presenterProvider, and presenterProvider comes before the card presenter
   * factory. Moving a line above the inputs it reads would pass a null provider into a factory.
   * Only providers are created here, so the nested parent bridges do not call the parent during
   * this method.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(Builder builder) {
    // Kept for the pass-through accessors and for the inner subcomponents, which reach it through
    // activityComponentOf.
    activityComponent = Builder.activityComponentOf(builder);
    appointmentRepositoryProvider = new AppointmentRepositoryProvider(Builder.activityComponentOf(builder));
    // Reads appointmentRepositoryProvider, which was assigned on the line above.
    appointmentUpdateManagerProvider = AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(Builder.moduleOf(builder), appointmentRepositoryProvider);
    treatmentApptDraftProvider = AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(Builder.moduleOf(builder));
    sessionRepositoryProvider = new SessionRepositoryProvider(Builder.activityComponentOf(builder));
    sessionStateRepositoryProvider = new SessionStateRepositoryProvider(Builder.activityComponentOf(builder));
    toolbarPresenterProvider = new ToolbarPresenterProvider(Builder.activityComponentOf(builder));
    drawerPresenterProvider = new DrawerPresenterProvider(Builder.activityComponentOf(builder));
    errorDialogPresenterProvider = new ErrorDialogPresenterProvider(Builder.activityComponentOf(builder));
    recentServicesRepositoryProvider = new RecentServicesRepositoryProvider(Builder.activityComponentOf(builder));
    resultPublisherProvider = new ResultPublisherProvider(Builder.activityComponentOf(builder));
    offersMenuProviderProvider = new OffersMenuProviderProvider(Builder.activityComponentOf(builder));
    employeeCategoriesProviderProvider = new EmployeeCategoriesProviderProvider(Builder.activityComponentOf(builder));
    avatarInteractorProvider = new AvatarInteractorProvider(Builder.activityComponentOf(builder));
    // DoubleCheck builds the presenter on the first get and returns the cached object afterwards.
    // Its thirteen inputs, including the update manager and draft, are not cached themselves, so
    // this is the only level where reuse happens.
    this.presenterProvider = DoubleCheck.provider(AppointmentEditScreen_Presenter_Factory.create(appointmentUpdateManagerProvider, appointmentRepositoryProvider, treatmentApptDraftProvider, sessionRepositoryProvider, sessionStateRepositoryProvider, toolbarPresenterProvider, drawerPresenterProvider, errorDialogPresenterProvider, recentServicesRepositoryProvider, resultPublisherProvider, offersMenuProviderProvider, employeeCategoriesProviderProvider, avatarInteractorProvider));
    // Takes presenterProvider itself, which must already be assigned by the line above, or the
    // factory would hold null.
    this.cardPresenterProvider = DoubleCheck.provider(AppointmentEditScreen_Module_ProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(Builder.moduleOf(builder), presenterProvider));
    // Built from the module only. The DoubleCheck wrapper means every package treatment card of
    // this component gets the same presenter.
    this.cardPackagePresenterProvider = DoubleCheck.provider(AppointmentEditScreen_Module_ProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(Builder.moduleOf(builder)));
    // Also module-only and cached, so all package cards of this component share one presenter.
    this.cardPackPresenterProvider = DoubleCheck.provider(AppointmentEditScreen_Module_ProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(Builder.moduleOf(builder)));
  }

  @Override
  public void inject(AppointmentEditLayout target) {
    // Entry point for the edit layout. It forwards to the public helper that also returns the
    // instance.
    injectAppointmentEditLayout(target);
  }

  @Override
  public void inject(EditableAppointmentCardView target) {
    // Interface overloads are chosen by the argument's static type at the call site, so each card
    // view type must be passed as its own type to reach its own injection.
    injectEditableAppointmentCardView(target);
  }

  @Override
  public void inject(EditablePackageTreatmentCardView target) {
    injectEditablePackageTreatmentCardView(target);
  }

  @Override
  public void inject(EditablePackageCardView target) {
    injectEditablePackageCardView(target);
  }

  @Override
  public AboutActivityComponent aboutActivityComponent() {
    // Returns a new subcomponent on every call. A caller that wants one about subcomponent for
    // several injections must keep the returned reference.
    return new AboutActivityComponentImpl();
  }

  @Override
  public SetupTaxIdActivityComponent setupTaxIdActivityComponent() {
    // Also new on every call. Tax id view models are per-injection anyway, so reusing the returned
    // object saves nothing in what gets built.
    return new SetupTaxIdActivityComponentImpl();
  }

  @Override
  public Application application() {
    // Pattern for all the accessors below: forward to the parent, and if the parent returns null,
    // throw a NullPointerException with the non-@Nullable message. A missing value in the parent
    // therefore surfaces here instead of later at the point of use.
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return Preconditions.checkNotNull(activityComponent.applicationInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiEndpoint endpoint() {
    return Preconditions.checkNotNull(activityComponent.endpoint(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isInInstrumentTest() {
    // Returns a primitive boolean, so there is no null check and the parent's answer passes
    // straight through.
    return activityComponent.isInInstrumentTest();
  }

  @Override
  public IdlingResourceProvider idlingResourceProvider() {
    return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SqlBrite sqlBrite() {
    return Preconditions.checkNotNull(activityComponent.sqlBrite(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BriteDatabase briteDatabase() {
    return Preconditions.checkNotNull(activityComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentRepository appointmentRepository() {
    // The same parent method backs the nested AppointmentRepositoryProvider, so the presenter and
    // any direct caller of this accessor both get what the parent returns.
    return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentEventsRepository appointmentEventsRepository() {
    return Preconditions.checkNotNull(activityComponent.appointmentEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockRepository blockRepository() {
    return Preconditions.checkNotNull(activityComponent.blockRepository(), "Cannot return null from a non-@Nullable component method");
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
  public CheckoutRepository checkoutRepository() {
    return Preconditions.checkNotNull(activityComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TeamRotaRepository teamRotaRepository() {
    return Preconditions.checkNotNull(activityComponent.teamRotaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeRepository employeeRepository() {
    return Preconditions.checkNotNull(activityComponent.employeeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VenueRepository venueRepository() {
    return Preconditions.checkNotNull(activityComponent.venueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalendarRepository calendarRepository() {
    return Preconditions.checkNotNull(activityComponent.calendarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderRepository orderRepository() {
    return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return Preconditions.checkNotNull(activityComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductRepository productRepository() {
    return Preconditions.checkNotNull(activityComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupplierRepository supplierRepository() {
    // The tax id use cases call the parent's supplierRepository() directly rather than going
    // through this method.
    return Preconditions.checkNotNull(activityComponent.supplierRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnconfirmedApptRepository unconfirmedApptRepository() {
    return Preconditions.checkNotNull(activityComponent.unconfirmedApptRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(activityComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChecklistsRepository checklistsRepository() {
    return Preconditions.checkNotNull(activityComponent.checklistsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemittanceRepository remittanceRepository() {
    return Preconditions.checkNotNull(activityComponent.remittanceRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettlementRepository settlementRepository() {
    return Preconditions.checkNotNull(activityComponent.settlementRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository chatRepository() {
    return Preconditions.checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository mediaUploaderInteractor() {
    return Preconditions.checkNotNull(activityComponent.mediaUploaderInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioRepository portfolioRepository() {
    return Preconditions.checkNotNull(activityComponent.portfolioRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentProductPrefsRepository recentProductPrefsRepository() {
    return Preconditions.checkNotNull(activityComponent.recentProductPrefsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisher resultPublisher() {
    // ResultPublisherProvider calls the same parent method for the presenter. Both paths ask the
    // parent on each read.
    return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResultPublisherWrapper resultPublisherWrapper() {
    return Preconditions.checkNotNull(activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepository sessionRepository() {
    // SessionRepositoryProvider reads the same parent method to supply the presenter.
    return Preconditions.checkNotNull(activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionStateRepository sessionStateRepository() {
    return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentServicesRepository recentServices() {
    // The accessor is named recentServices in both this component and the parent.
    // RecentServicesRepositoryProvider calls the same parent method.
    return Preconditions.checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GsonWrapper gsonWrapper() {
    return Preconditions.checkNotNull(activityComponent.gsonWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepoWrapper analyticsRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepoWrapper chatRepoWrapper() {
    return Preconditions.checkNotNull(activityComponent.chatRepoWrapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return Preconditions.checkNotNull(activityComponent.analyticsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectApi api() {
    return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionRepositorySupport sessionRepositorySupport() {
    return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference isMasqueradedState() {
    return Preconditions.checkNotNull(activityComponent.isMasqueradedState(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersMenuProvider offersMenuProvider() {
    // The presenter reaches this same parent method through OffersMenuProviderProvider.
    return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics segmentAnalytics() {
    return Preconditions.checkNotNull(activityComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(activityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataProvider<Gson> gsonProvider() {
    return Preconditions.checkNotNull(activityComponent.gsonProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPrefsInteractor sharedPrefsInteractor() {
    return Preconditions.checkNotNull(activityComponent.sharedPrefsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<PNEntityConverter> pnMessageConverters() {
    // The list reference from the parent is returned without any copy made here. An empty list
    // passes the null check; only a null list is rejected.
    return Preconditions.checkNotNull(activityComponent.pnMessageConverters(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerSearchPersistence customerSearchPersistence() {
    return Preconditions.checkNotNull(activityComponent.customerSearchPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<AppPersistence> appPersistence() {
    // Same rule as the other list accessors: only a null list fails, and the elements themselves
    // are not checked.
    return Preconditions.checkNotNull(activityComponent.appPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeService networkChangeService() {
    return Preconditions.checkNotNull(activityComponent.networkChangeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(activityComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureSwitch featureSwitchController() {
    return Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagService featureFlagProvider() {
    return Preconditions.checkNotNull(activityComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String versionName() {
    // The about subcomponent calls the parent's versionName() directly with the same null check to
    // build its presenter.
    return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITracker tracker() {
    return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileIOInteractor fileIoInteractor() {
    return Preconditions.checkNotNull(activityComponent.fileIoInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Action0 migrationScript() {
    return Preconditions.checkNotNull(activityComponent.migrationScript(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkChangeInteractor networkChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.networkChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnumPreference<ApiEndpoint.Env> networkEnv() {
    return Preconditions.checkNotNull(activityComponent.networkEnv(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PackageInfo packageInfo() {
    return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PNMessageRouter pnMessageReouter() {
    return Preconditions.checkNotNull(activityComponent.pnMessageReouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashlyticsLogger crashlyticsLogger() {
    return Preconditions.checkNotNull(activityComponent.crashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenProvider firebaseTokenProvider() {
    return Preconditions.checkNotNull(activityComponent.firebaseTokenProvider(), "Cannot return null from a non-@Nullable component method");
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
  public PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents() {
    return Preconditions.checkNotNull(activityComponent.pnMessageConsumerRefreshApptEvents(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RefreshService refreshService() {
    return Preconditions.checkNotNull(activityComponent.refreshService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemNotificationsInteractor systemNotificationsInteractor() {
    return Preconditions.checkNotNull(activityComponent.systemNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRefresher.LastRefreshTracker lastRefreshTracker() {
    return Preconditions.checkNotNull(activityComponent.lastRefreshTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosRepository posRepository() {
    return Preconditions.checkNotNull(activityComponent.posRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssRepository posTssRepository() {
    return Preconditions.checkNotNull(activityComponent.posTssRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLogRepository technicalEventLogRepository() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TechnicalEventLoggerObs technicalEventLogger() {
    return Preconditions.checkNotNull(activityComponent.technicalEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeInteractor bluetoothChangeInteractor() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeTranslations provideDateTimeTranslations() {
    return Preconditions.checkNotNull(activityComponent.provideDateTimeTranslations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoPrintPersistence autoPrintPersistence() {
    return Preconditions.checkNotNull(activityComponent.autoPrintPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Compressor compressor() {
    return Preconditions.checkNotNull(activityComponent.compressor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PosTssProvider posTssProvider() {
    return Preconditions.checkNotNull(activityComponent.posTssProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PortfolioUriPicker portfolioUriPicker() {
    return Preconditions.checkNotNull(activityComponent.portfolioUriPicker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReviewPreloader reviewPreloader() {
    return Preconditions.checkNotNull(activityComponent.reviewPreloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResourcesSalesReportRepository stringResourcesRepository() {
    return Preconditions.checkNotNull(activityComponent.stringResourcesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelfSetupSettingsChangeWatcher selfSetupSettingsChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.selfSetupSettingsChangeWatcher(), "Cannot return null from a non-@Nullable component method");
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
  public ApptEventStringResource apptEventStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptEventStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptUnconfirmedStringResource apptUnconfirmedStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptUnconfirmedStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApptNoShowStringResource apptNoShowStringResource() {
    return Preconditions.checkNotNull(activityComponent.apptNoShowStringResource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadPersistence photoUploadPersistence() {
    return Preconditions.checkNotNull(activityComponent.photoUploadPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppGenericStringResource appGenericStringResource() {
    return Preconditions.checkNotNull(activityComponent.appGenericStringResource(), "Cannot return null from a non-@Nullable component method");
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

  @Override
  public ApptEventSeenPersistence apptEventSeenPersistence() {
    return Preconditions.checkNotNull(activityComponent.apptEventSeenPersistence(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BluetoothChangeWatcher bluetoothChangeWatcher() {
    return Preconditions.checkNotNull(activityComponent.bluetoothChangeWatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBusInteractor eventBusInteractor() {
    return Preconditions.checkNotNull(activityComponent.eventBusInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeCategoriesProvider employeeCategoriesProvider() {
    // Also bridged to the presenter through EmployeeCategoriesProviderProvider, which reads the
    // same parent method.
    return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Toaster toaster() {
    return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AvatarInteractor avatarInteractor() {
    // Also bridged to the presenter through AvatarInteractorProvider.
    return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(activityComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(activityComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntercomPushClientProvider intercomPushProvider() {
    return Preconditions.checkNotNull(activityComponent.intercomPushProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public List<Timber.Tree> loggingTrees() {
    // As with the other list accessors, only a null list is rejected and its elements are not
    // checked.
    return Preconditions.checkNotNull(activityComponent.loggingTrees(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the cached presenter, so every layout injected from this component receives the same
   * object. Because the provider is raw, the cast happens here: a factory returning another type
   * would fail with ClassCastException at this line.
   */
  public final AppointmentEditLayout injectAppointmentEditLayout(AppointmentEditLayout instance) {
    PresentedScrollView_MembersInjector.injectPresenter(instance, (AppointmentEditScreen.Presenter) presenterProvider.get());
    return instance;
  }

  /**
   * Every appointment card view injected from this component shares one card presenter. Through
   * the module that presenter is tied to the same screen presenter the layout receives.
   */
  public final EditableAppointmentCardView injectEditableAppointmentCardView(
      EditableAppointmentCardView instance) {
    EditableAppointmentCardView_MembersInjector.injectPresenter(instance, (EditableAppointmentCardView.Presenter) cardPresenterProvider.get());
    return instance;
  }

  /**
   * Pairs the package treatment card with cardPackagePresenterProvider. The package card below
   * uses cardPackPresenterProvider instead, so keep these pairings when editing either method.
   */
  public final EditablePackageTreatmentCardView injectEditablePackageTreatmentCardView(
      EditablePackageTreatmentCardView instance) {
    EditablePackageTreatmentCardView_MembersInjector.injectPresenter(instance, (EditablePackageTreatmentCardView.Presenter) cardPackagePresenterProvider.get());
    return instance;
  }

  /**
   * All package card views from this component share the single presenter cached in
   * cardPackPresenterProvider. The raw result is cast to the view's Presenter type.
   */
  public final EditablePackageCardView injectEditablePackageCardView(EditablePackageCardView instance) {
    EditablePackageCardView_MembersInjector.injectPresenter(instance, (EditablePackageCardView.Presenter) cardPackPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the parent's accessor to the Provider form the factories need. It holds only the parent
   * reference and asks again on every get, so any caching belongs to the parent.
   */
  public static class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
    public final ActivityComponent activityComponent;

    public AppointmentRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppointmentRepository get() {
      return Preconditions.checkNotNull(activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as AppointmentRepositoryProvider. Each get re-queries the parent and throws
   * NullPointerException if it returns null.
   */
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
   * Same per-get lookup against the parent's sessionStateRepository().
   */
  public static class SessionStateRepositoryProvider implements Provider<SessionStateRepository> {
    public final ActivityComponent activityComponent;

    public SessionStateRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionStateRepository get() {
      return Preconditions.checkNotNull(activityComponent.sessionStateRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's toolbarSingleAndModal() accessor, whose name differs from the
   * ToolbarPresenter type it supplies. Look for it under that name when tracing where the toolbar
   * comes from.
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

  /**
   * Supplies the DrawerPresenter from the parent's drawer() accessor, again looked up on every
   * get.
   */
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

  /**
   * Per-get lookup of the parent's error dialog presenter for the screen presenter.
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
   * Reads the parent's recentServices() accessor, the same one this component exposes under that
   * name.
   */
  public static class RecentServicesRepositoryProvider implements Provider<RecentServicesRepository> {
    public final ActivityComponent activityComponent;

    public RecentServicesRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RecentServicesRepository get() {
      return Preconditions.checkNotNull(activityComponent.recentServices(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-get lookup of the parent's ResultPublisher, matching the resultPublisher() accessor above.
   */
  public static class ResultPublisherProvider implements Provider<ResultPublisher> {
    public final ActivityComponent activityComponent;

    public ResultPublisherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisher get() {
      return Preconditions.checkNotNull(activityComponent.resultPublisher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-get lookup of the parent's offers menu provider, matching the offersMenuProvider()
   * accessor above.
   */
  public static class OffersMenuProviderProvider implements Provider<OffersMenuProvider> {
    public final ActivityComponent activityComponent;

    public OffersMenuProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OffersMenuProvider get() {
      return Preconditions.checkNotNull(activityComponent.offersMenuProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-get lookup of the parent's employee categories provider for the screen presenter.
   */
  public static class EmployeeCategoriesProviderProvider implements Provider<EmployeeCategoriesProvider> {
    public final ActivityComponent activityComponent;

    public EmployeeCategoriesProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EmployeeCategoriesProvider get() {
      return Preconditions.checkNotNull(activityComponent.employeeCategoriesProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the eleven parent bridges. It supplies the avatar interactor with the same per-get
   * lookup and null check as the others.
   */
  public static class AvatarInteractorProvider implements Provider<AvatarInteractor> {
    public final ActivityComponent activityComponent;

    public AvatarInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AvatarInteractor get() {
      return Preconditions.checkNotNull(activityComponent.avatarInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
