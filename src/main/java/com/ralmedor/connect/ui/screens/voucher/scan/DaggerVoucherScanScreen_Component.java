/*
 * Builds the object graph for the voucher scan screen. Builder collects a VoucherScanScreen.Module
 * and an ActivityComponent, and build refuses to continue unless both are set. The constructor
 * then runs initialize, which wraps each ActivityComponent accessor in a small Provider and feeds
 * them, together with the module's instance bundler, into the presenter factory. inject hands the
 * resulting presenter to a VoucherScanLayout through PresentedRelativeLayout_MembersInjector.
 * Because both the bundler and the presenter are wrapped in DoubleCheck, every layout injected by
 * one component instance shares a single presenter.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.ActivityLifecycleService;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVoucherScanScreen_Component implements VoucherScanScreen.Component {
  // Each of these seven fields adapts one ActivityComponent accessor. They are assigned only in
  // initialize and are not reassigned afterwards.
  private ApiProvider apiProvider;

  private SessionRepositoryProvider sessionRepositoryProvider;

  private ToolbarPresenterProvider toolbarPresenterProvider;

  private DrawerPresenterProvider drawerPresenterProvider;

  private ActivityLifecycleServiceProvider activityLifecycleServiceProvider;

  private PermissionsServiceProvider permissionsServiceProvider;

  private IntentLauncherServiceProvider intentLauncherServiceProvider;

  // Raw Provider wrapped in DoubleCheck, so the module's bundler method runs at most once per
  // component, on the first get.
  private Provider instanceBundlerProvider;

  // Memoised by DoubleCheck. The first get builds the presenter from the providers above, and
  // every later get returns that same instance.
  private javax.inject.Provider<VoucherScanScreen.Presenter> presenterProvider;

  // Private, so the only way in is Builder.build, which has already checked that both inputs are
  // non-null.
  private DaggerVoucherScanScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // presenterProvider must be assigned last, because the presenter factory receives the provider
  // fields assigned above; if it ran earlier it would capture null fields. No accessor on the
  // ActivityComponent is called here, only when a provider's get runs.
  private void initialize(final Builder builder) {
    this.apiProvider = new ApiProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.activityComponent);
    this.activityLifecycleServiceProvider =
        new ActivityLifecycleServiceProvider(builder.activityComponent);
    this.permissionsServiceProvider = new PermissionsServiceProvider(builder.activityComponent);
    this.intentLauncherServiceProvider = new IntentLauncherServiceProvider(builder.activityComponent);
    this.instanceBundlerProvider =
        DoubleCheck.provider(
            VoucherScanScreen_Module_ProvidesInstanceBundlerFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            VoucherScanScreen_Presenter_Factory.create(
                apiProvider,
                sessionRepositoryProvider,
                toolbarPresenterProvider,
                drawerPresenterProvider,
                activityLifecycleServiceProvider,
                permissionsServiceProvider,
                intentLauncherServiceProvider,
                instanceBundlerProvider));
  }

  // The first call to presenterProvider.get builds the presenter, and later calls reuse it.
  // Injecting several layouts therefore attaches the same presenter to each.
  private VoucherScanLayout injectVoucherScanLayout(VoucherScanLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VoucherScanLayout target) {
    injectVoucherScanLayout(target);
  }

  // Each setter rejects null at once through Preconditions.checkNotNull. Calling a setter twice
  // keeps the last value.
  public static final class Builder {
    private VoucherScanScreen.Module module;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder module(VoucherScanScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Both checks must pass before construction. A missing input raises IllegalStateException
     * naming the canonical class name of the missing type, for example the ActivityComponent type
     * when only module was called.
     */
    public VoucherScanScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(VoucherScanScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherScanScreen_Component(this);
    }

  }

  // Each get asks activityComponent.api() again and caches nothing. A null result is turned into a
  // NullPointerException carrying the given message. The six providers below follow the same
  // pattern for their own accessors.
  private static class ApiProvider implements javax.inject.Provider<ConnectApi> {
    private final ActivityComponent activityComponent;

    ApiProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ConnectApi get() {
      return Preconditions.checkNotNull(
          activityComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionRepositoryProvider implements javax.inject.Provider<SessionRepository> {
    private final ActivityComponent activityComponent;

    SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ToolbarPresenter from the toolbarSingleAndModal accessor, not from an accessor
  // named after the type.
  private static class ToolbarPresenterProvider implements javax.inject.Provider<ToolbarPresenter> {
    private final ActivityComponent activityComponent;

    ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleAndModal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DrawerPresenterProvider implements javax.inject.Provider<DrawerPresenter> {
    private final ActivityComponent activityComponent;

    DrawerPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.drawer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActivityLifecycleServiceProvider implements javax.inject.Provider<ActivityLifecycleService> {
    private final ActivityComponent activityComponent;

    ActivityLifecycleServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivityLifecycleService get() {
      return Preconditions.checkNotNull(
          activityComponent.activityLifecycleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PermissionsServiceProvider implements javax.inject.Provider<PermissionsService> {
    private final ActivityComponent activityComponent;

    PermissionsServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PermissionsService get() {
      return Preconditions.checkNotNull(
          activityComponent.permissionsService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntentLauncherServiceProvider implements javax.inject.Provider<IntentLauncherService> {
    private final ActivityComponent activityComponent;

    IntentLauncherServiceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IntentLauncherService get() {
      return Preconditions.checkNotNull(
          activityComponent.intentLauncherService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
