/*
 * Supplies InstanceBundlerTransactionDetailsScreen by calling the instance-bundler provides method
 * of TransactionDetailsScreen.Module, the only state this factory holds. get(), provideInstance
 * and the static proxy form one chain, and create() builds the factory around a module. A null
 * from the module becomes a NullPointerException with the @Provides message instead of being
 * handed on.
 */
package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerTransactionDetailsScreen> {
  public final TransactionDetailsScreen.Module module;

  public TransactionDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      TransactionDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerTransactionDetailsScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerTransactionDetailsScreen provideInstance(TransactionDetailsScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static TransactionDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      TransactionDetailsScreen.Module module) {
    return new TransactionDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * The bundler is requested from the module on every call and is not cached here. Repeated get()
   * calls return whatever the module returns each time.
   */
  public static InstanceBundlerTransactionDetailsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      TransactionDetailsScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
