/*
 * Wires the rate-app feedback screen's presenter and layout from dependencies exposed by an
 * ActivityComponent. The Builder must receive that component before build(). initialize wraps each
 * needed component method in a small Provider and feeds the five providers into
 * RateAppFeedbackScreen_Presenter_Factory. It caches that factory behind DoubleCheck, so every
 * layout injected by one component instance shares a single presenter. inject hands a layout that
 * presenter plus the component's dialogWithDelayFactory, and each provider fails with a
 * NullPointerException if its component method returns null.
 */
package com.ralmedor.connect.ui.screens.report;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateAppFeedbackScreen_Component implements RateAppFeedbackScreen.Component {
  public VersionNameProvider versionNameProvider;
  public ErrorDialogPresenterProvider errorDialogPresenterProvider;
  public ToolbarPresenterProvider toolbarPresenterProvider;
  public SessionRepositoryProvider sessionRepositoryProvider;
  public AppNavigatorProvider appNavigatorProvider;
  /**
   * Wrapped by DoubleCheck, so the presenter is built on the first get and the same instance is
   * returned afterwards; the five dependency providers are therefore read only once per component
   * instance.
   */
  public Provider<RateAppFeedbackScreen.Presenter> presenterProvider;
  public ActivityComponent activityComponent;

  public DaggerRateAppFeedbackScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.versionNameProvider = new VersionNameProvider(builder.activityComponent);
    this.errorDialogPresenterProvider =
        new ErrorDialogPresenterProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.appNavigatorProvider = new AppNavigatorProvider(builder.activityComponent);
    // create only captures the providers without calling get, so no ActivityComponent method runs
    // until the first layout is injected.
    this.presenterProvider =
        DoubleCheck.provider(
            RateAppFeedbackScreen_Presenter_Factory.create(
                versionNameProvider,
                errorDialogPresenterProvider,
                toolbarPresenterProvider,
                sessionRepositoryProvider,
                appNavigatorProvider));
    // Kept for injectLayout, which asks the component for dialogWithDelayFactory on every
    // injection rather than through a cached provider.
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(RateAppFeedbackLayout layout) {
    injectLayout(layout);
  }

  public final RateAppFeedbackLayout injectLayout(RateAppFeedbackLayout instance) {
    // The presenter goes in first through the shared PresentedFrameLayout injector, then the
    // layout-specific dialog factory field.
    PresentedFrameLayout_MembersInjector.injectPresenter(
        instance, (RateAppFeedbackScreen.Presenter) presenterProvider.get());
    RateAppFeedbackLayout_MembersInjector.injectDialogWithDelayFactory(
        instance,
        Preconditions.checkNotNull(
            activityComponent.dialogWithDelayFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public ActivityComponent activityComponent;

    public Builder() {}

    @Deprecated
    public Builder module(RateAppFeedbackScreen.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull throws at once on null, so a null component fails here; build separately
      // covers the case where this setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public RateAppFeedbackScreen.Component build() {
      // Fails with IllegalStateException carrying ActivityComponent's canonical class name when
      // the setter was never called.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRateAppFeedbackScreen_Component(this);
    }
  }

  /**
   * Reads versionName from the component on each get; this becomes the presenter's first
   * constructor argument, which the factory calls a name.
   */
  public static class VersionNameProvider implements Provider<String> {
    public final ActivityComponent activityComponent;

    public VersionNameProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The toolbar presenter comes from the component's toolbarSingleAndModal method.
   */
  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      return Preconditions.checkNotNull(
          activityComponent.toolbarSingleAndModal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionRepositoryProvider implements Provider<SessionRepository> {
    public final ActivityComponent activityComponent;

    public SessionRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          activityComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
