/*
 * Builds SettlementReportScreen.Presenter instances for Dagger from twelve providers. Construction
 * only stores the providers. Each get() runs provideInstance, which resolves every provider once
 * and calls the presenter constructor. That constructor folds the permission, session, POS, file
 * and receipt dependencies into a report interactor, and hands it with the printer pieces to a new
 * loader. newPresenter does the same from resolved values.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.FileIOInteractor;
import com.ralmedor.connect.bundles.InstanceBundlerSettlementReportScreen;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing: every get() returns a new presenter, and with it a new SettlementReportLoader
 * and report interactor.
 */
public final class SettlementReportScreen_Presenter_Factory implements Factory<SettlementReportScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PrinterService> printerServiceProvider;

  /**
   * Resolved once per presenter. The presenter passes it into the report interactor and keeps no
   * field for it.
   */
  public final Provider<FileIOInteractor> fileIOInteractorProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  /**
   * These two values are combined into one PrinterErrorToCallbackResolver inside the presenter
   * constructor.
   */
  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  /**
   * Its provider comes from the screen's Module, so it yields the bundler of the screen that built
   * the component.
   */
  public final Provider<InstanceBundlerSettlementReportScreen> instanceBundlerProvider;

  /**
   * The last constructor argument. It reaches the interactor together with the session and POS
   * repositories.
   */
  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public SettlementReportScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<FileIOInteractor> fileIOInteractorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerSettlementReportScreen> instanceBundlerProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    // Assignments only. No provider is invoked while the factory is built.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.fileIOInteractorProvider = fileIOInteractorProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public SettlementReportScreen.Presenter get() {
    // Every call resolves all twelve providers again through provideInstance.
    return provideInstance(
        sessionRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        printerServiceProvider,
        fileIOInteractorProvider,
        appPermissionsProvider,
        printerServiceErrorReporterProvider,
        printerServiceErrorMessageProviderProvider,
        externalServiceLauncherProvider,
        instanceBundlerProvider,
        receiptRepositoryProvider);
  }

  /**
   * Returns a new factory over the same providers, the same as using the constructor.
   */
  public static SettlementReportScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<FileIOInteractor> fileIOInteractorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerSettlementReportScreen> instanceBundlerProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new SettlementReportScreen_Presenter_Factory(
        sessionRepositoryProvider,
        posRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        printerServiceProvider,
        fileIOInteractorProvider,
        appPermissionsProvider,
        printerServiceErrorReporterProvider,
        printerServiceErrorMessageProviderProvider,
        externalServiceLauncherProvider,
        instanceBundlerProvider,
        receiptRepositoryProvider);
  }

  /**
   * Calls the constructor directly with values in the presenter's parameter order, with the
   * receipt repository as the twelfth and last.
   */
  public static SettlementReportScreen.Presenter newPresenter(SessionRepository sessionRepository,
      PosRepository posRepository, ToolbarPresenter toolbarPresenter,
      ErrorDialogPresenter errorDialogPresenter, PrinterService printerService,
      FileIOInteractor fileIOInteractor, AppPermissions appPermissions,
      PrinterServiceErrorReporter printerServiceErrorReporter,
      PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider,
      ExternalServiceLauncher externalServiceLauncher,
      InstanceBundlerSettlementReportScreen instanceBundlerSettlementReportScreen,
      ReceiptRepository receiptRepositoryImp) {
    return new SettlementReportScreen.Presenter(sessionRepository, posRepository, toolbarPresenter, errorDialogPresenter, printerService, fileIOInteractor, appPermissions, printerServiceErrorReporter, printerServiceErrorMessageProvider, externalServiceLauncher, instanceBundlerSettlementReportScreen, receiptRepositoryImp);
  }

  public static SettlementReportScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PrinterService> printerServiceProvider,
      Provider<FileIOInteractor> fileIOInteractorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider,
      Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerSettlementReportScreen> instanceBundlerProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    // Resolution follows the argument order. If any provider throws, no presenter is built and the
    // values already resolved are discarded.
    return new SettlementReportScreen.Presenter(sessionRepositoryProvider.get(), posRepositoryProvider.get(), toolbarPresenterProvider.get(), errorDialogPresenterProvider.get(), printerServiceProvider.get(), fileIOInteractorProvider.get(), appPermissionsProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), externalServiceLauncherProvider.get(), instanceBundlerProvider.get(), receiptRepositoryProvider.get());
  }
}
