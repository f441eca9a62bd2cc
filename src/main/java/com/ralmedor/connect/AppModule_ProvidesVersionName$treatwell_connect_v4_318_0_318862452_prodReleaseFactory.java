/*
 * Supplies a String that AppModule derives from a PackageInfo taken from the injected provider.
 * get() calls provideInstance, which resolves the PackageInfo and passes it to the proxy method,
 * where the module produces the string and null is rejected.
 */
package com.ralmedor.connect;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<String> {
  public final AppModule module;

  /**
   * Requested once per get() inside provideInstance, not at construction time.
   */
  public final Provider<PackageInfo> packageInfoProvider;

  public AppModule_ProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, packageInfoProvider);
  }

  public static AppModule_ProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<PackageInfo> packageInfoProvider) {
    return new AppModule_ProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, packageInfoProvider);
  }

  public static String provideInstance(AppModule module, Provider<PackageInfo> packageInfoProvider) {
    // The PackageInfo is resolved before the module method runs. If the provider throws, no string
    // is produced.
    return proxyProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodRelease(module, packageInfoProvider.get());
  }

  public static String proxyProvidesVersionName$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, PackageInfo packageInfo) {
    // A null string from the module throws NullPointerException with this message, so callers
    // always get a non-null String or an exception.
    return Preconditions.checkNotNull(instance.providesVersionName$treatwell_connect_v4_318_0_318862452_prodRelease(packageInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
