/*
 * Builds ServiceSelectionScreen.Presenter from ten providers held in fields. The component passes
 * in its adapters and module factories through create. get then calls provideInstance, which pulls
 * one value from each provider in constructor order and unboxes the restrict-package flag before
 * calling the presenter constructor. newPresenter builds the same presenter from values already
 * resolved. Nothing is cached here; the component's memoizing wrapper keeps one presenter per
 * component.
 */
package com.ralmedor.connect.ui.screens.service;

import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory serves every get call.
 */
public final class ServiceSelectionScreen_Presenter_Factory implements Factory<ServiceSelectionScreen.Presenter> {
  /**
   * May supply null, since the offer id factory allows it; the presenter receives the boxed Long
   * unchanged.
   */
  public final Provider<Long> offerIdProvider;

  public final Provider<List<Long>> skuIdsProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<RecentServicesRepository> recentServicesRepositoryProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  /**
   * Boxed for the Provider contract and unboxed in provideInstance, because the presenter takes a
   * primitive boolean. A null value would throw a NullPointerException there.
   */
  public final Provider<Boolean> restrictPackageSelectionProvider;

  /**
   * Its factory rejects a null Employee, so the presenter gets a non-null value.
   */
  public final Provider<Employee> employeeProvider;

  /**
   * Stores the providers without null checks. A null one surfaces as a NullPointerException on the
   * first get.
   */
  public ServiceSelectionScreen_Presenter_Factory(Provider<Long> offerIdProvider,
      Provider<List<Long>> skuIdsProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Boolean> restrictPackageSelectionProvider, Provider<Employee> employeeProvider) {
    this.offerIdProvider = offerIdProvider;
    this.skuIdsProvider = skuIdsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.recentServicesRepositoryProvider = recentServicesRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.restrictPackageSelectionProvider = restrictPackageSelectionProvider;
    this.employeeProvider = employeeProvider;
  }

  /**
   * Each call resolves all ten providers and builds a new presenter.
   */
  @Override
  public ServiceSelectionScreen.Presenter get() {
    return provideInstance(offerIdProvider, skuIdsProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, recentServicesRepositoryProvider, toasterProvider, errorDialogPresenterProvider, restrictPackageSelectionProvider, employeeProvider);
  }

  /**
   * Equivalent to the constructor; the component calls this once in its initialize.
   */
  public static ServiceSelectionScreen_Presenter_Factory create(Provider<Long> offerIdProvider,
      Provider<List<Long>> skuIdsProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Boolean> restrictPackageSelectionProvider, Provider<Employee> employeeProvider) {
    return new ServiceSelectionScreen_Presenter_Factory(offerIdProvider, skuIdsProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, recentServicesRepositoryProvider, toasterProvider, errorDialogPresenterProvider, restrictPackageSelectionProvider, employeeProvider);
  }

  /**
   * Takes restrictPackageSelection as a primitive, matching the presenter constructor, so callers
   * must supply a non-null flag.
   */
  public static ServiceSelectionScreen.Presenter newPresenter(Long offerId,
      List<Long> skuIds, SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter, ResultPublisher resultPublisher,
      RecentServicesRepository recentServicesRepository, Toaster toaster,
      ErrorDialogPresenter errorDialogPresenter, boolean restrictPackageSelection,
      Employee employee) {
    return new ServiceSelectionScreen.Presenter(offerId, skuIds, sessionRepository, toolbarPresenter, resultPublisher, recentServicesRepository, toaster, errorDialogPresenter, restrictPackageSelection, employee);
  }

  /**
   * Calls the providers left to right. The first one to throw stops construction, and the
   * providers after it are not called.
   */
  public static ServiceSelectionScreen.Presenter provideInstance(Provider<Long> offerIdProvider,
      Provider<List<Long>> skuIdsProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<RecentServicesRepository> recentServicesRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Boolean> restrictPackageSelectionProvider, Provider<Employee> employeeProvider) {
    // booleanValue is the only unboxing step, and it applies only to the restrict-package flag.
    return new ServiceSelectionScreen.Presenter(offerIdProvider.get(), skuIdsProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), resultPublisherProvider.get(), recentServicesRepositoryProvider.get(), toasterProvider.get(), errorDialogPresenterProvider.get(), restrictPackageSelectionProvider.get().booleanValue(), employeeProvider.get());
  }
}
