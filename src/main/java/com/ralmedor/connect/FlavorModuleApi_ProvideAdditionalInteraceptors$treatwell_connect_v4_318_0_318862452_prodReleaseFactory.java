/*
 * Dagger factory that returns the extra FlavorInterceptors supplied by FlavorModuleApi. get
 * delegates through provideInstance to the proxy, which calls the module method on every request.
 * If that method returns null, the proxy throws a NullPointerException with a fixed message.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.FlavorInterceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorModuleApi_ProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<FlavorInterceptors> {
  /**
   * The module instance is held for the factory's lifetime and is its only input; the provides
   * method takes no arguments.
   */
  public final FlavorModuleApi module;

  public FlavorModuleApi_ProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      FlavorModuleApi module) {
    this.module = module;
  }

  @Override
  public FlavorInterceptors get() {
    return provideInstance(module);
  }

  public static FlavorInterceptors provideInstance(FlavorModuleApi module) {
    return proxyProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static FlavorModuleApi_ProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      FlavorModuleApi module) {
    return new FlavorModuleApi_ProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static FlavorInterceptors proxyProvideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodRelease(
      FlavorModuleApi instance) {
    return Preconditions.checkNotNull(instance.provideAdditionalInteraceptors$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
