/*
 * Sets a fragment's presenter field from a provider. injectMembers resolves one presenter per call
 * and hands it to the static injectPresenter, which other callers can also use directly with a
 * presenter they already have.
 */
package com.ralmedor.connect.ui.screens.license;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseScreenFragment_MembersInjector implements MembersInjector<LicenseScreenFragment> {
  public final Provider<LicenseScreenPresenter> presenterProvider;

  public LicenseScreenFragment_MembersInjector(
      Provider<LicenseScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LicenseScreenFragment> create(
      Provider<LicenseScreenPresenter> presenterProvider) {
    return new LicenseScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LicenseScreenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LicenseScreenFragment instance,
      LicenseScreenPresenter presenter) {
    // Assigns the field directly, so the fragment's presenter field must stay visible to this
    // package for this line to compile.
    instance.presenter = presenter;
  }
}
