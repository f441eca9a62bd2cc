/*
 * Dagger factory for the ApiEndpoint supplied by FlavorModuleApi. It follows the same chain of
 * get, provideInstance and proxy, ending in a non-null check on the module's result.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.api.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorModuleApi_ProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApiEndpoint> {
  public final FlavorModuleApi module;

  public FlavorModuleApi_ProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      FlavorModuleApi module) {
    this.module = module;
  }

  @Override
  public ApiEndpoint get() {
    return provideInstance(module);
  }

  public static ApiEndpoint provideInstance(FlavorModuleApi module) {
    return proxyProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static FlavorModuleApi_ProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      FlavorModuleApi module) {
    return new FlavorModuleApi_ProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static ApiEndpoint proxyProvideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodRelease(
      FlavorModuleApi instance) {
    // Each get call invokes the module method again, so any caching has to come from the component
    // scope or from the module.
    return Preconditions.checkNotNull(instance.provideApiEndpoint$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
