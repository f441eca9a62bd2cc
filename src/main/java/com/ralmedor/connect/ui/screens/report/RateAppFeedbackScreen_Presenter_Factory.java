/*
 * Builds RateAppFeedbackScreen.Presenter objects from five providers. get resolves every provider
 * through provideInstance and returns a new presenter on each call, with no caching of its own.
 * DaggerRateAppFeedbackScreen_Component adds caching by wrapping this factory in DoubleCheck.
 * newPresenter serves callers that already hold the five values.
 */
package com.ralmedor.connect.ui.screens.report;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppFeedbackScreen_Presenter_Factory
    implements Factory<RateAppFeedbackScreen.Presenter> {
  /**
   * Supplies the presenter's first String argument; in DaggerRateAppFeedbackScreen_Component this
   * is the activity component's versionName.
   */
  public final Provider<String> nameProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public RateAppFeedbackScreen_Presenter_Factory(
      Provider<String> nameProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.nameProvider = nameProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public RateAppFeedbackScreen.Presenter get() {
    // Every call reads every provider again, so providers that return fresh objects give each new
    // presenter fresh dependencies.
    return provideInstance(
        nameProvider,
        errorDialogPresenterProvider,
        toolbarPresenterProvider,
        sessionRepositoryProvider,
        appNavigatorProvider);
  }

  /**
   * Only stores the providers; none is read until get is called.
   */
  public static RateAppFeedbackScreen_Presenter_Factory create(
      Provider<String> nameProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new RateAppFeedbackScreen_Presenter_Factory(
        nameProvider,
        errorDialogPresenterProvider,
        toolbarPresenterProvider,
        sessionRepositoryProvider,
        appNavigatorProvider);
  }

  public static RateAppFeedbackScreen.Presenter provideInstance(
      Provider<String> nameProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    // Arguments follow the Presenter constructor order of name, error dialog presenter, toolbar
    // presenter, session repository and navigator, and Java evaluates the get calls left to right
    // in that order.
    return new RateAppFeedbackScreen.Presenter(
        nameProvider.get(),
        errorDialogPresenterProvider.get(),
        toolbarPresenterProvider.get(),
        sessionRepositoryProvider.get(),
        appNavigatorProvider.get());
  }

  public static RateAppFeedbackScreen.Presenter newPresenter(
      String name,
      ErrorDialogPresenter errorDialogPresenter,
      ToolbarPresenter toolbarPresenter,
      SessionRepository sessionRepository,
      AppNavigator appNavigator) {
    return new RateAppFeedbackScreen.Presenter(
        name, errorDialogPresenter, toolbarPresenter, sessionRepository, appNavigator);
  }
}
