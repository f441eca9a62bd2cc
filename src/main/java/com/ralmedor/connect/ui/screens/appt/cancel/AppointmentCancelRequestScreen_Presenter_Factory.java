/*
 * Creates AppointmentCancelRequestScreen.Presenter instances for Dagger from providers of the
 * session repository, toolbar presenter and intent launcher. get delegates to provideInstance,
 * which resolves each provider at call time and calls the presenter constructor. newPresenter does
 * the same from values already in hand, and create only wraps the providers.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCancelRequestScreen_Presenter_Factory implements
                                                                    Factory<AppointmentCancelRequestScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<IntentLauncherService> intentLauncherProvider;

  public AppointmentCancelRequestScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<IntentLauncherService> intentLauncherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public AppointmentCancelRequestScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, intentLauncherProvider);
  }

  public static AppointmentCancelRequestScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<IntentLauncherService> intentLauncherProvider) {
    // Arguments are resolved in constructor order. Each call asks every provider again, so whether
    // instances are shared depends on how those providers are scoped.
    return new AppointmentCancelRequestScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), intentLauncherProvider.get());
  }

  /**
   * Holds the providers without calling them, so nothing is resolved until get.
   */
  public static AppointmentCancelRequestScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<IntentLauncherService> intentLauncherProvider) {
    return new AppointmentCancelRequestScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, intentLauncherProvider);
  }

  public static AppointmentCancelRequestScreen.Presenter newPresenter(
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      IntentLauncherService intentLauncher) {
    return new AppointmentCancelRequestScreen.Presenter(sessionRepository, toolbarPresenter, intentLauncher);
  }
}
