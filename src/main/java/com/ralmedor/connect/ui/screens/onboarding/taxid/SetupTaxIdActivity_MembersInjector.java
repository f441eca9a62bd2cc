/*
 * Fills the tax-ID setup activity's view-model field after the activity exists, taking the view
 * model from a Provider each time injectMembers runs.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupTaxIdActivity_MembersInjector implements MembersInjector<SetupTaxIdActivity> {
  public final Provider<SetupTaxIdViewModel> viewModelProvider;

  public SetupTaxIdActivity_MembersInjector(Provider<SetupTaxIdViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SetupTaxIdActivity> create(
      Provider<SetupTaxIdViewModel> viewModelProvider) {
    return new SetupTaxIdActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SetupTaxIdActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must be reachable from this package;
   * injectMembers is a thin wrapper that resolves the provider first.
   */
  public static void injectViewModel(SetupTaxIdActivity instance, SetupTaxIdViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
