package com.ralmedor.connect.ui.screens.web;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerWebPageScreen;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.RemittanceRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SettlementRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class WebPageScreen_Presenter_Factory implements Factory<WebPageScreen.Presenter> {
  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ExternalServiceLauncher> serviceLauncherProvider;

  public final Provider<ReceiptRepository> receiptRepositoryProvider;

  public final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public final Provider<SettlementRepository> settlementRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogProvider;

  public final Provider<PrinterService> printerServiceProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider;

  public final Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider;

  public final Provider<AppPermissions> permissionsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerWebPageScreen> bundlerProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<CustomerSupportProvider> supportProviderProvider;

  public final Provider<IntentLauncherService> intentLauncherProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  public final Provider<StoreContextProvider> storeContextProviderProvider;

  public WebPageScreen_Presenter_Factory(Provider<ToolbarPresenter> toolbarProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<RemittanceRepository> remittanceRepositoryProvider, Provider<SettlementRepository> settlementRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<PrinterService> printerServiceProvider, Provider<ITracker> trackerProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AppPermissions> permissionsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerWebPageScreen> bundlerProvider, Provider<AppNavigator> navigatorProvider, Provider<CustomerSupportProvider> supportProviderProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider, Provider<StoreContextProvider> storeContextProviderProvider) {
    this.toolbarProvider = toolbarProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.serviceLauncherProvider = serviceLauncherProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.settlementRepositoryProvider = settlementRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.printerServiceProvider = printerServiceProvider;
    this.trackerProvider = trackerProvider;
    this.printerServiceErrorReporterProvider = printerServiceErrorReporterProvider;
    this.printerServiceErrorMessageProviderProvider = printerServiceErrorMessageProviderProvider;
    this.permissionsProvider = permissionsProvider;
    this.toasterProvider = toasterProvider;
    this.bundlerProvider = bundlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.supportProviderProvider = supportProviderProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
  }

  @Override
  public WebPageScreen.Presenter get() {
    return provideInstance(toolbarProvider, sessionRepositoryProvider, serviceLauncherProvider, receiptRepositoryProvider, remittanceRepositoryProvider, settlementRepositoryProvider, errorDialogProvider, printerServiceProvider, trackerProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, permissionsProvider, toasterProvider, bundlerProvider, navigatorProvider, supportProviderProvider, intentLauncherProvider, analyticsRepoWrapperProvider, storeContextProviderProvider);
  }

  public static WebPageScreen.Presenter provideInstance(Provider<ToolbarPresenter> toolbarProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<RemittanceRepository> remittanceRepositoryProvider, Provider<SettlementRepository> settlementRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<PrinterService> printerServiceProvider, Provider<ITracker> trackerProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AppPermissions> permissionsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerWebPageScreen> bundlerProvider, Provider<AppNavigator> navigatorProvider, Provider<CustomerSupportProvider> supportProviderProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider, Provider<StoreContextProvider> storeContextProviderProvider) {
    return new WebPageScreen.Presenter(toolbarProvider.get(), sessionRepositoryProvider.get(), serviceLauncherProvider.get(), receiptRepositoryProvider.get(), remittanceRepositoryProvider.get(), settlementRepositoryProvider.get(), errorDialogProvider.get(), printerServiceProvider.get(), trackerProvider.get(), printerServiceErrorReporterProvider.get(), printerServiceErrorMessageProviderProvider.get(), permissionsProvider.get(), toasterProvider.get(), bundlerProvider.get(), navigatorProvider.get(), supportProviderProvider.get(), intentLauncherProvider.get(), analyticsRepoWrapperProvider.get(), storeContextProviderProvider.get());
  }

  public static WebPageScreen_Presenter_Factory create(Provider<ToolbarPresenter> toolbarProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ReceiptRepository> receiptRepositoryProvider, Provider<RemittanceRepository> remittanceRepositoryProvider, Provider<SettlementRepository> settlementRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<PrinterService> printerServiceProvider, Provider<ITracker> trackerProvider, Provider<PrinterServiceErrorReporter> printerServiceErrorReporterProvider, Provider<PrinterServiceErrorMessageProvider> printerServiceErrorMessageProviderProvider, Provider<AppPermissions> permissionsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerWebPageScreen> bundlerProvider, Provider<AppNavigator> navigatorProvider, Provider<CustomerSupportProvider> supportProviderProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider, Provider<StoreContextProvider> storeContextProviderProvider) {
    return new WebPageScreen_Presenter_Factory(toolbarProvider, sessionRepositoryProvider, serviceLauncherProvider, receiptRepositoryProvider, remittanceRepositoryProvider, settlementRepositoryProvider, errorDialogProvider, printerServiceProvider, trackerProvider, printerServiceErrorReporterProvider, printerServiceErrorMessageProviderProvider, permissionsProvider, toasterProvider, bundlerProvider, navigatorProvider, supportProviderProvider, intentLauncherProvider, analyticsRepoWrapperProvider, storeContextProviderProvider);
  }

  public static WebPageScreen.Presenter newPresenter(ToolbarPresenter toolbar, SessionRepository sessionRepository, ExternalServiceLauncher serviceLauncher, ReceiptRepository receiptRepository, RemittanceRepository remittanceRepository, SettlementRepository settlementRepository, ErrorDialogPresenter errorDialog, PrinterService printerService, ITracker tracker, PrinterServiceErrorReporter printerServiceErrorReporter, PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider, AppPermissions permissions, Toaster toaster, InstanceBundlerWebPageScreen bundler, AppNavigator navigator, CustomerSupportProvider supportProvider, IntentLauncherService intentLauncher, AnalyticsRepoWrapper analyticsRepoWrapper, StoreContextProvider storeContextProvider) {
    return new WebPageScreen.Presenter(toolbar, sessionRepository, serviceLauncher, receiptRepository, remittanceRepository, settlementRepository, errorDialog, printerService, tracker, printerServiceErrorReporter, printerServiceErrorMessageProvider, permissions, toaster, bundler, navigator, supportProvider, intentLauncher, analyticsRepoWrapper, storeContextProvider);
  }
}
