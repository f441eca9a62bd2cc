/*
 * Builds ProductSearchScreen.Presenter instances from eleven providers: session, toolbar,
 * tracking, navigation, error dialogs, toasts, the instance bundler, products, result publishing,
 * the venue product token and idling resources. The constructor and create() only store these
 * providers, and nothing is fetched until get() runs. get() calls provideInstance, which pulls one
 * value from every provider and passes them to the Presenter constructor in a fixed order.
 * newPresenter does the same with values the caller has already resolved. Nothing is cached here,
 * so each get() constructs a new Presenter.
 */
package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.bundles.InstanceBundlerProductSearchScreen;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchScreen_Presenter_Factory implements Factory<ProductSearchScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  /**
   * This is the only plain String among the dependencies. It is read once for each Presenter
   * built, so each new Presenter receives the value the provider returns at that moment.
   */
  public final Provider<String> venueProductTokenProvider;

  /**
   * The name has "Provider" twice because the dependency type, IdlingResourceProvider, is itself
   * wrapped in a javax.inject Provider.
   */
  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  /**
   * The constructor only stores the providers. No get() is called on them, so building the factory
   * creates no repositories or presenters.
   */
  public ProductSearchScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> venueProductTokenProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.venueProductTokenProvider = venueProductTokenProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored providers, so the instance
   * path and the static path share one construction order.
   */
  @Override
  public ProductSearchScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, appNavigatorProvider, errorDialogPresenterProvider, toasterProvider, instanceBundlerProvider, productRepositoryProvider, resultPublisherProvider, venueProductTokenProvider, idlingResourceProviderProvider);
  }

  /**
   * Calls get() on each provider from left to right in the argument list, so any provider that
   * throws stops construction before a Presenter exists. The argument order must match the
   * Presenter constructor's parameter order exactly.
   */
  public static ProductSearchScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> venueProductTokenProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new ProductSearchScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), trackerProvider.get(), appNavigatorProvider.get(), errorDialogPresenterProvider.get(), toasterProvider.get(), instanceBundlerProvider.get(), productRepositoryProvider.get(), resultPublisherProvider.get(), venueProductTokenProvider.get(), idlingResourceProviderProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static ProductSearchScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerProductSearchScreen> instanceBundlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<String> venueProductTokenProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new ProductSearchScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, appNavigatorProvider, errorDialogPresenterProvider, toasterProvider, instanceBundlerProvider, productRepositoryProvider, resultPublisherProvider, venueProductTokenProvider, idlingResourceProviderProvider);
  }

  /**
   * Builds a Presenter from values already in hand. It makes no provider lookups and no null
   * checks of its own.
   */
  public static ProductSearchScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      ITracker tracker,
      AppNavigator appNavigator,
      ErrorDialogPresenter errorDialogPresenter,
      Toaster toaster,
      InstanceBundlerProductSearchScreen instanceBundler,
      ProductRepository productRepository,
      ResultPublisher resultPublisher,
      String venueProductToken,
      IdlingResourceProvider idlingResourceProvider) {
    return new ProductSearchScreen.Presenter(sessionRepository, toolbarPresenter, tracker, appNavigator, errorDialogPresenter, toaster, instanceBundler, productRepository, resultPublisher, venueProductToken, idlingResourceProvider);
  }
}
