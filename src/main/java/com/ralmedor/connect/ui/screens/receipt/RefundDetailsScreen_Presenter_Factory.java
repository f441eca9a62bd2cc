package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerRefundDetailsScreen;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class RefundDetailsScreen_Presenter_Factory implements Factory<RefundDetailsScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider;

  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  public RefundDetailsScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.toasterProvider = toasterProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.toolbarProvider = toolbarProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
  }

  @Override
  public RefundDetailsScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, appPermissionsProvider, receiptRepositoryProvider, printerServiceProvider, externalServiceLauncherProvider, errorDialogsProvider, toasterProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, toolbarProvider, trackerProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  public static RefundDetailsScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    return new RefundDetailsScreen.Presenter(sessionRepositoryProvider.get(), appPermissionsProvider.get(), receiptRepositoryProvider.get(), printerServiceProvider.get(), externalServiceLauncherProvider.get(), errorDialogsProvider.get(), toasterProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), toolbarProvider.get(), trackerProvider.get(), instanceBundlerProvider.get(), autoPrintPersistenceProvider.get());
  }

  public static RefundDetailsScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    return new RefundDetailsScreen_Presenter_Factory(sessionRepositoryProvider, appPermissionsProvider, receiptRepositoryProvider, printerServiceProvider, externalServiceLauncherProvider, errorDialogsProvider, toasterProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, toolbarProvider, trackerProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  public static RefundDetailsScreen.Presenter newPresenter(SessionRepository sessionRepository, AppPermissions appPermissions, ReceiptRepository receiptRepository, PrinterService printerService, ExternalServiceLauncher externalServiceLauncher, ErrorDialogPresenter errorDialogs, Toaster toaster, PrinterServiceErrorReporter printerServiceErrorReporter, PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider, ToolbarPresenter toolbar, ITracker tracker, InstanceBundlerRefundDetailsScreen instanceBundler, AutoPrintPersistence autoPrintPersistence) {
    return new RefundDetailsScreen.Presenter(sessionRepository, appPermissions, receiptRepository, printerService, externalServiceLauncher, errorDialogs, toaster, printerServiceErrorReporter, printerServiceErrorMessageProvider, toolbar, tracker, instanceBundler, autoPrintPersistence);
  }
}
