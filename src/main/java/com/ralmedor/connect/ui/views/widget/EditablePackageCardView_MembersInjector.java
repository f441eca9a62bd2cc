/*
 * Fills the presenter field of an EditablePackageCardView. injectMembers takes a value from the
 * Provider on each call and hands it to the static injectPresenter, which only assigns the field
 * and can be called directly. Whether views share a presenter is up to the provider.
 */
package com.ralmedor.connect.ui.views.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditablePackageCardView_MembersInjector
    implements MembersInjector<EditablePackageCardView> {
  public final Provider<EditablePackageCardView.Presenter> presenterProvider;

  public EditablePackageCardView_MembersInjector(
      Provider<EditablePackageCardView.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditablePackageCardView> create(
      Provider<EditablePackageCardView.Presenter> presenterProvider) {
    return new EditablePackageCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditablePackageCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditablePackageCardView instance, EditablePackageCardView.Presenter presenter) {
    instance.presenter = presenter;
  }
}
