/*
 * Builds an ExternalServiceLauncher from an IntentLauncher and a Toaster by handing both to
 * ActivityModule. get() resolves the two dependency providers, then the proxy calls the module and
 * rejects a null result. The providers are stored as they were given and resolved only when get()
 * runs.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.core.component.IntentLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ExternalServiceLauncher> {
  public final ActivityModule module;

  /**
   * Whether each get() on this provider yields a fresh IntentLauncher or a shared one depends on
   * the provider passed to create, not on this class.
   */
  public final Provider<IntentLauncher> launcherProvider;

  public final Provider<Toaster> toasterProvider;

  public ActivityModule_ProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<IntentLauncher> launcherProvider,
      Provider<Toaster> toasterProvider) {
    this.module = module;
    this.launcherProvider = launcherProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ExternalServiceLauncher get() {
    // Each call resolves both providers again. No launcher is kept between calls.
    return provideInstance(module, launcherProvider, toasterProvider);
  }

  public static ExternalServiceLauncher provideInstance(ActivityModule module,
      Provider<IntentLauncher> launcherProvider, Provider<Toaster> toasterProvider) {
    // Java evaluates arguments left to right, so the IntentLauncher provider is resolved before
    // the Toaster provider. This matters only if either provider has side effects.
    return proxyProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(module, launcherProvider.get(), toasterProvider.get());
  }

  public static ActivityModule_ProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<IntentLauncher> launcherProvider,
      Provider<Toaster> toasterProvider) {
    return new ActivityModule_ProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, launcherProvider, toasterProvider);
  }

  public static ExternalServiceLauncher proxyProvideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, IntentLauncher launcher, Toaster toaster) {
    // A null return from the module raises a NullPointerException carrying the message below. The
    // launcher and toaster reach the module exactly as the providers returned them.
    return Preconditions.checkNotNull(instance.provideExternalServiceLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(launcher, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
