/*
 * Builds ClientReportScreen.Presenter instances for Dagger from twelve providers captured at
 * construction. create wraps the providers in a factory, and get forwards them to provideInstance.
 * provideInstance pulls one value from each provider and passes the values to the presenter
 * constructor in a fixed order. newPresenter takes the twelve objects directly, for callers
 * without providers. No presenter is cached here, so every get builds a new one.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerClientReportScreen;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientReportScreen_Presenter_Factory implements Factory<ClientReportScreen.Presenter> {
  /**
   * Field order mirrors the presenter constructor's parameter order, which provideInstance, create
   * and newPresenter all keep; a new dependency must be added at the same position in each of
   * them.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<SalesReportRepositoryProvider> salesReportSourceProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  /**
   * Typed as InstanceBundlerClientReportScreen, the same type that
   * ClientReportScreen_Module_ProvidesInstanceBundlerFactory in this package produces.
   */
  public final Provider<InstanceBundlerClientReportScreen> instanceBundlerProvider;

  /**
   * StringResourcesSalesReportRepository lives in this package, so it needs no import; the
   * NewSalesReportScreen presenter factory takes the same type.
   */
  public final Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  /**
   * Only stores the providers and calls none of them here, so a missing or failing dependency
   * surfaces when get runs, not when the factory is built.
   */
  public ClientReportScreen_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportSourceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerClientReportScreen> instanceBundlerProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.salesReportSourceProvider = salesReportSourceProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.stringResourcesRepositoryProvider = stringResourcesRepositoryProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.trackerProvider = trackerProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  /**
   * Passes the stored providers to the static provideInstance, so instance and static callers
   * share one construction path.
   */
  @Override
  public ClientReportScreen.Presenter get() {
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, errorDialogPresenterProvider, toolbarPresenterProvider, salesReportSourceProvider, intentLauncherServiceProvider, instanceBundlerProvider, stringResourcesRepositoryProvider, externalServiceLauncherProvider, trackerProvider, idlingResourceProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Calls get on each provider once, left to right: drawer presenter first, analytics wrapper
   * last. An exception from any provider stops construction and leaves the later providers
   * uncalled. Two calls return two distinct presenters, since new runs each time.
   */
  public static ClientReportScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportSourceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerClientReportScreen> instanceBundlerProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider, Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new ClientReportScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), errorDialogPresenterProvider.get(), toolbarPresenterProvider.get(), salesReportSourceProvider.get(), intentLauncherServiceProvider.get(), instanceBundlerProvider.get(), stringResourcesRepositoryProvider.get(), externalServiceLauncherProvider.get(), trackerProvider.get(), idlingResourceProvider.get(), analyticsRepoWrapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory without calling or checking them.
   */
  public static ClientReportScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportSourceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<InstanceBundlerClientReportScreen> instanceBundlerProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ITracker> trackerProvider, Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new ClientReportScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, errorDialogPresenterProvider, toolbarPresenterProvider, salesReportSourceProvider, intentLauncherServiceProvider, instanceBundlerProvider, stringResourcesRepositoryProvider, externalServiceLauncherProvider, trackerProvider, idlingResourceProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Constructs a presenter from ready instances and passes them unchanged, in provideInstance's
   * order. It fits callers that already hold the dependencies and have no providers at hand.
   */
  public static ClientReportScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ErrorDialogPresenter errorDialogPresenter,
      ToolbarPresenter toolbarPresenter, SalesReportRepositoryProvider salesReportSource,
      IntentLauncherService intentLauncherService,
      InstanceBundlerClientReportScreen instanceBundler,
      StringResourcesSalesReportRepository stringResourcesRepository,
      ExternalServiceLauncher externalServiceLauncher, ITracker tracker,
      IdlingResourceProvider idlingResourceProvider, AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new ClientReportScreen.Presenter(drawerPresenter, sessionRepository, errorDialogPresenter, toolbarPresenter, salesReportSource, intentLauncherService, instanceBundler, stringResourcesRepository, externalServiceLauncher, tracker, idlingResourceProvider, analyticsRepoWrapper);
  }
}
