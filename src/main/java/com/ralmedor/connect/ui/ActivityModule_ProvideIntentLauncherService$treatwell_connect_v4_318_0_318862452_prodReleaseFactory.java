/*
 * Wraps an IntentLauncher into an IntentLauncherService via ActivityModule. get() resolves the
 * launcher provider, then the proxy hands that launcher to the module and checks that the service
 * returned is not null.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<IntentLauncherService> {
  public final ActivityModule module;

  /**
   * The IntentLauncher used for the service comes from whatever provider was passed to create.
   * This class does not choose the source.
   */
  public final Provider<IntentLauncher> launcherProvider;

  public ActivityModule_ProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<IntentLauncher> launcherProvider) {
    this.module = module;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public IntentLauncherService get() {
    return provideInstance(module, launcherProvider);
  }

  public static IntentLauncherService provideInstance(ActivityModule module,
      Provider<IntentLauncher> launcherProvider) {
    // The launcher is obtained first, so the module only ever sees a resolved launcher, never the
    // provider.
    return proxyProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodRelease(module, launcherProvider.get());
  }

  public static ActivityModule_ProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<IntentLauncher> launcherProvider) {
    return new ActivityModule_ProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, launcherProvider);
  }

  public static IntentLauncherService proxyProvideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, IntentLauncher launcher) {
    // Throws a NullPointerException with this message if the module returns no service.
    return Preconditions.checkNotNull(instance.provideIntentLauncherService$treatwell_connect_v4_318_0_318862452_prodRelease(launcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
