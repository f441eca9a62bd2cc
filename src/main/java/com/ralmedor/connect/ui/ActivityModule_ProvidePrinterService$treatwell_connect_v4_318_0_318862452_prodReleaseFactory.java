/*
 * Builds a PrinterService from three collaborators: an error reporter, an error message provider
 * and a technical event logger. All three are passed to ActivityModule. get() resolves the three
 * providers, and the static proxy passes the resolved objects to the module and refuses a null
 * service. Each collaborator comes from its own provider, so they can be scoped independently.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PrinterService> {
  public final ActivityModule module;

  /**
   * Supplies the PrinterServiceErrorReporter handed to the module. It is resolved anew on every
   * get().
   */
  public final Provider<PrinterServiceErrorReporter> reporterProvider;

  /**
   * Supplies the PrinterServiceErrorMessageProvider. It may be the value bound by the module's own
   * message-provider method, depending on how the graph wires it.
   */
  public final Provider<PrinterServiceErrorMessageProvider> messageProviderProvider;

  /**
   * Supplies the TechnicalEventLoggerObs passed as the third argument.
   */
  public final Provider<TechnicalEventLoggerObs> loggerProvider;

  public ActivityModule_ProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<PrinterServiceErrorReporter> reporterProvider,
      Provider<PrinterServiceErrorMessageProvider> messageProviderProvider,
      Provider<TechnicalEventLoggerObs> loggerProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.messageProviderProvider = messageProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PrinterService get() {
    return provideInstance(module, reporterProvider, messageProviderProvider, loggerProvider);
  }

  public static PrinterService provideInstance(
      ActivityModule module, Provider<PrinterServiceErrorReporter> reporterProvider,
      Provider<PrinterServiceErrorMessageProvider> messageProviderProvider,
      Provider<TechnicalEventLoggerObs> loggerProvider) {
    // Providers are resolved left to right: reporter, then message provider, then logger. A
    // failure in an earlier one leaves the later ones unresolved.
    return proxyProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodRelease(module, reporterProvider.get(), messageProviderProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<PrinterServiceErrorReporter> reporterProvider,
      Provider<PrinterServiceErrorMessageProvider> messageProviderProvider,
      Provider<TechnicalEventLoggerObs> loggerProvider) {
    return new ActivityModule_ProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, reporterProvider, messageProviderProvider, loggerProvider);
  }

  public static PrinterService proxyProvidePrinterService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, PrinterServiceErrorReporter reporter,
      PrinterServiceErrorMessageProvider messageProvider, TechnicalEventLoggerObs logger) {
    // The argument order must match the module method's parameters: reporter, message provider,
    // logger. A null service leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePrinterService$treatwell_connect_v4_318_0_318862452_prodRelease(reporter, messageProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
