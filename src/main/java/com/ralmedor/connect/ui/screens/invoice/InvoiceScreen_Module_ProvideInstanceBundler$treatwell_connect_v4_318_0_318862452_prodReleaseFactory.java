/*
 * Supplies the invoice screen's instance bundler by calling the module's provides method. get,
 * provideInstance and the proxy method form one chain, so every path ends in the same null-checked
 * call on the module.
 */
package com.ralmedor.connect.ui.screens.invoice;

import com.ralmedor.connect.bundles.InstanceBundlerInvoiceScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerInvoiceScreen> {
  public final InvoiceScreen.Module module;

  public InvoiceScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      InvoiceScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerInvoiceScreen get() {
    // Nothing here stores the result, so each get calls the module again.
    return provideInstance(module);
  }

  public static InstanceBundlerInvoiceScreen provideInstance(InvoiceScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static InvoiceScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      InvoiceScreen.Module module) {
    return new InvoiceScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerInvoiceScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      InvoiceScreen.Module instance) {
    // A null from the module fails here with a NullPointerException rather than reaching a
    // consumer, because the provides method is not declared nullable.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
