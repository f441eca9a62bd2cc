/*
 * Builds ProductListScreen.Presenter objects from eleven Dagger providers: the session and product
 * repositories, a String, the toolbar and error-dialog presenters, the tracker, a
 * ResultPublisherWrapper, a Toaster, the list screen's instance bundler, recent-product
 * preferences and an idling-resource provider. The providers are stored at construction. get()
 * passes them to provideInstance, which resolves each one and calls the Presenter constructor.
 * This factory keeps no instance, so every get() builds a new presenter. newPresenter skips the
 * providers and takes values that are already resolved.
 */
package com.ralmedor.connect.ui.screens.product;

import com.ralmedor.connect.bundles.InstanceBundlerProductListScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListScreen_Presenter_Factory
    implements Factory<ProductListScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The only String dependency. newPresenter names it venueProductToken, and it goes to the second
   * constructor slot, so a different String provider here would silently change which product the
   * presenter works with.
   */
  public final Provider<String> stringProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerProductListScreen> instanceBundlerProvider;

  public final Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public ProductListScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<String> stringProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductListScreen> instanceBundlerProvider,
      Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.stringProvider = stringProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.recentProductPrefsRepositoryProvider = recentProductPrefsRepositoryProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, in the same order the
   * constructor takes them.
   */
  @Override
  public ProductListScreen.Presenter get() {
    return provideInstance(
        sessionRepositoryProvider,
        stringProvider,
        productRepositoryProvider,
        toolbarPresenterProvider,
        trackerProvider,
        resultPublisherWrapperProvider,
        errorDialogPresenterProvider,
        toasterProvider,
        instanceBundlerProvider,
        recentProductPrefsRepositoryProvider,
        idlingResourceProviderProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in this order. If one
   * provider throws, the providers after it are never called and no presenter is created.
   */
  public static ProductListScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<String> stringProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductListScreen> instanceBundlerProvider,
      Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    // Positions must match the Presenter constructor exactly. Swapping two arguments of the same
    // type would still compile but would wire the wrong object.
    return new ProductListScreen.Presenter(
        sessionRepositoryProvider.get(),
        stringProvider.get(),
        productRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        trackerProvider.get(),
        resultPublisherWrapperProvider.get(),
        errorDialogPresenterProvider.get(),
        toasterProvider.get(),
        instanceBundlerProvider.get(),
        recentProductPrefsRepositoryProvider.get(),
        idlingResourceProviderProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It only stores the providers and
   * resolves nothing until get() is called.
   */
  public static ProductListScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<String> stringProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductListScreen> instanceBundlerProvider,
      Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new ProductListScreen_Presenter_Factory(
        sessionRepositoryProvider,
        stringProvider,
        productRepositoryProvider,
        toolbarPresenterProvider,
        trackerProvider,
        resultPublisherWrapperProvider,
        errorDialogPresenterProvider,
        toasterProvider,
        instanceBundlerProvider,
        recentProductPrefsRepositoryProvider,
        idlingResourceProviderProvider);
  }

  /**
   * For callers that already hold the values. It does no null checks, and it passes the venue
   * product token second, unlike ProductFormScreen_Presenter_Factory.newPresenter, which takes its
   * token last.
   */
  public static ProductListScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      String venueProductToken,
      ProductRepository productRepository,
      ToolbarPresenter toolbarPresenter,
      ITracker tracker,
      ResultPublisherWrapper resultPublisherWrapper,
      ErrorDialogPresenter errorDialogPresenter,
      Toaster toaster,
      InstanceBundlerProductListScreen instanceBundler,
      RecentProductPrefsRepository recentProductPrefsRepository,
      IdlingResourceProvider idlingResourceProvider) {
    return new ProductListScreen.Presenter(
        sessionRepository,
        venueProductToken,
        productRepository,
        toolbarPresenter,
        tracker,
        resultPublisherWrapper,
        errorDialogPresenter,
        toaster,
        instanceBundler,
        recentProductPrefsRepository,
        idlingResourceProvider);
  }
}
