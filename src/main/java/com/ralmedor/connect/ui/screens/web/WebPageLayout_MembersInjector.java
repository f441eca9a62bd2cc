/*
 * Dagger members injector for WebPageLayout. It sets the inherited presenter field through the
 * base class's injector and sets the layout's own webPageScreenPresenter, both from one provider.
 * The provider is asked once for each field, so whether the two fields hold the same instance
 * depends on how the provider is scoped.
 */
package com.ralmedor.connect.ui.screens.web;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPageLayout_MembersInjector implements MembersInjector<WebPageLayout> {
  private final Provider<WebPageScreen.Presenter> presenterProvider;

  public WebPageLayout_MembersInjector(Provider<WebPageScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebPageLayout> create(
      Provider<WebPageScreen.Presenter> presenterProvider) {
    return new WebPageLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebPageLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWebPageScreenPresenter(instance, presenterProvider.get());
  }

  public static void injectWebPageScreenPresenter(WebPageLayout instance,
      WebPageScreen.Presenter webPageScreenPresenter) {
    instance.webPageScreenPresenter = webPageScreenPresenter;
  }
}
