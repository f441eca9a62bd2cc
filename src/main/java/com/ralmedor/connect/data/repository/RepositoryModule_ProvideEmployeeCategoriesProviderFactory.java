/*
 * Supplies an EmployeeCategoriesProvider by calling
 * RepositoryModule.provideEmployeeCategoriesProvider, which takes no arguments, so the factory
 * holds only the module. Each get() invokes that method and rejects a null result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideEmployeeCategoriesProviderFactory implements Factory<EmployeeCategoriesProvider> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideEmployeeCategoriesProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EmployeeCategoriesProvider get() {
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideEmployeeCategoriesProviderFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideEmployeeCategoriesProviderFactory(module);
  }

  public static EmployeeCategoriesProvider provideInstance(RepositoryModule module) {
    // There are no providers to resolve, so the call goes straight to the module.
    return proxyProvideEmployeeCategoriesProvider(module);
  }

  public static EmployeeCategoriesProvider proxyProvideEmployeeCategoriesProvider(
      RepositoryModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideEmployeeCategoriesProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
