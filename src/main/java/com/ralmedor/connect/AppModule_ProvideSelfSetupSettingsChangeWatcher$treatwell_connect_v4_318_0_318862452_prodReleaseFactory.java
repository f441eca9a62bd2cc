/*
 * Supplies a SelfSetupSettingsChangeWatcher by asking AppModule for one. The module method takes
 * no arguments, so the factory holds only the module. get() forwards to provideInstance, which
 * forwards to the proxy method that calls the module and checks the result.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.screens.onboarding.SelfSetupSettingsChangeWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<SelfSetupSettingsChangeWatcher> {
  public final AppModule module;

  public AppModule_ProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public SelfSetupSettingsChangeWatcher get() {
    // Nothing is cached in this class, so every call reaches the module again and returns whatever
    // it gives back then.
    return provideInstance(module);
  }

  public static AppModule_ProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static SelfSetupSettingsChangeWatcher provideInstance(AppModule module) {
    return proxyProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static SelfSetupSettingsChangeWatcher proxyProvideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // null never reaches the caller of get().
    return Preconditions.checkNotNull(instance.provideSelfSetupSettingsChangeWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
