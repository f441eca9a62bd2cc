/*
 * Supplies the service edit screen's instance bundler from a ServiceEditScreen.Module held in a
 * final field. get() passes through provideInstance to the proxy method, which calls the module's
 * bundler method and rejects a null result. The factory keeps no cache, so each get() asks the
 * module again.
 */
package com.ralmedor.connect.ui.screens.checkout.service;

import com.ralmedor.connect.bundles.InstanceBundlerServiceEditScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerServiceEditScreen> {
  public final ServiceEditScreen.Module module;

  public ServiceEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ServiceEditScreen.Module module) {
    this.module = module;
  }

  @Override 
  public InstanceBundlerServiceEditScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerServiceEditScreen provideInstance(ServiceEditScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * A null from the module makes Preconditions.checkNotNull throw a NullPointerException carrying
   * this message, rather than letting null flow on to the layout or presenter.
   */
  public static InstanceBundlerServiceEditScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(ServiceEditScreen.Module module) {
    return Preconditions.checkNotNull(
            module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static ServiceEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ServiceEditScreen.Module module) {
    return new ServiceEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }
}
