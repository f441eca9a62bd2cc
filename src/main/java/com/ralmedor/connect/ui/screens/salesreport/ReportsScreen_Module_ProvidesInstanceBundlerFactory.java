/*
 * Supplies the reports screen's instance bundler to Dagger by delegating to the screen module's
 * providesInstanceBundler method. get, provideInstance and the proxy method form a chain that ends
 * in that single module call.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.bundles.InstanceBundlerReportsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerReportsScreen> {
  public final ReportsScreen.Module module;

  public ReportsScreen_Module_ProvidesInstanceBundlerFactory(ReportsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerReportsScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerReportsScreen provideInstance(ReportsScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static ReportsScreen_Module_ProvidesInstanceBundlerFactory create(ReportsScreen.Module module) {
    return new ReportsScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerReportsScreen proxyProvidesInstanceBundler(ReportsScreen.Module module) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(
        module.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
