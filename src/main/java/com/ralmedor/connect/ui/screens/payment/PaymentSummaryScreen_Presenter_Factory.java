package com.ralmedor.connect.ui.screens.payment;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen;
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
public final class PaymentSummaryScreen_Presenter_Factory implements Factory<PaymentSummaryScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public PaymentSummaryScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
  }

  @Override
  public PaymentSummaryScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, receiptRepositoryProvider, printerServiceProvider, errorDialogsProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, autoPrintPersistenceProvider, appPermissionsProvider, toasterProvider, trackerProvider, instanceBundlerProvider, externalServiceLauncherProvider);
  }

  public static PaymentSummaryScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider) {
    return new PaymentSummaryScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), receiptRepositoryProvider.get(), printerServiceProvider.get(), errorDialogsProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), autoPrintPersistenceProvider.get(), appPermissionsProvider.get(), toasterProvider.get(), trackerProvider.get(), instanceBundlerProvider.get(), externalServiceLauncherProvider.get());
  }

  public static PaymentSummaryScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<PrinterService> printerServiceProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AutoPrintPersistence> autoPrintPersistenceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider) {
    return new PaymentSummaryScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, receiptRepositoryProvider, printerServiceProvider, errorDialogsProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, autoPrintPersistenceProvider, appPermissionsProvider, toasterProvider, trackerProvider, instanceBundlerProvider, externalServiceLauncherProvider);
  }

  public static PaymentSummaryScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, ReceiptRepository receiptRepository, PrinterService printerService, ErrorDialogPresenter errorDialogs, PrinterServiceErrorReporter printerServiceErrorReporter, PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider, AutoPrintPersistence autoPrintPersistence, AppPermissions appPermissions, Toaster toaster, ITracker tracker, InstanceBundlerPaymentSummaryScreen instanceBundler, ExternalServiceLauncher externalServiceLauncher) {
    return new PaymentSummaryScreen.Presenter(sessionRepository, toolbarPresenter, receiptRepository, printerService, errorDialogs, printerServiceErrorReporter, printerServiceErrorMessageProvider, autoPrintPersistence, appPermissions, toaster, tracker, instanceBundler, externalServiceLauncher);
  }
}
