/*
 * Supplies a SalesReportRepositoryProvider to Dagger by calling the ActivityModule's sales-report
 * method with a ConnectApi. The API provider is stored at construction and unwrapped in
 * provideInstance. The resulting instance is passed through the proxy, which null-checks what the
 * module returns. The ConnectApi is resolved on every get().
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<SalesReportRepositoryProvider> {
  public final ActivityModule module;

  /**
   * The single dependency. Keeping it as a Provider defers the API lookup until the binding is
   * first requested.
   */
  public final Provider<ConnectApi> connectApiProvider;

  public ActivityModule_ProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ConnectApi> connectApiProvider) {
    this.module = module;
    this.connectApiProvider = connectApiProvider;
  }

  @Override
  public SalesReportRepositoryProvider get() {
    return provideInstance(module, connectApiProvider);
  }

  public static SalesReportRepositoryProvider provideInstance(ActivityModule module,
      Provider<ConnectApi> connectApiProvider) {
    // The API is fetched before the module is called, so a failure in the API provider means the
    // module method never runs.
    return proxyProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module, connectApiProvider.get());
  }

  public static ActivityModule_ProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ConnectApi> connectApiProvider) {
    return new ActivityModule_ProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, connectApiProvider);
  }

  public static SalesReportRepositoryProvider proxyProvidesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ConnectApi connectApi) {
    // Guards against a null from the module by throwing NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNull(
        instance.providesSalesReportRepositoryProvider$treatwell_connect_v4_318_0_318862452_prodRelease(connectApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
