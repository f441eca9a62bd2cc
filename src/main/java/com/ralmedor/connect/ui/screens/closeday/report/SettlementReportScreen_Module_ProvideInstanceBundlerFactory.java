/*
 * Supplies the screen's instance bundler to Dagger. get, provideInstance and
 * proxyProvideInstanceBundler form a chain that ends in the Module's provideInstanceBundler,
 * followed by a null check on its result.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import com.ralmedor.connect.bundles.InstanceBundlerSettlementReportScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementReportScreen_Module_ProvideInstanceBundlerFactory implements Factory<InstanceBundlerSettlementReportScreen> {
  /**
   * The Module is tied to one screen instance, so every get() on this factory returns that
   * screen's bundler.
   */
  public final SettlementReportScreen.Module module;

  public SettlementReportScreen_Module_ProvideInstanceBundlerFactory(
      SettlementReportScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerSettlementReportScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerSettlementReportScreen provideInstance(
      SettlementReportScreen.Module module) {
    return proxyProvideInstanceBundler(module);
  }

  public static SettlementReportScreen_Module_ProvideInstanceBundlerFactory create(
      SettlementReportScreen.Module module) {
    return new SettlementReportScreen_Module_ProvideInstanceBundlerFactory(module);
  }

  public static InstanceBundlerSettlementReportScreen proxyProvideInstanceBundler(
      SettlementReportScreen.Module instance) {
    // If the module returns a null bundler, this throws NullPointerException with the given
    // message, so the null never reaches the presenter.
    return Preconditions.checkNotNull(
        instance.provideInstanceBundler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
