/*
 * Supplies the PrinterServiceErrorMessageProvider straight from ActivityModule with no inputs.
 * get() routes through provideInstance to the static proxy, which null-checks the module's result.
 * Among the files shown, the result is used only as a possible input to the PrinterService
 * factory.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.printer.PrinterServiceErrorMessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PrinterServiceErrorMessageProvider> {
  public final ActivityModule module;

  public ActivityModule_ProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public PrinterServiceErrorMessageProvider get() {
    // Nothing is cached here, so each call asks the module again.
    return provideInstance(module);
  }

  public static PrinterServiceErrorMessageProvider provideInstance(ActivityModule module) {
    return proxyProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static PrinterServiceErrorMessageProvider proxyProvidePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    // A null result from the module becomes a NullPointerException with this message, so a missing
    // message provider fails before the printer service is built.
    return Preconditions.checkNotNull(instance.providePrinterServiceErrorMessageProvider$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
