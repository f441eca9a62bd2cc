/*
 * Supplies a ResultPublisher from AppModule's no-argument provide method. Calls to get() pass
 * through provideInstance to the proxy method, which invokes the module and throws if the result
 * is null. The factory holds only the module and builds nothing itself.
 */
package com.ralmedor.connect;

import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ResultPublisher> {
  public final AppModule module;

  public AppModule_ProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResultPublisher get() {  
    return provideInstance(module);
  }

  public static AppModule_ProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static ResultPublisher provideInstance(AppModule module) {
    return proxyProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ResultPublisher proxyProvideResultPublisher$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule module) {
    // The null check applies on every path, so a ResultPublisher obtained through this factory is
    // never null.
    return Preconditions.checkNotNull(
        module.provideResultPublisher$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
