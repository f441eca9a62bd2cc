/*
 * Wires the login screen's objects. A Builder collects the parent activity component and the
 * screen module. initialize wraps each activity-level dependency in a small forwarding provider
 * and combines them with the module's instance bundler into a presenter provider. inject then
 * fills a LoginLayout with that presenter and a tracker. The presenter and the bundler are wrapped
 * in DoubleCheck, so one component creates each of them once and shares them with every layout it
 * injects. The activity-level values are fetched from the activity component on every request.
 */
package com.ralmedor.connect.ui.screens.login;

import com.ralmedor.connect.LoginSuggester;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginScreen_Component implements LoginScreen.Component {
  /**
   * Kept after initialize for injectLoginLayout, which reads the tracker straight from the
   * activity component instead of going through trackerProvider.
   */
  public ActivityComponent activityComponent;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public SessionRepositorySupportProvider sessionRepositorySupportProvider;

  public OrderRepositoryProvider orderRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public ExternalServiceLauncherProvider externalServiceLauncherProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public DrawerPresenterProvider drawerPresenterProvider;

  public LoginWatcherProvider loginWatcherProvider;

  public VersionNameProvider versionNameProvider;

  public LoginSuggesterProvider loginSuggesterProvider;

  public IdlingResourceProviderProvider idlingResourceProviderProvider;

  public TrackerProvider trackerProvider;

  /**
   * Declared with the raw Provider type, so its value reaches the presenter factory without a type
   * check. This is why initialize carries the unchecked suppression.
   */
  public Provider instanceBundlerProvider;

  public AnalyticsRepoWrapperProvider analyticsRepoWrapperProvider;

  /**
   * After its first get this holds one presenter for the lifetime of this component. Every
   * injected layout receives that same object.
   */
  public Provider<LoginScreen.Presenter> loginScreenPresenterProvider;

  public DaggerLoginScreen_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * The constructor takes a Builder, so components are made through Builder.build, which checks
   * both inputs before calling it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Each forwarding provider holds the activity component and asks it again on every get.
    // Nothing is cached at this level.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.sessionRepositorySupportProvider = new SessionRepositorySupportProvider(builder.activityComponent);
    this.orderRepositoryProvider = new OrderRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.loginWatcherProvider = new LoginWatcherProvider(builder.activityComponent);
    this.versionNameProvider = new VersionNameProvider(builder.activityComponent);
    this.loginSuggesterProvider = new LoginSuggesterProvider(builder.activityComponent);
    this.idlingResourceProviderProvider = new IdlingResourceProviderProvider(builder.activityComponent);
    this.trackerProvider = new TrackerProvider(builder.activityComponent);
    // DoubleCheck makes the module's bundler a single instance per component. It is created on the
    // first get, not here.
    this.instanceBundlerProvider = DoubleCheck.provider(LoginScreen_Module_ProvideInstanceBundlerFactory.create(builder.module));
    this.analyticsRepoWrapperProvider = new AnalyticsRepoWrapperProvider(builder.activityComponent);
    // The presenter factory receives providers, not values, so no dependency is resolved until the
    // first presenter request. The argument order must match the presenter factory's create
    // signature. A mismatch of two same-typed entries would compile but wire the wrong values.
    this.loginScreenPresenterProvider = DoubleCheck.provider(LoginScreen_Presenter_Factory.create(sessionRepositoryProvider, sessionRepositorySupportProvider, orderRepositoryProvider, toolbarPresenterProvider, externalServiceLauncherProvider, errorDialogPresenterProvider, drawerPresenterProvider, loginWatcherProvider, versionNameProvider, loginSuggesterProvider, idlingResourceProviderProvider, trackerProvider, instanceBundlerProvider, analyticsRepoWrapperProvider));
    // Assigned last. The forwarding providers above took the component straight from the builder,
    // so only injectLoginLayout reads this field.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(LoginLayout layout) {
    injectLoginLayout(layout);
  }

  /**
   * Sets the presenter through the scroll-view base injector first, then the tracker. The tracker
   * is fetched from the activity component with the same non-null check that the forwarding
   * providers apply.
   */
  public final LoginLayout injectLoginLayout(LoginLayout instance) {
    PresentedScrollView_MembersInjector.injectPresenter(instance, loginScreenPresenterProvider.get());
    LoginLayout_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, and build rejects an
   * input that was never set, so a built component always has both.
   */
  public static final class Builder {
    public ActivityComponent activityComponent;

    public LoginScreen.Module module;

    public Builder() {
    }

    public Builder module(LoginScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the module before the activity component and throws IllegalStateException naming the
     * first one missing. For example, a builder given only a module fails with the
     * ActivityComponent message.
     */
    public LoginScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(LoginScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginScreen_Component(this);
    }
  }

  /**
   * Every nested provider below follows the same pattern. It holds the activity component, and on
   * each get it returns the matching accessor's value, turning a null into a NullPointerException
   * with a fixed message.
   */
  public static class AnalyticsRepoWrapperProvider implements Provider<AnalyticsRepoWrapper> {
    public final ActivityComponent activityComponent;

    public AnalyticsRepoWrapperProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AnalyticsRepoWrapper get() {
      return Preconditions.checkNotNull(activityComponent.analyticsRepoWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
    public final ActivityComponent activityComponent;

    public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExternalServiceLauncher get() {
      return Preconditions.checkNotNull(activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class IdlingResourceProviderProvider implements Provider<IdlingResourceProvider> {
    public final ActivityComponent activityComponent;

    public IdlingResourceProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IdlingResourceProvider get() {
      return Preconditions.checkNotNull(activityComponent.idlingResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginSuggesterProvider implements Provider<LoginSuggester> {
    public final ActivityComponent activityComponent;

    public LoginSuggesterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginSuggester get() {
      return Preconditions.checkNotNull(activityComponent.loginSuggester(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoginWatcherProvider implements Provider<LoginWatcher> {
    public final ActivityComponent activityComponent;

    public LoginWatcherProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginWatcher get() {
      return Preconditions.checkNotNull(activityComponent.loginWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OrderRepositoryProvider implements Provider<OrderRepository> {
    public final ActivityComponent activityComponent;

    public OrderRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(activityComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class SessionRepositorySupportProvider implements Provider<SessionRepositorySupport> {
    public final ActivityComponent activityComponent;

    public SessionRepositorySupportProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepositorySupport get() {
      return Preconditions.checkNotNull(activityComponent.sessionRepositorySupport(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // The toolbar presenter given to the login presenter is the one the activity component
      // exposes as toolbarSingleAndModal.
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerProvider implements Provider<ITracker> {
    public final ActivityComponent activityComponent;

    public TrackerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ITracker get() {
      // Used only for the presenter's tracker argument. The layout's own tracker is fetched
      // separately in injectLoginLayout, straight from the activity component.
      return Preconditions.checkNotNull(activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class VersionNameProvider implements Provider<String> {
    public final ActivityComponent activityComponent;

    public VersionNameProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public String get() {
      // Supplies the plain String that the presenter receives as its version name. Only the
      // argument position in the factory call decides where this String lands.
      return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
