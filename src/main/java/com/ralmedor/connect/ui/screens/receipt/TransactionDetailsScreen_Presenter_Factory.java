package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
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
public final class TransactionDetailsScreen_Presenter_Factory implements Factory<TransactionDetailsScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider;

  public TransactionDetailsScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<PrinterService> printerServiceProvider, Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.toolbarProvider = toolbarProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public TransactionDetailsScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, appointmentRepositoryProvider, receiptRepositoryProvider, errorDialogsProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, externalServiceLauncherProvider, appPermissionsProvider, resultPublisherProvider, toasterProvider, trackerProvider, toolbarProvider, printerServiceProvider, instanceBundlerProvider);
  }

  public static TransactionDetailsScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<PrinterService> printerServiceProvider, Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider) {
    return new TransactionDetailsScreen.Presenter(sessionRepositoryProvider.get(), appointmentRepositoryProvider.get(), receiptRepositoryProvider.get(), errorDialogsProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), externalServiceLauncherProvider.get(), appPermissionsProvider.get(), resultPublisherProvider.get(), toasterProvider.get(), trackerProvider.get(), toolbarProvider.get(), printerServiceProvider.get(), instanceBundlerProvider.get());
  }

  public static TransactionDetailsScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppPermissions> appPermissionsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<PrinterService> printerServiceProvider, Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider) {
    return new TransactionDetailsScreen_Presenter_Factory(sessionRepositoryProvider, appointmentRepositoryProvider, receiptRepositoryProvider, errorDialogsProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, externalServiceLauncherProvider, appPermissionsProvider, resultPublisherProvider, toasterProvider, trackerProvider, toolbarProvider, printerServiceProvider, instanceBundlerProvider);
  }

  public static TransactionDetailsScreen.Presenter newPresenter(SessionRepository sessionRepository, AppointmentRepository appointmentRepository, ReceiptRepository receiptRepository, ErrorDialogPresenter errorDialogs, PrinterServiceErrorReporter printerServiceErrorReporter, PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider, ExternalServiceLauncher externalServiceLauncher, AppPermissions appPermissions, ResultPublisherWrapper resultPublisher, Toaster toaster, ITracker tracker, ToolbarPresenter toolbar, PrinterService printerService, InstanceBundlerTransactionDetailsScreen instanceBundler) {
    return new TransactionDetailsScreen.Presenter(sessionRepository, appointmentRepository, receiptRepository, errorDialogs, printerServiceErrorReporter, printerServiceErrorMessageProvider, externalServiceLauncher, appPermissions, resultPublisher, toaster, tracker, toolbar, printerService, instanceBundler);
  }
}
