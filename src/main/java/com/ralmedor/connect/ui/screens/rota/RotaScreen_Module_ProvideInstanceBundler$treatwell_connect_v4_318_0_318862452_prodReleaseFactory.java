/*
 * Supplies an InstanceBundlerRotaScreen by calling the provider method of a RotaScreen.Module held
 * since construction. The calls chain from get through provideInstance to the proxy method, which
 * makes the module call and checks the result for null before returning it.
 */
package com.ralmedor.connect.ui.screens.rota;

import com.ralmedor.connect.util.InstanceBundlerRotaScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerRotaScreen> {
  public final RotaScreen.Module module;

  public RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(RotaScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerRotaScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerRotaScreen provideInstance(RotaScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(RotaScreen.Module module) {
    return new RotaScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerRotaScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(RotaScreen.Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null; nothing is cached, so every get calls the module again.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
