/*
 * Produces a ResultPublisherWrapper by giving a ResultPublisher to AppModule's provide method.
 * get() sends the stored module and ResultPublisher provider to provideInstance. That method
 * resolves the publisher and passes it to the proxy method for the module call and a null check.
 * Each get() asks the provider for a publisher again, so whether wrappers share one publisher
 * depends on how that provider is bound.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ResultPublisherWrapper> {
  public final AppModule module;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public AppModule_ProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<ResultPublisher> resultPublisherProvider) {
    this.module = module;
    this.resultPublisherProvider = resultPublisherProvider;
  }

  @Override
  public ResultPublisherWrapper get() {  
    return provideInstance(module, resultPublisherProvider);
  }

  public static AppModule_ProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<ResultPublisher> resultPublisherProvider) {
    return new AppModule_ProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, resultPublisherProvider);
  }

  public static ResultPublisherWrapper provideInstance(
      AppModule module,
      Provider<ResultPublisher> resultPublisherProvider) {
    // The publisher is resolved here, once per call, before the module sees it.
    return proxyProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(module, resultPublisherProvider.get());
  }

  public static ResultPublisherWrapper proxyProvideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      ResultPublisher resultPublisher) {
    // A null wrapper from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResultPublisherWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(resultPublisher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
