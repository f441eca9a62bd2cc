/*
 * Injects the guidelines layout's presenter. Each injectMembers call asks the provider for a
 * Presenter and passes it, with the view, to PresentedFrameLayout_MembersInjector.injectPresenter.
 */
package com.ralmedor.connect.ui.screens.review.guidelines;

import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen.Presenter;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZendeskGuidelinesLayout_MembersInjector implements MembersInjector<ZendeskGuidelinesLayout> {
   public final Provider<Presenter> presenterProvider;

   public ZendeskGuidelinesLayout_MembersInjector(Provider<Presenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(ZendeskGuidelinesLayout instance) {
      // The provider is resolved per injection, so provider scoping decides whether views share a
      // presenter.
      PresentedFrameLayout_MembersInjector.injectPresenter(instance, (Presenter)this.presenterProvider.get());
   }

   /**
    * Static equivalent of the constructor.
    */
   public static MembersInjector<ZendeskGuidelinesLayout> create(Provider<Presenter> presenterProvider) {
      return new ZendeskGuidelinesLayout_MembersInjector(presenterProvider);
   }
}
