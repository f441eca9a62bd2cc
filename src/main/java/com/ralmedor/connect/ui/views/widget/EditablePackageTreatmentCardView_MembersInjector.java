/*
 * Fills the presenter field of an EditablePackageTreatmentCardView. create and the constructor
 * only keep the Provider. Each injectMembers call gets a value from it and routes it through the
 * static injectPresenter, which assigns the field and nothing else. Whether injected views share
 * one presenter depends on the provider.
 */
package com.ralmedor.connect.ui.views.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditablePackageTreatmentCardView_MembersInjector
    implements MembersInjector<EditablePackageTreatmentCardView> {
  public final Provider<EditablePackageTreatmentCardView.Presenter> presenterProvider;

  public EditablePackageTreatmentCardView_MembersInjector(
      Provider<EditablePackageTreatmentCardView.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditablePackageTreatmentCardView> create(
      Provider<EditablePackageTreatmentCardView.Presenter> presenterProvider) {
    return new EditablePackageTreatmentCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditablePackageTreatmentCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditablePackageTreatmentCardView instance, EditablePackageTreatmentCardView.Presenter presenter) {
    instance.presenter = presenter;
  }
}
