/*
 * Assembles the dependency graph for the voucher details screen from a VoucherDetailsScreen.Module
 * and a parent ActivityComponent. The Builder collects both parts and build() rejects a missing
 * one. The constructor then runs initialize, which wraps five ActivityComponent accessors in small
 * Provider classes and combines them with the module's voucher into a presenter provider. inject
 * places that presenter into a VoucherDetailsLayout through the linear-layout superclass's
 * injector. The voucher and presenter providers are wrapped in DoubleCheck, so this component
 * creates each of them at most once. The activity-level providers, in contrast, call back into the
 * ActivityComponent on every get().
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.view.PresentedLinearLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVoucherDetailsScreen_Component implements VoucherDetailsScreen.Component {
  public SessionRepositoryProvider sessionRepositoryFactory;

  /**
   * Cached by DoubleCheck, so every get() on this component returns the one EVoucher obtained from
   * the module.
   */
  public Provider<EVoucher> provideEVoucherProvider;

  public ToolbarPresenterProvider toolbarPresenterFactory;

  public DrawerPresenterProvider drawerPresenterFactory;

  public ConnectApiProvider connectApiFactory;

  public ErrorDialogPresenterProvider errorDialogPresenterFactory;

  /**
   * Also cached, so every layout injected by one component instance receives the same presenter.
   */
  public Provider<VoucherDetailsScreen.Presenter> voucherDetailsScreen_Presenter_Factory;

  /**
   * build() passes itself here after its checks, and initialize reads both Builder fields at once.
   */
  public DaggerVoucherDetailsScreen_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only for the last step: the presenter provider takes the six providers built
   * above as arguments, so it must be created after them.
   */
  public final void initialize(final Builder builder) {
    this.toolbarPresenterFactory = new ToolbarPresenterProvider(builder.activityComponent);
    this.drawerPresenterFactory = new DrawerPresenterProvider(builder.activityComponent);
    this.connectApiFactory = new ConnectApiProvider(builder.activityComponent);
    this.sessionRepositoryFactory = new SessionRepositoryProvider(builder.activityComponent);
    // Uses builder.screenModule, which build() has already checked is non-null.
    this.provideEVoucherProvider = DoubleCheck.provider(VoucherDetailsScreen_Module_ProvideEVoucherFactory.create(builder.screenModule));
    this.errorDialogPresenterFactory = new ErrorDialogPresenterProvider(builder.activityComponent);
    this.voucherDetailsScreen_Presenter_Factory = DoubleCheck.provider(VoucherDetailsScreen_Presenter_Factory.create(toolbarPresenterFactory, drawerPresenterFactory, connectApiFactory, sessionRepositoryFactory, provideEVoucherProvider, errorDialogPresenterFactory));
  }

  @Override
  public void inject(VoucherDetailsLayout voucherView) {
    injectVoucherDetailsLayout(voucherView);
  }

  public final VoucherDetailsLayout injectVoucherDetailsLayout(VoucherDetailsLayout instance) {
    // The first injection's get() is what actually creates the presenter; later injections reuse
    // that instance.
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, voucherDetailsScreen_Presenter_Factory.get());
    return instance;
  }

  public static final class Builder {
    public VoucherDetailsScreen.Module screenModule;

    public ActivityComponent activityComponent;

    public Builder() {
    }

    public Builder module(VoucherDetailsScreen.Module screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Both parts are required. module() and activityComponent() already reject null with
     * NullPointerException, so these checks catch only a setter that was never called, throwing
     * IllegalStateException that names the missing type.
     */
    public VoucherDetailsScreen.Component build() {
      if (screenModule == null) {
        throw new IllegalStateException(VoucherDetailsScreen.Module.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherDetailsScreen_Component(this);
    }
  }

  /**
   * This class and the four provider classes below each forward to one ActivityComponent accessor
   * and throw NullPointerException if it returns null. None of them caches, so the
   * ActivityComponent decides whether instances are shared.
   */
  public static class ConnectApiProvider implements Provider<ConnectApi> {
    public final ActivityComponent activityComponent;

    public ConnectApiProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ConnectApi get() {
      return Preconditions.checkNotNull(activityComponent.api(), "Cannot return null from a non-@Nullable component method");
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
}
