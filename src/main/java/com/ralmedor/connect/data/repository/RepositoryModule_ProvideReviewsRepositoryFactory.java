/*
 * Supplies a ReviewsRepository, a type imported from the UI reviews package, by resolving a
 * ConnectApi and a CustomerRepository and calling RepositoryModule.createReviewsRepository. get()
 * runs through the static provideInstance and proxyProvideReviewsRepository, so the same
 * construction path is used whether the factory instance or the static methods are called. Its
 * output is one of the two inputs the ReviewPreloader factory here needs.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public RepositoryModule_ProvideReviewsRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ReviewsRepository get() {
    return provideInstance(module, apiProvider, customerRepositoryProvider);
  }

  /**
   * Each call fetches fresh values from both providers, api first, and builds a new repository.
   * This method holds no state.
   */
  public static ReviewsRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<CustomerRepository> customerRepositoryProvider) {
    return proxyProvideReviewsRepository(module, apiProvider.get(), customerRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideReviewsRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new RepositoryModule_ProvideReviewsRepositoryFactory(module, apiProvider, customerRepositoryProvider);
  }

  public static ReviewsRepository proxyProvideReviewsRepository(RepositoryModule instance,
      ConnectApi api, CustomerRepository customerRepository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createReviewsRepository(api, customerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
