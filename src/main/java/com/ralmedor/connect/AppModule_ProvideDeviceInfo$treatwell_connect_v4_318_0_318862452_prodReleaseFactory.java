/*
 * Supplies DeviceInfo, which AppModule builds from the Android Application obtained through
 * another provider. get() passes the module and the application provider to provideInstance. That
 * method fetches the Application and forwards it to the proxy, which calls the module and rejects
 * a null result. Because nothing is cached, each get() fetches the Application and calls the
 * module once more.
 */
package com.ralmedor.connect;

import android.app.Application;

import com.ralmedor.connect.ui.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<DeviceInfo> {
  public final AppModule module;

  /**
   * Supplies the Application argument; it is consulted on every get(), not at construction.
   */
  public final Provider<Application> applicationProvider;

  public AppModule_ProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
  }

  public static DeviceInfo provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    // The Application is resolved before the module method is invoked.
    return proxyProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
  }

  public static DeviceInfo proxyProvideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceInfo$treatwell_connect_v4_318_0_318862452_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
