/*
 * Produces the tax-ID setup view model for Dagger by creating it with its no-argument constructor
 * and then filling its two use-case fields. Construction and injection are split: provideInstance
 * builds the bare object and then calls the static setters of SetupTaxIdViewModel_MembersInjector,
 * so the field-writing code lives in one place and is shared with that injector.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid;

import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.FetchTaxIdNumberUseCase;
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.UpdateTaxIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupTaxIdViewModel_Factory implements Factory<SetupTaxIdViewModel> {
  public final Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider;

  public final Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider;

  public SetupTaxIdViewModel_Factory(
      Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider,
      Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider) {
    this.fetchTaxIdNumberUseCaseProvider = fetchTaxIdNumberUseCaseProvider;
    this.updateTaxIdUseCaseProvider = updateTaxIdUseCaseProvider;
  }

  @Override
  public SetupTaxIdViewModel get() {
    return provideInstance(fetchTaxIdNumberUseCaseProvider, updateTaxIdUseCaseProvider);
  }

  /**
   * The fetch use case is resolved and assigned before the update use case; if either provider
   * throws, the partly filled instance is dropped and nothing is returned.
   */
  public static SetupTaxIdViewModel provideInstance(
      Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider,
      Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider) {
    SetupTaxIdViewModel instance = new SetupTaxIdViewModel();
    SetupTaxIdViewModel_MembersInjector.injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCaseProvider.get());
    SetupTaxIdViewModel_MembersInjector.injectUpdateTaxIdUseCase(instance, updateTaxIdUseCaseProvider.get());
    return instance;
  }

  public static SetupTaxIdViewModel_Factory create(
      Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider,
      Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider) {
    return new SetupTaxIdViewModel_Factory(fetchTaxIdNumberUseCaseProvider, updateTaxIdUseCaseProvider);
  }

  /**
   * Returns the view model without running either injection, so both use-case fields keep whatever
   * the constructor leaves in them.
   */
  public static SetupTaxIdViewModel newSetupTaxIdViewModel() {
    return new SetupTaxIdViewModel();
  }
}
