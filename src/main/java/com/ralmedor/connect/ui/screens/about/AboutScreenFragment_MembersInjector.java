/*
 * Fills the presenter field of an AboutScreenFragment through Dagger members injection.
 * injectMembers asks the stored Provider for a value on each call and hands it to the static
 * injectPresenter, which can also be called directly with a presenter that is already built.
 */
package com.ralmedor.connect.ui.screens.about;

import com.ralmedor.connect.ui.activities.AboutScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutScreenFragment_MembersInjector implements MembersInjector<AboutScreenFragment> {
  public final Provider<AboutScreenPresenter> presenterProvider;

  public AboutScreenFragment_MembersInjector(Provider<AboutScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutScreenFragment> create(
      Provider<AboutScreenPresenter> presenterProvider) {
    return new AboutScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutScreenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutScreenFragment instance, AboutScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
