/*
 * Builds the SessionPreloader binding by combining the ActivityModule with providers for
 * SessionRepository and Toaster. get() passes the stored fields to provideInstance, which resolves
 * the repository and then the toaster. The proxy hands both to the module's preloader method and
 * rejects a null result. Each get() repeats the resolution and the module call, since this factory
 * keeps no instance.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<SessionPreloader> {
  public final ActivityModule module;

  /**
   * Resolved first in provideInstance. If it throws, the Toaster is never requested.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the Toaster the module receives as the second argument when building the preloader.
   */
  public final Provider<Toaster> toasterProvider;

  public ActivityModule_ProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public SessionPreloader get() {
    return provideInstance(module, sessionRepositoryProvider, toasterProvider);
  }

  public static SessionPreloader provideInstance(ActivityModule module,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Toaster> toasterProvider) {
    return proxyProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodRelease(module, sessionRepositoryProvider.get(), toasterProvider.get());
  }

  public static ActivityModule_ProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    return new ActivityModule_ProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sessionRepositoryProvider, toasterProvider);
  }

  public static SessionPreloader proxyProvidesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, SessionRepository sessionRepository, Toaster toaster) {
    // A null SessionPreloader from the module raises NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.providesSessionPreloader$treatwell_connect_v4_318_0_318862452_prodRelease(sessionRepository, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
