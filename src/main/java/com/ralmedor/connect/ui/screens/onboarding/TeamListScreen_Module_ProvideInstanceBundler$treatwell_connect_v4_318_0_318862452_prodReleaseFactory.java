/*
 * Supplies the team list screen's instance bundler to Dagger by delegating to
 * TeamListScreen.Module. get() passes through the static provideInstance and proxy methods, so
 * static callers and factory instances share one path to the module. Nothing is cached, so every
 * request reaches the module.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceBundlerTeamListScreen;
import com.ralmedor.connect.ui.screens.onboarding.TeamListScreen.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerTeamListScreen> {
  public final TeamListScreen.Module module;

  public TeamListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerTeamListScreen get() {
    return provideInstance(module);
  }

  /**
   * Only forwards to the proxy; it keeps the instance get() and static callers on the same code.
   */
  public static InstanceBundlerTeamListScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static TeamListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      Module module) {
    return new TeamListScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerTeamListScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      Module instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, stopping a null bundler before it reaches the team list presenter.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
