/*
 * Supplies a SettlementRepository by fetching a ConnectApi and a FileUtils and passing them to
 * RepositoryModule.createSettlementRepository; the inputs match those of the receipt and
 * remittance factories. get() calls the static provideInstance, which resolves the api before the
 * file utilities and then goes through proxyProvideSettlementRepository.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettlementRepositoryFactory implements Factory<SettlementRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<FileUtils> fileUtilsProvider;

  /**
   * The three references are fixed at construction and shared by every later get().
   */
  public RepositoryModule_ProvideSettlementRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Returns a newly built repository on each call, since no result is stored in this class.
   */
  @Override
  public SettlementRepository get() {
    return provideInstance(module, apiProvider, fileUtilsProvider);
  }

  public static SettlementRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    return proxyProvideSettlementRepository(module, apiProvider.get(), fileUtilsProvider.get());
  }

  public static RepositoryModule_ProvideSettlementRepositoryFactory create(
      RepositoryModule module, Provider<ConnectApi> apiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RepositoryModule_ProvideSettlementRepositoryFactory(module, apiProvider, fileUtilsProvider);
  }

  public static SettlementRepository proxyProvideSettlementRepository(RepositoryModule instance,
      ConnectApi api, FileUtils fileUtils) {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.createSettlementRepository(api, fileUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
