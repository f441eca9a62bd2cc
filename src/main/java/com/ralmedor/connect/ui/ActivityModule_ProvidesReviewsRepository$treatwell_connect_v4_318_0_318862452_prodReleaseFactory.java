/*
 * Assembles the ReviewsRepository binding from the ActivityModule, a ConnectApi provider and a
 * CustomerRepository provider. get() sends the stored fields to provideInstance, which resolves
 * the API and then the customer repository. Both are passed through the proxy to the module's
 * reviews method, and a null result is refused. Nothing is memoised here, so each get() repeats
 * the lookups and the module call.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ReviewsRepository> {
  public final ActivityModule module;

  /**
   * Provider for the API handed to the module; read only when a ReviewsRepository is requested.
   */
  public final Provider<ConnectApi> connectApiProvider;

  /**
   * Provider for the customer repository that the module receives as its second argument.
   */
  public final Provider<CustomerRepository> customerRepositoryProvider;

  public ActivityModule_ProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ConnectApi> connectApiProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.connectApiProvider = connectApiProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ReviewsRepository get() {
    return provideInstance(module, connectApiProvider, customerRepositoryProvider);
  }

  public static ReviewsRepository provideInstance(ActivityModule module,
      Provider<ConnectApi> connectApiProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Argument order fixes the resolution order: API first, customer repository second, then the
    // module call.
    return proxyProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodRelease(module, connectApiProvider.get(), customerRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ConnectApi> connectApiProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ActivityModule_ProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, connectApiProvider, customerRepositoryProvider);
  }

  public static ReviewsRepository proxyProvidesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ConnectApi connectApi,
      CustomerRepository customerRepository) {
    // NullPointerException with the fixed message if the module yields null.
    return Preconditions.checkNotNull(
        instance.providesReviewsRepository$treatwell_connect_v4_318_0_318862452_prodRelease(connectApi, customerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
