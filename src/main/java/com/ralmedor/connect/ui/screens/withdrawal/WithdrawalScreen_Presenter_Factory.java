/*
 * Builds WithdrawalScreen.Presenter instances for Dagger from ten dependency providers. They cover
 * the session and POS repositories, the toolbar and error-dialog presenters, printing, a
 * PosTssProvider, intent launching, SharedPreferences, tracking and the withdrawal bundler. The
 * constructor or create stores the providers, and get calls provideInstance, which resolves each
 * provider once and passes the values to the Presenter constructor. newPresenter skips providers
 * and takes the values directly. All four parameter lists follow the Presenter constructor's
 * order, so a constructor change needs matching edits in each.
 */
package com.ralmedor.connect.ui.screens.withdrawal;

import android.content.SharedPreferences;

import com.ralmedor.connect.bundles.InstanceBundlerWithdrawal;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.withdrawal.WithdrawalScreen.Presenter;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.printer.PrinterService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a new Presenter, because provideInstance always calls the constructor and this
 * factory keeps no cached instance.
 */
public final class WithdrawalScreen_Presenter_Factory implements Factory<Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PrinterService> printerServiceProvider;

  /**
   * Its name lacks the Provider suffix, but like the other fields it is a Provider wrapping a
   * PosTssProvider, and its get yields that dependency.
   */
  public final Provider<PosTssProvider> posTssProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerWithdrawal> instanceBundlerProvider;

  public WithdrawalScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider, Provider<PosTssProvider> posTssProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerWithdrawal> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.posTssProvider = posTssProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public Presenter get() {
    // Delegates to the static provideInstance, so callers holding only the providers build
    // presenters the same way.
    return provideInstance(sessionRepositoryProvider, posRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, printerServiceProvider, posTssProvider, intentLauncherServiceProvider, sharedPreferencesProvider, trackerProvider, instanceBundlerProvider);
  }

  public static Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider, Provider<PosTssProvider> posTssProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerWithdrawal> instanceBundlerProvider) {
    // Java evaluates arguments left to right, so the session repository provider is read first and
    // the instance bundler last. An exception from any provider aborts before the Presenter is
    // created.
    return new Presenter(sessionRepositoryProvider.get(), posRepositoryProvider.get(), toolbarPresenterProvider.get(), errorDialogPresenterProvider.get(), printerServiceProvider.get(), posTssProvider.get(), intentLauncherServiceProvider.get(), sharedPreferencesProvider.get(), trackerProvider.get(), instanceBundlerProvider.get());
  }

  /**
   * The last three parameters keep Provider in their names, but they are plain resolved values
   * that go straight to the constructor with no provider lookups.
   */
  public static Presenter newPresenter(SessionRepository sessionRepository,
      PosRepository posRepository, ToolbarPresenter toolbarPresenter,
      ErrorDialogPresenter errorDialogPresenter, PrinterService printerService,
      PosTssProvider posTssProvider, IntentLauncherService intentLauncherService,
      SharedPreferences sharedPreferencesProvider, ITracker trackerProvider,
      InstanceBundlerWithdrawal instanceBundlerProvider) {
    return new Presenter(sessionRepository, posRepository, toolbarPresenter, errorDialogPresenter, printerService, posTssProvider, intentLauncherService, sharedPreferencesProvider, trackerProvider, instanceBundlerProvider);
  }

  /**
   * Holds providers only. Nothing is resolved until get is called.
   */
  public static WithdrawalScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider, Provider<PosTssProvider> posTssProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerWithdrawal> instanceBundlerProvider) {
    return new WithdrawalScreen_Presenter_Factory(sessionRepositoryProvider, posRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, printerServiceProvider, posTssProvider, intentLauncherServiceProvider, sharedPreferencesProvider, trackerProvider, instanceBundlerProvider);
  }
}
