/*
 * Supplies the EventBusInteractor from AppModule's no-argument provide method. get() goes through
 * provideInstance to the proxy, which makes the module call and rejects null. Only the module is
 * held, so no interactor is retained by this factory and each get() calls the module again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.EventBusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<EventBusInteractor> {
  public final AppModule module;

  public AppModule_ProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public EventBusInteractor get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static EventBusInteractor provideInstance(AppModule module) {
    return proxyProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static EventBusInteractor proxyProvideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // A null interactor from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventButInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
