/*
 * Defines the login screen, a parcelable Flow screen with its own Dagger component, and the
 * Presenter that drives the login form. On submit, the presenter reads the email and password from
 * the view, logs in and refreshes the session. It then reports the user to analytics and replaces
 * the Flow history with the calendar screen or the appointment-events screen, depending on the
 * session's permissions. Form enabling, the progress bar and the test idling counter are tied to
 * the login subscription's lifecycle. Failures become an error dialog, and failures that are not
 * login errors also log the user out.
 */
package com.ralmedor.connect.ui.screens.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.LoginSuggester;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.R;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerLoginScreen;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.exception.LoginException;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import flow.Flow;
import flow.History;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * The same empty animator fills all four transition slots.
 */
@Transition({
    R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty
})
@Layout(R.layout.screen_login)
public class LoginScreen extends Screen<ActivityComponent, InstanceBundlerLoginScreen> {
  // Static accessor that lets the inner Module reach this screen's bundler.
  public static InstanceBundler instanceBundlerOf(LoginScreen screen) {
    return screen.instanceBundler();
  }

  public LoginScreen() {
    super();
    // The bundler is set on every instance, including screens rebuilt from a parcel through
    // CREATOR.
    initInstanceBundler(new InstanceBundlerLoginScreen());
  }

  // Restoring from a parcel always builds a fresh screen, because doWriteToParcel writes nothing
  // and nothing is read back.
  public static final Parcelable.Creator<LoginScreen> CREATOR = new ScreenCreator<LoginScreen>() {
    @Override
    public LoginScreen doCreateFromParcel(Parcel source) {
      return new LoginScreen();
    }

    @Override
    public LoginScreen[] newArray(int size) {
      return new LoginScreen[size];
    }
  };

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
  }

  @Override
  public Object getScreenEvent() {
    return TrackerScreen.Login;
  }

  // The Module is built around this screen instance, so the injected bundler belongs to this
  // screen and not to another one.
  @Override
  public Object createComponent(ActivityComponent parentComponent) {
    return DaggerLoginScreen_Component.builder()
        .activityComponent(parentComponent)
        .module(new Module())
        .build();
  }

  // The Module is an inner class, not a static one, so it captures the enclosing LoginScreen that
  // its provider returns.
  @dagger.Module
  public class Module {
    @dagger.Provides
    public InstanceBundlerLoginScreen provideInstanceBundler() {
      return (InstanceBundlerLoginScreen) instanceBundlerOf(LoginScreen.this);
    }
  }

  @dagger.Component(
      dependencies = ActivityComponent.class,
      modules = Module.class
  )
  public interface Component {
    void inject(LoginLayout loginLayout);
  }

  public static class Presenter extends BetterViewPresenter<LoginLayout> {
    // ---------------------------
    // [ Dependencies ]
    // ---------------------------
    public final SessionRepository sessionRepository;

    public final SessionRepositorySupport sessionRepositorySupport;

    public final OrderRepository orderRepository;

    public final ToolbarPresenter toolbarPresenter;

    public final ExternalServiceLauncher externalServiceLauncher;

    public final ErrorDialogPresenter errorDialogPresenter;

    public final DrawerPresenter drawerPresenter;

    public final LoginWatcher loginWatcher;

    public final String versionName;

    public final LoginSuggester loginSuggester;

    public final IdlingResourceProvider idlingResourceProvider;

    public final ITracker tracker;

    public final InstanceBundlerLoginScreen instanceBundler;

    public final AnalyticsRepoWrapper analyticsRepo;

    /**
     * Holds the latest login subscription; submitForm assigns it and dropView cancels it.
     */
    public Subscription subscription;

    /**
     * The suggester may report after the view has been dropped, so the credentials are filled in
     * only while a view is attached.
     */
    public final LoginSuggester.Reporter suggesterReporter = new LoginSuggester.Reporter() {
      @Override public void onLoginValueSuggest(String username, String password) {
        if (getView() != null) {
          getView().fillUserCredetianls(username, password);
        }
      }
    };

    public Presenter(
        SessionRepository sessionRepository,
        SessionRepositorySupport sessionRepositorySupport,
        OrderRepository orderRepository,
        ToolbarPresenter toolbarPresenter,
        ExternalServiceLauncher externalServiceLauncher,
        ErrorDialogPresenter errorDialogPresenter,
        DrawerPresenter drawerPresenter,
        LoginWatcher loginWatcher,
        String versionName,
        LoginSuggester loginSuggester,
        IdlingResourceProvider idlingResourceProvider,
        ITracker tracker,
        InstanceBundlerLoginScreen instanceBundler, AnalyticsRepoWrapper analyticsRepo) {
      this.sessionRepository = sessionRepository;
      this.sessionRepositorySupport = sessionRepositorySupport;
      this.orderRepository = orderRepository;
      this.toolbarPresenter = toolbarPresenter;
      this.externalServiceLauncher = externalServiceLauncher;
      this.errorDialogPresenter = errorDialogPresenter;
      this.drawerPresenter = drawerPresenter;
      this.loginWatcher = loginWatcher;
      this.versionName = versionName;
      this.loginSuggester = loginSuggester;
      this.idlingResourceProvider = idlingResourceProvider;
      this.tracker = tracker;
      this.instanceBundler = instanceBundler;
      this.analyticsRepo = analyticsRepo;
    }

    /**
     * Resets the toolbar to its default with the logo, regular mode and a blank subtitle, then
     * shows the version label and registers the suggester reporter, which dropView clears again.
     */
    @Override
    public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      toolbarPresenter.resetToDefault();
      toolbarPresenter.setLogoEnabled(true);
      toolbarPresenter.setMode(ToolbarContainer.Mode.REGULAR);
      toolbarPresenter.setSubtitle("");
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
      getView().setVersionName(versionName);
      loginSuggester.setReporter(suggesterReporter);
    }

    /**
     * Only the drawer config is reapplied here; the toolbar setup and the reporter from onLoad
     * stay in place.
     */
    @Override
    public void onReload() {
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }

    /**
     * Tracks two events, then opens the create-account URL from a string resource; this needs an
     * attached view for its context.
     */
    public void goToCreateAccount() {
      tracker.track(TrackerEvents.Login.NewAccountClick);
      tracker.track(TrackerEvents.Login.signUp(TrackerScreen.Login));
      externalServiceLauncher.openUrl(
          getView().getContext().getString(R.string.config_url_create_account));
    }

    /**
     * Same pattern as goToCreateAccount, using the forgot-password URL resource.
     */
    public void goToForgotPassword() {
      tracker.track(TrackerEvents.Login.ForgotPasswordClick);
      tracker.track(TrackerEvents.Login.forgotPassword(TrackerScreen.Login));
      externalServiceLauncher.openUrl(
          getView().getContext().getString(R.string.config_url_forgot_password));
    }

    // ---------------------------
    // [ Login flow support ]
    // ---------------------------
    public void submitForm() {
      // The login starts 300 ms after subscription and runs on background schedulers while the
      // progress bar shows. The form is disabled on subscribe and re-enabled on error or
      // termination. The idling counter rises on subscribe and falls on unsubscribe, which also
      // follows termination, so UI tests wait for the whole login.
      subscription = performLogin(getView().getEmail(), getView().getPassword()).delaySubscription(
          300L,
          TimeUnit.MILLISECONDS).compose(RxUtils.applyAsyncSchedulers()).compose(RxUtils.showProgressBar(getView()))
          .doOnSubscribe(this::disableFormOnSubmit)
          .doOnError(this::enableFormOnError)
          .doOnTerminate(this::unlockFormOnTerminate)
          .doOnSubscribe(this::incrementIdlingResource)
          .doOnUnsubscribe(this::decrementIdlingResource)
          .subscribe(this::onLoginSuccess, errorHandler());
    }

    /**
     * The refresh starts only after login completes, so a login error skips the refresh and goes
     * straight to the error handler. trackSubmit runs on the login step's terminal notification,
     * whether login succeeded or failed. Each refreshed session is reported to analytics and then
     * mapped to the next history.
     */
    public final Observable<History> performLogin(String username, String password) {
      return sessionRepository.login(username, password)
          .doOnEach(this::trackSubmit)
          .andThen(sessionRepository.refresh())
          .doOnNext(this::identifyAndGroupUser)
          .flatMap(this::nextHistory);
    }

    /**
     * A user who can view at least one calendar goes to MyCalendarScreen for their venue. Anyone
     * else goes to AppointmentEventsScreen, built from both permission flags, the current employee
     * id and the venue name. History.single replaces the whole stack, so the login screen is not
     * left behind it.
     */
    private Observable<History> nextHistory(Session session) {
      return Observable.just(
          session.canViewAtLeastOneCalendar() ? History.single(
              new MyCalendarScreen(session.getVenueId())) : History.single(
              new AppointmentEventsScreen(session.canViewAnyCalendar(),
                  session.canViewAtLeastOneCalendar(),
                  session.getEmployeeManager().getCurrentEmployeeId(),
                  session.getVenue().getName())));
    }

    /**
     * The notification itself is ignored; the same three events are sent for success and for
     * failure.
     */
    private void trackSubmit(Notification<?> notification) {
      tracker.track(TrackerEvents.Login.LoginSubmit);
      tracker.track(TrackerEvents.Login.login(TrackerScreen.Login));
      tracker.track(TrackerEvents.Login.submit(TrackerScreen.Login));
    }

    private void identifyAndGroupUser(Session session) {
      analyticsRepo.identifyUser(session.getUserSettings());
      analyticsRepo.groupUser(session.getUserSettings());
    }

    /**
     * A null history is skipped. The login watcher is told about the new session before
     * navigation, and the history is set only while a Flow is available.
     */
    private void onLoginSuccess(History history) {
      if (history == null) {
        return;
      }
      loginWatcher.onLoginRefreshWithNewSession();
      Preconditions.runIfNotNull(getFlow(), flow -> flow.setHistory(history, Flow.Direction.FORWARD));
    }

    private void disableFormOnSubmit() {
      Preconditions.runIfNotNull(getView(), layout -> layout.setFormEnabled(false));
    }

    /**
     * On an error, this and unlockFormOnTerminate both run; enabling the form twice has no further
     * effect.
     */
    private void enableFormOnError(Throwable throwable) {
      Preconditions.runIfNotNull(getView(), layout -> layout.setFormEnabled(true));
    }

    private void unlockFormOnTerminate() {
      Preconditions.runIfNotNull(getView(), layout -> layout.setFormEnabled(true));
    }

    /**
     * The increment on subscribe and the decrement on unsubscribe always come as a pair, since a
     * login that ends also unsubscribes.
     */
    private void incrementIdlingResource() {
      idlingResourceProvider.get().increment();
    }

    private void decrementIdlingResource() {
      idlingResourceProvider.get().decrement();
    }

    /**
     * Exposes handleLoginError as the error callback that submitForm passes to subscribe.
     */
    public final Action1<Throwable> errorHandler() {
      return this::handleLoginError;
    }

    /**
     * A LoginException maps its type to a tracked event and a dialog type, and any unlisted type
     * counts as a wrong password. Any other throwable is logged and tracked as undefined, and also
     * triggers a logout. For example, a 403 status gives UNAUTHORIZED, while a 500 leaves
     * errorType null, so the raw throwable goes to the dialog.
     */
    private void handleLoginError(Throwable throwable) {
      ErrorType errorType = null;
      if (throwable instanceof LoginException) {
        LoginException loginException = (LoginException) throwable;
        switch (loginException.getLoginErrorType()) {
          case INVALID_USER_TYPE:
            tracker.track(TrackerEvents.Login.LoginFailInvalidUserType);
            errorType = ErrorType.LOGIN_INVALID_EMPLOYEE_ROLE;
            break;

          case LOCKED:
            tracker.track(TrackerEvents.Login.LoginFailAccountLocked);
            errorType = ErrorType.LOGIN_LOCKED;
            break;

          case REQUIRES_RESET:
            tracker.track(TrackerEvents.Login.LoginFailRequiresReset);
            errorType = ErrorType.LOGIN_REQUIRES_RESET;
            break;

          default:
            tracker.track(TrackerEvents.Login.LoginFailIncorrectPass);
            tracker.track(TrackerEvents.Login.passwordIncorrect(TrackerScreen.Login));
            errorType = ErrorType.LOGIN_FAILED;
            break;
        }
      } else {
        tracker.track(TrackerEvents.Login.LoginFailUndefined);
        // The throwable is wrapped so the log entry gets its own stack trace with the original
        // failure attached as the cause.
        Timber.e(new IllegalStateException("Login failed", throwable), "");

        if (ApiErrorHelper.getErrorStatusCode(throwable) == HttpURLConnection.HTTP_FORBIDDEN) {
          errorType = ErrorType.UNAUTHORIZED;
        }

        // The logout runs in the background and is not awaited; the dialog below is shown right
        // away.
        sessionRepositorySupport.logout().compose(RxUtils.applyAsyncSchedulersCompletable())
            .subscribe();
      }

      if (errorType != null) {
        errorDialogPresenter.showError(errorType);
      } else {
        errorDialogPresenter.showError(throwable);
      }
    }

    /**
     * The reporter is cleared first so suggestions stop reaching the departing view. Cancelling a
     * pending login also fires its unsubscribe hook, which lowers the idling counter.
     */
    @Override
    public void dropView(LoginLayout loginLayout) {
      loginSuggester.setReporter(null);
      Preconditions.runIfNotNull(subscription, Subscription::unsubscribe);
      super.dropView(loginLayout);
    }
  }
}
