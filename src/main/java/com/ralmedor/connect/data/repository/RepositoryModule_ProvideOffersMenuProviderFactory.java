/*
 * Supplies an OffersMenuProvider by calling the parameterless
 * RepositoryModule.provideOffersMenuProvider on each get(), rejecting a null result. The module is
 * the factory's only state.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideOffersMenuProviderFactory implements Factory<OffersMenuProvider> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideOffersMenuProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OffersMenuProvider get() {
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideOffersMenuProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideOffersMenuProviderFactory(module);
  }

  public static OffersMenuProvider provideInstance(RepositoryModule module) {
    // With no providers, provideInstance simply forwards to the proxy.
    return proxyProvideOffersMenuProvider(module);
  }

  public static OffersMenuProvider proxyProvideOffersMenuProvider(RepositoryModule instance) {
    // A null from provideOffersMenuProvider is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOffersMenuProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
