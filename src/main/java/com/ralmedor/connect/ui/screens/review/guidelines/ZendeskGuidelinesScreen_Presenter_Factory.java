/*
 * Creates ZendeskGuidelinesScreen.Presenter objects for Dagger. get goes through provideInstance,
 * which resolves the session repository, then the toolbar presenter, and passes both to the
 * constructor, so each call yields a new Presenter. create mirrors the constructor, and
 * newPresenter takes instances that are already resolved.
 */
package com.ralmedor.connect.ui.screens.review.guidelines;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskGuidelinesScreen_Presenter_Factory implements Factory<Presenter> {
   public final Provider<SessionRepository> sessionRepositoryProvider;
   public final Provider<ToolbarPresenter> toolbarPresenterProvider;

   public ZendeskGuidelinesScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider) {
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.toolbarPresenterProvider = toolbarPresenterProvider;
   }

   @Override
   public Presenter get() {
      return provideInstance(this.sessionRepositoryProvider, this.toolbarPresenterProvider);
   }

   public static Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider) {
      // Arguments evaluate left to right, so the session repository is resolved before the toolbar
      // presenter; if either provider throws, no Presenter is built.
      return new Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get());
   }

   public static ZendeskGuidelinesScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider) {
      return new ZendeskGuidelinesScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider);
   }

   /**
    * Bypasses the providers entirely; the caller supplies both instances, and no null check is
    * made here.
    */
   public static Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter) {
      return new Presenter(sessionRepository, toolbarPresenter);
   }
}
