/*
 * Supplies a Compressor from the zelory compressor library by calling AppModule's provide method
 * with no arguments. Each get() runs provideInstance and then the proxy, so the module is called
 * afresh every time and nothing is stored here.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

public final class AppModule_ProvideCompressor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Compressor> {
  public final AppModule module;

  public AppModule_ProvideCompressor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Compressor get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideCompressor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideCompressor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static Compressor provideInstance(AppModule module) {
    return proxyProvideCompressor$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static Compressor proxyProvideCompressor$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule instance) {
    // A null Compressor from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompressor$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
