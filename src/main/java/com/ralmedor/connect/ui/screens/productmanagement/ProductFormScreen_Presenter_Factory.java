/*
 * Builds ProductFormScreen.Presenter objects from eight Dagger providers: session and product
 * repositories, the toolbar presenter, tracker, Toaster, the form screen's instance bundler, a
 * ResultPublisher and a String. get() forwards the stored providers to provideInstance, which
 * resolves each one and calls the constructor. Nothing is kept between calls, so each get()
 * returns a new presenter. newPresenter builds one directly from values that are already resolved.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductFormScreen;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFormScreen_Presenter_Factory implements Factory<ProductFormScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  /**
   * The String that newPresenter calls venueProductToken. It is the last constructor argument,
   * unlike the product list presenter, where the String is second.
   */
  public final Provider<String> stringProvider;

  public ProductFormScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> stringProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProductFormScreen.Presenter get() {
    return provideInstance(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        trackerProvider,
        toasterProvider,
        instanceBundlerProvider,
        productRepositoryProvider,
        resultPublisherProvider,
        stringProvider);
  }

  /**
   * Providers are resolved left to right in constructor order. If one throws, the later providers
   * are never queried and no presenter is built.
   */
  public static ProductFormScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> stringProvider) {
    // The argument order must match the Presenter constructor, since a swap between two parameters
    // of the same type would still compile.
    return new ProductFormScreen.Presenter(
        sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        trackerProvider.get(),
        toasterProvider.get(),
        instanceBundlerProvider.get(),
        productRepositoryProvider.get(),
        resultPublisherProvider.get(),
        stringProvider.get());
  }

  public static ProductFormScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductFormScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> stringProvider) {
    return new ProductFormScreen_Presenter_Factory(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        trackerProvider,
        toasterProvider,
        instanceBundlerProvider,
        productRepositoryProvider,
        resultPublisherProvider,
        stringProvider);
  }

  /**
   * Takes ready values and does no null checks. The venue product token comes last, matching the
   * constructor.
   */
  public static ProductFormScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      ITracker tracker,
      Toaster toaster,
      InstanceBundlerProductFormScreen instanceBundler,
      ProductRepository productRepository,
      ResultPublisher resultPublisher,
      String venueProductToken) {
    return new ProductFormScreen.Presenter(
        sessionRepository,
        toolbarPresenter,
        tracker,
        toaster,
        instanceBundler,
        productRepository,
        resultPublisher,
        venueProductToken);
  }
}
