/*
 * Exposes the finishing-onboarding instance bundler from FinishOnWebScreenOnboarding.Module as a
 * Dagger Factory. get(), provideInstance and the proxy method form one chain ending in the
 * module's provider method. This lets the static entry points produce the same result as a factory
 * instance without creating one.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceFinishingOnboardingScreen;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboarding.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishOnWebScreenOnboarding_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceFinishingOnboardingScreen> {
  public final FinishOnWebScreenOnboarding.Module module;

  public FinishOnWebScreenOnboarding_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      Module module) {
    this.module = module;
  }

  @Override
  public InstanceFinishingOnboardingScreen get() {
    return provideInstance(module);
  }

  /**
   * No result is cached, so every call reaches the module again and returns whatever it yields
   * then.
   */
  public static InstanceFinishingOnboardingScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static FinishOnWebScreenOnboarding_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      Module module) {
    return new FinishOnWebScreenOnboarding_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceFinishingOnboardingScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      Module instance) {
    // The module must not return null: Preconditions.checkNotNull throws NullPointerException
    // carrying this message, so a missing bundler surfaces here rather than inside the presenter.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
