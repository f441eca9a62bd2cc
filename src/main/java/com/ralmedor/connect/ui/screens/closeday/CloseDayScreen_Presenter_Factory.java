/*
 * Builds CloseDayScreen.Presenter instances for Dagger from nine providers. The constructor and
 * create() only store the providers. Each get() goes through provideInstance, which pulls one
 * value from every provider and passes them to the presenter constructor. newPresenter does the
 * same from values that are already resolved. The presenter constructor takes ten arguments, and
 * the error dialog presenter fills two of them.
 */
package com.ralmedor.connect.ui.screens.closeday;

import android.content.SharedPreferences;

import com.ralmedor.connect.bundles.InstanceBundlerCloseDay;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.printer.PrinterService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing: provideInstance calls new on every path, so each get() returns a fresh
 * presenter.
 */
public final class CloseDayScreen_Presenter_Factory implements Factory<CloseDayScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * Feeds two constructor arguments because provideInstance calls get() on it twice. The two
   * arguments are the same object only if the binding behind this provider returns one shared
   * instance.
   */
  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<InstanceBundlerCloseDay> instanceBundlerProvider;

  public CloseDayScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<InstanceBundlerCloseDay> instanceBundlerProvider) {
    // Assignments only. No provider is invoked while the factory is built, so building it creates
    // no dependencies.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public CloseDayScreen.Presenter get() {
    // Reuses the static construction routine with the stored providers, so the instance path and
    // the static path build the presenter the same way.
    return provideInstance(
        sessionRepositoryProvider,
        calendarRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        printerServiceProvider,
        intentLauncherServiceProvider,
        sharedPreferencesProvider,
        instanceBundlerProvider);
  }

  /**
   * Returns a new factory over the given providers and adds nothing beyond the constructor.
   */
  public static CloseDayScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<InstanceBundlerCloseDay> instanceBundlerProvider) {
    return new CloseDayScreen_Presenter_Factory(
        sessionRepositoryProvider,
        calendarRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        printerServiceProvider,
        intentLauncherServiceProvider,
        sharedPreferencesProvider,
        instanceBundlerProvider);
  }

  /**
   * Passes resolved values straight through in order. Unlike provideInstance, the two error
   * presenter arguments can be different objects here, since the caller supplies each one.
   */
  public static CloseDayScreen.Presenter newPresenter(SessionRepository sessionRepository,
      CalendarRepository calendarRepository, PosRepository posRepository,
      ToolbarPresenter toolbarPresenter, ErrorDialogPresenter errorPresenter,
      PrinterService printerService, IntentLauncherService intentLauncherService,
      SharedPreferences sharedPreferences, InstanceBundlerCloseDay instanceBundlerCloseDay,
      ErrorDialogPresenter dialogErrorPresenter) {
    return new CloseDayScreen.Presenter(sessionRepository, calendarRepository, posRepository,
        toolbarPresenter, errorPresenter, printerService, intentLauncherService,
        sharedPreferences, instanceBundlerCloseDay, dialogErrorPresenter);
  }

  public static CloseDayScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<InstanceBundlerCloseDay> instanceBundlerProvider) {
    // Resolves the providers in argument order, starting with the session repository. The error
    // dialog provider is asked once for the fifth argument and again for the tenth.
    return new CloseDayScreen.Presenter(sessionRepositoryProvider.get(), calendarRepositoryProvider.get(), posRepositoryProvider.get(), toolbarPresenterProvider.get(), errorDialogPresenterProvider.get(), printerServiceProvider.get(), intentLauncherServiceProvider.get(), sharedPreferencesProvider.get(), instanceBundlerProvider.get(), errorDialogPresenterProvider.get());
  }
}
