/*
 * Hands out the FirebaseTokenProvider that ServiceModule builds, by implementing dagger's Factory.
 * get() and provideInstance both end in the proxy method, which asks the module again on each
 * call, so any reuse of one provider depends on the module or on scoping outside this class.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.pns.FirebaseTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<FirebaseTokenProvider> {
  /**
   * The module is fixed at construction and queried on every get().
   */
  public final ServiceModule module;

  public ServiceModule_ProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ServiceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseTokenProvider get() {
    return provideInstance(module);
  }

  public static FirebaseTokenProvider provideInstance(ServiceModule module) {
    return proxyProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ServiceModule_ProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static FirebaseTokenProvider proxyProvideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
      ServiceModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFirebaseTokenProvider$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
