/*
 * Creates the use case that fetches the tax-ID number, passing the supplier repository to its
 * constructor, and exposes that as a Dagger Factory.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.usecase;

import com.ralmedor.connect.data.repository.SupplierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTaxIdNumberUseCase_Factory implements Factory<FetchTaxIdNumberUseCase> {
  public final Provider<SupplierRepository> supplierRepositoryProvider;

  public FetchTaxIdNumberUseCase_Factory(
      Provider<SupplierRepository> supplierRepositoryProvider) {
    this.supplierRepositoryProvider = supplierRepositoryProvider;
  }

  @Override
  public FetchTaxIdNumberUseCase get() {
    return provideInstance(supplierRepositoryProvider);
  }

  /**
   * The repository provider is resolved once per call, so each get() yields a new use case
   * wrapping whatever repository the provider supplies.
   */
  public static FetchTaxIdNumberUseCase provideInstance(
      Provider<SupplierRepository> supplierRepositoryProvider) {
    return new FetchTaxIdNumberUseCase(supplierRepositoryProvider.get());
  }

  public static FetchTaxIdNumberUseCase_Factory create(
      Provider<SupplierRepository> supplierRepositoryProvider) {
    return new FetchTaxIdNumberUseCase_Factory(supplierRepositoryProvider);
  }

  /**
   * Constructor path for callers that already hold a repository and need no provider lookup.
   */
  public static FetchTaxIdNumberUseCase newFetchTaxIdNumberUseCase(SupplierRepository supplierRepository) {
    return new FetchTaxIdNumberUseCase(supplierRepository);
  }
}
