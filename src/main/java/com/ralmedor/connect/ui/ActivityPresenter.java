/*
 * Drives the activity's top-level navigation: it picks the first screen, loads the session once
 * the force-update check settles, and replaces the Flow history with the calendar,
 * appointment-events, login, data-error or force-update screen. The constructor wires the
 * force-update, masquerade, environment-change and order-navigation services to the listener
 * fields declared above it. It also builds an ordered list of deeplink routers that onNewIntent
 * offers each intent to. onResume attaches those services and onPause detaches them in reverse
 * order, while onEnterScope and onExitScope register with the lifecycle service and release the
 * session stream. Session-load errors go to handleLoadError, which sends 401 and 403 API errors to
 * login and everything else to a data-error screen.
 */
package com.ralmedor.connect.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.ForceUpdateState;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.prefs.EnumPreference;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.data.storage.entities.ApiVersion;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.deeplinks.AppRestarterImpl;
import com.ralmedor.connect.deeplinks.DeeplinkMasqueradeListener;
import com.ralmedor.connect.deeplinks.DeeplinkOrderNotificationsListener;
import com.ralmedor.connect.deeplinks.DeeplinkRouter;
import com.ralmedor.connect.deeplinks.DeeplinkRouterLinkOrders;
import com.ralmedor.connect.deeplinks.DeeplinkRouterMainMenuEvent;
import com.ralmedor.connect.deeplinks.DeeplinkRouterMainScreens;
import com.ralmedor.connect.deeplinks.DeeplinkRouterMasqueradeFromRemote;
import com.ralmedor.connect.deeplinks.DeeplinkRouterMasqueradeNewDomain;
import com.ralmedor.connect.deeplinks.DeeplinkRouterNotificationApptChange;
import com.ralmedor.connect.deeplinks.DeeplinkRouterNotificationOrders;
import com.ralmedor.connect.deeplinks.DeeplinkRouterNotificationReviewEvent;
import com.ralmedor.connect.deeplinks.DeeplinkRouterStoreEvent;
import com.ralmedor.connect.deeplinks.EnvironmentChanger;
import com.ralmedor.connect.deeplinks.EnvironmentChangerImpl;
import com.ralmedor.connect.deeplinks.MainMenuDeeplinkHandler;
import com.ralmedor.connect.deeplinks.MasqueradeService;
import com.ralmedor.connect.deeplinks.MasqueradeServiceImpl;
import com.ralmedor.connect.deeplinks.OrderNavigator;
import com.ralmedor.connect.deeplinks.OrderNavigatorInteractor;
import com.ralmedor.connect.deeplinks.SupportDomainsMatcherImpl;
import com.ralmedor.connect.force_updater.ForceUpdateService;
import com.ralmedor.connect.force_updater.ForceUpdateServiceImpl;
import com.ralmedor.connect.force_updater.ForceUpdateVersionInteractorImpl;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen;
import com.ralmedor.connect.ui.screens.drawer.DrawerScreen;
import com.ralmedor.connect.ui.screens.intermediate.IntermediateScreen;
import com.ralmedor.connect.ui.screens.login.LoginScreen;
import com.ralmedor.connect.ui.screens.update.DataErrorScreen;
import com.ralmedor.connect.ui.screens.update.ForceUpdateScreen;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.SpannableFormatter;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.CoreActivity;
import com.ralmedor.core.FlowPresenter;
import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.ActivityLifecycleService;
import com.ralmedor.core.container.Screen;

import flow.Flow;
import flow.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lib.com.ralmedor.connect.R;

import mortar.MortarScope;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the Flow presenter for the CoreActivity and also as the OrderNavigator's view, so the
 * navigator's progress callbacks land on this presenter's shared progress dialog.
 */
public class ActivityPresenter extends FlowPresenter<CoreActivity> implements ActivityLifecyclePresenter.PausesAndResumes, OrderNavigator.View {

    public final SessionRepository sessionRepository;
    public final SessionRepositorySupport sessionRepositorySupport;
    public final EnvironmentChanger environmentChanger;
    public final MasqueradeService masqueradeService;
    public final ActivityLifecycleService lifecycleService;
    public final Toaster toaster;
    public final EnumPreference environmentPreference;
    public final ForceUpdateService forceUpdateService;
    public final DrawerPresenter drawerPresenter;
    public final IdlingResourceProvider idlingResourceProvider;
    public final OrderNavigator orderNavigator;
    /**
     * Filled in the constructor in the order onNewIntent tries the routers; the raw list is cast
     * to List<DeeplinkRouter> when iterated.
     */
    public final List deeplinkRouters;
    public final StoreContextProvider storeContextProvider;
    public final ChatRepoWrapper chatRepo;
    /**
     * Used on the session stream to identify and group the user from each loaded session's user
     * settings.
     */
    public AnalyticsRepoWrapper analyticsRepo;

    /**
     * Created in onLoad and used by every showProgress and hideProgress in this class, so those
     * callbacks rely on onLoad having run first.
     */
    public Dialog progressDialog;
    /**
     * Holds the force-update-then-session stream started in onLoad; it stays null when the user
     * was not authenticated at load, which is why both unsubscribe sites go through runIfNotNull.
     */
    public Subscription updateSubscription;

    /**
     * Opens the orders screen for a linked booking; it differs from orderNotificationsListener
     * only in passing false instead of true as the last flag.
     */
    public final DeeplinkRouterLinkOrders.Listener linkOrdersListener = new DeeplinkRouterLinkOrders.Listener() {
        @Override
        public void routeToUdv(long bookingId, long calendarId, long dateInMillis) {
            orderNavigator.navigateToOrdersScreenWithMetadata(bookingId, calendarId, dateInMillis, true, false);
        }
    };

    public final DeeplinkOrderNotificationsListener orderNotificationsListener = new DeeplinkOrderNotificationsListener() {
        @Override
        public void onRouteToOrderScreen(long bookingId, long calendarId, long dateInMillis) {
            orderNavigator.navigateToOrdersScreenWithMetadata(bookingId, calendarId, dateInMillis, true, true);
        }
    };

    /**
     * Callbacks from EnvironmentChangerImpl; a completed switch hands its masquerade ticket
     * straight to masqueradeService, so an environment change continues into a masquerade.
     */
    public final EnvironmentChanger.Listener environmentChangerListener = new EnvironmentChanger.Listener() {

        @Override
        public void onEnvChanged(ApiEndpoint.Env newEnv, String masqueradeTicket) {
            masqueradeService.masquerade(masqueradeTicket);
        }

        @Override
        public void onError(Throwable throwable) {
            toaster.show("Problems trying to change environment. Try again later.", Toast.LENGTH_SHORT);
        }

        @Override
        public void moveToLoginScreen() {
            // If no Flow is found for the view, the call does nothing.
            final Flow flow = Flow.get(getView());
            if (flow == null) {
                return;
            }

            // A single-entry history with REPLACE leaves nothing on the back stack from before the
            // switch.
            flow.setHistory(History.single(new LoginScreen()), Flow.Direction.REPLACE);
        }

        @Override
        public void showProgress() {
            progressDialog.show();
        }

        @Override
        public void hideProgress() {
            progressDialog.hide();
        }
    };

    /**
     * Callbacks from MasqueradeServiceImpl; onSuccess does nothing, and navigation happens only
     * through moveToMyCalendar.
     */
    public final MasqueradeService.Listener masqueradeListener = new MasqueradeService.Listener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable throwable) {
            toaster.show("Error encountered when trying to masquerade! Please try again later", Toast.LENGTH_SHORT);
        }

        @Override
        public void showProgress() {
            progressDialog.show();
        }

        @Override
        public void hideProgress() {
            progressDialog.hide();
        }

        @Override
        public void moveToMyCalendar(long calendarId) {
            final Flow flow = Flow.get(getView());
            if (flow == null) {
                return;
            }

            // The calendar screen becomes the only history entry, dropping the previous back
            // stack.
            flow.setHistory(History.single(new MyCalendarScreen(calendarId)), Flow.Direction.REPLACE);
        }
    };

    /**
     * Used by the remote-masquerade router; instead of switching at once, it asks the user to
     * confirm in a dialog.
     */
    public final DeeplinkMasqueradeListener masqueradeDeeplinkListener = new DeeplinkMasqueradeListener() {
        @Override
        public void showMasqueradeDialog(final ApiEndpoint.Env env, final String masqueradeTicket) {
            // Without an attached activity there is nothing to host the dialog, so the request is
            // dropped.
            if (getView() == null) {
                return;
            }

            String message = String.format("You're about to log-out and masquerade to a venue in %s environment. Are you sure you would like to do this?", env.name());
            // The environment name is bolded wherever it appears in the message.
            SpannableString spannable = SpannableFormatter.INSTANCE.boldify(new SpannableString(message), env.name(), false);

            Dialog dialog = DialogHelper.createAlertDialog(getView().getActivity(),
                    getView().getResources().getString(R.string.attention),
                    spannable,
                    getView().getResources().getString(R.string.label_masquerade),
                    getView().getResources().getString(R.string.cancel),
                    (materialDialog, dialogAction) -> {
                        // Confirming starts the chain changeEnvironmentWithMasqueradeTicket, then
                        // onEnvChanged, then masqueradeService.masquerade; returning Unit.INSTANCE
                        // satisfies the Kotlin function type of the callback.
                        environmentChanger.changeEnvironmentWithMasqueradeTicket(env, masqueradeTicket);
                        return Unit.INSTANCE;
                    });
            dialog.show();
        }
    };

    public final ForceUpdateService.Listener forceUpdateListener = new ForceUpdateService.Listener() {
        @Override
        public void onNeedForceUpdate() {
            // The keyboard is hidden and tablet modals are closed before the history changes, so
            // neither remains over the force-update screen.
            SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getView().findViewById(android.R.id.content));
            drawerPresenter.closeTabletContentModals();

            final Flow flow = Flow.get(getView());
            // ForceUpdateScreen becomes the only history entry, so back cannot leave it.
            flow.setHistory(History.single(new ForceUpdateScreen()), Flow.Direction.REPLACE);
        }
    };

    /**
     * Listener fields are initialised before this body runs, so each one is already non-null when
     * it is passed to the services built here.
     */
    public ActivityPresenter(ConnectApi connectApi,
                             SessionStateRepository sessionStateRepository,
                             SessionRepository sessionRepository,
                             SessionRepositorySupport sessionRepositorySupport,
                             OrderRepository orderRepository,
                             ActivityLifecycleService lifecycleService,
                             DrawerPresenter drawerPresenter,
                             LoginWatcher loginWatcher,
                             Toaster toaster,
                             EnumPreference environmentPreference,
                             ITracker tracker,
                             IdlingResourceProvider idlingResourceProvider,
                             DialogInteractor dialogInteractor,
                             AppNavigator appNavigator,
                             EventBusInteractor eventBusInteractor,
                             ResultPublisherWrapper resultPublisherWrapper,
                             AnalyticsRepoWrapper analyticsRepo,
                             StoreContextProvider storeContextProvider,
                             ChatRepoWrapper chatRepo) {
        this.sessionRepository = sessionRepository;
        this.sessionRepositorySupport = sessionRepositorySupport;
        this.lifecycleService = lifecycleService;
        this.toaster = toaster;
        this.environmentPreference = environmentPreference;
        // The version check runs on the io scheduler and reports back on the main thread.
        this.forceUpdateService = new ForceUpdateServiceImpl(
                new ForceUpdateVersionInteractorImpl(connectApi),
                forceUpdateListener,
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                new ApiVersion("1.318.0"));
        this.drawerPresenter = drawerPresenter;
        this.masqueradeService = new MasqueradeServiceImpl(
                masqueradeListener,
                sessionStateRepository,
                sessionRepository,
                sessionRepositorySupport,
                loginWatcher,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        // The environment is passed as the value read from the preference at construction time.
        this.environmentChanger = new EnvironmentChangerImpl(environmentChangerListener,
                sessionRepositorySupport,
                sessionStateRepository,
                (ApiEndpoint.Env) environmentPreference.get(),
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        this.idlingResourceProvider = idlingResourceProvider;
        // The view is supplied through a method reference rather than as this, and it resolves to
        // the presenter itself.
        this.orderNavigator = new OrderNavigator(
                this::asNavigatorView,
                sessionRepository,
                appNavigator,
                new OrderNavigatorInteractor(sessionRepository,
                        orderRepository,
                        sessionRepositorySupport,
                        appNavigator,
                        dialogInteractor,
                        eventBusInteractor,
                        resultPublisherWrapper,
                        Schedulers.io(),
                        AndroidSchedulers.mainThread()),
                toaster,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        // Order matters: onNewIntent offers each intent to these routers in this sequence,
        // starting with order notifications.
        this.deeplinkRouters = new ArrayList();
        deeplinkRouters.add(new DeeplinkRouterNotificationOrders(orderNotificationsListener, tracker));
        deeplinkRouters.add(new DeeplinkRouterMasqueradeFromRemote(new SupportDomainsMatcherImpl(), masqueradeDeeplinkListener));
        deeplinkRouters.add(new DeeplinkRouterMasqueradeNewDomain(masqueradeService));
        deeplinkRouters.add(new DeeplinkRouterLinkOrders(linkOrdersListener, orderRepository, new SupportDomainsMatcherImpl(), Schedulers.io(), AndroidSchedulers.mainThread()));
        deeplinkRouters.add(new DeeplinkRouterNotificationApptChange(tracker, orderNavigator));
        deeplinkRouters.add(new DeeplinkRouterNotificationReviewEvent(tracker, appNavigator));
        deeplinkRouters.add(new DeeplinkRouterStoreEvent(tracker, appNavigator));
        // The main-menu and main-screens routers each get their own MainMenuDeeplinkHandler built
        // from the same dependencies.
        deeplinkRouters.add(new DeeplinkRouterMainMenuEvent(new MainMenuDeeplinkHandler(appNavigator, tracker)));
        deeplinkRouters.add(new DeeplinkRouterMainScreens(new MainMenuDeeplinkHandler(appNavigator, tracker)));
        this.analyticsRepo = analyticsRepo;
        this.storeContextProvider = storeContextProvider;
        this.chatRepo = chatRepo;
    }

    private OrderNavigator.View asNavigatorView() {
        return this;
    }


    @Override
    public Screen getFirstScreen() {
        // An authenticated user first sees IntermediateScreen, which routeAfterSessionUpdate
        // replaces once the first session arrives.
        return sessionRepository.isAuthenticated() ? new IntermediateScreen() : new LoginScreen();
    }

    @Override
    public void onEnterScope(MortarScope scope) {
        // Registering with the lifecycle service is what delivers onResume and onPause to this
        // presenter.
        lifecycleService.register(scope, this);
    }

    @Override
    public void onExitScope() {
        lifecycleService.deregister(this);
        // Leaving the scope also ends any in-flight session load, so it cannot route a view that
        // is gone.
        Preconditions.runIfNotNull(updateSubscription, Subscription::unsubscribe);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // The dialog is built before anything else so that the shared showProgress and
        // hideProgress callbacks have something to act on.
        progressDialog = DialogHelper.createProgressDialog(getView(), false);

        if (sessionRepository.isAuthenticated()) {
            // Only settled states pass, and throttleLast keeps the last one in each 100 ms window,
            // so UP_TO_DATE emitted twice 30 ms apart leads to one session fetch. Each session is
            // sent to analytics, then routed, and the idling counter goes up on subscribe and down
            // after the stream terminates.
            updateSubscription = forceUpdateService.forceUpdateStream()
                    .filter(ActivityPresenter::isForceUpdateSettled)
                    .throttleLast(100, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .flatMap(forceUpdateState -> prefetchAndFetchSession(forceUpdateState))
                    .doOnNext(this::identifyAndGroupUser)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .doOnSubscribe(this::incrementIdlingResource)
                    .doAfterTerminate(this::decrementIdlingResource)
                    .subscribe(this::routeAfterSessionUpdate, this::onSessionError);
        } else {
            // Unauthenticated users only get a fresh drawer; no force-update or session stream
            // starts, and updateSubscription stays null.
            drawerPresenter.reinitDrawer(new DrawerScreen());
        }

        super.onLoad(savedInstanceState);
    }

    // The session is loaded only once the force-update check is up to date or has failed.
    public static Boolean isForceUpdateSettled(ForceUpdateState forceUpdateState) {
        return forceUpdateState == ForceUpdateState.UP_TO_DATE || forceUpdateState == ForceUpdateState.ERROR;
    }

    private Observable<Session> prefetchAndFetchSession(ForceUpdateState forceUpdateState) {
        // fetchSession is subscribed only after prefetch completes, and a prefetch error skips the
        // fetch and reaches onSessionError. The force-update state itself is not used.
        return sessionRepository.prefetch().andThen(sessionRepository.fetchSession());
    }

    @Override
    public void onSave(Bundle outState) {
        super.onSave(outState);
        // Saving state also ends the session stream, so no routing comes from it after this point.
        Preconditions.runIfNotNull(updateSubscription, Subscription::unsubscribe);
    }

    @Override
    public void onResume() {
        // Attach order is force update, masquerade, environment, then orders; onPause detaches in
        // exactly the reverse order.
        forceUpdateService.onAttach();
        masqueradeService.onAttach();
        // A new AppRestarterImpl built from the application context is handed over on every
        // resume.
        environmentChanger.onAttach(new AppRestarterImpl(getView().getApplicationContext(), environmentPreference));
        orderNavigator.onAttach();
    }

    @Override
    public void onPause() {
        orderNavigator.onDetach();
        environmentChanger.onDetach();
        masqueradeService.onDetach();
        forceUpdateService.onDetach();
    }

    public void onNewIntent(final Intent intent) {
        // Null intents, and intents that arrive with no attached activity, are ignored.
        if (intent == null || getView() == null) {
            return;
        }

        for (DeeplinkRouter router : (List<DeeplinkRouter>) deeplinkRouters) {
            // The loop does not stop at the first match: routers after the one that handled the
            // intent are still called, but they receive null action, null data and empty extras.
            boolean handled = router.handleIfEligible(intent.getAction(), intent.getDataString(), intent.getExtras());
            if (handled) {
                // Clear the intent's action, data and extras once a router has handled it.
                intent.setAction(null);
                intent.setData(null);
                // Replacing the extras with an empty Bundle drops all of them, so a later read of
                // the same intent finds nothing to act on.
                intent.replaceExtras(new Bundle());
            }
        }
    }

    /**
     * Implements OrderNavigator.View on the same progress dialog that the service listeners use.
     */
    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.hide();
    }

    private void incrementIdlingResource() {
        // Paired with decrementIdlingResource through doOnSubscribe and doAfterTerminate, so the
        // counter stays raised while a session load is in flight.
        idlingResourceProvider.get().increment();
    }

    private void decrementIdlingResource() {
        idlingResourceProvider.get().decrement();
    }

    /**
     * Runs for every emitted session, before routeAfterSessionUpdate receives it.
     */
    private void identifyAndGroupUser(Session session) {
        analyticsRepo.identifyUser(session.getUserSettings());
        analyticsRepo.groupUser(session.getUserSettings());
    }

    private void routeAfterSessionUpdate(final Session session) {
        final CoreActivity view = getView();
        if (view == null) {
            return;
        }

        final Flow flow = Flow.get(view);
        if (flow == null) {
            return;
        }

        History history;

        // A Session.EMPTY result or a lost authentication sends the user to login and replaces the
        // whole history.
        if (sessionRepository.isAuthenticated() && session != Session.EMPTY) {
            // Example: a session that can view at least one calendar goes to MyCalendarScreen with
            // its venue id; otherwise AppointmentEventsScreen gets both calendar flags, the
            // current employee id and the venue name.
            Screen screen = session.canViewAtLeastOneCalendar() ? new MyCalendarScreen(session.getVenueId())
                    : new AppointmentEventsScreen(session.canViewAnyCalendar(),
                    session.canViewAtLeastOneCalendar(),
                    session.getEmployeeManager().getCurrentEmployeeId(),
                    session.getVenue().getName());

            history = flow.getHistory();
            // Only a session that arrives while IntermediateScreen is on top changes the screen.
            // Later emissions reapply the current history, so the user stays where they are while
            // the drawer is rebuilt.
            if (history.top() instanceof IntermediateScreen) {
                history = History.single(screen);
                storeContextProvider.refreshStore();
                // Chat from a launch push is checked here against the activity's own intent,
                // because routeChatIntent skips its check while IntermediateScreen is on top.
                checkChatFromPush(view, view.getIntent());
            }

        } else {
            history = History.single(new LoginScreen());
        }

        // The drawer is rebuilt on every route, even when the history is unchanged.
        drawerPresenter.reinitDrawer(new DrawerScreen());
        flow.setHistory(history, Flow.Direction.REPLACE);
    }

    private void onSessionError(Throwable throwable) {
        handleLoadError(throwable);
    }

    public final void checkChatFromPush(Context context, Intent intent) {
        // The current settings from sessionRepository are sent with the intent, so the result
        // depends on what the session has stored at call time.
        chatRepo.checkStartChatFromPush(context, sessionRepository.getSettings(), intent);
    }

    public void routeChatIntent(Intent intent) {
        final CoreActivity activity = getView();

        if (activity != null) {
            final Flow flow = Flow.get(activity);
            // While IntermediateScreen is on top the call is skipped, since
            // routeAfterSessionUpdate runs its own chat check when it leaves that screen.
            if (flow == null || flow.getHistory().top() instanceof IntermediateScreen) {
                return;
            }

            checkChatFromPush(activity, intent);
        }
    }

    /**
     * Example: an API error with status 401 or 403 clears the settings state, tracks a data-error
     * event and goes to login; status 500, or any throwable that is not an API error, shows
     * DataErrorScreen instead.
     */
    public final void handleLoadError(Throwable throwable) {
        final CoreActivity view = getView();
        if (view == null) {
            return;
        }

        final Flow flow = Flow.get(view);
        if (flow == null) {
            return;
        }

        History history;
        if (ApiErrorHelper.isApiError(throwable)
                && (ApiErrorHelper.getErrorStatusCode(throwable) == 401 || ApiErrorHelper.getErrorStatusCode(throwable) == 403)) {
            sessionRepository.destroySettingsState();
            Tracker.get().track(TrackerEvents.AndroidDataError.View);
            history = History.single(new LoginScreen());
        } else {
            history = History.single(new DataErrorScreen());
        }

        // Both outcomes rebuild the drawer and replace the whole history with one screen.
        drawerPresenter.reinitDrawer(new DrawerScreen());
        flow.setHistory(history, Flow.Direction.REPLACE);
    }
}
