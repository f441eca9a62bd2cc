/*
 * Creates the tax-ID update use case with the supplier repository passed to its constructor, in
 * the same shape as the fetch use case's factory, since both depend on the same SupplierRepository
 * type.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.usecase;

import com.ralmedor.connect.data.repository.SupplierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTaxIdUseCase_Factory implements Factory<UpdateTaxIdUseCase> {
  public final Provider<SupplierRepository> supplierRepositoryProvider;

  public UpdateTaxIdUseCase_Factory(Provider<SupplierRepository> supplierRepositoryProvider) {
    this.supplierRepositoryProvider = supplierRepositoryProvider;
  }

  @Override
  public UpdateTaxIdUseCase get() {
    return provideInstance(supplierRepositoryProvider);
  }

  /**
   * A new use case is made on every call; the repository inside it is shared only if the provider
   * returns the same object each time.
   */
  public static UpdateTaxIdUseCase provideInstance(
      Provider<SupplierRepository> supplierRepositoryProvider) {
    return new UpdateTaxIdUseCase(supplierRepositoryProvider.get());
  }

  public static UpdateTaxIdUseCase_Factory create(
      Provider<SupplierRepository> supplierRepositoryProvider) {
    return new UpdateTaxIdUseCase_Factory(supplierRepositoryProvider);
  }

  public static UpdateTaxIdUseCase newUpdateTaxIdUseCase(SupplierRepository supplierRepository) {
    return new UpdateTaxIdUseCase(supplierRepository);
  }
}
