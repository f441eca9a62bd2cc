/*
 * Supplies a SettingsRefresher.LastRefreshTracker from RepositoryModule.provideLastRefreshTracker,
 * a method with no parameters, so the only state is the module reference. get() forwards through
 * provideInstance to the proxy method, which throws if the module returns null.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.repository.SettingsRefresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLastRefreshTrackerFactory implements Factory<SettingsRefresher.LastRefreshTracker> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideLastRefreshTrackerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SettingsRefresher.LastRefreshTracker get() {
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideLastRefreshTrackerFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideLastRefreshTrackerFactory(module);
  }

  public static SettingsRefresher.LastRefreshTracker provideInstance(RepositoryModule module) {
    // No dependencies need resolving; the module is called as is.
    return proxyProvideLastRefreshTracker(module);
  }

  public static SettingsRefresher.LastRefreshTracker proxyProvideLastRefreshTracker(RepositoryModule instance) {
    // A null tracker from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLastRefreshTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
