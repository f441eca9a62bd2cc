/*
 * Shows one venue's calendar as a day view of all bookable employees, or as a week view of a
 * single employee, and handles every user action on it. MyCalendarScreen is the parcelable screen
 * key: it carries the venue id, the date to open on and a serializable cache, and its Dagger
 * Module passes those values to the injected Presenter. The Presenter builds its helpers in its
 * constructor, attaches them in onLoad and detaches them in dropView. Data then flows from
 * CalendarInitializer into calendarInitListener, then through onDateChange to CalendarRefresher,
 * whose changeDateListener hands each ScreenCalendar to the view. Throughout, the Presenter shares
 * state among its callbacks: currentDate, selectedEmployee, weekMode, screenCalendar and the
 * session held by cachedSessionProvider.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.calendar.ui.views.calendar.CalendarClickListener;
import com.zenrito.calendar.ui.views.calendar.CalendarHeader;
import com.zenrito.calendar.ui.views.calendar.CalendarLayout;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.FlowDirection;
import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.FlowLifecycleListener;
import com.ralmedor.connect.FlowLifecycleUtil;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.R;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.calendar.AppointmentUpdateManager;
import com.ralmedor.connect.calendar.CachedSessionProvider;
import com.ralmedor.connect.calendar.CachedSessionProviderImpl;
import com.ralmedor.connect.calendar.CalendarBottomSheetCoordinator;
import com.ralmedor.connect.calendar.CalendarCalc;
import com.ralmedor.connect.calendar.CalendarInitializer;
import com.ralmedor.connect.calendar.CalendarInitializerImpl;
import com.ralmedor.connect.calendar.CalendarRefresher;
import com.ralmedor.connect.calendar.CalendarRefresherImpl;
import com.ralmedor.connect.calendar.WorkTimeChangeService;
import com.ralmedor.connect.calendar.WorkTimeChangeServiceImpl;
import com.ralmedor.connect.calendar.WorkingHoursState;
import com.ralmedor.connect.calendar.WorkingHoursStateProviderImpl;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType;
import com.ralmedor.connect.data.events.FeatureTriggerEvent;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionFeature;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeKt;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.PhotoType;
import com.ralmedor.connect.data.storage.entities.PosStatus;
import com.ralmedor.connect.data.storage.entities.PosStatusDayAlreadyClosedState;
import com.ralmedor.connect.data.storage.entities.PosStatusKt;
import com.ralmedor.connect.data.storage.entities.PosStatusPrevDayNotClosedState;
import com.ralmedor.connect.data.storage.entities.PosStatusState;
import com.ralmedor.connect.data.storage.entities.PosStatusValidState;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.SessionUtilsKt;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeWeekCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.VenueDayCalendar;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.data.tracking.SegmentScreen;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AfterLoginActionNavigateToUdv;
import com.ralmedor.connect.deeplinks.AfterLoginActionNavigateToUdvWithMetadata;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.deeplinks.EnvironmentBadgeDisplay;
import com.ralmedor.connect.deeplinks.OrderNavigator;
import com.ralmedor.connect.deeplinks.OrderNavigatorInteractor;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.onboarding.VenueOnboardingHelper;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.photo.PhotoSource;
import com.ralmedor.connect.photo.PhotoUploadTimer;
import com.ralmedor.connect.photo.PhotoUploader;
import com.ralmedor.connect.photo.PhotoUploaderInteractor;
import com.ralmedor.connect.pns.PNDateRange;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshImpl;
import com.ralmedor.connect.pns.PNRefreshRule;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.repository.SettingsRefresherImpl;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.MenuActionInitializer;
import com.ralmedor.connect.ui.ViewProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherService;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.ApptRescheduleDialog;
import com.ralmedor.connect.ui.dialogs.BlockRescheduleDialog;
import com.ralmedor.connect.ui.dialogs.CalendarSelectionBottomSheet;
import com.ralmedor.connect.ui.dialogs.CalendarSelectionBottomSheetImpl;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.dialogs.PhotoUploadDialog;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorController;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorControllerImpl;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorResolver;
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupCalendarDisplay;
import com.ralmedor.connect.ui.screens.report.RateAppDisplay;
import com.ralmedor.connect.ui.screens.web.PageInfoType;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.MenuActionResolverAndroid;
import com.ralmedor.connect.ui.util.OnClickMenuActionStandard;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.BottomMenuResourcesAndroid;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.connect.util.TranslationLinks;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenMode;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.container.annotation.ShowAs;
import com.ralmedor.core.util.Preconditions;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import flow.Flow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;

import mortar.MortarScope;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Minutes;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The container reads the four transition animators, the layout resource and the show mode from
 * these annotations. The screen then gets a Dagger component built from the activity component and
 * the nested Module, so the Presenter can receive this screen's venue id, date, cache and travel
 * direction by injection.
 */
@Transition(value = {R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
@Layout(R.layout.screen_my_calendar)
@ShowAs(ScreenMode.STACK)
public class MyCalendarScreen extends Screen<ActivityComponent, InstanceBundler> {

   private final long venueId;
   // The day the calendar opens on. The one-argument constructor uses today at the start of the
   // day; the two-argument one takes the date as given.
   private final DateTime date;
   // Serialized together with the screen, so it survives being written to and read from a Parcel.
   // The constructor hands it to VenueSelfSetupCalendarDisplay as calendarCache.
   private final CalendarScreenCache cache;

   // Opens the venue's calendar on today, truncated to local midnight by withTimeAtStartOfDay,
   // with an empty cache.
   public MyCalendarScreen(long venueId) {
      this(venueId, DateTime.now().withTimeAtStartOfDay(), new CalendarScreenCache());
   }

   // Opens on the given date with a fresh, empty cache.
   public MyCalendarScreen(long venueId, @NonNull DateTime date) {
      this(venueId, date, new CalendarScreenCache());
   }

   // Canonical constructor shared by the public constructors and the Parcel constructor, so a
   // restored screen gets back its original date and cache instead of new defaults.
   private MyCalendarScreen(long venueId, DateTime date, CalendarScreenCache cache) {
      this.venueId = venueId;
      this.date = date;
      this.cache = cache;
   }

   @Override
   public String getName() {
      // Prefixes the venue id to the base name, so calendar screens for different venues produce
      // different names; for venue 42 the result is "42" followed by whatever super.getName
      // returns.
      return venueId + super.getName();
   }

   @Override
   public Object createComponent(ActivityComponent component) {
      // DaggerMyCalendarScreen_Component is the Dagger-generated implementation of the nested
      // Component interface. It takes the activity component as its dependency and a new Module
      // bound to this screen instance.
      return DaggerMyCalendarScreen_Component.builder()
            .activityComponent(component)
            .module(new Module())
            .build();
   }

   @Override
   public Object getScreenEvent() {
      return TrackerScreen.Calendar;
   }

   @Override
   public void doWriteToParcel(Parcel dest, int flags) {
      // The write order (long, DateTime, cache) must match the read order in the Parcel
      // constructor exactly, because a Parcel is read back sequentially. DateTime and
      // CalendarScreenCache both go through Java serialization.
      dest.writeLong(venueId);
      dest.writeSerializable(date);
      dest.writeSerializable(cache);
   }

   private MyCalendarScreen(Parcel parcel) {
      // Reads the three values in the same order doWriteToParcel wrote them. The casts succeed
      // only if the serialized objects have the written types.
      this(parcel.readLong(), (DateTime) parcel.readSerializable(), (CalendarScreenCache) parcel.readSerializable());
   }

   // Parcelable.CREATOR lets the platform rebuild the screen from a Parcel. ScreenCreator calls
   // doCreateFromParcel, which defers to the private Parcel constructor.
   public static final Parcelable.Creator<MyCalendarScreen> CREATOR = new Screen.ScreenCreator() {
      @Override
      public MyCalendarScreen doCreateFromParcel(Parcel parcel) {
         return new MyCalendarScreen(parcel);
      }

      @Override
      public MyCalendarScreen[] newArray(int i) {
         return new MyCalendarScreen[i];
      }
   };

   @dagger.Module
   public class Module {
      @Provides
      long provideVenueId() {
         return venueId;
      }

      @Provides
      DateTime provideDate() {
         return date;
      }

      @Provides
      boolean provideIsForward() {
         // Any direction other than BACKWARD counts as forward, so a replace or a forward
         // navigation both yield true.
         return getDirection() != Flow.Direction.BACKWARD;
      }

      @Provides
      CalendarScreenCache provideCache() {
         return cache;
      }
   }

   @dagger.Component(dependencies = ActivityComponent.class,
         modules = {Module.class})
   public interface Component {
      void inject(MyCalendarLayout view);

      void inject(CalendarHeader calendarHeader);
   }

   // Mediates between MyCalendarLayout and the repositories and navigators. It receives calendar
   // clicks, date switcher changes, push-notification refresh requests and photo crop results, and
   // turns them into calendar reloads, navigation or data updates.
   public static class Presenter extends SessionViewPresenter<MyCalendarLayout>
         implements CalendarClickListener, DateSwitcherPresenter.SwitchesDate, CalendarLayout.DateChangeListener,
         PNMessageConsumerRefresh.RefreshListener, PNMessageConsumerRefreshApptEvents.RefreshApptsListener,
         PhotoCropper.Listener {

      private final CustomerSupportProvider customerSupportProvider;
      private final Toaster toaster;
      private final CalendarRepository calendarRepository;
      private final AppointmentRepository appointmentRepository;
      private final BlockRepository blockRepository;
      private final PosRepository posRepository;
      private final ToolbarPresenter toolbarPresenter;
      private final DrawerPresenter drawerPresenter;
      private final ErrorDialogPresenter errorDialogPresenter;
      private final DateSwitcherService dateSwitcherService;
      private final NetworkChangeService networkChangeService;
      /**
       * The date the calendar currently shows. It is updated in onChangeDateStart and read by
       * every refresh, by block and appointment defaults and by the week-range calculations.
       */
      private DateTime currentDate;
      /**
       * The date that was showing when week mode was last entered through an avatar click.
       * onEmployeeCloseClick uses it to choose a weekday when leaving week mode.
       */
      private DateTime lastSelectedDate;
      private final RefreshService refreshService;
      private final FlowLifecycleBridge flowLifecycleBridge;
      private final PackageInfo packageInfo;
      private final RateAppTimer rateAppTimer;
      private final PNMessageConsumerRefresh pnRefreshConsumer;
      private final PNMessageConsumerRefreshApptEvents pnApptEventsConsumer;
      private final ApptEventSeenPersistence apptEventSeenPersistence;
      private final SettingsRefresher settingsRefresher;
      private final CachedSessionProvider cachedSessionProvider;
      private final EnvironmentBadgeDisplay environmentBadge;
      private final MenuActionInitializer menuActionInitializer;
      private final ResultPublisherWrapper resultPublisher;
      private final WorkTimeChangeService workTimeChangeService;
      private final AppNavigator appNavigator;
      private final OrderNavigator orderNavigator;
      private final IdlingResourceProvider idlingResourceProvider;
      private final ITracker tracker;
      private final ExternalServiceLauncher serviceLauncher;
      private final SalesReportRepositoryProvider salesReportRepositoryProvider;
      private final long venueId;
      private final PhotoUploader photoUploader;
      private final VenueOnboardingHelper venueOnboardingHelper;
      private final PhotoUploadDialog photoUploadDialog;
      private final VenueSelfSetupCalendarDisplay selfSetupDisplay;
      private final PhotoCropper photoCropper;
      private final CalendarBottomSheetCoordinator bottomSheetCoordinator;
      private final FeatureSwitch featureSwitch;
      private RateAppDisplay rateAppDisplay;
      private final SharedPrefsInteractor prefsInteractor;
      private final CalendarInitializer calendarInitializer;
      private final CalendarRefresher calendarRefresher;
      private final DeviceInfo deviceInfo;
      private final StoreContextProvider storeContextProvider;

      private final BottomMenuSelectorController bottomMenuController;
      private final BottomMenuSelectorResolver bottomMenuResolver;

      /**
       * The latest calendar data accepted by onNewCalendarData. setWeekModeEnabled clears it to
       * null, so getDefaultTime falls back to a 30-minute step until new data arrives.
       */
      private ScreenCalendar screenCalendar;
      /**
       * Set by onFlowTravel. doRefresh does nothing while it is false, so a hidden calendar is not
       * refreshed on request.
       */
      private boolean screenVisible;
      /**
       * Whether the device is wide enough for the week view, computed once in onLoad. The week
       * view is actually showing only when isInWeekMode also finds a single calendar or a selected
       * employee.
       */
      private boolean weekMode;
      /**
       * The employee whose calendar is focused, or null for the multi-employee day view. It is set
       * by avatar clicks and by onCalendarInit when there is a single calendar, and cleared when
       * week mode is closed.
       */
      private Employee selectedEmployee;
      private boolean refreshAllowed = true;
      /**
       * The expanded position passed to setNonWorkingEmployeesVisibility. Once it is non-null,
       * onReload rebuilds the calendar from scratch whenever non-working employees are hidden.
       */
      private Integer expandedIndex = null;

      /**
       * Each subscription below is replaced on every new request and unsubscribed in dropView, if
       * one exists, so no result is delivered after the view is gone.
       */
      private Subscription blockCreateSubscription;
      private Subscription posStatusSubscription;
      private Subscription appointmentUpdateSubscription;
      private Subscription blockUpdateSubscription;
      /**
       * Created in updateBottomMenu, and only on tablets. goToCalendarScreen shows it or runs its
       * action.
       */
      private CalendarSelectionBottomSheet calendarSelectionSheet;
      private final AnalyticsRepoWrapper analyticsRepo;
      /**
       * Maps a PhotoType to the AppMedia listener that handles a taken image, and is handed to
       * PhotoUploader. It is built during field initialization, before the constructor body runs;
       * its listener reads photoCropper only when an image arrives, by which time the field is
       * assigned.
       */
      private Map photoListeners = createPhotoListeners();

      /**
       * Many collaborators are built here from injected parts rather than injected whole. All
       * listener fields (workTimeListener, calendarInitListener, refreshListener,
       * changeDateListener) are initialized before this body runs, so they can be passed on below.
       */
      @Inject
      public Presenter(SessionRepository sessionRepository,
                       Toaster toaster,
                       CalendarRepository calendarRepository,
                       TeamRotaRepository teamRotaRepository,
                       AppointmentRepository appointmentRepository,
                       BlockRepository blockRepository, PosRepository posRepository, ToolbarPresenter toolbarPresenter,
                       DrawerPresenter drawerPresenter,
                       ErrorDialogPresenter errorDialogPresenter, DateSwitcherService dateSwitcherService,
                       NetworkChangeService networkChangeService, Provider provider, DateTime date, RefreshService refreshService,
                       FlowLifecycleBridge flowLifecycleBridge, PackageInfo packageInfo,
                       RateAppTimer rateAppTimer, PNMessageConsumerRefresh pnRefreshConsumer, PNMessageConsumerRefreshApptEvents pnApptEventsConsumer,
                       ApptEventSeenPersistence apptEventSeenPersistence, SettingsRefresher.LastRefreshTracker lastRefreshTracker,
                       ApiEndpoint endpoint, ResultPublisherWrapper resultPublisher,
                       CustomerRepository customerRepository,
                       IdlingResourceProvider idlingResourceProvider, ITracker tracker, ExternalServiceLauncher serviceLauncher,
                       SessionPreloader sessionPreloader,
                       AppNavigator appNavigator, OrderRepository orderRepository, SessionRepositorySupport sessionRepositorySupport,
                       DialogInteractor dialogInteractor, EventBusInteractor eventBusInteractor,
                       SalesReportRepositoryProvider salesReportRepositoryProvider, AppMedia appMedia, PhotoCropper photoCropper,
                       AppPermissions appPermissions, MediaRepository mediaRepository,
                       PhotoUploadPersistence photoUploadPersistence,
                       FeatureSwitch featureSwitch,
                       DialogWithDelayFactory dialogWithDelayFactory,
                       DeviceInfo deviceInfo,
                       SharedPrefsInteractor sharedPrefsInteractor,
                       long venueId,
                       CustomerSupportProvider customerSupportProvider,
                       CalendarScreenCache calendarCache,
                       AnalyticsRepoWrapper analyticsRep,
                       StoreContextProvider storeContextProvider) {
         super(sessionRepository);
         this.customerSupportProvider = customerSupportProvider;
         this.toaster = toaster;
         this.calendarRepository = calendarRepository;
         this.appointmentRepository = appointmentRepository;
         this.blockRepository = blockRepository;
         this.posRepository = posRepository;
         this.toolbarPresenter = toolbarPresenter;
         this.drawerPresenter = drawerPresenter;
         this.errorDialogPresenter = errorDialogPresenter;
         this.dateSwitcherService = dateSwitcherService;
         this.networkChangeService = networkChangeService;
         this.currentDate = date;
         this.lastSelectedDate = date;
         this.refreshService = refreshService;
         this.flowLifecycleBridge = flowLifecycleBridge;
         this.packageInfo = packageInfo;
         this.rateAppTimer = rateAppTimer;
         this.pnRefreshConsumer = pnRefreshConsumer;
         this.pnApptEventsConsumer = pnApptEventsConsumer;
         this.apptEventSeenPersistence = apptEventSeenPersistence;
         this.idlingResourceProvider = idlingResourceProvider;
         this.tracker = tracker;
         this.serviceLauncher = serviceLauncher;
         // A single CachedSessionProvider is shared by the settings refresher, the calendar
         // initializer and this presenter. The session the initializer caches is therefore the one
         // every cachedSession and cachedSessionOrDefault call here reads.
         this.cachedSessionProvider = new CachedSessionProviderImpl();
         this.settingsRefresher = new SettingsRefresherImpl(sessionRepository, lastRefreshTracker, cachedSessionProvider);
         // Suppliers such as this lambda read the view each time they run instead of capturing it,
         // because no view is attached while the presenter is being constructed.
         this.environmentBadge = new EnvironmentBadgeDisplay(
               () -> Presenter.this.getView(),
               new MasquearadeEnvironmentResolver(endpoint),
               sessionRepository,
               Schedulers.io(),
               AndroidSchedulers.mainThread()
         );
         this.menuActionInitializer = new MenuActionInitializer(
               new MenuActionResolverAndroid(
                     new OnClickMenuActionStandard(appNavigator, null),
                     appNavigator,
                     customerSupportProvider,
                     tracker
               )
         );
         this.resultPublisher = resultPublisher;
         // Reports progress, errors and success for working-time and time-off edits back through
         // workTimeListener. Success triggers a date change to the edited day.
         this.workTimeChangeService = new WorkTimeChangeServiceImpl(workTimeListener,
               Schedulers.io(),
               AndroidSchedulers.mainThread(),
               teamRotaRepository,
               calendarRepository,
               sessionRepository,
               new TrackerWorkTimeChangeImpl());
         this.appNavigator = appNavigator;
         this.orderNavigator = new OrderNavigator(
               () -> Presenter.this.getView(),
               sessionRepository,
               appNavigator,
               new OrderNavigatorInteractor(sessionRepository,
                     orderRepository,
                     sessionRepositorySupport,
                     appNavigator,
                     dialogInteractor,
                     eventBusInteractor,
                     resultPublisher,
                     Schedulers.io(),
                     AndroidSchedulers.mainThread()),
               toaster,
               Schedulers.io(),
               AndroidSchedulers.mainThread());
         this.salesReportRepositoryProvider = salesReportRepositoryProvider;
         this.venueId = venueId;
         // Of the three upload callbacks, only a successful profile image upload acts: it
         // dismisses the photo upload bottom sheet. The portfolio callbacks do nothing.
         this.photoUploader = new PhotoUploader(() -> Presenter.this.getView(),
               new PhotoUploader.Listener() {
                  @Override
                  public void onProfileImageUploadSuccess() {
                     bottomSheetCoordinator.dismissBottomSheet(MyCalendarBottomSheetType.PHOTO_UPLOAD);
                  }

                  @Override
                  public void onPortfolioImageUploadSuccess() {

                  }

                  @Override
                  public void onAssignServiceToPortfolioImageSuccess() {

                  }
               },
               new PhotoUploaderInteractor(dialogInteractor,
                     appPermissions,
                     sessionRepository,
                     mediaRepository,
                     appMedia,
                     eventBusInteractor,
                     photoUploadPersistence,
                     tracker,
                     null),
               appMedia,
               photoListeners,
               toaster,
               tracker,
               new PhotoUploadTimer(photoUploadPersistence),
               dialogWithDelayFactory,
               Schedulers.io(),
               AndroidSchedulers.mainThread());
         this.venueOnboardingHelper = new VenueOnboardingHelper();
         this.photoUploadDialog = new PhotoUploadDialog(photoUploader, venueOnboardingHelper);
         this.selfSetupDisplay = new VenueSelfSetupCalendarDisplay(appNavigator, calendarCache, sharedPrefsInteractor);
         this.photoCropper = photoCropper;
         this.bottomSheetCoordinator = new CalendarBottomSheetCoordinator(sessionRepository, Schedulers.io(), AndroidSchedulers.mainThread());
         this.featureSwitch = featureSwitch;
         this.prefsInteractor = sharedPrefsInteractor;
         // Computes the calendar layout on the computation scheduler and delivers the results to
         // calendarInitListener on the main thread.
         this.calendarInitializer = new CalendarInitializerImpl(calendarInitListener, CalendarCalc.INSTANCE,
               cachedSessionProvider, idlingResourceProvider,
               Schedulers.computation(), AndroidSchedulers.mainThread());
         // Loads calendar data on the computation scheduler. It reports full refreshes through
         // refreshListener and date changes, including new data, through changeDateListener.
         this.calendarRefresher = new CalendarRefresherImpl(
               refreshListener,
               Schedulers.computation(),
               AndroidSchedulers.mainThread(),
               changeDateListener,
               settingsRefresher,
               networkChangeService,
               idlingResourceProvider,
               calendarRepository);
         this.deviceInfo = deviceInfo;
         this.storeContextProvider = storeContextProvider;
         this.bottomMenuController = new BottomMenuSelectorControllerImpl();
         this.bottomMenuResolver = new BottomMenuSelectorResolver();
         this.analyticsRepo = analyticsRep;
      }

      @Override
      @SuppressLint("ResourceAsColor")
      public void onLoad(Bundle savedInstanceState) {
         super.onLoad(savedInstanceState);
         drawerPresenter.setConfig(new DrawerPresenter.Config(0));
         // The week view is allowed only on screens of at least 4.5 inches. A 4.0-inch phone gets
         // false and always stays in the multi-employee day view.
         weekMode = deviceInfo.screenSizeInInches() >= 4.5;

         flowLifecycleBridge.addListener(flowLifecycleListener);
         refreshService.getListeners().add(refreshServiceListener);
         calendarRefresher.onAttach();
         calendarInitializer.onAttach();
         calendarInitializer.initCalendar(getSessionRepository().fetchSession());
         environmentBadge.showBadgeIfNeeded(false);
         environmentBadge.onAttach();
         networkChangeService.register(networkListener);
         // Any pending result under this tag is consumed here without being used.
         if (resultPublisher.hasResult("PUBLISH_TAG_DEEPLINK_SMS_NOTIFICATION")) {
            resultPublisher.consume("PUBLISH_TAG_DEEPLINK_SMS_NOTIFICATION");
         }
         workTimeChangeService.onAttach();
         orderNavigator.onAttach();
         appNavigator.registerLoadListener(navigatorLoadListener);
         photoUploadDialog.onAttach();
         // Registration on the default EventBus makes onEvent(FeatureTriggerEvent) receive posted
         // events. It is undone in dropView.
         EventBus.getDefault().register(this);
         // A new RateAppDisplay is built for each load and handed, with the photo upload dialog
         // and the self-setup display, to the coordinator that decides which bottom sheet to show.
         bottomSheetCoordinator.onAttach(new RateAppDisplay(getFlow(), getView(), packageInfo.packageName, rateAppTimer, venueOnboardingHelper, tracker),
               photoUploadDialog,
               selfSetupDisplay
         );
         photoUploader.onAttach();
         // Cropped images come back through onImageCropSuccess.
         photoCropper.setListener(this);
         analyticsRepo.trackScreen(getSessionRepository().getSettings(), SegmentScreen.Calendar.getTitle());
      }

      @Override
      public void dropView(MyCalendarLayout view) {
         bottomSheetCoordinator.onDetach();
         EventBus.getDefault().unregister(this);
         photoUploadDialog.onDetach();
         appNavigator.unregisterLoadListener(navigatorLoadListener);
         orderNavigator.onDetach();
         environmentBadge.onDetach();
         networkChangeService.unregister(networkListener);
         workTimeChangeService.onDetach();
         pnRefreshConsumer.removeListener(this);
         pnApptEventsConsumer.removeListener(this);

         // Progress started by fetchPosStatus is hidden even if its subscription is cut off before
         // doAfterTerminate can run.
         Preconditions.runIfNotNull(toolbarPresenter, presenter -> presenter.showProgress(false));
         Preconditions.runIfNotNull(blockCreateSubscription, Subscription::unsubscribe);
         Preconditions.runIfNotNull(posStatusSubscription, Subscription::unsubscribe);
         Preconditions.runIfNotNull(appointmentUpdateSubscription, Subscription::unsubscribe);
         Preconditions.runIfNotNull(blockUpdateSubscription, Subscription::unsubscribe);

         refreshService.getListeners().remove(refreshServiceListener);
         flowLifecycleBridge.removeListener(flowLifecycleListener);
         calendarInitializer.onDetach();
         calendarRefresher.onDetach();
         Preconditions.runIfNotNull(rateAppDisplay, RateAppDisplay::dismiss);
         Preconditions.runIfNotNull(getView(), MyCalendarLayout::hideNavigationProgress);
         photoUploader.onDetach();

         super.dropView(view);
      }

      /**
       * Registered with the navigator so it can reach the current view while this screen is
       * loaded.
       */
      private final ViewProvider navigatorLoadListener = () -> Presenter.this.getView();

      // The time-off dialogs of the calendar header: set or lift an employee's time off for whole days.
      public void addTimeOff(Employee employee, DateTime from, DateTime to) {
         // Both dates are truncated to LocalDate, so only the days count and any time of day is
         // dropped.
         workTimeChangeService.setEmployeeTimeOff(employee, from.toLocalDate(), to.toLocalDate());
      }

      public void removeTimeOff(Employee employee, LocalDate from, LocalDate to, Boolean removeAll) {
         // Restores the employee to the venue's opening times over the range; removeAll is passed
         // straight to the service.
         workTimeChangeService.restoreDefaultWorkingTime(employee, from, to, OpeningTime.Type.VENUE, removeAll);
      }

      @Override
      public void onReload() {
         super.onReload();
         drawerPresenter.setConfig(new DrawerPresenter.Config(0));
         // A stored flag makes the onboarding navigation happen once. After that, reloads only ask
         // the bottom sheet coordinator whether to show a sheet for the current time.
         if (!prefsInteractor.loadBoolean("intercom_carousel_seen", false)) {
            appNavigator.navigateToLastOnboardingScreen();
            prefsInteractor.saveBoolean("intercom_carousel_seen", true);
         } else {
            bottomSheetCoordinator.showBottomSheetIfNeeded(DateTime.now());
         }

         // With non-working employees hidden and an expanded position recorded, the initializer is
         // detached, reattached and re-run. Otherwise the calendar is re-initialized from the
         // cached session.
         if (!nonWorkingEmployeesVisibility() && expandedIndex != null) {
            // re-initialise the calendar from scratch
            calendarInitializer.onDetach();
            calendarInitializer.onAttach();
            calendarInitializer.initCalendar(getSessionRepository().fetchSession());
         } else {
            calendarInitializer.initCalendarWithCachedSession(null, getSessionRepository().fetchSession());
         }
      }

      /**
       * Called by EventBus for each posted FeatureTriggerEvent. Only the three listed features
       * act; any other feature returns without effect.
       */
      public void onEvent(FeatureTriggerEvent event) {
         switch (event.getFeature()) {
            case PHOTO_UPLOAD_CAMERA:
               photoUploadDialog.openPhotoUpload(PhotoSource.CAMERA);
               return;
            case PHOTO_UPLOAD_GALLERY:
               photoUploadDialog.openPhotoUpload(PhotoSource.GALLERY);
               return;
            case CUSTOMER_SUGGESTION_SCREEN:
               appNavigator.navigateToCustomerSuggestion();
               return;
            default:
               return;
         }
      }

      /**
       * Connectivity errors just show the no-connection state. Any other error is logged through
       * Timber, wrapped in an IllegalStateException, before the generic error is shown.
       */
      private void handleError(Throwable error) {
         ErrorType errorType;
         if (ApiErrorHelper.isConnectivityError(error)) {
            errorType = ErrorType.NO_CONNECTION;
         } else {
            errorType = ErrorType.OTHER;
            Timber.e(new IllegalStateException("Could not display calendar", error));
         }
         Preconditions.runIfNotNull(getView(), view -> view.showError(errorType));
      }

      /**
       * Adapts handleError to the Rx error callback shape used by the subscriptions and the
       * refresher's error callback.
       */
      private Action1<Throwable> createErrorAction() {
         return error -> Presenter.this.handleError(error);
      }

      /**
       * Main, main-from-modal and modal travel are all handled the same way.
       */
      private final FlowLifecycleListener flowLifecycleListener = new FlowLifecycleListener() {
         @Override
         public void onMainTravel(Object from, Object to, FlowDirection direction) {
            onFlowTravel(from, to, direction);
         }

         @Override
         public void onMainTravelFromModal(Object from, Object to, FlowDirection direction) {
            onFlowTravel(from, to, direction);
         }

         @Override
         public void onModalTravel(Object from, Object to, FlowDirection direction) {
            onFlowTravel(from, to, direction);
         }
      };

      private void onFlowTravel(Object from, Object to, FlowDirection direction) {
         // When travel leaves this screen on top, it becomes visible, refreshes resume, and
         // tablets track a screen view once calendar data exists. Any other travel renews the
         // scroll-to-time position and stops timed refreshes.
         if (FlowLifecycleUtil.isViewOnTop(MyCalendarScreen.class, from, to, direction)) {
            if (deviceInfo.isTablet() && screenCalendar != null) {
               tracker.track(TrackerScreen.Calendar);
            }
            screenVisible = true;//we need it to decide whether we need doRefresh the calendar when user requests it
            refreshService.getListeners().add(refreshServiceListener);
         } else {
            Preconditions.runIfNotNull(getView(), MyCalendarLayout::renewScrollToTime);
            refreshService.getListeners().remove(refreshServiceListener);
            screenVisible = false;
         }
      }

      /**
       * Supplier used by cachedSessionOrDefault when no session is cached. The other sessionFor*
       * methods serve the same role for their callers.
       */
      private Session sessionForRefresh() {
         return getSession();
      }

      /**
       * Refreshes only while the screen is visible. It passes the bookable employees with the
       * first entry standing for all employees, unlike the timer and update refreshes, which pass
       * an empty list.
       */
      public void doRefresh() {
         if (!screenVisible) {
            return;
         }

         calendarRefresher.refreshCalendar(currentDate,
               selectedEmployee,
               isInWeekMode(),
               cachedSessionProvider.cachedSessionOrDefault(this::sessionForRefresh).getEmployeeManager().bookableEmployeesWithFirstAsAllEmployees()
         );
      }

      /**
       * Fired when RefreshService times out. It refreshes the current date, employee and mode with
       * an empty employee list.
       */
      private RefreshService.Listener refreshServiceListener = new RefreshService.Listener() {
         @Override
         public void onRefreshTimeout() {
            calendarRefresher.refreshCalendar(currentDate,
                  selectedEmployee,
                  isInWeekMode(),
                  new ArrayList<>()
            );
         }
      };

      /**
       * Brackets a full refresh: the start tracks two refresh events and shows progress, and the
       * finish rebuilds the toolbar and bottom menu from getSession before hiding progress.
       */
      private CalendarRefresher.RefreshListener refreshListener = new CalendarRefresher.RefreshListener() {
         @Override
         public void onRefreshStart() {
            tracker.track(TrackerEvents.Calendar.Refresh);
            tracker.track(TrackerEvents.Calendar.refresh(TrackerScreen.Calendar));
            getView().showProgress(true);
            getView().onRefreshing(true);
         }

         @Override
         public void onRefreshFinish() {
            setupToolbar(null);
            updateBottomMenu(null);
            getView().showProgress(false);
            getView().onRefreshing(false);
         }
      };

      private CalendarRefresher.ChangeDateListener changeDateListener = new CalendarRefresher.ChangeDateListener() {
         @Override
         public void onChangeDateStart(DateTime date) {
            getView().showProgress(true);
            final MyCalendarLayout.Direction direction = getTransitionDirection(date);
            Preconditions.runIfNotNull(getView(), view -> view.transitionCalendar(date, direction));
            currentDate = date;
         }

         @Override
         public void onNewCalendarData(ScreenCalendar screenCalendar, DateTime calendarDate, Employee selectedEmployee) {
            final boolean isWeekMode = isInWeekMode();
            // Only data matching the current mode is accepted: an EmployeeWeekCalendar in week
            // mode, a VenueDayCalendar otherwise. A day calendar that arrives after switching to
            // week mode is dropped.
            if ((isWeekMode && screenCalendar instanceof EmployeeWeekCalendar)
                  || (!isWeekMode && screenCalendar instanceof VenueDayCalendar)) {
               Presenter.this.screenCalendar = screenCalendar;
               Account account = cachedSessionProvider
                     .cachedSession()
                     .getUserSettings()
                     .getAccount();
               // Blocking multiple times is allowed when there are zero or one bookable employees;
               // three bookable employees give false.
               final boolean allowBlockMultipleTimes = cachedSessionProvider
                     .cachedSession()
                     .getEmployeeManager()
                     .getBookableEmployees()
                     .size() <= 1;
               Preconditions.runIfNotNull(getView(), view -> view.setCalendar(screenCalendar, selectedEmployee, account, allowBlockMultipleTimes));
               // Re-enables the date switcher, which setWeekModeEnabled disabled while new data
               // was loading.
               dateSwitcherService.setEnabled(true);
            }
         }

         @Override
         public void onChangeDateError(Throwable error) {
            createErrorAction().call(error);
         }

         // Ends the date change by hiding both progress indicators and moving the view to the
         // final date.
         @Override
         public void onChangeDateEnd(DateTime date) {
            getView().showProgress(false);
            getView().onRefreshing(false);
            getView().setCalendarDate(date);
         }
      };

      private MyCalendarLayout.Direction getTransitionDirection(DateTime date) {
         // No transition within the same day in day view, or within the same week in week view.
         // Otherwise a later date slides RIGHT and an earlier one slides LEFT: from Monday 10th,
         // day view gives RIGHT for Tuesday 11th and LEFT for Sunday 9th.
         if ((!isInWeekMode() && DateTimeHelper.isSameDay(currentDate, date))
               || (isInWeekMode() && DateTimeHelper.isSameWeek(currentDate, date))) {
            return MyCalendarLayout.Direction.NONE;
         }
         return currentDate.isBefore(date) ? MyCalendarLayout.Direction.RIGHT : MyCalendarLayout.Direction.LEFT;
      }

      /**
       * Toggles the no-connection alert as connectivity changes, and refreshes the calendar when
       * the network returns after a long outage.
       */
      private NetworkChangeService.Listener networkListener = new NetworkChangeService.Listener() {
         @Override
         public void onNetworkAvailable(boolean hideWithAnimation) {
            Preconditions.runIfNotNull(getView(), MyCalendarLayout::hideNoConnectionAlert);
         }

         @Override
         public void onNetworkUnavailable(boolean showWithAnimation, int alertMessageResId) {
            Preconditions.runIfNotNull(getView(), view -> view.showNoConnectionAlert(alertMessageResId));
         }

         @Override
         public void onNetworkAvailableAfterLongTime(boolean hideWithAnimation) {
            doRefresh();
         }
      };

      /**
       * Only PROFILE photos have a listener. A taken image is sent to the cropper with a 1:1
       * aspect ratio, and the crop result arrives in onImageCropSuccess.
       */
      private Map createPhotoListeners() {
         Map listeners = new HashMap<PhotoType, AppMedia.Listener>();
         listeners.put(PhotoType.PROFILE, new AppMedia.Listener() {
            @Override
            public void onImageTakeSuccess(File imageFile) {
               photoCropper.cropFile(1.0F, 1.0F, imageFile, PhotoType.PROFILE);
            }
         });
         return listeners;
      }

      /**
       * Mirrors work-time operations on the view. On success the calendar jumps to the affected
       * day at its start, which also reloads that day's data.
       */
      private final WorkTimeChangeService.Listener workTimeListener = new WorkTimeChangeService.Listener() {
         @Override
         public void onProgressShow() {
            Preconditions.runIfNotNull(getView(), view -> view.showFullScreenProgress(true));
         }

         @Override
         public void onProgressHide() {
            Preconditions.runIfNotNull(getView(), view -> view.showFullScreenProgress(false));
         }

         @Override
         public void onError(Throwable throwable) {
            Timber.e(throwable);
            Preconditions.runIfNotNull(getView(), view -> view.showError(ErrorType.CONFLICT));
         }

         @Override
         public void onSuccess(LocalDate day) {
            calendarRefresher.changeDate(day.toDateTimeAtStartOfDay(),
                  selectedEmployee,
                  isInWeekMode());
         }
      };

      private void navigateToMyCalendar() {
         appNavigator.navigateToMyCalendar(venueId);
      }

      /**
       * The argument only matches the Rx success callback. The refresh keeps the current date,
       * employee and mode, with an empty employee list.
       */
      private void refreshAfterBlockUpdate(Void ignored) {
         calendarRefresher.refreshCalendar(currentDate,
               selectedEmployee,
               isInWeekMode(),
               new ArrayList<>()
         );
      }

      /**
       * The updated appointment is ignored; the whole calendar view is reloaded instead.
       */
      private void refreshAfterAppointmentUpdate(Appointment appt) {
         calendarRefresher.refreshCalendar(currentDate,
               selectedEmployee,
               isInWeekMode(),
               new ArrayList<>()
         );
      }

      /**
       * The employee is chosen in this order: the sole bookable employee, the selected one, the
       * current employee if they may edit their own calendar, or all employees if any calendar may
       * be edited. With none of these, it throws IllegalStateException.
       */
      public void createBlock(@Nullable DateTime date) {
         if (date == null) {
            date = getDefaultTime();
         }
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForBlockCreate);
         final EmployeeManager employeeManager = session.getEmployeeManager();

         if (employeeManager.getBookableEmployees().size() == 1) {
            createBlock(date, employeeManager.getBookableEmployees().get(0));
         } else if (selectedEmployee != null) {
            createBlock(date, selectedEmployee);
         } else {
            Employee employee = employeeManager.current();
            final boolean canEditOwn = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
            final boolean canEditAny = session.hasPermission(Permission.EDIT_ANY_CALENDAR);
            if (employee != null && canEditOwn) {
               createBlock(date, employee);
            } else if (canEditAny) {
               createBlock(date, Employee.all());
            } else {
               throw new IllegalStateException("Block should not be created");
            }
         }
      }

      private DateTime getDefaultTime() {
         // Without calendar data the step defaults to 30 minutes. Otherwise the step comes from
         // the calendar, and currentDate and the step go to DateTimeHelper.ceil to produce the
         // slot time.
         int stepSize = 30;
         if (screenCalendar != null) {
            stepSize = screenCalendar.getCalendarStepSize().getMinute();
         }
         return DateTimeHelper.ceil(currentDate, stepSize);
      }

      private Session sessionForBlockCreate() {
         return getSession();
      }

      /**
       * A null time is replaced by the default slot, so callers may pass null.
       */
      private void createBlock(DateTime time, Employee employee) {
         time = time != null
               ? time
               : getDefaultTime();
         appNavigator.navigateToCreateBlock(time, employee);
      }

      public void createAppointment(DateTime time, Employee employee) {
         time = time != null
               ? time
               : getDefaultTime();
         appNavigator.navigateToCreateAppointment(time, employee);
      }

      /**
       * The employee is chosen as the sole bookable employee, then the selected one, then the
       * first bookable one. With no bookable employees at all, null is passed on to the navigator.
       */
      public void createAppointment(DateTime date) {
         tracker.track(TrackerEvents.Calendar.EventFormOpenAppointment);
         if (date == null) {
            date = getDefaultTime();
         }
         final EmployeeManager employeeManager = cachedSessionProvider.cachedSessionOrDefault(this::sessionForAppointmentCreate).getEmployeeManager();

         if (employeeManager.getBookableEmployees().size() == 1) {
            createAppointment(date, employeeManager.getBookableEmployees().get(0));
         } else if (selectedEmployee != null) {
            createAppointment(date, selectedEmployee);
         } else if (employeeManager.getBookableEmployees().size() > 0) {
            createAppointment(date, employeeManager.getBookableEmployees().get(0));
         } else {
            createAppointment(date, null);
         }
      }

      private Session sessionForAppointmentCreate() {
         return getSession();
      }

      /**
       * Locks the screen into multi-slot selection: date switching is disabled, the drawer gets
       * config 1, and the toolbar shows a close icon that exits and an OK action that submits the
       * selection.
       */
      public void enterBlockMultipleTimesMode() {
         tracker.track(TrackerEvents.Calendar.ActionSheetNewBlockMultiple);
         tracker.track(TrackerEvents.Calendar.newBlockMultiple(TrackerScreen.Calendar));

         dateSwitcherService.setEnabled(false);
         drawerPresenter.setConfig(new DrawerPresenter.Config(1));
         toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.X);
         toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.my_calendar_block_multiple_times)
               .menu(new MenuAction(lib.com.ralmedor.connect.R.string.ok,
                     new MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete),
                     MenuItem.SHOW_AS_ACTION_ALWAYS,
                     this::submitBlockMultiple)
               ).navigationAction(this::exitBlockMultipleTimesMode)
         );
         getView().setBlockMultipleTimesModeEnabled(true);
      }

      /**
       * Undoes enterBlockMultipleTimesMode by re-enabling the date switcher, rebuilding the
       * toolbar and bottom menu, restoring drawer config 0 and turning the view's selection mode
       * off.
       */
      public void exitBlockMultipleTimesMode() {
         dateSwitcherService.setEnabled(true);

         setupToolbar(null);
         updateBottomMenu(null);
         drawerPresenter.setConfig(new DrawerPresenter.Config(0));
         getView().setBlockMultipleTimesModeEnabled(false);
      }

      private void submitBlockMultiple() {
         // The view returns, per employee, the set of calendar slots the user selected.
         final Map<Employee, Set<CalendarEntry>> employeeBlocks = getView().getBlockMultipleTimesEntries();
         List<BlockDraft> draftList = new ArrayList<>();

         // With nothing selected, the mode is simply exited and no request is sent.
         if (getView() == null || employeeBlocks.size() == 0) {
            exitBlockMultipleTimesMode();
            return;
         }

         Set<Employee> staffMembers = employeeBlocks.keySet();
         // The tracked count is the number of employees with selections, not the number of blocks.
         tracker.track(TrackerEvents.BlockMultiple.BlockedMultiple(employeeBlocks.size()));

         for (Employee employee : staffMembers) {
            List<CalendarEntry> blockList = new ArrayList<>(employeeBlocks.get(employee));

            // Sorting by CalendarEntry's natural order puts the slots in start-time order, which
            // the merge below requires.
            Collections.sort(blockList);

            if (blockList.size() == 0) {
               continue;
            }

            // merge adjacent entries into continuous blocks
            DateTime blockStart;
            blockStart = blockList.get(0).getStart();
            DateTime blockEnd = blockStart;

            // The loop runs one step past the end, using a null entry to flush the last block. For
            // 10:00-10:30, 10:30-11:00 and 11:30-12:00, the first two join into 10:00-11:00, the
            // gap at 11:30 emits that draft, and the final null emits 11:30-12:00.
            for (int i = 0; i <= blockList.size(); i++) {
               CalendarEntry entry = i < blockList.size() ? blockList.get(i) : null;

               // A slot that does not start exactly where the current block ends closes that block
               // as a draft and starts a new one at itself.
               if (entry == null || !entry.getStart().isEqual(blockEnd)) {
                  draftList.add(new BlockDraft(blockStart, blockEnd, employee));

                  if (entry != null) {
                     blockStart = entry.getStart();
                     blockEnd = entry.getEnd();
                  } else {
                     break;
                  }
               } else {
                  blockEnd = entry.getEnd();
               }
            }
         }

         getView().showFullScreenProgress(true);

         // All drafts for all employees go to the repository in one create call. Errors go to
         // handleError.
         blockCreateSubscription = blockRepository.create(draftList)
               .compose(RxUtils.applyAsyncSchedulers())
               .subscribe(this::onBlocksCreated,
                     createErrorAction());
      }

      /**
       * Leaves selection mode and reloads currentDate so the new blocks appear, then hides the
       * full-screen progress.
       */
      private void onBlocksCreated(Void ignored) {
         exitBlockMultipleTimesMode();
         onDateChange(currentDate);
         Preconditions.runIfNotNull(getView(), view -> view.showFullScreenProgress(false));
      }

      @Override
      public void onCreate(@NonNull DateTime date, @NonNull Employee employee) {
         tracker.track(TrackerEvents.Calendar.EventFormOpenEvent);

         appNavigator.navigateToCreateAppointment(date, employee);
      }

      @Override
      public boolean onCreateOwnAvailable(@NonNull Employee employee) {
         // Own-calendar creation needs EDIT_OWN_CALENDAR, and the employee must be the session's
         // current employee.
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForCreateOwn);
         return session.hasPermission(Permission.EDIT_OWN_CALENDAR) &&
               employee.getId() == session.getEmployeeManager().getCurrentEmployeeId();
      }

      private Session sessionForCreateOwn() {
         return getSession();
      }

      @Override
      public boolean onCreateAnyAvailable() {
         return getSession().hasPermission(Permission.EDIT_ANY_CALENDAR);
      }

      @Override
      public boolean onRescheduleAvailable(@NonNull Block block) {
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForBlockReschedule);
         final boolean networkAvailable = networkChangeService.isNetworkAvailable();
         final boolean hasRightToEditMember = session.hasPermission(Permission.EDIT_ANY_CALENDAR);
         final boolean hasRightOwnCalendar = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
         final boolean isCurrentEmployee = block.getEmployee().getId() == session.getEmployeeManager().getCurrentEmployeeId();
         final boolean available = hasRightToEditMember || (isCurrentEmployee && hasRightOwnCalendar);

         if (!available) {
            tracker.track(TrackerEvents.Calendar.DragAndDropDisallowed);
         }
         return networkAvailable && available;
      }

      private Session sessionForBlockReschedule() {
         return getSession();
      }

      @Override
      public void onReschedule(@NonNull Block block, @NonNull DateTime rescheduledDate, @NonNull Employee employee) {
         final BlockRescheduleDialog.Spec spec = BlockRescheduleDialog.createReschedulePopupSpec(
               block, rescheduledDate, employee
         );
         final BlockDraft draft = new BlockDraft(block);
         draft.setStartDate(rescheduledDate);
         draft.setEndDate(rescheduledDate.plusMinutes(Minutes.minutesBetween(block.getStart(), block.getEnd()).getMinutes()));
         draft.setEmployee(employee);

         if (spec.isPopupNeeded()) {
            tracker.track(TrackerEvents.Calendar.DragAndDropBlock);
            tracker.track(TrackerEvents.Calendar.dndBlock(TrackerScreen.Calendar));

            BlockRescheduleDialog.create(getView().getContext(), spec, new BlockRescheduleDialog.Listener() {
               @Override
               public void onRescheduleThisOccurrence() {
                  Presenter.this.updateBlock(draft, false);
               }

               @Override
               public void onRescheduleThisAndFutureOccurrence() {
                  Presenter.this.updateBlock(draft, true);
               }

               @Override
               public void onCancel() {
                  tracker.track(TrackerEvents.Calendar.DragAndDropCancelled);
                  //reverts screen UI changes
                  Preconditions.runIfNotNull(getView(), MyCalendarLayout::onAppointmentRescheduleCancelled);
               }
            }).show();
         } else {
            //reverts screen UI changes
            Preconditions.runIfNotNull(getView(), MyCalendarLayout::onAppointmentRescheduleCancelled);
         }
      }

      private void updateBlock(BlockDraft newBlock, boolean isRelatedEventsUpdate) {
         // The draft built from an existing block must be in edit mode; otherwise checkState fails
         // before any request is made.
         Preconditions.checkState(newBlock.isInEditMode(), "Must be in edit mode to edit Block");

         // Shows the progress bar during the update. On success the calendar is reloaded; on
         // failure the error dialog shows the error.
         blockUpdateSubscription = blockRepository.update(newBlock, isRelatedEventsUpdate)
               .compose(RxUtils.applyAsyncSchedulers())
               .compose(RxUtils.showProgressBar(getView()))
               .subscribe(
                     this::refreshAfterBlockUpdate,
                     errorDialogPresenter::showError
               );
      }

      private void setupToolbar(Session session) {
         // A null session falls back to getSession. The toolbar title becomes the venue name,
         // custom side views and the navigation action are cleared, and the subtitle is emptied.
         if (session == null) {
            session = getSession();
         }

         toolbarPresenter.setMode(ToolbarContainer.Mode.REGULAR);
         toolbarPresenter.setStyle(Toolbar.Style.REGULAR);
         toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.BURGER);
         toolbarPresenter.setIconColor(2131099819);
         toolbarPresenter.setTextColor(2131099817);
         toolbarPresenter.setBackgroundTint(2131100752, 2131099694);
         toolbarPresenter.setTitle(session.getVenue().getName());
         toolbarPresenter.setNavigationAction(null);
         toolbarPresenter.setCustomViewRight(null);
         toolbarPresenter.setCustomViewLeft(null);

         setupToolbarButtons(session, apptEventSeenPersistence.getNewApptEventsAvailable());

         toolbarPresenter.setMode(ToolbarContainer.Mode.REGULAR);
         toolbarPresenter.setSubtitle("");
      }

      /**
       * The quick-action menu depends on the session, on whether unseen appointment events exist
       * and on the device. Its POS action is bound to the same session.
       */
      private void setupToolbarButtons(Session session,
                                       boolean newApptEventsAvailable) {
         toolbarPresenter.setMenu(menuActionInitializer.initQuickActionMenu(session,
               newApptEventsAvailable,
               deviceInfo,
               () -> onPosActionsClick(session)));
      }

      @Override
      public void onCalendarDateChange(DateTime dateTime) {
         dateSwitcherService.setDate(dateTime);
      }

      @Override
      public void onDateChange(DateTime date) {
         if (getView() == null || cachedSessionProvider.cachedSession() == null) {
            Timber.w("Trying to change calendar date when calendar is not in front / ready for display");
            return;
         }

         calendarRefresher.changeDate(date, selectedEmployee, isInWeekMode());
      }

      private Session sessionForAvatarClick() {
         return getSession();
      }

      @Override
      public void onEmployeeAvatarClick(Employee employee) {
         if (cachedSessionProvider.cachedSession() == null) {
            Timber.d("Session is not ready for use!");
            return;
         }
         selectedEmployee = employee;
         if (weekMode) {
            setWeekModeEnabled(true);
            lastSelectedDate = currentDate;
            dateSwitcherService.setDate(lastSelectedDate);
         } else {
            getView().expandCalendar(cachedSessionProvider.cachedSessionOrDefault(this::sessionForAvatarClick).getEmployeeManager().getBookableEmployees().indexOf(employee));
         }
      }

      @Override
      public void onEmployeeProfileOpen(Employee employee) {
         appNavigator.navigateToUserProfile(false, employee);
      }

      @Override
      public void onEmployeeCloseClick() {
         if (weekMode) {
            selectedEmployee = null;
            setWeekModeEnabled(false);
            DateTime selectedDate = DateTime.now();
            // withDayOfWeek keeps the year, week and time of currentDate, so both bounds fall in
            // the same week as the displayed date.
            DateTime calendarWeekStartDate = currentDate.withDayOfWeek(DateTimeConstants.MONDAY);
            DateTime calendarWeekEndDate = currentDate.withDayOfWeek(DateTimeConstants.SUNDAY);

            if (DateTimeHelper.isBetween(calendarWeekStartDate, calendarWeekEndDate, selectedDate)) {
               selectedDate = currentDate.withDayOfWeek(selectedDate.getDayOfWeek());
            } else if (DateTimeHelper.isBetween(calendarWeekStartDate, calendarWeekEndDate, lastSelectedDate)) {
               selectedDate = currentDate.withDayOfWeek(lastSelectedDate.getDayOfWeek());
            } else {
               selectedDate = calendarWeekStartDate;
            }
            dateSwitcherService.setDate(selectedDate);
         } else {
            // Without the week view, closing only collapses the expanded employee column.
            getView().collapseCalendar();
         }
      }

      @Override
      public void openAppointment(Appointment appt) {
         tracker.track(TrackerEvents.Calendar.ApptOpened);
         tracker.track(TrackerEvents.Calendar.appointment(TrackerScreen.Calendar));
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForOpenAppointment);
         if (appt.getStatus() == ApptStatus.NO_SHOW) {
            getView().onNoShowApptClick(appt.getId(), appt.getStart(), session.getEmployeeManager().byId(appt.getEmployeeId()));
         } else {
            appNavigator.navigateToUDV(appt.getId());
         }
      }

      private Session sessionForOpenAppointment() {
         return getSession();
      }

      @Override
      public void openBlock(Block block) {
         final boolean isCurrentEmployee = block.getEmployee().getId() == getSession().getUserSettings().getAccount().getEmployeeId();
         final boolean canEditAny = getSession().hasPermission(Permission.EDIT_ANY_CALENDAR);
         final boolean canEditOwn = isCurrentEmployee && getSession().hasPermission(Permission.EDIT_OWN_CALENDAR);
         if (block.getType() != BlockType.EXTERNAL && (canEditAny || canEditOwn)) {
            appNavigator.navigateToBlockEdit(block, currentDate);
         } else {
            appNavigator.navigateToBlock(block);
         }
      }

      @Override
      public boolean onRescheduleAvailable(@NonNull TreatmentAppt appt) {
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForApptReschedule);
         final boolean networkAvailable = networkChangeService.isNetworkAvailable();
         final boolean hasRightToEditMember = session.hasPermission(Permission.EDIT_ANY_CALENDAR);
         final boolean hasRightOwnCalendar = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
         final boolean hasFtReschedMarkApp = session.isFeatureEnabled(SessionFeature.RESCHEDULE_MARKETPLACE_APPTS);
         final boolean isCurrentEmployee = appt.getEmployee().getId() == session.getEmployeeManager().getCurrentEmployeeId();
         final boolean employeeRightsAllow = hasRightToEditMember || (isCurrentEmployee && hasRightOwnCalendar);
         final boolean markAppPermAllow = hasFtReschedMarkApp || !appt.isMarketplaceOrder();
         final boolean available = employeeRightsAllow && markAppPermAllow;

         if (!available) {
            tracker.track(TrackerEvents.Calendar.DragAndDropDisallowed);
         }

         return networkAvailable && available;
      }

      private Session sessionForApptReschedule() {
         return getSession();
      }

      @Override
      public void onReschedule(@NonNull TreatmentAppt appt,
                               @NonNull DateTime rescheduledStart,
                               @NonNull Employee rescheduledEmployee) {
         // The manager holds the original appointment and a draft with the new start and employee.
         // Both the popup spec and the later update read from it.
         AppointmentUpdateManager manager = new AppointmentUpdateManager(appointmentRepository);
         manager.setAppt(appt);
         manager.getApptDraft().setDate(rescheduledStart);
         manager.getApptDraft().setEmployee(rescheduledEmployee);

         final ApptRescheduleDialog.Spec spec = ApptRescheduleDialog.Companion.createReschedulePopupSpec(
               manager, appt.getStart(), rescheduledStart, appt.getEmployee(), rescheduledEmployee
         );

         // The popup is shown only when the spec needs it and the view has a context. In every
         // other case the drag is reverted and nothing is saved.
         if (spec.isPopupNeeded() && getView() != null && getView().getContext() != null) {
            tracker.track(TrackerEvents.Calendar.DragAndDropAppt);
            tracker.track(TrackerEvents.Calendar.dndAppointment(TrackerScreen.Calendar));
            ApptRescheduleDialog.Companion.create(getView().getContext(), appt.getCustomer(), spec, new ApptRescheduleDialog.Listener() {
               @Override
               public void onPositive(boolean updateSubsequent, boolean updatePackage) {
                  Presenter.this.updateAppointment(manager, updateSubsequent, updatePackage);
               }

               @Override
               public void onNegative() {
                  tracker.track(TrackerEvents.Calendar.DragAndDropCancelled);
                  //reverts screen UI changes
                  Preconditions.runIfNotNull(getView(), MyCalendarLayout::onAppointmentRescheduleCancelled);
               }
            }).show();
         } else {
            //reverts screen UI changes
            Preconditions.runIfNotNull(getView(), MyCalendarLayout::onAppointmentRescheduleCancelled);
         }
      }

      private void updateAppointment(AppointmentUpdateManager appointment,
                                     boolean updateSubsequent,
                                     boolean updatePackage) {
         // The localized text of the block_after_appointment_reschedule resource is passed into
         // the update. The view and its context must still exist when this runs.
         appointmentUpdateSubscription = appointment.update(updateSubsequent, updatePackage, getView().getContext().getString(lib.com.ralmedor.connect.R.string.block_after_appointment_reschedule))
               .compose(RxUtils.applyAsyncSchedulers())
               .compose(RxUtils.showProgressBar(getView()))
               .subscribe(
                     this::refreshAfterAppointmentUpdate,
                     errorDialogPresenter::showError
               );
      }

      public boolean isInWeekMode() {
         // Returns false with a warning until a session is cached. Otherwise it is true only on a
         // week-capable device with a single calendar or a selected employee, so three calendars
         // with no selection stay in the day view.
         Session session = cachedSessionProvider.cachedSession();
         if (session == null) {
            Timber.w("Trying to get #isWeekMode status without initializing calendar first");
            return false;
         }
         int calendarsCount = CalendarCalc.INSTANCE.calendarCount(cachedSessionProvider.cachedSessionOrDefault(this::sessionForOpenAppointment));
         return weekMode
               && (calendarsCount == 1 || selectedEmployee != null);
      }

      private boolean canBlockMultipleTimes(Session session) {
         // Allowed when at least one calendar exists or an employee is selected.
         return CalendarCalc.INSTANCE.calendarCount(session) != 0 || selectedEmployee != null;
      }

      private boolean canCreateBlock(Session session) {
         Employee currentEmployee = session.getEmployeeManager().current();
         boolean allowEdOwnCalendar = session.hasPermission(Permission.EDIT_OWN_CALENDAR);

         // The clauses short-circuit: selectedEmployee.equals runs only when EDIT_OWN_CALENDAR is
         // granted and an employee is selected.
         return session.hasPermission(Permission.EDIT_ANY_CALENDAR)
               || (allowEdOwnCalendar && selectedEmployee == null)
               || (allowEdOwnCalendar && selectedEmployee.equals(currentEmployee));
      }

      private void updatePermissions(Session session,
                                     EmployeeManager employeeManager) {
         final boolean selected = employeeManager.current() != null;
         final boolean readOthers = session.hasPermission(Permission.VIEW_ANY_CALENDAR);
         final boolean canEditCurrentEmployeeCalendar = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
         final boolean canEditAnyEmployeeCalendar = session.hasPermission(Permission.EDIT_ANY_CALENDAR);
         // Editable employees count as all bookable ones with VIEW_ANY_CALENDAR, otherwise 1 if a
         // current employee exists, else 0. Editing also needs one of the edit permissions.
         final int allowedEmployeesCount = readOthers ? employeeManager.getBookableEmployees().size() : (selected ? 1 : 0);
         getView().setAllowEditCalendar(allowedEmployeesCount > 0 && (canEditCurrentEmployeeCalendar || canEditAnyEmployeeCalendar));
         getView().setAllowEditWorkingTime(session.hasPermission(Permission.MANAGE_VENUE_DETAILS) && !isInWeekMode());
         getView().setAllowBlockMultipleTimes(canBlockMultipleTimes(session));
         getView().setAllowCreateBlock(canCreateBlock(session));
         // Appointment creation is gated by the same rule as block creation.
         getView().setAllowCreateAppointment(canCreateBlock(session));
      }

      public boolean nonWorkingEmployeesVisibility() {
         // Non-working employees show by default until the user saves a choice.
         return prefsInteractor.loadBoolean("non_working_employee_visibility", true);
      }

      private void setWeekModeEnabled(boolean enabled) {
         // The non-working container is hidden while the week view is on. The date switcher stays
         // disabled and progress shows until onNewCalendarData accepts data for the new mode.
         getView().showHideNonWorkingEmployeeContainer(!enabled, nonWorkingEmployeesVisibility());
         dateSwitcherService.setEnabled(false);
         getView().showProgress(true);
         getView().setWeekCalendarModeEnabled(enabled, false, false);

         Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForWeekToggle);

         updatePermissions(session, session.getEmployeeManager());
         dateSwitcherService.setWeekModeEnabled(enabled);
         // Clearing the old data stops the other mode's step size and content from being used
         // before new data arrives.
         screenCalendar = null;
      }

      private void updateBottomMenu(Session session) {
         // Only tablets show the bottom menu. There it is filled from the account's permissions
         // and role, the calendar selection sheet is created, and this venue's calendar screen is
         // marked as the active item.
         session = session != null ? session : getSession();
         LinearLayout bottomMenuContainer = getView().bottomMenuBar;
         if (deviceInfo.isTablet()) {
            bottomMenuContainer.setVisibility(View.VISIBLE);
            bottomMenuResolver.setSelectorItems(
                  new BottomMenuResourcesAndroid(bottomMenuContainer),
                  bottomMenuController,
                  session.getUserSettings().getAccount().getPermissions(),
                  session.getUserSettings().getAccount().getEmployeeRoleCode(),
                  storeContextProvider
            );
            calendarSelectionSheet = new CalendarSelectionBottomSheetImpl(getView().getContext(), PageInfoType.CALENDAR, () -> Presenter.this.navigateToMyCalendar());
            bottomMenuController.changeActiveScreen(bottomMenuController.screenObjectToSelectorItem(new MyCalendarScreen(venueId)));
         } else {
            bottomMenuContainer.setVisibility(View.GONE);
         }
      }

      private Session sessionForWeekToggle() {
         return getSession();
      }

      @Override
      public void onForceRefresh(PNRefreshRule rule) {
         // Week mode checks the whole displayed week, say Monday to Sunday around a Wednesday; day
         // mode checks only currentDate. The refresh runs only if the rule applies to that range,
         // after refreshService.reset().
         final DateTime startDate = isInWeekMode() ? DateTimeHelper.startOfWeek(currentDate) : currentDate;
         final DateTime endDate = isInWeekMode() ? DateTimeHelper.endOfWeek(currentDate) : currentDate;
         final PNDateRange range = PNDateRange.of(startDate.toLocalDate(), endDate.toLocalDate());
         final boolean refreshInterventionNeeded = PNMessageConsumerRefreshImpl.isRefreshNeededByDisplayDateAndRefreshRule(range, rule);

         if (refreshInterventionNeeded) {
            refreshService.reset();
            Timber.tag("PN_DEBUG").d(String.format("Refresh needed: %b, because using a refresh rule: %s", refreshInterventionNeeded, rule));
            doRefresh();
         }
      }

      @Override
      public void onNewApptEventsReceived(boolean hasNewEvents) {
         setupToolbarButtons(cachedSessionProvider.cachedSessionOrDefault(this::sessionForApptEvents), hasNewEvents);
      }

      private Session sessionForApptEvents() {
         return getSession();
      }

      private final CalendarInitializer.InitListener calendarInitListener = new CalendarInitializer.InitListener() {
         @Override
         public void onInit(final Session session) {

         }

         @Override
         public void onCalendarInit(Session session, EmployeeManager employeeManager, int calendarCount) {
            setupToolbar(session);
            updateBottomMenu(session);
            getView().showHideNonWorkingEmployeeContainer(isNonWorkingToggleEnabled(), nonWorkingEmployeesVisibility());

            final boolean hasOpenCalendar = employeeManager.current() != null;
            // a single calendar selects its employee and hides the non-working employee container
            if (calendarCount == 1) {
               // Chooses the current employee when they have an open calendar and are bookable,
               // otherwise the first bookable employee.
               selectedEmployee = hasOpenCalendar && employeeManager.current().isBookable()
                     ? employeeManager.current()
                     : employeeManager.getBookableEmployees().get(0);
               getView().showHideNonWorkingEmployeeContainer(false, nonWorkingEmployeesVisibility());
            }

            final MyCalendarLayout view = getView();
            view.setCalendarSize(calendarCount, session.getUserSettings().getVenue().getDefaultCalendarStepSize(), weekMode);

            getView().setCalendarDate(currentDate);

            // On a week-capable device, a preselected employee starts the calendar directly in the
            // week view.
            if (selectedEmployee != null && weekMode) {
               getView().setWeekCalendarModeEnabled(true, true, true);
            }

            dateSwitcherService.setDate(currentDate);
            dateSwitcherService.setWeekModeEnabled(isInWeekMode());
            // Loads the first data; onDateChange needs the session cached, which it is by the time
            // this callback runs.
            onDateChange(currentDate);
            updatePermissions(session, employeeManager);
            // Push refresh listeners are added only after initialization, so a forced refresh
            // never arrives before a calendar exists. dropView removes them.
            pnRefreshConsumer.addListener(Presenter.this);
            pnApptEventsConsumer.addListener(Presenter.this);

            // Each pending after-login navigation result is consumed once. A null result from
            // consume leads to no navigation.
            if (resultPublisher.hasResult("bdc2af54-b5d8-44fc-b54d-523eb3e8c329")) {
               AfterLoginActionNavigateToUdvWithMetadata afterLoginAction =
                     resultPublisher.consume("bdc2af54-b5d8-44fc-b54d-523eb3e8c329", AfterLoginActionNavigateToUdvWithMetadata.class);

               if (afterLoginAction != null) {
                  orderNavigator.navigateToOrdersScreenWithMetadata(afterLoginAction.getVenueId(), afterLoginAction.getOrderId(), afterLoginAction.getSupplierId(),
                        afterLoginAction.isFromDeeplink(), afterLoginAction.isFromPushNotification());
               }
            }

            if (resultPublisher.hasResult("c9df3e5e-b942-490f-85e4-0efd4435de9f")) {
               AfterLoginActionNavigateToUdv afterLoginAction =
                     resultPublisher.consume("c9df3e5e-b942-490f-85e4-0efd4435de9f", AfterLoginActionNavigateToUdv.class);

               if (afterLoginAction != null) {
                  orderNavigator.navigateToOrdersScreen(afterLoginAction.getVenueId(), afterLoginAction.getAppointmentId(), afterLoginAction.getDate(),
                        afterLoginAction.isFromDeeplink(), afterLoginAction.isFromPushNotification());
               }
            }
         }

         @Override
         public void onNoCalendar(Session session) {
            dateSwitcherService.setDate(currentDate);
            toaster.show(lib.com.ralmedor.connect.R.string.error_calendar_nothing_to_show, Toast.LENGTH_LONG);
            appNavigator.replaceToAppointmentEvents(session);
         }
      };

      @Override
      public void onEnterScope(MortarScope scope) {
         super.onEnterScope(scope);
         dateSwitcherService.register(scope, this);
      }

      @Override
      public void onExitScope() {
         dateSwitcherService.deregister(this);
         super.onExitScope();
      }

      @Override
      public void onImageCropSuccess(@NotNull File croppedImage, @NotNull PhotoType photoType) {
         if (photoType == PhotoType.PROFILE) {
            photoUploader.uploadEmployeePhoto(croppedImage);
         }
      }

      public void goToCalendarScreen() {
         // Tracks the click, then lets the selection sheet either show itself or run its
         // navigate-to-calendar action.
         tracker.track(TrackerEvents.BottomMenuNavigation.calendarClick);
         calendarSelectionSheet.showDialogOrDoAction();
      }

      public void goToDefaultOpeningHoursEditing() {
         appNavigator.navigateToDefaultOpeningHours();
      }

      public void setNonWorkingEmployeesVisibility(boolean visible, int expandedPosition) {
         // Saves the visibility choice and the expanded position, then reloads. With non-working
         // employees hidden, onReload rebuilds the calendar from scratch.
         prefsInteractor.saveBoolean("non_working_employee_visibility", visible);
         expandedIndex = expandedPosition;
         onReload();
      }

      public void onWorkingTimeUpdated(@NonNull Employee employee,
                                       @NonNull LocalDate date,
                                       OpeningTime.Type openingHoursType,
                                       @NonNull LocalTime startTime,
                                       @NonNull LocalTime endTime) {
         // A valid employee's day is changed by type: CUSTOM sets the given hours, STANDARD
         // restores the default for that single day, NON_WORKING marks it off, and any other type
         // does nothing. When EmployeeKt.isValid rejects the employee, the venue's default hours
         // for that date are changed instead.
         if (EmployeeKt.isValid(employee)) {
            switch (openingHoursType) {
               case CUSTOM:
                  workTimeChangeService.changeEmployeeWorkTime(employee, date, openingHoursType, startTime, endTime);
                  break;
               case STANDARD:
                  workTimeChangeService.restoreDefaultWorkingTime(employee, date, date, openingHoursType, false);
                  break;
               case NON_WORKING:
                  workTimeChangeService.changeEmployeeWorkTime(employee, date, openingHoursType);
                  break;
               default:
                  break;
            }
         } else {
            workTimeChangeService.changeDefaultWorkTime(date, openingHoursType, startTime, endTime);
         }
      }

      public void dropOfflineEmployeeTimeOff(Employee employee, LocalDate startDate, LocalDate endDate, boolean updateSubsequent) {
         // Restores venue opening times over the range; updateSubsequent is passed as the
         // service's remove-all flag.
         workTimeChangeService.restoreDefaultWorkingTime(employee, startDate, endDate, OpeningTime.Type.VENUE, updateSubsequent);
      }

      public void changeOfflineEmployeeTimeOff(Employee employee, DateTime startDate, DateTime endDate) {
         // Only the calendar days of both dates are used.
         workTimeChangeService.setEmployeeTimeOff(employee, startDate.toLocalDate(), endDate.toLocalDate());
      }

      public ScreenCalendar getScreenCalendar() {
         return screenCalendar;
      }

      @Override
      public void onNonWorkingAreaClick(DateTime date, Employee employee) {
         Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForNonWorking);
         final WorkingHoursState state = new WorkingHoursStateProviderImpl(session, employee)
               .getStateResolver(isInWeekMode())
               .getState();
         getView().onClickEditWorkingTime(date, employee, state);
      }

      private Session sessionForNonWorking() {
         return getSession();
      }

      private boolean isNonWorkingToggleEnabled() {
         // Checks the TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES feature in the user settings.
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForBlockCreate);
         return SessionUtilsKt.isFeatureEnabled(session.getUserSettings(), SessionFeature.TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES);
      }

      public void goToPosHelpCenter() {
         // Opens the help-centre link resource through the external service launcher.
         serviceLauncher.openUrl(TranslationLinks.extractOriginalExternalLink(
               getView().getContext(),
               lib.com.ralmedor.connect.R.string.link_menu_help_center
         ));
      }

      public void goToTransactionReport() {
         // Tablets open the transactions web page in-app. Phones get the desktop URL with every
         // occurrence of "calendar" replaced by the link resource formatted with venueId.
         if (ScreenHelper.isTablet(getView())) {
            appNavigator.navigateToWebPage(PageInfoType.TRANSACTIONS);
         } else {
            final String url = getSession().getUserSettings().getChannelInfo().getConnectDesktopUrl();
            final String replacement = "calendar";
            final String newUrl = url.replace(replacement, String.format(TranslationLinks.extractExternalLink(
                  getView().getContext(),
                  lib.com.ralmedor.connect.R.string.link_menu_transaction_report
            ), venueId));
            serviceLauncher.openUrl(newUrl);
         }
      }

      public void goToSettlementReport(@NonNull DateTime date) {
         // Only the date part is passed; the second argument is null.
         appNavigator.navigateToSettlementReport(date.toLocalDate(), null);
      }

      public void openPosPromoPage() {
         // Tracks the promo click, then opens the promo link resource.
         tracker.track(TrackerEvents.PosPromo.posPromoClick);
         final String posPromoLink = getView().getContext().getString(lib.com.ralmedor.connect.R.string.pos_promo_link);
         serviceLauncher.openUrl(posPromoLink);
      }

      public boolean hasManagePosPermission() {
         // Only the MANAGE_POS permission is checked; the supplier merely provides the fallback
         // session.
         return cachedSessionProvider.cachedSessionOrDefault(this::sessionForApptReschedule).hasPermission(Permission.MANAGE_POS);
      }

      public void goToCloseDay(@NonNull LocalDate date) {
         appNavigator.navigateToCloseDay(date);
      }

      public void goToCheckout() {
         appNavigator.navigateToCheckoutStandalone();
      }

      public void goToDeposit() {
         appNavigator.navigateToDeposit();
      }

      public void goToWithdrawal() {
         appNavigator.navigateToWithdrawal();
      }

      public void goToStoreScreen() {
         appNavigator.navigateToStore(null);
      }

      public void goToNF525() {
         serviceLauncher.openUrl(TranslationLinks.extractOriginalExternalLink(
               getView().getContext(),
               lib.com.ralmedor.connect.R.string.certificate_NF525
         ));
      }

      /**
       * Each bottom-menu handler from here on tracks its own click event, then opens the matching
       * web page type inside the app.
       */
      public void goToTeamPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.teamClick);
         appNavigator.navigateToWebPage(PageInfoType.TEAM);
      }

      public void gotToDashboardPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.dashboardClick);
         appNavigator.navigateToWebPage(PageInfoType.DASHBOARD);
      }

      public void gotToClientsPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.clientsClick);
         appNavigator.navigateToWebPage(PageInfoType.CLIENTS);
      }

      public void gotToMarketingPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.marketingClick);
         appNavigator.navigateToWebPage(PageInfoType.MARKETING);
      }

      public void gotToMenuPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.menuClick);
         appNavigator.navigateToWebPage(PageInfoType.MENU);
      }

      public void gotToProductsPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.productsClick);
         appNavigator.navigateToWebPage(PageInfoType.PRODUCTS);
      }

      public void gotToReportsPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.reportsClick);
         appNavigator.navigateToWebPage(PageInfoType.REPORTS);
      }

      public void gotToSettingsPage() {
         tracker.track(TrackerEvents.BottomMenuNavigation.settingsClick);
         appNavigator.navigateToWebPage(PageInfoType.SETTINGS);
      }

      public String getSalonName() {
         // Reads the venue name from the cached session, or from getSession when nothing is
         // cached.
         final Session session = cachedSessionProvider.cachedSessionOrDefault(this::sessionForSalonName);
         return session.getVenue().getName();
      }

      private Session sessionForSalonName() {
         return getSession();
      }

      private void onPosActionsClick(Session session) {
         // FULL POS venues check the POS day status before showing actions for a date. Other
         // venues track the lite checkout event and open the lite menu, passing the POS_PROMO
         // feature flag.
         if (session.getUserSettings().getVenue().getPosType() == Venue.PosType.FULL) {
            fetchPosStatus(date -> showPosActionsFor(session, date));
         } else {
            tracker.track(TrackerEvents.Calendar.openPosLiteCheckoutScreen);
            Preconditions.runIfNotNull(getView(), view -> view.onPosActionsLiteMenuClick(SessionUtilsKt.isFeatureEnabled(session.getUserSettings(), SessionFeature.POS_PROMO)));
         }
      }

      private void fetchPosStatus(Action1<LocalDate> action) {
         // Fetches the session, then its POS status, on the io scheduler and delivers on the main
         // thread. Toolbar progress is shown on subscribe and hidden after termination, and errors
         // go through handleError.
         posStatusSubscription = getSessionRepository().fetchSession()
               .toSingle()
               .flatMap(posRepository::getPosStatus)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(() -> showSavingProgress())
               .doAfterTerminate(() -> hideSavingProgress())
               .subscribe(posStatus -> handlePosStatus(action, posStatus),
                     createErrorAction());
      }

      private void handlePosStatus(Action1<LocalDate> action, PosStatus posStatus) {
         final LocalDate now = LocalDate.now();
         // The status is judged against today's date. A valid state runs the action with today; an
         // already-closed day or an unclosed previous day is shown by the view instead.
         final PosStatusState posStatusState = PosStatusKt.posStatusState(posStatus, now);

         if (posStatusState instanceof PosStatusValidState) {
            action.call(now);
         } else if (posStatusState instanceof PosStatusDayAlreadyClosedState) {
            Preconditions.runIfNotNull(getView(), view -> view.onDayAlreadyClosed(DateTime.now()));
         } else if (posStatusState instanceof PosStatusPrevDayNotClosedState) {
            final LocalDate openDay = ((PosStatusPrevDayNotClosedState) posStatusState).getOpenDay();
            Preconditions.runIfNotNull(getView(), view -> view.onConfirmDayClosing(openDay));
         } else {
            // Any state type not listed above throws IllegalStateException.
            throw new IllegalStateException("Cannot handle state: " + posStatusState);
         }
      }

      private void showPosActionsFor(Session session, LocalDate date) {
         // Opens the POS actions dialog for the date, passing the session's channel code.
         Preconditions.runIfNotNull(getView(), view -> view.onOpenPosActionsDialog(date, session.getChannel().getCode()));
      }

      private void showSavingProgress() {
         // The null check keeps the progress toggles from failing when no toolbar presenter
         // exists; the hide counterpart also runs from dropView.
         Preconditions.runIfNotNull(toolbarPresenter, toolbarPresenter -> toolbarPresenter.showProgress(true));
      }

      private void hideSavingProgress() {
         Preconditions.runIfNotNull(toolbarPresenter, toolbarPresenter -> toolbarPresenter.showProgress(false));
      }
   }
}
