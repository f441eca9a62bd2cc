/*
 * Supplies a PrinterServiceErrorReporter to Dagger by calling the matching provider method on the
 * ActivityModule stored at construction. The instance get() path and the static create,
 * provideInstance and proxy helpers all lead into the same null-checked module call. Nothing is
 * cached here, so the module is asked again on every get().
 */
package com.ralmedor.connect.ui;

import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PrinterServiceErrorReporter> {
  public final ActivityModule module;

  public ActivityModule_ProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public PrinterServiceErrorReporter get() {
    return provideInstance(module);
  }

  public static PrinterServiceErrorReporter provideInstance(ActivityModule module) {
    return proxyProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the fixed message,
   * because the binding is not declared nullable.
   */
  public static PrinterServiceErrorReporter proxyProvidePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrinterServiceErrorReporter$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
