/*
 * Builds a PosTssProvider by calling AppModule's provide method with a PosTssRepository and a
 * SessionRepository. get() hands the stored module and both repository providers to
 * provideInstance, which resolves them into instances and passes them to the proxy method. There
 * the module call happens and a null result is rejected. The repositories are fetched afresh on
 * each get(), and the factory keeps no PosTssProvider of its own.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.PosTssRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.pos.PosTssProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PosTssProvider> {
  public final AppModule module;

  public final Provider<PosTssRepository> posTssRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public AppModule_ProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<PosTssRepository> posTssRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.posTssRepositoryProvider = posTssRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PosTssProvider get() {  
    return provideInstance(module, posTssRepositoryProvider, sessionRepositoryProvider);
  }

  public static AppModule_ProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<PosTssRepository> posTssRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AppModule_ProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, posTssRepositoryProvider, sessionRepositoryProvider);
  }

  public static PosTssProvider provideInstance(
      AppModule module,
      Provider<PosTssRepository> posTssRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The PosTssRepository is resolved before the SessionRepository, in Java's left-to-right
    // order; an exception from either leaves the module uncalled.
    return proxyProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module, posTssRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static PosTssProvider proxyProvidePosTssProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      PosTssRepository posTssRepository,
      SessionRepository sessionRepository) {
    // The module must return a non-null PosTssProvider, or this throws a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.providePosTssProvider$treatwell_connect_v4_318_0_318862452_prodRelease(posTssRepository, sessionRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
