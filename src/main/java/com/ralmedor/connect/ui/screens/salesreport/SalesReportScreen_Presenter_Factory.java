/*
 * Builds SalesReportScreen.Presenter instances for Dagger from one Provider per constructor
 * argument. A factory instance keeps the providers and resolves them in get(), which delegates to
 * provideInstance. create is the static way to build such a factory, while newPresenter takes
 * dependencies that are already resolved. Every path calls the Presenter constructor with its
 * eight arguments in the same order: drawer, session, error dialog, toolbar, sales-report
 * repository provider, string resources, idling resource and analytics.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so injection code can call get() whenever it needs a
 * presenter.
 */
public final class SalesReportScreen_Presenter_Factory implements Factory<SalesReportScreen.Presenter> {
  /**
   * Each field holds the provider for the matching constructor parameter. The providers themselves
   * are kept rather than their values, so nothing is resolved until get() is called.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<SalesReportRepositoryProvider> salesReportRepositoryProviderProvider;

  public final Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  /**
   * Stores the providers as given; none of them is called here.
   */
  public SalesReportScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProviderProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.salesReportRepositoryProviderProvider = salesReportRepositoryProviderProvider;
    this.stringResourcesRepositoryProvider = stringResourcesRepositoryProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  /**
   * Builds a new Presenter on every call. Whether the providers hand back shared or fresh
   * instances is up to them.
   */
  @Override
  public SalesReportScreen.Presenter get() {
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider,
        errorDialogPresenterProvider, toolbarPresenterProvider, salesReportRepositoryProviderProvider, stringResourcesRepositoryProvider, idlingResourceProviderProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Calls get() once on each of the eight providers, in constructor order, and passes the results
   * straight to the constructor. If any provider throws, the exception propagates and the
   * constructor never runs.
   */
  public static SalesReportScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProviderProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new SalesReportScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), errorDialogPresenterProvider.get(), toolbarPresenterProvider.get(), salesReportRepositoryProviderProvider.get(), stringResourcesRepositoryProvider.get(), idlingResourceProviderProvider.get(), analyticsRepoWrapperProvider.get());
  }

  /**
   * Does the same as the constructor; the providers are kept for later get() calls.
   */
  public static SalesReportScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SalesReportRepositoryProvider> salesReportRepositoryProviderProvider,
      Provider<StringResourcesSalesReportRepository> stringResourcesRepositoryProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new SalesReportScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, errorDialogPresenterProvider, toolbarPresenterProvider, salesReportRepositoryProviderProvider, stringResourcesRepositoryProvider, idlingResourceProviderProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Skips providers entirely and builds the presenter from ready instances, for callers that
   * already hold them.
   */
  public static SalesReportScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ErrorDialogPresenter errorDialogPresenter,
      ToolbarPresenter toolbarPresenter, SalesReportRepositoryProvider salesReportRepositoryProvider, StringResourcesSalesReportRepository stringResourcesRepository, IdlingResourceProvider idlingResourceProvider, AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new SalesReportScreen.Presenter(drawerPresenter, sessionRepository, errorDialogPresenter, toolbarPresenter, salesReportRepositoryProvider, stringResourcesRepository, idlingResourceProvider, analyticsRepoWrapper);
  }
}
