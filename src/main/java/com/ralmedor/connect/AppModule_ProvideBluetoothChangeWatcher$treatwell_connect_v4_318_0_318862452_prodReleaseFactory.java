/*
 * Supplies the Bluetooth change watcher, which AppModule builds from a Bluetooth change interactor
 * taken from another provider. get() passes the stored module and provider to provideInstance.
 * That method resolves the interactor and hands it to the proxy, which calls the module and
 * rejects a null result. No instance is kept here, so each get() resolves the interactor and calls
 * the module again.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<BluetoothChangeWatcher> {
  public final AppModule module;

  public final Provider<BluetoothChangeInteractor> interactorProvider;

  public AppModule_ProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<BluetoothChangeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BluetoothChangeWatcher get() {
    return provideInstance(module, interactorProvider);
  }

  public static AppModule_ProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<BluetoothChangeInteractor> interactorProvider) {
    return new AppModule_ProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, interactorProvider);
  }

  public static BluetoothChangeWatcher provideInstance(
      AppModule module, Provider<BluetoothChangeInteractor> interactorProvider) {
    // The interactor is resolved before the module method runs, so if that provider fails, the
    // module is never called.
    return proxyProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(
        module, interactorProvider.get());
  }

  public static BluetoothChangeWatcher proxyProvideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, BluetoothChangeInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideBluetoothChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
