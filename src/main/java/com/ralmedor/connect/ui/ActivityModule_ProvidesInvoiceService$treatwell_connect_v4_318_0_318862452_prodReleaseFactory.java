/*
 * Produces the InvoiceService binding by pairing the ActivityModule with providers for ConnectApi
 * and IdlingResourceProvider. get() forwards the stored fields to provideInstance, which unwraps
 * both providers and passes the values to the module's invoice method through the null-checking
 * proxy. Each get() repeats the whole process, so the dependencies and the module method are both
 * consulted anew.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.testing.IdlingResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService;

public final class ActivityModule_ProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InvoiceService> {
  public final ActivityModule module;

  /**
   * Resolved only inside provideInstance, so the API instance is looked up at the moment an
   * InvoiceService is requested.
   */
  public final Provider<ConnectApi> connectApiProvider;

  /**
   * Supplies the idling-resource helper that the module receives alongside the API when it builds
   * the service.
   */
  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public ActivityModule_ProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ConnectApi> connectApiProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    this.module = module;
    this.connectApiProvider = connectApiProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInstance(module, connectApiProvider, idlingResourceProviderProvider);
  }

  public static InvoiceService provideInstance(ActivityModule module,
      Provider<ConnectApi> connectApiProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    // The API provider is evaluated before the idling-resource provider. An exception from the
    // first stops the second from being asked.
    return proxyProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodRelease(module, connectApiProvider.get(), idlingResourceProviderProvider.get());
  }

  public static ActivityModule_ProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ConnectApi> connectApiProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new ActivityModule_ProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, connectApiProvider, idlingResourceProviderProvider);
  }

  public static InvoiceService proxyProvidesInvoiceService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ConnectApi connectApi,
      IdlingResourceProvider idlingResourceProvider) {
    // Rejects a null InvoiceService from the module with NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesInvoiceService$treatwell_connect_v4_318_0_318862452_prodRelease(connectApi, idlingResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
