/*
 * Exposes the payment summary module's instance-bundler provides method as a Dagger Factory. The
 * factory keeps the module object and, on each get(), calls into it through the static
 * provideInstance and proxy methods, rejecting a null result.
 */
package com.ralmedor.connect.ui.screens.payment;

import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSummaryScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerPaymentSummaryScreen> {
  /**
   * The same module instance serves every get(), so whether callers share one bundler depends on
   * what the module method returns each time.
   */
  public final PaymentSummaryScreen.Module module;

  public PaymentSummaryScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      PaymentSummaryScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerPaymentSummaryScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerPaymentSummaryScreen provideInstance(PaymentSummaryScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static PaymentSummaryScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      PaymentSummaryScreen.Module module) {
    return new PaymentSummaryScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerPaymentSummaryScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      PaymentSummaryScreen.Module instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null reach the screen's injection.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
