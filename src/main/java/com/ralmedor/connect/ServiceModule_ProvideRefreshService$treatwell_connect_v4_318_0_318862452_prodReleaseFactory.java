/*
 * Exposes ServiceModule's RefreshService to dagger as a Factory. Every get() passes through
 * provideInstance to the static proxy, which calls the module's provide method and returns its
 * result unchanged. Nothing is cached here, and create() only pairs a module with a new factory.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.RefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<RefreshService> {
  public final ServiceModule module;

  public ServiceModule_ProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceModule module) {
    this.module = module;
  }

  @Override
  public RefreshService get() {
    return provideInstance(module);
  }

  public static RefreshService provideInstance(ServiceModule module) {
    return proxyProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ServiceModule_ProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static RefreshService proxyProvideRefreshService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceModule instance) {
    // The module must not return null: the null check raises a NullPointerException with this text
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideRefreshService$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
