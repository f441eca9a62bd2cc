/*
 * Supplies an InstanceBundlerClientReportScreen by calling providesInstanceBundler on a
 * ClientReportScreen.Module kept since construction. get runs through provideInstance to the
 * proxy, which makes that call.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.bundles.InstanceBundlerClientReportScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientReportScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerClientReportScreen> {
  public final ClientReportScreen.Module module;

  public ClientReportScreen_Module_ProvidesInstanceBundlerFactory(ClientReportScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerClientReportScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerClientReportScreen provideInstance(ClientReportScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static ClientReportScreen_Module_ProvidesInstanceBundlerFactory create(ClientReportScreen.Module module) {
    return new ClientReportScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerClientReportScreen proxyProvidesInstanceBundler(ClientReportScreen.Module instance) {
    // A null from the module becomes a NullPointerException carrying this message; the factory
    // caches nothing, so each get calls the module afresh.
    return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
