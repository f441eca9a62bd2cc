/*
 * Supplies a PNTokenUpdater from AppModule's no-argument provide method. get(), provideInstance
 * and the proxy method simply chain into that call, and the proxy method throws if the module
 * returns null. The factory stores only the module, so each get() receives whatever the module
 * returns at that moment.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.pns.PNTokenUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PNTokenUpdater> {
  public final AppModule module;

  public AppModule_ProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PNTokenUpdater get() {  
    return provideInstance(module);
  }

  public static AppModule_ProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static PNTokenUpdater provideInstance(AppModule module) {
    return proxyProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static PNTokenUpdater proxyProvidePNStateChanger$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule module) {
    // The non-null check sits here, so every path enforces it, including direct static calls.
    return Preconditions.checkNotNull(
        module.providePNStateChanger$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
