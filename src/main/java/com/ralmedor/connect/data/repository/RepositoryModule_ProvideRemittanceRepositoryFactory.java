/*
 * Supplies RemittanceRepository instances from a ConnectApi and a FileUtils, the same two inputs
 * the receipt and settlement factories use. get() delegates to the static provideInstance, which
 * pulls one value from each provider and passes them through proxyProvideRemittanceRepository to
 * RepositoryModule.createRemittanceRepository.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemittanceRepositoryFactory implements Factory<RemittanceRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<FileUtils> fileUtilsProvider;

  /**
   * The module and both providers are stored once and never replaced, so every later get() reads
   * from the same sources.
   */
  public RepositoryModule_ProvideRemittanceRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public RemittanceRepository get() {
    return provideInstance(module, apiProvider, fileUtilsProvider);
  }

  public static RemittanceRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    return proxyProvideRemittanceRepository(module, apiProvider.get(), fileUtilsProvider.get());
  }

  public static RepositoryModule_ProvideRemittanceRepositoryFactory create(
      RepositoryModule module, Provider<ConnectApi> apiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RepositoryModule_ProvideRemittanceRepositoryFactory(module, apiProvider, fileUtilsProvider);
  }

  public static RemittanceRepository proxyProvideRemittanceRepository(RepositoryModule instance,
      ConnectApi api, FileUtils fileUtils) {
    // A null returned by the module stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRemittanceRepository(api, fileUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
