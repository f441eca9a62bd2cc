/*
 * Supplies a Toaster by calling a no-argument AppModule method, routed from get() through
 * provideInstance to the proxy method. The proxy calls the module and rejects null.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.util.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideToaster$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Toaster> {
  public final AppModule module;

  public AppModule_ProvideToaster$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    // Each call goes back to the module, because this class stores no Toaster.
    return provideInstance(module);
  }

  public static AppModule_ProvideToaster$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideToaster$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static Toaster provideInstance(AppModule module) {
    return proxyProvideToaster$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static Toaster proxyProvideToaster$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideToaster$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
