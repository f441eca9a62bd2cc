/*
 * Hands Dagger the Executor that the module's provideExecutor method returns. It has no
 * dependencies, so the factory holds only the module. get() goes through provideInstance to the
 * static proxy, which throws a NullPointerException with the shown message if the module returns
 * null.
 */
package com.ralmedor.connect.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Executor> {
  public final ApiModule module;

  public ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ApiModule module) {  
    this.module = module;
  }

  /**
   * Calls the module on every invocation, so whether callers share one Executor depends on the
   * module, not on this factory.
   */
  @Override public Executor get() {  
    return provideInstance(module);
  }

  public static Executor provideInstance(ApiModule module) {
    return proxyProvideExecutor$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ApiModule module) {  
    return new ApiModule_ProvideExecutor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /** Proxies {@link ApiModule#provideExecutor$treatwell_connect_v4_318_0_318862452_prodRelease() }. */
  public static Executor proxyProvideExecutor$treatwell_connect_v4_318_0_318862452_prodRelease(
      ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideExecutor$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
