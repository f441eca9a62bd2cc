/*
 * Supplies a PosRepository from RepositoryModule.providePosRepository, which takes the ConnectApi,
 * a SessionRepository and a FileUtils. get() resolves the three providers in that order through
 * provideInstance. proxyProvidePosRepository then makes the module call and rejects a null result.
 * No database provider is involved.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePosRepositoryFactory implements Factory<PosRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * FileUtils provider, resolved per request like the other two.
   */
  public final Provider<FileUtils> fileUtilsProvider;

  public RepositoryModule_ProvidePosRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public PosRepository get() {
    // Resolution is deferred to this call, so creating the factory resolves none of the three
    // dependencies.
    return provideInstance(module, apiProvider, sessionRepositoryProvider, fileUtilsProvider);
  }

  public static RepositoryModule_ProvidePosRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RepositoryModule_ProvidePosRepositoryFactory(module, apiProvider, sessionRepositoryProvider, fileUtilsProvider);
  }

  public static PosRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider) {
    // Providers are resolved left to right before the module runs. An exception from the FileUtils
    // provider therefore comes after the API and session objects were already obtained, and no
    // repository is built.
    return proxyProvidePosRepository(module, apiProvider.get(), sessionRepositoryProvider.get(), fileUtilsProvider.get());
  }

  public static PosRepository proxyProvidePosRepository(RepositoryModule instance, ConnectApi api,
      SessionRepository sessionRepository, FileUtils fileUtils) {
    // A null from providePosRepository becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePosRepository(api, sessionRepository, fileUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
