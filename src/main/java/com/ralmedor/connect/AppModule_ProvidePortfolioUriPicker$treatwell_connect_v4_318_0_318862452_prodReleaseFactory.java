/*
 * Supplies a PortfolioUriPicker from AppModule's no-argument provide method. get() and
 * provideInstance both end in the proxy method, which calls the module and rejects a null picker.
 * Only the module is stored, so this class holds no picker between get() calls.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.PortfolioUriPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PortfolioUriPicker> {
  public final AppModule module;

  public AppModule_ProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PortfolioUriPicker get() {  
    return provideInstance(module);
  }

  public static AppModule_ProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static PortfolioUriPicker provideInstance(AppModule module) {
    return proxyProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static PortfolioUriPicker proxyProvidePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule module) {
    // A null picker stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePortfolioUriPicker$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
