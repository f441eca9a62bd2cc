package com.ralmedor.connect.ui.screens.productmanagement;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerProductManagementScreen;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class ProductManagementScreen_Presenter_Factory implements Factory<ProductManagementScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider;

  public final Provider<String> venueProductTokenProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  public ProductManagementScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider, Provider<String> venueProductTokenProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<FeatureSwitch> featureSwitchProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarProvider = toolbarProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.venueProductTokenProvider = venueProductTokenProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  @Override
  public ProductManagementScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarProvider, trackerProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, instanceBundlerProvider, venueProductTokenProvider, productRepositoryProvider, resultPublisherProvider, idlingResourceProviderProvider, featureSwitchProvider, analyticsRepoWrapperProvider);
  }

  public static ProductManagementScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider, Provider<String> venueProductTokenProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<FeatureSwitch> featureSwitchProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new ProductManagementScreen.Presenter(sessionRepositoryProvider.get(), toolbarProvider.get(), trackerProvider.get(), appNavigatorProvider.get(), errorDialogsProvider.get(), toasterProvider.get(), instanceBundlerProvider.get(), venueProductTokenProvider.get(), productRepositoryProvider.get(), resultPublisherProvider.get(), idlingResourceProviderProvider.get(), featureSwitchProvider.get(), analyticsRepoWrapperProvider.get());
  }

  public static ProductManagementScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerProductManagementScreen> instanceBundlerProvider, Provider<String> venueProductTokenProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<FeatureSwitch> featureSwitchProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new ProductManagementScreen_Presenter_Factory(sessionRepositoryProvider, toolbarProvider, trackerProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, instanceBundlerProvider, venueProductTokenProvider, productRepositoryProvider, resultPublisherProvider, idlingResourceProviderProvider, featureSwitchProvider, analyticsRepoWrapperProvider);
  }

  public static ProductManagementScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbar, ITracker tracker, AppNavigator appNavigator, ErrorDialogPresenter errorDialogs, Toaster toaster, InstanceBundlerProductManagementScreen instanceBundler, String venueProductToken, ProductRepository productRepository, ResultPublisher resultPublisher, IdlingResourceProvider idlingResourceProvider, FeatureSwitch featureSwitch, AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new ProductManagementScreen.Presenter(sessionRepository, toolbar, tracker, appNavigator, errorDialogs, toaster, instanceBundler, venueProductToken, productRepository, resultPublisher, idlingResourceProvider, featureSwitch, analyticsRepoWrapper);
  }
}
