/*
 * Supplies a StringResourcesSalesReportRepository by calling a no-argument AppModule method, so
 * the module is this factory's only state. get() passes through provideInstance to the proxy
 * method, and that method calls the module and checks the result for null.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<StringResourcesSalesReportRepository> {
  public final AppModule module;

  public AppModule_ProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public StringResourcesSalesReportRepository get() {
    // No instance is held here, so repeated calls each invoke the module again.
    return provideInstance(module);
  }

  public static AppModule_ProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static StringResourcesSalesReportRepository provideInstance(AppModule module) {
    return proxyProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static StringResourcesSalesReportRepository proxyProvideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message,
    // so callers never see null.
    return Preconditions.checkNotNull(instance.provideStringResourcesRepository$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
