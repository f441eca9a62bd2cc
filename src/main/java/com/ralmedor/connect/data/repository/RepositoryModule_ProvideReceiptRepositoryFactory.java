/*
 * Supplies ReceiptRepository instances to Dagger. It fetches a ConnectApi and a FileUtils from
 * their providers and hands both to RepositoryModule.createReceiptRepository. The instance method
 * get() goes through the static provideInstance, which calls proxyProvideReceiptRepository, so a
 * component can also use the static methods without building this factory.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<FileUtils> fileUtilsProvider;

  public RepositoryModule_ProvideReceiptRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Builds a new repository on each call. Nothing here keeps the result, so any reuse depends on
   * how the component wraps this factory.
   */
  @Override
  public ReceiptRepository get() {
    return provideInstance(module, apiProvider, fileUtilsProvider);
  }

  public static ReceiptRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    return proxyProvideReceiptRepository(module, apiProvider.get(), fileUtilsProvider.get());
  }

  public static RepositoryModule_ProvideReceiptRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RepositoryModule_ProvideReceiptRepositoryFactory(module, apiProvider, fileUtilsProvider);
  }

  public static ReceiptRepository proxyProvideReceiptRepository(RepositoryModule instance,
      ConnectApi api, FileUtils fileUtils) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers never receive null from this path.
    return Preconditions.checkNotNull(instance.createReceiptRepository(api, fileUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
