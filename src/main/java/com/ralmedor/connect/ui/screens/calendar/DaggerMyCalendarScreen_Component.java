/*
 * Builds the object graph for the calendar screen and injects it into MyCalendarLayout. A Builder
 * takes a MyCalendarScreen.Module and an ActivityComponent, and build() refuses to continue unless
 * both are set. initialize() then wraps each ActivityComponent accessor in a small Provider
 * adapter. It takes four values from the module, and wraps three of those in DoubleCheck so they
 * are created once. It passes all of these providers to MyCalendarScreen_Presenter_Factory, itself
 * held in DoubleCheck, so a component yields one presenter. injectLayout() gives that presenter to
 * a layout, along with five services it reads directly from the ActivityComponent.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.content.pm.PackageInfo;

import com.zenrito.calendar.ui.views.calendar.CalendarHeader;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;

/**
 * Implements MyCalendarScreen.Component and is obtained through
 * builder().module(...).activityComponent(...).build(). All of its state is set once in
 * initialize() from the Builder, and it is read afterwards by injectLayout() and the presenter
 * factory.
 */
public final class DaggerMyCalendarScreen_Component implements MyCalendarScreen.Component {
  /**
   * Each field of a nested adapter type wraps one ActivityComponent accessor and is filled in
   * initialize(). Its get() asks the ActivityComponent again on every call and keeps nothing of
   * its own.
   */
  public SessionRepositoryProvider sessionRepositoryProvider;
  public ToasterProvider toasterProvider;
  public CalendarRepositoryProvider calendarRepositoryProvider;
  public TeamRotaRepositoryProvider teamRotaRepositoryProvider;
  public AppointmentRepositoryProvider appointmentRepositoryProvider;
  public BlockRepositoryProvider blockRepositoryProvider;
  public PosRepositoryProvider posRepositoryProvider;
  public ToolbarPresenterProvider toolbarPresenterProvider;
  public DrawerPresenterProvider drawerPresenterProvider;
  public ErrorDialogPresenterProvider errorDialogPresenterProvider;
  public DateSwitcherServiceProvider dateSwitcherServiceProvider;
  public NetworkChangeServiceProvider networkChangeServiceProvider;
  /**
   * Unlike the three module-backed fields below it, this one is not wrapped in DoubleCheck, so
   * each get() on it goes through the module factory again.
   */
  public MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory scrollToCurrentTimeProvider;
  /**
   * Raw Provider holding a DoubleCheck around the module's date-time factory, so the module method
   * runs at most once per component, on the first get().
   */
  public Provider dateTimeProvider;
  public RefreshServiceProvider refreshServiceProvider;
  public FlowLifecycleBridgeProvider flowLifecycleBridgeProvider;
  public PackageInfoProvider packageInfoProvider;
  public RateAppTimerProvider rateAppTimerProvider;
  public PNMessageConsumerRefreshProvider pNMessageConsumerRefreshProvider;
  public PNMessageConsumerRefreshApptEventsProvider pNMessageConsumerRefreshApptEventsProvider;
  public ApptEventSeenPersistenceProvider apptEventSeenPersistenceProvider;
  public LastRefreshTrackerProvider lastRefreshTrackerProvider;
  public ApiEndpointProvider apiEndpointProvider;
  public ResultPublisherWrapperProvider resultPublisherWrapperProvider;
  public CustomerRepositoryProvider customerRepositoryProvider;
  public IdlingResourceProviderProvider idlingResourceProvider;
  public TrackerProvider trackerProvider;
  public ExternalServiceLauncherProvider externalServiceLauncherProvider;
  public SessionPreloaderProvider sessionPreloaderProvider;
  public AppNavigatorProvider appNavigatorProvider;
  public OrderRepositoryProvider orderRepositoryProvider;
  public SessionRepositorySupportProvider sessionRepositorySupportProvider;
  public DialogInteractorProvider dialogInteractorProvider;
  public EventBusInteractorProvider eventBusInteractorProvider;
  public SalesReportRepositoryProviderProvider salesReportRepositoryProvider;
  public AppMediaProvider appMediaProvider;
  public PhotoCropperProvider photoCropperProvider;
  public AppPermissionsProvider appPermissionsProvider;
  public MediaRepositoryProvider mediaRepositoryProvider;
  public PhotoUploadPersistenceProvider photoUploadPersistenceProvider;
  public FeatureSwitchProvider featureSwitchProvider;
  public DialogWithDelayFactoryProvider dialogWithDelayFactoryProvider;
  public DeviceInfoProvider deviceInfoProvider;
  public SharedPrefsInteractorProvider sharedPrefsInteractorProvider;
  /**
   * Raw Provider with DoubleCheck around the module's venue id factory, so the value is computed
   * once on first request and then reused.
   */
  public Provider venueIdProvider;
  public CustomerSupportProviderProvider customerSupportProviderProvider;
  /**
   * Raw Provider with DoubleCheck around the module's calendar screen cache factory, so every
   * consumer of this component sees the same cache object.
   */
  public Provider calendarScreenCacheProvider;
  public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;
  public StoreContextProviderProvider storeContextProviderProvider;
  /**
   * Memoized by DoubleCheck: the first get() builds the presenter through
   * MyCalendarScreen_Presenter_Factory, and later calls return that same instance.
   */
  public Provider<MyCalendarScreen.Presenter> presenter;
  /**
   * Assigned last in initialize(), and read only by injectLayout() for the services it injects
   * outside the presenter.
   */
  public ActivityComponent activityComponent;

  /**
   * Performs no null checks of its own. Builder.build() checks module and activityComponent before
   * it calls this.
   */
  public DaggerMyCalendarScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every provider field must be assigned before the presenter factory is
   * created. Java passes the fields' current references, and a field not yet assigned would reach
   * the factory as null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Constructing an adapter only stores the ActivityComponent reference. No accessor on it is
    // called until the adapter's get() runs, usually when the presenter is first built.
    sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.calendarRepositoryProvider = new CalendarRepositoryProvider(builder.activityComponent);
    this.teamRotaRepositoryProvider = new TeamRotaRepositoryProvider(builder.activityComponent);
    this.appointmentRepositoryProvider =
        new AppointmentRepositoryProvider(builder.activityComponent);
    this.blockRepositoryProvider = new BlockRepositoryProvider(builder.activityComponent);
    this.posRepositoryProvider = new PosRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.errorDialogPresenterProvider =
        new ErrorDialogPresenterProvider(builder.activityComponent);
    this.dateSwitcherServiceProvider =
        new DateSwitcherServiceProvider(builder.activityComponent);
    this.networkChangeServiceProvider =
        new NetworkChangeServiceProvider(builder.activityComponent);
    // The module is passed straight to the factory without DoubleCheck, so whether the value is
    // shared depends only on how often the presenter factory asks for it.
    this.scrollToCurrentTimeProvider =
        MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory.create(builder.module);
    // DoubleCheck.provider makes the wrapped factory run at most once and caches its result for
    // later get() calls on this component.
    this.dateTimeProvider =
        DoubleCheck.provider(MyCalendarScreen_Module_ProvidesDateTimeFactory.create(builder.module));
    this.refreshServiceProvider = new RefreshServiceProvider(builder.activityComponent);
    this.flowLifecycleBridgeProvider =
        new FlowLifecycleBridgeProvider(builder.activityComponent);
    this.packageInfoProvider = new PackageInfoProvider(builder.activityComponent);
    this.rateAppTimerProvider = new RateAppTimerProvider(builder.activityComponent);
    this.pNMessageConsumerRefreshProvider =
        new PNMessageConsumerRefreshProvider(builder.activityComponent);
    this.pNMessageConsumerRefreshApptEventsProvider =
        new PNMessageConsumerRefreshApptEventsProvider(builder.activityComponent);
    this.apptEventSeenPersistenceProvider =
        new ApptEventSeenPersistenceProvider(builder.activityComponent);
    this.lastRefreshTrackerProvider = new LastRefreshTrackerProvider(builder.activityComponent);
    this.apiEndpointProvider = new ApiEndpointProvider(builder.activityComponent);
    this.resultPublisherWrapperProvider =
        new ResultPublisherWrapperProvider(builder.activityComponent);
    this.customerRepositoryProvider = new CustomerRepositoryProvider(builder.activityComponent);
    this.idlingResourceProvider = new IdlingResourceProviderProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    this.externalServiceLauncherProvider =
        new ExternalServiceLauncherProvider(builder.activityComponent);
    this.sessionPreloaderProvider = new SessionPreloaderProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    this.orderRepositoryProvider = new OrderRepositoryProvider(builder.activityComponent);
    this.sessionRepositorySupportProvider =
        new SessionRepositorySupportProvider(builder.activityComponent);
    this.dialogInteractorProvider = new DialogInteractorProvider(builder.activityComponent);
    this.eventBusInteractorProvider = new EventBusInteractorProvider(builder.activityComponent);
    this.salesReportRepositoryProvider =
        new SalesReportRepositoryProviderProvider(builder.activityComponent);
    this.appMediaProvider = new AppMediaProvider(builder.activityComponent);
    this.photoCropperProvider = new PhotoCropperProvider(builder.activityComponent);
    this.appPermissionsProvider = new AppPermissionsProvider(builder.activityComponent);
    this.mediaRepositoryProvider = new MediaRepositoryProvider(builder.activityComponent);
    this.photoUploadPersistenceProvider =
        new PhotoUploadPersistenceProvider(builder.activityComponent);
    this.featureSwitchProvider = new FeatureSwitchProvider(builder.activityComponent);
    this.dialogWithDelayFactoryProvider =
        new DialogWithDelayFactoryProvider(builder.activityComponent);
    this.deviceInfoProvider = new DeviceInfoProvider(builder.activityComponent);
    this.sharedPrefsInteractorProvider =
        new SharedPrefsInteractorProvider(builder.activityComponent);
    // Same memoizing wrapper as dateTimeProvider, here over the module's venue id factory.
    this.venueIdProvider =
        DoubleCheck.provider(MyCalendarScreen_Module_ProvidesVenueIdFactory.create(
            builder.module));
    this.customerSupportProviderProvider =
        new CustomerSupportProviderProvider(builder.activityComponent);
    // Memoized the same way, so the cache object lives exactly as long as this component instance.
    this.calendarScreenCacheProvider =
        DoubleCheck.provider(MyCalendarScreen_Module_ProvidesCalendarScreenCacheFactory.create(
            builder.module));
    this.analyticsRepoWrapperProvider =
        new AnalyticsRepoWrapperProvider(builder.activityComponent);
    this.storeContextProviderProvider =
        new StoreContextProviderProvider(builder.activityComponent);
    // The presenter factory receives all forty-nine providers in the order listed, and that order
    // must match the factory's create() parameters. Wrapping it in DoubleCheck means a single
    // presenter is shared by every layout injected through this component.
    this.presenter =
        DoubleCheck.provider(
            MyCalendarScreen_Presenter_Factory.create(
                sessionRepositoryProvider,
                toasterProvider,
                calendarRepositoryProvider,
                teamRotaRepositoryProvider,
                appointmentRepositoryProvider,
                blockRepositoryProvider,
                posRepositoryProvider,
                toolbarPresenterProvider,
                drawerPresenterProvider,
                errorDialogPresenterProvider,
                dateSwitcherServiceProvider,
                networkChangeServiceProvider,
                scrollToCurrentTimeProvider,
                dateTimeProvider,
                refreshServiceProvider,
                flowLifecycleBridgeProvider,
                packageInfoProvider,
                rateAppTimerProvider,
                pNMessageConsumerRefreshProvider,
                pNMessageConsumerRefreshApptEventsProvider,
                apptEventSeenPersistenceProvider,
                lastRefreshTrackerProvider,
                apiEndpointProvider,
                resultPublisherWrapperProvider,
                customerRepositoryProvider,
                idlingResourceProvider,
                trackerProvider,
                externalServiceLauncherProvider,
                sessionPreloaderProvider,
                appNavigatorProvider,
                orderRepositoryProvider,
                sessionRepositorySupportProvider,
                dialogInteractorProvider,
                eventBusInteractorProvider,
                salesReportRepositoryProvider,
                appMediaProvider,
                photoCropperProvider,
                appPermissionsProvider,
                mediaRepositoryProvider,
                photoUploadPersistenceProvider,
                featureSwitchProvider,
                dialogWithDelayFactoryProvider,
                deviceInfoProvider,
                sharedPrefsInteractorProvider,
                venueIdProvider,
                customerSupportProviderProvider,
                calendarScreenCacheProvider,
                analyticsRepoWrapperProvider,
                storeContextProviderProvider));
    // Kept after the presenter wiring because injectLayout() calls ActivityComponent accessors
    // directly rather than through the adapter fields.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(CalendarHeader calendarHeader) {}

  /**
   * Fills the layout's fields in a fixed order, the presenter first and then five services, and
   * returns the same instance it received. A null from any ActivityComponent accessor here throws
   * NullPointerException with the message shown, leaving the layout partly injected.
   */
  public final MyCalendarLayout injectLayout(MyCalendarLayout instance) {
    // The first call anywhere triggers construction of the presenter and, through it, calls to the
    // adapter providers. A second layout injected with this component receives the identical
    // presenter.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenter.get());
    // Read straight from activityComponent.toaster() rather than through toasterProvider. Both
    // reach the same accessor, but whether they return one object depends on the
    // ActivityComponent.
    MyCalendarLayout_MembersInjector.injectToaster(
        instance,
        Preconditions.checkNotNull(
            activityComponent.toaster(), "Cannot return null from a non-@Nullable component method"));
    // Uses activityComponent.tracker(), the same accessor that TrackerProvider wraps for the
    // presenter.
    MyCalendarLayout_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
    // avatarInteractor() has no adapter field in this class and is consumed only here, by the
    // layout.
    MyCalendarLayout_MembersInjector.injectAvatarInteractor(
        instance,
        Preconditions.checkNotNull(
            activityComponent.avatarInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses activityComponent.appNavigator(), which AppNavigatorProvider also wraps for the
    // presenter.
    MyCalendarLayout_MembersInjector.injectAppNavigator(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    // The layout's feature switch comes from featureSwitchController(), the same accessor
    // FeatureSwitchProvider uses.
    MyCalendarLayout_MembersInjector.injectFeatureSwitch(
        instance,
        Preconditions.checkNotNull(
            activityComponent.featureSwitchController(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point from MyCalendarScreen.Component, which delegates to injectLayout() and discards
   * the returned instance.
   */
  @Override
  public void inject(MyCalendarLayout myCalendarLayout) {
    injectLayout(myCalendarLayout);
  }

  /**
   * Collects the two inputs the component needs. The setters can be called in any order, and
   * calling one again replaces the earlier value.
   */
  public static final class Builder {
    public MyCalendarScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {}

    /**
     * Checks the module first, then the ActivityComponent. For example, a Builder with only
     * module(...) set fails the second check and throws IllegalStateException with
     * ActivityComponent's canonical name followed by " must be set".
     */
    public MyCalendarScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(MyCalendarScreen.Module.class.getCanonicalName()
            + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMyCalendarScreen_Component(this);
    }

    /**
     * A null argument is rejected right away by Preconditions.checkNotNull with a
     * NullPointerException, so build() can only see null when the setter was never called.
     */
    public Builder module(MyCalendarScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rejection as module(); the reference stored here is shared by every adapter
     * created in initialize().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Template for all adapter classes below. Each one holds the ActivityComponent and forwards
   * get() to one accessor, turning a null result into a NullPointerException.
   */
  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * No caching happens at this level. Two get() calls make two accessor calls, and any sharing
     * of instances is decided by the ActivityComponent.
     */
    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Toaster to the presenter. injectLayout() reads the same accessor separately for
   * the layout.
   */
  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(
          activityComponent.toaster(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CalendarRepositoryProvider implements Provider<CalendarRepository> {
    public final ActivityComponent activityComponent;

    public CalendarRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CalendarRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.calendarRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TeamRotaRepositoryProvider implements Provider<TeamRotaRepository> {
    public final ActivityComponent activityComponent;

    public TeamRotaRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TeamRotaRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.teamRotaRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
    public final ActivityComponent activityComponent;

    public AppointmentRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppointmentRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.appointmentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class BlockRepositoryProvider implements Provider<BlockRepository> {
    public final ActivityComponent activityComponent;

    public BlockRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BlockRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.blockRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PosRepositoryProvider implements Provider<PosRepository> {
    public final ActivityComponent activityComponent;

    public PosRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PosRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.posRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backed by the accessor toolbarSingleOnly(), not by one named after ToolbarPresenter.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Each call goes to activityComponent.toolbarSingleOnly(), and a null result stops presenter
     * construction with a NullPointerException.
     */
    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleOnly(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over activityComponent.drawer() for the DrawerPresenter type.
   */
  public static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    public final ActivityComponent activityComponent;

    public DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.drawer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
    public final ActivityComponent activityComponent;

    public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ErrorDialogPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.errorDialogPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DateSwitcherServiceProvider implements Provider<DateSwitcherService> {
    public final ActivityComponent activityComponent;

    public DateSwitcherServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DateSwitcherService get() {
      return Preconditions.checkNotNull(
          activityComponent.dateSwitcherService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class NetworkChangeServiceProvider implements Provider<NetworkChangeService> {
    public final ActivityComponent activityComponent;

    public NetworkChangeServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public NetworkChangeService get() {
      return Preconditions.checkNotNull(
          activityComponent.networkChangeService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RefreshServiceProvider implements Provider<RefreshService> {
    public final ActivityComponent activityComponent;

    public RefreshServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RefreshService get() {
      return Preconditions.checkNotNull(
          activityComponent.refreshService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FlowLifecycleBridgeProvider implements Provider<FlowLifecycleBridge> {
    public final ActivityComponent activityComponent;

    public FlowLifecycleBridgeProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FlowLifecycleBridge get() {
      return Preconditions.checkNotNull(
          activityComponent.flowLifecycleBridge(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Android PackageInfo exposed by the ActivityComponent, with the same null check as
   * the other adapters.
   */
  public static class PackageInfoProvider implements Provider<PackageInfo> {
    public final ActivityComponent activityComponent;

    public PackageInfoProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PackageInfo get() {
      return Preconditions.checkNotNull(
          activityComponent.packageInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for RateAppTimer whose get() calls activityComponent.reportTimer().
   */
  public static class RateAppTimerProvider implements Provider<RateAppTimer> {
    public final ActivityComponent activityComponent;

    public RateAppTimerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RateAppTimer get() {
      return Preconditions.checkNotNull(
          activityComponent.reportTimer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for PNMessageConsumerRefresh whose get() calls activityComponent.messageConsumer().
   */
  public static class PNMessageConsumerRefreshProvider implements Provider<PNMessageConsumerRefresh> {
    public final ActivityComponent activityComponent;

    public PNMessageConsumerRefreshProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PNMessageConsumerRefresh get() {
      return Preconditions.checkNotNull(
          activityComponent.messageConsumer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Separate from PNMessageConsumerRefreshProvider: it goes through
   * pnMessageConsumerRefreshApptEvents() and returns the ApptEvents variant type.
   */
  public static class PNMessageConsumerRefreshApptEventsProvider implements Provider<PNMessageConsumerRefreshApptEvents> {
    public final ActivityComponent activityComponent;

    public PNMessageConsumerRefreshApptEventsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PNMessageConsumerRefreshApptEvents get() {
      return Preconditions.checkNotNull(
          activityComponent.pnMessageConsumerRefreshApptEvents(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApptEventSeenPersistenceProvider implements Provider<ApptEventSeenPersistence> {
    public final ActivityComponent activityComponent;

    public ApptEventSeenPersistenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApptEventSeenPersistence get() {
      return Preconditions.checkNotNull(
          activityComponent.apptEventSeenPersistence(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the nested type SettingsRefresher.LastRefreshTracker via
   * activityComponent.lastRefreshTracker().
   */
  public static class LastRefreshTrackerProvider implements Provider<SettingsRefresher.LastRefreshTracker> {
    public final ActivityComponent activityComponent;

    public LastRefreshTrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SettingsRefresher.LastRefreshTracker get() {
      return Preconditions.checkNotNull(
          activityComponent.lastRefreshTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for ApiEndpoint whose get() calls activityComponent.endpoint().
   */
  public static class ApiEndpointProvider implements Provider<ApiEndpoint> {
    public final ActivityComponent activityComponent;

    public ApiEndpointProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ApiEndpoint get() {
      return Preconditions.checkNotNull(
          activityComponent.endpoint(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ResultPublisherWrapperProvider implements Provider<ResultPublisherWrapper> {
    public final ActivityComponent activityComponent;

    public ResultPublisherWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultPublisherWrapper get() {
      return Preconditions.checkNotNull(
          activityComponent.resultPublisherWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CustomerRepositoryProvider implements Provider<CustomerRepository> {
    public final ActivityComponent activityComponent;

    public CustomerRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.customerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the IdlingResourceProvider type, so the class name repeats "Provider". Its get() calls
   * activityComponent.idlingResourceProvider().
   */
  public static class IdlingResourceProviderProvider implements Provider<IdlingResourceProvider> {
    public final ActivityComponent activityComponent;

    public IdlingResourceProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.idlingResourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns ITracker from activityComponent.tracker(), the accessor injectLayout() also uses for
   * the layout's tracker.
   */
  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      return Preconditions.checkNotNull(
          activityComponent.tracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(
          activityComponent.externalServiceLauncher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionPreloaderProvider implements Provider<SessionPreloader> {
    public final ActivityComponent activityComponent;

    public SessionPreloaderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionPreloader get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionPreloader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shares its accessor, appNavigator(), with the layout injection in injectLayout().
   */
  public static class AppNavigatorProvider implements Provider<AppNavigator> {
    public final ActivityComponent activityComponent;

    public AppNavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(
          activityComponent.appNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OrderRepositoryProvider implements Provider<OrderRepository> {
    public final ActivityComponent activityComponent;

    public OrderRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.orderRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionRepositorySupportProvider implements Provider<SessionRepositorySupport> {
    public final ActivityComponent activityComponent;

    public SessionRepositorySupportProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepositorySupport get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepositorySupport(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DialogInteractorProvider implements Provider<DialogInteractor> {
    public final ActivityComponent activityComponent;

    public DialogInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.dialogInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class EventBusInteractorProvider implements Provider<EventBusInteractor> {
    public final ActivityComponent activityComponent;

    public EventBusInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EventBusInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.eventBusInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the SalesReportRepositoryProvider type, hence the doubled suffix. Its get() calls
   * activityComponent.salesReportRepositoryProvider().
   */
  public static class SalesReportRepositoryProviderProvider implements Provider<SalesReportRepositoryProvider> {
    public final ActivityComponent activityComponent;

    public SalesReportRepositoryProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SalesReportRepositoryProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.salesReportRepositoryProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for AppMedia whose get() calls activityComponent.photoInteractor().
   */
  public static class AppMediaProvider implements Provider<AppMedia> {
    public final ActivityComponent activityComponent;

    public AppMediaProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppMedia get() {
      return Preconditions.checkNotNull(
          activityComponent.photoInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PhotoCropperProvider implements Provider<PhotoCropper> {
    public final ActivityComponent activityComponent;

    public PhotoCropperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PhotoCropper get() {
      return Preconditions.checkNotNull(
          activityComponent.photoCropper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppPermissionsProvider implements Provider<AppPermissions> {
    public final ActivityComponent activityComponent;

    public AppPermissionsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppPermissions get() {
      return Preconditions.checkNotNull(
          activityComponent.appPermissions(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for MediaRepository whose get() calls activityComponent.mediaUploaderInteractor().
   */
  public static class MediaRepositoryProvider implements Provider<MediaRepository> {
    public final ActivityComponent activityComponent;

    public MediaRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MediaRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.mediaUploaderInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PhotoUploadPersistenceProvider implements Provider<PhotoUploadPersistence> {
    public final ActivityComponent activityComponent;

    public PhotoUploadPersistenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PhotoUploadPersistence get() {
      return Preconditions.checkNotNull(
          activityComponent.photoUploadPersistence(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both this adapter and injectLayout() call featureSwitchController(), so the presenter and the
   * layout each fetch a FeatureSwitch separately.
   */
  public static class FeatureSwitchProvider implements Provider<FeatureSwitch> {
    public final ActivityComponent activityComponent;

    public FeatureSwitchProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FeatureSwitch get() {
      return Preconditions.checkNotNull(
          activityComponent.featureSwitchController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DialogWithDelayFactoryProvider implements Provider<DialogWithDelayFactory> {
    public final ActivityComponent activityComponent;

    public DialogWithDelayFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DialogWithDelayFactory get() {
      return Preconditions.checkNotNull(
          activityComponent.dialogWithDelayFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DeviceInfoProvider implements Provider<DeviceInfo> {
    public final ActivityComponent activityComponent;

    public DeviceInfoProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(
          activityComponent.deviceInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SharedPrefsInteractorProvider implements Provider<SharedPrefsInteractor> {
    public final ActivityComponent activityComponent;

    public SharedPrefsInteractorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SharedPrefsInteractor get() {
      return Preconditions.checkNotNull(
          activityComponent.sharedPrefsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the CustomerSupportProvider type. Its get() calls
   * activityComponent.customerSupportProvider() with the usual null check.
   */
  public static class CustomerSupportProviderProvider implements Provider<CustomerSupportProvider> {
    public final ActivityComponent activityComponent;

    public CustomerSupportProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerSupportProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.customerSupportProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for AnalyticsRepoWrapper, fetched through activityComponent.analyticsRepoWrapper() on
   * each call.
   */
  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(
          activityComponent.analyticsRepoWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last adapter and last argument to the presenter factory. Its get() calls
   * activityComponent.storeContextProvider() and throws NullPointerException on a null result.
   */
  public static class StoreContextProviderProvider implements Provider<StoreContextProvider> {
    public final ActivityComponent activityComponent;

    public StoreContextProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StoreContextProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.storeContextProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
