/*
 * Supplies the transaction summary screen's instance bundler from TransactionSummaryScreen.Module.
 * get, provideInstance and proxyProvidesInstanceBundler each pass the module down until
 * providesInstanceBundler is finally called on it.
 */
package com.ralmedor.connect.ui.screens.summary;

import com.ralmedor.connect.bundles.InstanceBundlerTransactionSummaryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerTransactionSummaryScreen> {
  public final TransactionSummaryScreen.Module module;

  public TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory(
      TransactionSummaryScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerTransactionSummaryScreen get() {
    // No caching here, so each get() calls the module method again.
    return provideInstance(module);
  }

  public static TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory create(
      TransactionSummaryScreen.Module module) {
    return new TransactionSummaryScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerTransactionSummaryScreen provideInstance(
      TransactionSummaryScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static InstanceBundlerTransactionSummaryScreen proxyProvidesInstanceBundler(
      TransactionSummaryScreen.Module instance) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than being handed on to the screen.
    return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
