/*
 * Supplies the portfolio screen's InstanceBundlerUserPortfolioScreen by asking the
 * UserPortfolioScreen.Module it holds. Both get() and the static provideInstance end in the same
 * null-checked module call. Nothing is cached, so every get() asks the module again.
 */
package com.ralmedor.connect.ui.screens.portfolio;

import com.ralmedor.connect.bundles.InstanceBundlerUserPortfolioScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
    implements Factory<InstanceBundlerUserPortfolioScreen> {
  public final UserPortfolioScreen.Module module;

  public UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      UserPortfolioScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerUserPortfolioScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerUserPortfolioScreen provideInstance(UserPortfolioScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      UserPortfolioScreen.Module module) {
    return new UserPortfolioScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerUserPortfolioScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      UserPortfolioScreen.Module module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null bundler reaches a layout or presenter.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
