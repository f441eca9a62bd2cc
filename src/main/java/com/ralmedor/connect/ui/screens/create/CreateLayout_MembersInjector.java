/*
 * Supplies CreateLayout's presenter. create wraps a presenter provider, and each injectMembers
 * call takes a presenter from that provider and passes it to the base layout's injector.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.core.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLayout_MembersInjector implements MembersInjector<CreateLayout> {
  public final Provider<CreateScreen.Presenter> presenterProvider;

  public CreateLayout_MembersInjector(Provider<CreateScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateLayout> create(
      Provider<CreateScreen.Presenter> presenterProvider) {
    return new CreateLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateLayout instance) {
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
