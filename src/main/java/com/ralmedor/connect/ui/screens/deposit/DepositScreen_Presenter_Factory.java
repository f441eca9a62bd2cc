/*
 * Builds DepositScreen.Presenter objects from ten dependency providers: session and POS
 * repositories, toolbar and error-dialog presenters, the printer service, the POS TSS provider, an
 * intent launcher, SharedPreferences, a tracker and the deposit instance bundler. create stores
 * the providers, and get hands them to the static provideInstance, which resolves each one and
 * passes the results to the Presenter constructor. newPresenter skips providers and takes values
 * that are already resolved. Each get call constructs a separate Presenter.
 */
package com.ralmedor.connect.ui.screens.deposit;

import android.content.SharedPreferences;

import com.ralmedor.connect.bundles.InstanceBundlerDeposit;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.printer.PrinterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositScreen_Presenter_Factory implements Factory<DepositScreen.Presenter> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved when the factory
   * is built, only when get is called.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<PosTssProvider> posTssProviderProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerDeposit> instanceBundlerProvider;

  public DepositScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<PosTssProvider> posTssProviderProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerDeposit> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.posTssProviderProvider = posTssProviderProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public DepositScreen.Presenter get() {
    // Passes the stored providers in the constructor's parameter order. That same order is used in
    // get, provideInstance, create and newPresenter, and it is what lines each value up with its
    // Presenter constructor parameter.
    return provideInstance(sessionRepositoryProvider, posRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, printerServiceProvider, posTssProviderProvider, intentLauncherServiceProvider, sharedPreferencesProvider, trackerProvider, instanceBundlerProvider);
  }

  public static DepositScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<PosTssProvider> posTssProviderProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerDeposit> instanceBundlerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in order from
    // sessionRepositoryProvider to instanceBundlerProvider. If one throws, the later ones are
    // never queried and no Presenter is built. Adding a dependency means changing this call, the
    // fields, the constructor, create and newPresenter together.
    return new DepositScreen.Presenter(sessionRepositoryProvider.get(), posRepositoryProvider.get(), toolbarPresenterProvider.get(), errorDialogPresenterProvider.get(), printerServiceProvider.get(), posTssProviderProvider.get(), intentLauncherServiceProvider.get(), sharedPreferencesProvider.get(), trackerProvider.get(), instanceBundlerProvider.get());
  }

  public static DepositScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<PosTssProvider> posTssProviderProvider,
      Provider<IntentLauncherService> intentLauncherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerDeposit> instanceBundlerProvider) {
    // Only wraps the providers; none of them is queried until get is called.
    return new DepositScreen_Presenter_Factory(sessionRepositoryProvider, posRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, printerServiceProvider, posTssProviderProvider, intentLauncherServiceProvider, sharedPreferencesProvider, trackerProvider, instanceBundlerProvider);
  }

  public static DepositScreen.Presenter newPresenter(SessionRepository sessionRepository,
      PosRepository posRepository, ToolbarPresenter toolbarPresenter,
      ErrorDialogPresenter errorDialogPresenter, PrinterService printerService,
      PosTssProvider posTssProvider, IntentLauncherService intentLauncherService,
      SharedPreferences sharedPreferences, ITracker tracker,
      InstanceBundlerDeposit instanceBundler) {
    // Does no provider lookups and passes the arguments straight to the Presenter constructor, in
    // the same positions as provideInstance does.
    return new DepositScreen.Presenter(sessionRepository, posRepository, toolbarPresenter, errorDialogPresenter, printerService, posTssProvider, intentLauncherService, sharedPreferences, tracker, instanceBundler);
  }
}
