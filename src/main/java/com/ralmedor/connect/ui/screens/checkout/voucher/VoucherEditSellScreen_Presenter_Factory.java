/*
 * Builds VoucherEditSellScreen.Presenter objects from a session repository, a toolbar presenter, a
 * result publisher wrapper and a voucher edit sell instance bundler. The four providers are stored
 * in final fields at construction, and each get() call reads them once to construct a new
 * Presenter. newPresenter accepts resolved values directly, and provideInstance performs get()'s
 * work from providers passed as arguments. Each path hands the four values to the constructor in
 * the same order.
 */
package com.ralmedor.connect.ui.screens.checkout.voucher;

import com.ralmedor.connect.bundles.InstanceBundlerVoucherEditSellScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherEditSellScreen_Presenter_Factory implements Factory<VoucherEditSellScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  public final Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider;

  public VoucherEditSellScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  /**
   * The factory holds no Presenter, so two calls yield two separate instances, each built from
   * fresh provider lookups.
   */
  @Override 
  public VoucherEditSellScreen.Presenter get() {  
    return new VoucherEditSellScreen.Presenter(
        sessionRepositoryProvider.get(), 
        toolbarPresenterProvider.get(), 
        resultPublisherWrapperProvider.get(), 
        instanceBundlerProvider.get());
  }

  public static VoucherEditSellScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider) {  
    return new VoucherEditSellScreen_Presenter_Factory(
        sessionRepositoryProvider, 
        toolbarPresenterProvider, 
        resultPublisherWrapperProvider, 
        instanceBundlerProvider);
  }

  /**
   * No provider is used, and a null argument is passed to the constructor as is.
   */
  public static VoucherEditSellScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      ResultPublisherWrapper resultPublisherWrapper,
      InstanceBundlerVoucherEditSellScreen instanceBundler) {
    return new VoucherEditSellScreen.Presenter(
        sessionRepository, toolbarPresenter, resultPublisherWrapper, instanceBundler);
  }

  /**
   * A static form of get(): it calls each provider's get() once, in argument order, and builds a
   * new Presenter.
   */
  public static VoucherEditSellScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<InstanceBundlerVoucherEditSellScreen> instanceBundlerProvider) {
    return new VoucherEditSellScreen.Presenter(
        sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        resultPublisherWrapperProvider.get(),
        instanceBundlerProvider.get());
  }
}
