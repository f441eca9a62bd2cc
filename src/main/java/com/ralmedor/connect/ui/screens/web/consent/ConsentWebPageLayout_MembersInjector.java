/*
 * Fills the presenter field of a ConsentWebPageLayout. The create method wraps a presenter
 * provider. injectMembers then takes one presenter from it and hands it, with the view, to the
 * PresentedRelativeLayout injector, which sets the field.
 */
package com.ralmedor.connect.ui.screens.web.consent;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentWebPageLayout_MembersInjector implements
    MembersInjector<ConsentWebPageLayout> {
  public final Provider<ConsentWebPageScreen.Presenter> presenterProvider;

  public ConsentWebPageLayout_MembersInjector(
      Provider<ConsentWebPageScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentWebPageLayout> create(
      Provider<ConsentWebPageScreen.Presenter> presenterProvider) {
    return new ConsentWebPageLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsentWebPageLayout instance) {
    // Every injectMembers call makes a new get call. Whether two views share a presenter depends
    // on how the provider is scoped.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
