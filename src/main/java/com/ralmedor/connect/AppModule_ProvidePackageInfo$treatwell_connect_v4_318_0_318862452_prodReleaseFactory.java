/*
 * Supplies Android's PackageInfo by passing the Application to AppModule's provide method. get()
 * forwards the stored module and Application provider to provideInstance. That method resolves the
 * Application and hands it to the proxy method for the module call and null check. Each get()
 * repeats the module call, since nothing is cached here.
 */
package com.ralmedor.connect;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PackageInfo> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageInfo get() {  
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
  }

  public static PackageInfo provideInstance(AppModule module, Provider<Application> applicationProvider) {
    // The Application provider is asked again on every call.
    return proxyProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
  }

  public static PackageInfo proxyProvidePackageInfo$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule module, Application application) {
    // A null PackageInfo from the module raises a NullPointerException with this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(
        module.providePackageInfo$treatwell_connect_v4_318_0_318862452_prodRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
