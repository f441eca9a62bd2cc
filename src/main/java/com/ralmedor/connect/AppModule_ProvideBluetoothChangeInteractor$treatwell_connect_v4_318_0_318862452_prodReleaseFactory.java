/*
 * Supplies the Bluetooth change interactor to the dependency graph by delegating to AppModule.
 * Each get() goes through provideInstance and then the proxy method, which calls the module's
 * no-argument provide method and rejects a null result. Nothing is cached here, so every call asks
 * the module again.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<BluetoothChangeInteractor> {
  public final AppModule module;

  public AppModule_ProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BluetoothChangeInteractor get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static BluetoothChangeInteractor provideInstance(AppModule module) {
    return proxyProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static BluetoothChangeInteractor proxyProvideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideBluetoothChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
