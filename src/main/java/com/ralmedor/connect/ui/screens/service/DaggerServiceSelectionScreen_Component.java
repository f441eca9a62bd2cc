/*
 * Wires the service selection screen's dependency graph for ServiceSelectionLayout. The Builder
 * must receive a ServiceSelectionScreen.Module and an ActivityComponent before build. initialize
 * then turns module values into factories and exposes activity-level objects through small
 * Provider adapters, all feeding one presenter provider. inject hands each layout the component's
 * single presenter and the activity's feature switch controller. Because the presenter provider is
 * memoized, each dependency it needs is fetched at most once per component.
 */
package com.ralmedor.connect.ui.screens.service;

import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Fields are set once in initialize and read afterwards by injectLayout. The factories and
 * adapters they hold stay fixed for the component's life.
 */
public final class DaggerServiceSelectionScreen_Component implements ServiceSelectionScreen.Component {
  public Provider<Long> offerIdProvider;

  public Provider<List<Long>> skuIdsProvider;

  public SessionRepositoryProvider sessionRepositoryProvider;

  public ToolbarPresenterProvider toolbarPresenterProvider;

  public ResultPublisherProvider resultPublisherProvider;

  public RecentServicesRepositoryProvider recentServicesRepositoryProvider;

  public ToasterProvider toasterProvider;

  public ErrorDialogPresenterProvider errorDialogPresenterProvider;

  public Provider<Boolean> restrictPackageSelectionProvider;

  public Provider<Employee> employeeProvider;

  /**
   * Memoized, so every layout injected by this component receives the same presenter instance.
   */
  public Provider<ServiceSelectionScreen.Presenter> presenterProvider;

  /**
   * Kept for injectLayout, which asks it for the feature switch controller on each injection
   * rather than caching the result.
   */
  public ActivityComponent activityComponent;

  /**
   * Reached through Builder.build, which has already checked that both inputs are set.
   */
  public DaggerServiceSelectionScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Offer id and SKU ids are memoized, so the module's matching methods run at most once per
    // component.
    this.offerIdProvider = DoubleCheck.provider(ServiceSelectionScreen_Module_ProvideOfferId$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module));
    this.skuIdsProvider = DoubleCheck.provider(ServiceSelectionScreen_Module_ProvideSkuIds$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module));
    // Each adapter defers to the ActivityComponent on every get. These lines only capture the
    // component and call none of its methods yet.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.activityComponent);
    this.toolbarPresenterProvider = new ToolbarPresenterProvider(builder.activityComponent);
    this.resultPublisherProvider = new ResultPublisherProvider(builder.activityComponent);
    this.recentServicesRepositoryProvider = new RecentServicesRepositoryProvider(builder.activityComponent);
    this.toasterProvider = new ToasterProvider(builder.activityComponent);
    this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(builder.activityComponent);
    // These two factories are not memoized and call the module on each get. Their only reader here
    // is the memoized presenter provider, so they are called at most once per component.
    this.restrictPackageSelectionProvider = ServiceSelectionScreen_Module_ProvideRestrictPackageSelection$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
    this.employeeProvider = ServiceSelectionScreen_Module_ProvideEmployee$treatwell_connect_v4_318_0_318862452_prodReleaseFactory.create(builder.module);
    // Must come after every provider it takes, because the presenter factory stores these
    // references when it is created. A field still null at this point would throw when the
    // presenter is first requested.
    this.presenterProvider = DoubleCheck.provider(ServiceSelectionScreen_Presenter_Factory.create(offerIdProvider, skuIdsProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, recentServicesRepositoryProvider, toasterProvider, errorDialogPresenterProvider, restrictPackageSelectionProvider, employeeProvider));
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(ServiceSelectionLayout view) {
    injectLayout(view);
  }

  /**
   * Injects the presenter first, then the feature switch. If featureSwitchController returns null,
   * a NullPointerException with the given message is thrown before that field is set, after the
   * presenter is already in place.
   */
  public final ServiceSelectionLayout injectLayout(ServiceSelectionLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ServiceSelectionLayout_MembersInjector.injectFeatureSwitch(instance, Preconditions.checkNotNull(activityComponent.featureSwitchController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter returns the builder for chaining.
   */
  public static final class Builder {
    public ServiceSelectionScreen.Module module;

    public ActivityComponent activityComponent;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder module(ServiceSelectionScreen.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the module first and throws IllegalStateException naming the missing type. For
     * example, with neither input set, the message is ServiceSelectionScreen.Module's canonical
     * name followed by " must be set".
     */
    public ServiceSelectionScreen.Component build() {
      if (module == null) {
        throw new IllegalStateException(ServiceSelectionScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceSelectionScreen_Component(this);
    }
  }

  /**
   * Adapts one ActivityComponent method to a Provider. It calls the component on every get, so
   * nothing is cached here, and a null result throws a NullPointerException. The five adapters
   * below follow the same pattern.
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

  public static class ToasterProvider implements Provider<Toaster> {
    public final ActivityComponent activityComponent;

    public ToasterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(activityComponent.toaster(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
    public final ActivityComponent activityComponent;

    public ToolbarPresenterProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ToolbarPresenter get() {
      // The toolbar comes from the component's toolbarSingleAndModal method, not from a method
      // named after ToolbarPresenter.
      return Preconditions.checkNotNull(activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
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
}
