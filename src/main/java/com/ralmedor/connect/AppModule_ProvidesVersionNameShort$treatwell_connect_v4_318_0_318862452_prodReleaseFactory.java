/*
 * Supplies a String that AppModule derives from a PackageInfo. It is shaped like the version-name
 * factory, and the only difference is the module method it calls. get() runs through
 * provideInstance, which resolves the PackageInfo, and then through the proxy method, which calls
 * the module and rejects null.
 */
package com.ralmedor.connect;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<String> {
  public final AppModule module;

  /**
   * Resolved lazily, once for each get(), inside provideInstance.
   */
  public final Provider<PackageInfo> packageInfoProvider;

  public AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, packageInfoProvider);
  }

  public static AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<PackageInfo> packageInfoProvider) {
    return new AppModule_ProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, packageInfoProvider);
  }

  public static String provideInstance(AppModule module, Provider<PackageInfo> packageInfoProvider) {
    // The PackageInfo is fetched first. A failure there means the module is never asked for the
    // string.
    return proxyProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodRelease(module, packageInfoProvider.get());
  }

  public static String proxyProvidesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, PackageInfo packageInfo) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesVersionNameShort$treatwell_connect_v4_318_0_318862452_prodRelease(packageInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
