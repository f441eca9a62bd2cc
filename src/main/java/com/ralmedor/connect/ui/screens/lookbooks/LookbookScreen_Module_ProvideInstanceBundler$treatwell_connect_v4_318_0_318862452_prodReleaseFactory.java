/*
 * Turns the instance-bundler provides method of LookbookScreen.Module into a Dagger Factory for
 * InstanceBundlerLookbookScreen. get() delegates through provideInstance to the proxy method,
 * which calls the module and rejects a null result.
 */
package com.ralmedor.connect.ui.screens.lookbooks;

import com.ralmedor.connect.bundles.InstanceBundlerLookbookScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerLookbookScreen> {
  public final LookbookScreen.Module module;

  public LookbookScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(LookbookScreen.Module module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() calls the module method again; reusing one bundler
   * depends on the module or an enclosing scope.
   */
  @Override
  public InstanceBundlerLookbookScreen get() {  
    return provideInstance(module);
  }

  public static LookbookScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(LookbookScreen.Module module) {
    return new LookbookScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerLookbookScreen provideInstance(LookbookScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * returns null, so no consumer receives a null bundler.
   */
  public static InstanceBundlerLookbookScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(LookbookScreen.Module module) {
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
