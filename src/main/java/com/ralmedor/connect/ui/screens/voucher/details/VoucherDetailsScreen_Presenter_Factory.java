/*
 * Builds VoucherDetailsScreen.Presenter for Dagger from six providers, passed to the presenter's
 * constructor in the order toolbar, drawer, API, session repository, voucher, error dialog. create
 * only stores the providers, get resolves them into a new presenter, and newPresenter skips
 * providers for callers that already hold the instances. Whether two presenters share a toolbar or
 * session depends on how those providers are scoped, not on this class.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherDetailsScreen_Presenter_Factory implements Factory<VoucherDetailsScreen.Presenter> {
  /**
   * Each provider field is resolved only inside get, never in the constructor, so building the
   * factory creates no dependencies.
   */
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ConnectApi> connectApiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<EVoucher> voucherProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public VoucherDetailsScreen_Presenter_Factory(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EVoucher> voucherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.connectApiProvider = connectApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.voucherProvider = voucherProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
  }

  @Override
  public VoucherDetailsScreen.Presenter get() {
    // Every call builds a new presenter; this factory keeps no instance.
    return provideInstance(
        toolbarPresenterProvider,
        drawerPresenterProvider,
        connectApiProvider,
        sessionRepositoryProvider,
        voucherProvider,
        errorDialogPresenterProvider);
  }

  /**
   * Nothing is resolved here, so dependencies are created no earlier than the first get.
   */
  public static VoucherDetailsScreen_Presenter_Factory create(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EVoucher> voucherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    return new VoucherDetailsScreen_Presenter_Factory(
        toolbarPresenterProvider,
        drawerPresenterProvider,
        connectApiProvider,
        sessionRepositoryProvider,
        voucherProvider,
        errorDialogPresenterProvider);
  }

  /**
   * Same constructor call as provideInstance but with values already resolved by the caller.
   */
  public static VoucherDetailsScreen.Presenter newPresenter(
      ToolbarPresenter toolbarPresenter,
      DrawerPresenter drawerPresenter,
      ConnectApi connectApi,
      SessionRepository sessionRepository,
      EVoucher voucher,
      ErrorDialogPresenter errorDialogPresenter) {
    return new VoucherDetailsScreen.Presenter(
        toolbarPresenter,
        drawerPresenter,
        connectApi,
        sessionRepository,
        voucher,
        errorDialogPresenter);
  }

  public static VoucherDetailsScreen.Presenter provideInstance(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EVoucher> voucherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    // Each provider's get is called once per presenter, left to right in constructor order.
    return new VoucherDetailsScreen.Presenter(
        toolbarPresenterProvider.get(),
        drawerPresenterProvider.get(),
        connectApiProvider.get(),
        sessionRepositoryProvider.get(),
        voucherProvider.get(),
        errorDialogPresenterProvider.get());
  }
}
