/*
 * Builds TransactionSummaryScreen.Presenter objects for Dagger from twelve dependency providers.
 * They cover receipts, printing and its error reporting, the session, external services,
 * permissions, toasts, the toolbar, the instance bundler and auto-print persistence. The
 * constructor and create only store the providers; get() hands them to provideInstance, which
 * resolves each one and calls the presenter constructor. newPresenter is the route for callers
 * that already hold the objects and want no provider lookups. The instance bundler and auto-print
 * persistence types are also injected into TransactionSummaryLayout, so whether layout and
 * presenter share one instance depends on how those providers are scoped.
 */
package com.ralmedor.connect.ui.screens.summary;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerTransactionSummaryScreen;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSummaryScreen_Presenter_Factory implements Factory<TransactionSummaryScreen.Presenter> {
  /**
   * Each field keeps an unresolved provider. Nothing is fetched until get() runs, so building the
   * factory cannot fail on a dependency that cannot be created.
   */
  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  /**
   * The doubled Provider suffix comes from the dependency type itself ending in Provider. The
   * field is a provider of the message provider.
   */
  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * One source of this type in the package is the module factory, whose get rejects null. Which
   * provider is actually passed here is decided by the caller of create or the constructor.
   */
  public final Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider;

  /**
   * Also requested by TransactionSummaryLayout's members injector through its own provider field.
   */
  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  /**
   * Stores the twelve providers exactly as given, with no null check. A null provider only fails
   * once get() calls it.
   */
  public TransactionSummaryScreen_Presenter_Factory(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
  }

  @Override
  public TransactionSummaryScreen.Presenter get() {
    // This factory keeps no presenter, so each call builds a new one. Any reuse has to come from
    // whoever wraps or scopes the factory.
    return provideInstance(receiptRepositoryProvider, printerServiceProvider, sessionRepositoryProvider, externalServiceLauncherProvider, errorDialogPresenterProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, appPermissionsProvider, toasterProvider, toolbarPresenterProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TransactionSummaryScreen_Presenter_Factory create(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    return new TransactionSummaryScreen_Presenter_Factory(receiptRepositoryProvider, printerServiceProvider, sessionRepositoryProvider, externalServiceLauncherProvider, errorDialogPresenterProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, appPermissionsProvider, toasterProvider, toolbarPresenterProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  /**
   * Arguments are matched by position. Adding, removing or reordering a presenter constructor
   * parameter means updating this method, provideInstance and the field list together.
   */
  public static TransactionSummaryScreen.Presenter newPresenter(
      ReceiptRepository receiptRepository, PrinterService printerService,
      SessionRepository sessionRepository, ExternalServiceLauncher externalServiceLauncher,
      ErrorDialogPresenter errorDialogPresenter,
      PrinterServiceErrorReporter printerServiceErrorReporter,
      PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider,
      AppPermissions appPermissions, Toaster toaster, ToolbarPresenter toolbarPresenter,
      InstanceBundlerTransactionSummaryScreen instanceBundler,
      AutoPrintPersistence autoPrintPersistence) {
    return new TransactionSummaryScreen.Presenter(receiptRepository, printerService, sessionRepository, externalServiceLauncher, errorDialogPresenter, printerServiceErrorReporter, printerServiceErrorMessageProvider, appPermissions, toaster, toolbarPresenter, instanceBundler, autoPrintPersistence);
  }

  /**
   * Static, so code holding the same providers can build a presenter without keeping a factory
   * object.
   */
  public static TransactionSummaryScreen.Presenter provideInstance(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    // Java evaluates these get() calls left to right, so the receipt repository is requested first
    // and auto-print persistence last. If any provider throws, for example the module-backed
    // bundler returning null, no presenter is built and the providers after it are never asked.
    return new TransactionSummaryScreen.Presenter(receiptRepositoryProvider.get(), printerServiceProvider.get(), sessionRepositoryProvider.get(), externalServiceLauncherProvider.get(), errorDialogPresenterProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), appPermissionsProvider.get(), toasterProvider.get(), toolbarPresenterProvider.get(), instanceBundlerProvider.get(), autoPrintPersistenceProvider.get());
  }
}
