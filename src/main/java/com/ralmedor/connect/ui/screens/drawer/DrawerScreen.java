/*
 * Runs the navigation drawer as a Flow screen with a Mortar presenter: DrawerScreen builds a
 * Dagger component that injects DrawerLayout, and Presenter drives that view. On load the
 * presenter asks DrawerDataLoader for the session and subscribes to login, self-setup, Flow and
 * EventBus events; login, self-setup and SessionRefreshNeeded events reload the session. The
 * loader reports back through dataLoaderListener, and onMenuReady binds venues, account and
 * voucher state into the view. Most menu actions close the drawer and hand off to AppNavigator,
 * while venue switching and logout go through the loader and replace the Flow history once done.
 * Registrations made in onLoad and onEnterScope are undone in dropView and onExitScope.
 */
package com.ralmedor.connect.ui.screens.drawer;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.FlowDirection;
import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.FlowLifecycleListener;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.events.SessionRefreshNeeded;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.SessionFeature;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EnabledFeature;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.onboarding.VenueOnboardingHelper;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.activities.about.AboutActivity;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader;
import com.ralmedor.connect.ui.screens.login.LoginScreen;
import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher;
import com.ralmedor.connect.ui.screens.web.PageInfoType;
import com.ralmedor.connect.ui.util.ContextUtils;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.customtabs.CustomTabActivityHelper;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.PermissionsPresenter;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenMode;
import com.ralmedor.core.container.annotation.Layout;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mortar.MortarScope;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Layout(R.layout.screen_drawer)
public class DrawerScreen extends Screen<ActivityComponent, InstanceBundler> {

  /**
   * Child Dagger component whose dependencies come from ActivityComponent; it exposes
   * AppDependencies and fills the drawer view's injected fields.
   */
  @dagger.Component(dependencies = ActivityComponent.class) public interface Component
      extends AppDependencies {

    void inject(DrawerLayout view);
  }

  /**
   * Builds the generated component, passing the activity component so the drawer can reach its
   * bindings.
   */
  @Override public Object createComponent(ActivityComponent parentComponent) {
    return DaggerDrawerScreen_Component.builder()
        .activityComponent(parentComponent)
        .build();
  }

  @Override public Object getScreenEvent() {
    return TrackerScreen.NavigationMenu;
  }

  /**
   * DrawerScreen carries no state, so restoring from a Parcel reads nothing and returns a fresh
   * instance.
   */
  public static final Parcelable.Creator<DrawerScreen> CREATOR = new Screen.ScreenCreator<DrawerScreen>() {
    @Override public DrawerScreen doCreateFromParcel(Parcel in) {
      return new DrawerScreen();
    }

    @Override public DrawerScreen[] newArray(int size) {
      return new DrawerScreen[size];
    }
  };

  /**
   * Presenter for DrawerLayout that also receives runtime permission results, used only for the
   * camera request behind voucher redeeming.
   */
  public static class Presenter extends SessionViewPresenter<DrawerLayout>
      implements PermissionsPresenter.PermissionRequestResultListener {

    public final DrawerDataLoader dataLoader;
    public final DrawerPresenter drawerPresenter;
    public final ErrorDialogPresenter errorDialogPresenter;
    public final ExternalServiceLauncher serviceLauncher;
    public final PermissionsService permissionsService;
    public final LoginWatcher loginWatcher;
    public final SelfSetupSettingsChangeWatcher selfSetupSettingsWatcher;
    public final CustomerScreenPreloader customerScreenPreloader;
    public final SessionPreloader sessionPreloader;
    public final RecentProductPrefsRepository recentProductPrefsRepository;
    public final StoreContextProvider storeContextProvider;
    public final AppNavigator navigator;
    public final VenueOnboardingHelper onboardingHelper;

    /**
     * Starts as an immutable empty list; bindSession replaces it with a mutable copy, which
     * getSortedVenues then reorders in place.
     */
    public List<Venue> venues = Collections.emptyList();
    public final FlowLifecycleBridge flowBridge;
    public final ITracker tracker;

    /**
     * Stays empty until bindSession copies the desktop URL from the session's channel info;
     * openFullSite and its fallback both read it.
     */
    public String connectDesktopUrl = "";

    public Presenter(SessionRepository sessionRepository,
        SessionRepositorySupport sessionRepositorySupport, ExternalServiceLauncher serviceLauncher,
        PermissionsService permissionsService, DrawerPresenter drawerPresenter,
        ErrorDialogPresenter errorDialogPresenter, LoginWatcher loginWatcher,
        SelfSetupSettingsChangeWatcher selfSetupSettingsWatcher, FlowLifecycleBridge flowBridge,
        CustomerRepository customerRepository, Toaster toaster, ITracker tracker,
        SessionPreloader sessionPreloader, RecentProductPrefsRepository recentProductPrefsRepository,
        StoreContextProvider storeContextProvider, AppNavigator navigator) {
      super(sessionRepository);
      this.serviceLauncher = serviceLauncher;
      this.permissionsService = permissionsService;
      this.drawerPresenter = drawerPresenter;
      // Java runs field initializers before the constructor body, so dataLoaderListener is already
      // assigned here. The loader does its work on the io scheduler and delivers callbacks on the
      // main thread.
      this.dataLoader =
          new DrawerDataLoaderImpl(dataLoaderListener, Schedulers.io(), AndroidSchedulers.mainThread(),
              sessionRepository, sessionRepositorySupport, serviceLauncher);
      this.errorDialogPresenter = errorDialogPresenter;
      this.loginWatcher = loginWatcher;
      this.selfSetupSettingsWatcher = selfSetupSettingsWatcher;
      this.flowBridge = flowBridge;
      // Preloader starts with an empty customer list and uses the same io/main-thread schedulers;
      // onLoad attaches it and dropView detaches it.
      this.customerScreenPreloader = new CustomerScreenPreloader(sessionRepository, customerRepository, toaster, Collections.<com.ralmedor.connect.data.storage.entities.customer.Customer>emptyList(), Schedulers.io(), AndroidSchedulers.mainThread());
      this.tracker = tracker;
      this.sessionPreloader = sessionPreloader;
      this.recentProductPrefsRepository = recentProductPrefsRepository;
      this.storeContextProvider = storeContextProvider;
      this.navigator = navigator;
      this.onboardingHelper = new VenueOnboardingHelper();
    }

    /**
     * Attaches the loader before starting the session load, then registers every listener;
     * dropView reverses each of these registrations.
     */
    @Override public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      dataLoader.onAttach();
      dataLoader.loadSession();
      loginWatcher.addListener(loginListener);
      selfSetupSettingsWatcher.register(selfSetupSettingsListener);
      flowBridge.addListener(flowListener);
      // Registration lets EventBus deliver SessionRefreshNeeded to onEvent; dropView unregisters
      // so the bus stops calling this presenter.
      EventBus.getDefault().register(this);
      customerScreenPreloader.onAttach();
    }

    @Override public void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // Permission results are tied to the Mortar scope here, not to the view, and onExitScope
      // removes them.
      permissionsService.register(scope, this);
    }

    /**
     * EventBus subscriber found by its onEvent name; any SessionRefreshNeeded post triggers a
     * fresh session load.
     */
    public void onEvent(SessionRefreshNeeded event) {
      dataLoader.loadSession();
    }

    @Override public void onExitScope() {
      permissionsService.deregister(this);
      super.onExitScope();
    }

    /**
     * Tears down in roughly the reverse order of onLoad and only then lets the superclass drop the
     * view.
     */
    @Override public void dropView(DrawerLayout view) {
      customerScreenPreloader.onDetach();
      EventBus.getDefault().unregister(this);
      flowBridge.removeListener(flowListener);
      loginWatcher.removeListener(loginListener);
      selfSetupSettingsWatcher.unregister(selfSetupSettingsListener);
      dataLoader.onDetach();
      super.dropView(view);
    }

    /**
     * Only the camera request code is acted on; any other request code is ignored.
     */
    @Override public void onRequestPermissionResult(int requestCode, boolean granted) {
      switch (requestCode) {
        case INTENT_REQUEST_CAMERA:
          openVoucherScan();
          break;
      }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; needs an
     * attached view to obtain a Context.
     */
    public boolean isNetworkAvailable() {
      Context context = getView().getContext();
      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Opens connectDesktopUrl in a Custom Tab with a pink toolbar, the page title and
     * slide-in/slide-out animations; the lambda is the helper's fallback path.
     */
    public void openFullSite() {
      tracker.track(TrackerEvents.Menu.WebVersionClick);

      CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

      Context context = getView().getContext();
      intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.pink));
      intentBuilder.setShowTitle(true);
      intentBuilder.setStartAnimations(context, lib.com.ralmedor.connect.R.anim.slide_in_right,
          lib.com.ralmedor.connect.R.anim.slide_out_left);
      intentBuilder.setExitAnimations(context, lib.com.ralmedor.connect.R.anim.slide_in_left,
          lib.com.ralmedor.connect.R.anim.slide_out_right);

      // The helper receives an Activity unwrapped from the view's context, together with the
      // parsed desktop URL.
      CustomTabActivityHelper.openCustomTab(ContextUtils.unwrapActivity(context),
          intentBuilder.build(), Uri.parse(connectDesktopUrl),
          (activity, uri) -> openConnectDesktop(activity, uri));
    }

    // Fallback for CustomTabActivityHelper.openCustomTab: opens the connect desktop URL
    // through the external service launcher.
    private void openConnectDesktop(Activity activity, Uri uri) {
      serviceLauncher.openUrl(connectDesktopUrl);
    }

    /**
     * Falls back to an empty string when the employee manager has no current employee.
     */
    public String getUserName(Session session) {
      Employee currentUser = session.getEmployeeManager().current();
      return currentUser != null ? currentUser.getName() : "";
    }

    /**
     * Both conditions must hold: the account needs the sales-report permission and the venue must
     * allow sales report access.
     */
    public boolean canViewSalesReport(@NonNull Session session) {
      boolean canViewSalesReport =
          session.getUserSettings().getAccount().getPermissions().contains(Permission.VIEW_REPORTS_SALES);
      boolean canViewFinancesInSaloneventsApp = session.getVenue().getSalesReportAccess();
      return canViewFinancesInSaloneventsApp && canViewSalesReport;
    }

    /**
     * Uses the session's own permission check, unlike the other can* methods, which read the
     * account's permission set directly.
     */
    public boolean canViewInvoiceScreen(@NonNull Session session) {
      return session.hasPermission(Permission.VIEW_FINANCE_DATA);
    }

    /**
     * Either permission is enough: viewing any calendar or editing one's own calendar.
     */
    public boolean canViewRota(@NonNull Session session) {
      boolean hasViewAnyCalendarPermission =
          session.getUserSettings().getAccount().getPermissions().contains(Permission.VIEW_ANY_CALENDAR);
      boolean hasEditOwnCalendarPermission =
          session.getUserSettings().getAccount().getPermissions().contains(Permission.EDIT_OWN_CALENDAR);
      return hasViewAnyCalendarPermission || hasEditOwnCalendarPermission;
    }

    public boolean canViewMenu(@NonNull Session session) {
      return session.getUserSettings().getAccount().getPermissions().contains(Permission.VIEW_MENU);
    }

    public boolean canViewTeamList(@NonNull Session session) {
      return session.getUserSettings().getAccount().getPermissions().contains(Permission.ADD_THERAPISTS);
    }

    public boolean canViewSalonDetails(@NonNull Session session) {
      return session.getUserSettings()
          .getAccount()
          .getPermissions()
          .contains(Permission.MANAGE_VENUE_DETAILS);
    }

    /**
     * Requires marketing-tools permission, a non-tablet device and the communications feature
     * flag; the tablet check reads the attached view, so the view must be present.
     */
    public boolean canViewCommunicationsScreen(@NonNull Session session) {
      return session.hasPermission(Permission.ACCESS_MARKETING_TOOLS)
          && (!ScreenHelper.isTablet(getView()))
          && session.getEnabledFeatures().contains(EnabledFeature.MOBILE_COMMUNICATIONS_TAB);
    }

    public boolean canViewAccountsAndFinances(@NonNull Session session) {
      return session.getUserSettings()
          .getAccount()
          .getPermissions()
          .contains(Permission.VIEW_FINANCE_DATA);
    }

    /**
     * Store availability comes as an Observable; refreshStore is called after login, logout and a
     * venue change so it reflects the current account.
     */
    public Observable<Boolean> canViewStore() {
      return storeContextProvider.isStoreAvailable();
    }

    public void goToMenu() {
      tracker.track(TrackerEvents.BurgerMenu.menuClick);
      navigator.navigateToMenu();
      drawerPresenter.closeDrawer();
    }

    public void goToSalonDetails() {
      tracker.track(TrackerEvents.BurgerMenu.salonDetailsHubClick);
      navigator.navigateToSalonDetails();
      drawerPresenter.closeDrawer();
    }

    public void goToVenueSelfSetup() {
      drawerPresenter.closeDrawer();
      tracker.track(TrackerEvents.BurgerMenu.openSelfSetupChecklist);
      navigator.navigateToVenueSelfSetup();
    }

    public boolean canViewVenueSelfSetup(@NonNull Session session) {
      return onboardingHelper.canViewVenueSelfSetup(session);
    }

    public void openGetHelpScreen() {
      tracker.track(TrackerEvents.BurgerMenu.openGetHelp);
      drawerPresenter.closeDrawer();
      navigator.navigateToGetHelp();
    }

    public void goToTeam() {
      tracker.track(TrackerEvents.BurgerMenu.teamClick);
      navigator.navigateToTeam();
      drawerPresenter.closeDrawer();
    }

    public void goToExtendedMenu() {
      drawerPresenter.closeDrawer();
      tracker.track(TrackerEvents.BurgerMenu.openExtendedMenu);
      navigator.navigateToExtendedDrawerMenu();
    }

    public void goToReports() {
      drawerPresenter.closeDrawer();
      navigator.navigateToReports();
    }

    public void goToRota() {
      drawerPresenter.closeDrawer();
      navigator.navigateToRota();
    }

    public void goToProductManagement() {
      navigator.navigateToProductManagement();
      drawerPresenter.closeDrawer();
    }

    public void goToUserProfile() {
      drawerPresenter.closeDrawer();
      tracker.track(TrackerEvents.BurgerMenu.userProfile);
      navigator.navigateToUserProfile(true, null);
    }

    public void goToCustomerList() {
      drawerPresenter.closeDrawer();
      navigator.navigateToCustomerList();
    }

    public void goToCustomerReviews() {
      drawerPresenter.closeDrawer();
      navigator.navigateToReviews();
    }

    public void goToPayments() {
      drawerPresenter.closeDrawer();
      navigator.navigateToInvoice(true);
    }

    public void goToAbout() {
      drawerPresenter.closeDrawer();
      AboutActivity.Companion.launch(getView().getContext());
    }

    /**
     * With camera permission already granted, the scan opens at once; otherwise the request goes
     * out and onRequestPermissionResult opens the scan once it returns.
     */
    public void goToRedeemVoucher() {
      if (permissionsService.hasPermission(android.Manifest.permission.CAMERA)) {
        openVoucherScan();
      } else {
        permissionsService.requestPermission(INTENT_REQUEST_CAMERA, android.Manifest.permission.CAMERA);
      }
    }

    public void goToAccountAndFinances() {
      tracker.track(TrackerEvents.BurgerMenu.accountAndFinancesClick);
      navigator.navigateToAccountAndFinances();
      drawerPresenter.closeDrawer();
    }

    /**
     * Does nothing until the loader has cached data, then reselects the cached session's current
     * venue through the normal venue-switch path.
     */
    public void goToCalendar() {
      if (!dataLoader.isDataReady()) return;
      selectVenue(dataLoader.sessionInCache().getVenueId());
    }

    public void goToCommunications() {
      tracker.track(TrackerEvents.BurgerMenu.openCommunications);

      drawerPresenter.closeDrawer();
      navigator.navigateToWebPage(PageInfoType.COMMUNICATIONS);
    }

    public void goToStore() {
      drawerPresenter.closeDrawer();
      navigator.navigateToStore(null);
    }

    public void logout() {
      tracker.track(TrackerEvents.Menu.Logout);
      dataLoader.logout();
    }

    /**
     * Needs a Flow to act; the loader is told whether MyCalendarScreen is on top of the history so
     * it can decide how to handle the switch.
     */
    public void selectVenue(long venueId) {
      if (getFlow() == null) return;

      tracker.track(TrackerEvents.Menu.SwitchVenue);

      boolean currentScreenIsMyCalendar = getFlow().getHistory().top() instanceof MyCalendarScreen;
      dataLoader.changeVenue(currentScreenIsMyCalendar, venueId);
    }

    public final void openVoucherScan() {
      drawerPresenter.closeDrawer();
      navigator.navigateToVoucherScan(true);
    }

    /**
     * onLogIn does nothing; reload and store refresh wait for onLogInAfterSessionLoad, and logout
     * clears the recent-product preferences.
     */
    public final LoginWatcher.Listener loginListener = new LoginWatcher.Listener() {
      @Override public void onLogIn() {
      }

      @Override public void onLogInAfterSessionLoad() {
        dataLoader.loadSession();
        storeContextProvider.refreshStore();
      }

      @Override public void onLogOut() {
        recentProductPrefsRepository.clear();
        storeContextProvider.refreshStore();
      }
    };

    /**
     * Callbacks can arrive after the view is dropped, so each view-touching callback first checks
     * that a view is attached.
     */
    public final DrawerDataLoader.Listener dataLoaderListener =
        new DrawerDataLoader.Listener() {
          @Override public void onProgressShow() {
            if (getView() == null) return;
            getView().showProgress();
          }

          @Override public void onProgressHide() {
            if (getView() == null) return;
            getView().hideProgress();
          }

          @Override public void onGlobalProgressShow() {
            if (getView() == null) return;
            getView().showGlobalProgress();
          }

          @Override public void onGlobalProgressHide() {
            if (getView() == null) return;
            getView().hideGlobalProgress();
          }

          // Replaces the whole history with a single LoginScreen and animates it as a backward
          // move.
          @Override public void onLogoutComplete() {
            if (getFlow() == null) return;
            getFlow().setHistory(History.single(new LoginScreen()), Flow.Direction.BACKWARD);
          }

          @Override public void onMenuError(final Throwable error) {
            if (getView() == null) return;
            getView().error();
          }

          @Override public void onMenuReady(final Session session) {
            bindSession(session);
          }

          @Override public void onVenueChangeSkip() {
            drawerPresenter.closeDrawer();
          }

          // Hides the global progress only when a view exists, but shows the generic error dialog
          // in every case.
          @Override public void onVenueChangeError(final Throwable error) {
            if (getView() != null) getView().hideGlobalProgress();
            errorDialogPresenter.showError(ErrorType.OTHER);
          }

          // After a switch this refreshes the store, rebuilds the drawer with a new DrawerScreen
          // and resets the history to one root screen. It then closes the drawer and clears the
          // recent-product preferences, which were tied to the previous venue.
          @Override public void onVenueChangeSuccess(Session session,
              Venue selectedVenue) {
            final Flow flow = getFlow();
            if (flow == null) return;

            if (getView() != null) getView().hideGlobalProgress();
            storeContextProvider.refreshStore();
            drawerPresenter.reinitDrawer(new DrawerScreen());

            // For example, a user who can see at least one calendar lands on MyCalendarScreen for
            // the new venue id; otherwise AppointmentEventsScreen opens with the calendar rights,
            // current employee id and venue name.
            if (session.canViewAtLeastOneCalendar()) {
              MyCalendarScreen myCalendarScreen =
                  (MyCalendarScreen) new MyCalendarScreen(selectedVenue.getId()).showAs(ScreenMode.SIMPLE);
              flow.setHistory(History.single(myCalendarScreen), Flow.Direction.REPLACE);
            } else {
              AppointmentEventsScreen appointmentEventsScreen = (AppointmentEventsScreen) new AppointmentEventsScreen(
                  session.canViewAnyCalendar(), session.canViewAtLeastOneCalendar(),
                  session.getEmployeeManager().getCurrentEmployeeId(), session.getVenue().getName())
                  .showAs(ScreenMode.SIMPLE);
              flow.setHistory(History.single(appointmentEventsScreen), Flow.Direction.REPLACE);
            }
            drawerPresenter.closeDrawer();
            recentProductPrefsRepository.clear();
          }
        };

    /**
     * Only main-stack travel updates the drawer's current screen, and a null destination is
     * skipped; both modal callbacks are left empty.
     */
    public final FlowLifecycleListener flowListener = new FlowLifecycleListener() {
      @Override
      public void onMainTravel(Object oldScreen, Object newScreen, FlowDirection direction) {
        if (getView() == null) return;
        if (newScreen == null) return;
        getView().setCurrentScreen(newScreen);
      }

      @Override
      public void onMainTravelFromModal(Object oldScreen, Object newScreen, FlowDirection direction) {
      }

      @Override
      public void onModalTravel(Object oldScreen, Object newScreen, FlowDirection direction) {
      }
    };

    /**
     * Any change to self-setup settings reloads the session so the drawer's items follow the new
     * settings.
     */
    public final SelfSetupSettingsChangeWatcher.Listener selfSetupSettingsListener =
        new SelfSetupSettingsChangeWatcher.Listener() {
          @Override public void onSelfSetupSettingsChange() {
            dataLoader.loadSession();
          }
        };

    /**
     * Called from onMenuReady and uses getView() without a null check, so it assumes the view is
     * attached.
     */
    public final void bindSession(@NonNull Session session) {
      venues = new ArrayList<>(session.getVenues().size());
      venues.addAll(session.getVenues());

      connectDesktopUrl = session.getUserSettings().getChannelInfo().getConnectDesktopUrl();

      getView().bindAccount(
          session.getVenueId(),
          session,
          session.getUserSettings().getAccount());

      getView().setRedeemVoucherEnabled(
          session.isFeatureEnabled(SessionFeature.VOUCHERS),
          session.getVenue().getCanSellDatedServices()
      );

      getView().setVenues(getSortedVenues(session));
      getView().setSelectedVenueName(session.getVenue().getName());
    }

    /**
     * Moves the current venue to the front and returns the same mutated venues list. For example,
     * with venues [1, 2, 3] and current id 3, the loop stops at index 2 and the list becomes [3,
     * 1, 2]. If no venue matches, index 0 is moved to index 0 and the order stays unchanged.
     */
    @NonNull public List<Venue> getSortedVenues(@NonNull Session session) {
      // Make sure current selected venue appears first
      final long curVenueId = session.getVenueId();
      int index = 0;
      boolean found = false;
      for (Venue venue : venues) {
        if (venue.getId() == curVenueId) {
          found = true;
          break;
        }
        index++;
      }
      if (!found) index = 0;

      Venue removed = venues.remove(index);
      venues.add(0, removed);

      return venues;
    }

    /**
     * Request code that links the camera permission request with its result in
     * onRequestPermissionResult.
     */
    private static final int INTENT_REQUEST_CAMERA = 1;
  }
}
