/*
 * Sets the two use-case fields of the tax-ID setup view model, one from each stored Provider. The
 * static inject helpers do the actual field writes and are also called by
 * SetupTaxIdViewModel_Factory, so changing a field name or type here affects both the factory path
 * and the injector path.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid;

import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.FetchTaxIdNumberUseCase;
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.UpdateTaxIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupTaxIdViewModel_MembersInjector implements MembersInjector<SetupTaxIdViewModel> {
  public final Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider;

  public final Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider;

  public SetupTaxIdViewModel_MembersInjector(
      Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider,
      Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider) {
    this.fetchTaxIdNumberUseCaseProvider = fetchTaxIdNumberUseCaseProvider;
    this.updateTaxIdUseCaseProvider = updateTaxIdUseCaseProvider;
  }

  public static MembersInjector<SetupTaxIdViewModel> create(
      Provider<FetchTaxIdNumberUseCase> fetchTaxIdNumberUseCaseProvider,
      Provider<UpdateTaxIdUseCase> updateTaxIdUseCaseProvider) {
    return new SetupTaxIdViewModel_MembersInjector(fetchTaxIdNumberUseCaseProvider, updateTaxIdUseCaseProvider);
  }

  /**
   * Resolves the fetch use case first, then the update use case; each call asks the providers
   * again, so injecting twice may assign different objects unless the providers return a shared
   * one.
   */
  @Override
  public void injectMembers(SetupTaxIdViewModel instance) {
    injectFetchTaxIdNumberUseCase(instance, fetchTaxIdNumberUseCaseProvider.get());
    injectUpdateTaxIdUseCase(instance, updateTaxIdUseCaseProvider.get());
  }

  public static void injectFetchTaxIdNumberUseCase(SetupTaxIdViewModel instance,
      FetchTaxIdNumberUseCase fetchTaxIdNumberUseCase) {
    instance.fetchTaxIdNumberUseCase = fetchTaxIdNumberUseCase;
  }

  public static void injectUpdateTaxIdUseCase(SetupTaxIdViewModel instance,
      UpdateTaxIdUseCase updateTaxIdUseCase) {
    instance.updateTaxIdUseCase = updateTaxIdUseCase;
  }
}
