/*
 * Injects a DataErrorScreen.Presenter into a DataErrorLayout: each injectMembers call draws one
 * presenter from the stored provider and passes it, with the layout, to the shared
 * PresentedRelativeLayout injector.
 */
package com.ralmedor.connect.ui.screens.update;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataErrorLayout_MembersInjector implements MembersInjector<DataErrorLayout> {
  public final Provider<DataErrorScreen.Presenter> presenterProvider;

  public DataErrorLayout_MembersInjector(Provider<DataErrorScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataErrorLayout> create(
      Provider<DataErrorScreen.Presenter> presenterProvider) {
    return new DataErrorLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataErrorLayout instance) {
    // The presenter is resolved per injection, not when this injector is built.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
