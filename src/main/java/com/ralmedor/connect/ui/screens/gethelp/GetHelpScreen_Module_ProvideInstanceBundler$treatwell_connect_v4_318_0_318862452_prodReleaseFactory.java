/*
 * Supplies the get-help screen's InstanceBundlerGetHelpScreen by calling the matching provider
 * method on GetHelpScreen.Module. A null result is rejected instead of being passed on. The
 * instance get() and the static provideInstance and proxy methods all end in the same module call.
 */
package com.ralmedor.connect.ui.screens.gethelp;

import com.ralmedor.connect.bundles.InstanceBundlerGetHelpScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerGetHelpScreen> {
  public final GetHelpScreen.Module module;

  public GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      GetHelpScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerGetHelpScreen get() {
    // Nothing is cached, so each get() asks the module again, and whether the same bundler comes
    // back depends on the module.
    return provideInstance(module);
  }

  public static InstanceBundlerGetHelpScreen provideInstance(GetHelpScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      GetHelpScreen.Module module) {
    return new GetHelpScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerGetHelpScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      GetHelpScreen.Module instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers of this factory never see a null bundler.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
