/*
 * Dagger factory that produces an AppUpdater from FlavorActivityModule, using the current
 * ConnectActivity and an ITracker. get and provideInstance resolve both Providers on every call
 * and hand the values through the proxy to the module method. The proxy rejects a null result with
 * a NullPointerException carrying the given message. Nothing is cached here, so whether the
 * updater is shared depends on the scope of its binding.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.ConnectActivity;
import com.ralmedor.connect.util.AppUpdater;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppUpdater> {
  public final FlavorActivityModule module;

  public final Provider<ConnectActivity> activityProvider;

  public final Provider<ITracker> trackerProvider;

  public FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      FlavorActivityModule module, Provider<ConnectActivity> activityProvider, Provider<ITracker> trackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppUpdater get() {
    return provideInstance(module, activityProvider, trackerProvider);
  }

  public static AppUpdater provideInstance(
      FlavorActivityModule module, Provider<ConnectActivity> activityProvider, Provider<ITracker> trackerProvider) {
    // The activity Provider is resolved at the moment of the call, so each AppUpdater is tied to
    // whichever activity that Provider returns then.
    return proxyProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodRelease(module, activityProvider.get(), trackerProvider.get());
  }

  public static FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      FlavorActivityModule module, Provider<ConnectActivity> activityProvider, Provider<ITracker> trackerProvider) {
    return new FlavorActivityModule_ProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, activityProvider, trackerProvider);
  }

  public static AppUpdater proxyProvideAppUpdater$treatwell_connect_v4_318_0_318862452_prodRelease(
      FlavorActivityModule instance, ConnectActivity activity, ITracker tracker) {
    return Preconditions.checkNotNull(instance.provideAppUpdater$treatwell_connect_v4_318_0_318862452_prodRelease(activity, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
