/*
 * Supplies an InstanceBundlerNewSalesScreen from a NewSalesReportScreen.Module held since
 * construction. get goes through provideInstance to the proxy, which calls the module's
 * providesInstanceBundler.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.bundles.InstanceBundlerNewSalesScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerNewSalesScreen> {
  public final NewSalesReportScreen.Module module;

  public NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory(NewSalesReportScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerNewSalesScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerNewSalesScreen provideInstance(NewSalesReportScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory create(NewSalesReportScreen.Module module) {
    return new NewSalesReportScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerNewSalesScreen proxyProvidesInstanceBundler(NewSalesReportScreen.Module instance) {
    // Rejects a null result with a NullPointerException carrying this message; nothing is stored,
    // so the module is asked again on every get.
    return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
