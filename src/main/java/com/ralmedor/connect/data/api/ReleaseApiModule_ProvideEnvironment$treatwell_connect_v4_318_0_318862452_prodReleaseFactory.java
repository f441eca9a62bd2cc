/*
 * Returns the ApiEndpoint.Env chosen by the module's provideEnvironment method. No other
 * dependency is needed, so the factory holds only the module. get() and provideInstance both end
 * in the static proxy, which throws a NullPointerException if the module returns null, so
 * consumers can rely on a non-null Env.
 */
package com.ralmedor.connect.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApiEndpoint.Env> {
  public final ReleaseApiModule module;

  public ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseApiModule module) {  
    this.module = module;
  }

  /**
   * The module is asked again on each call, because nothing is cached here.
   */
  @Override public ApiEndpoint.Env get() {  
    return provideInstance(module);
  }

  public static ApiEndpoint.Env provideInstance(ReleaseApiModule module) {
    return proxyProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseApiModule module) {  
    return new ReleaseApiModule_ProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /** Proxies {@link ReleaseApiModule#provideEnvironment$treatwell_connect_v4_318_0_318862452_prodRelease() }. */
  public static ApiEndpoint.Env proxyProvideEnvironment$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseApiModule instance) {
    return Preconditions.checkNotNull(instance.provideEnvironment$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
