/*
 * Builds an EditablePackageTreatmentCardView.Presenter by passing a PackagePresenter from its
 * provider into CreateScreen.Module.getPackageTreatmentCardPresenter. It mirrors the package card
 * factory: both read a Provider<PackagePresenter>, so both card presenters share one
 * PackagePresenter when that provider is scoped. get() goes through provideInstance, which reads
 * the provider once, and proxyProvidePackageCardPresenter checks the result for null.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.ui.screens.create.appt.PackagePresenter;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateScreen_Module_ProvidePackageCardPresenterFactory
    implements Factory<EditablePackageTreatmentCardView.Presenter> {
  public final CreateScreen.Module module;

  public final Provider<PackagePresenter> packagePresenterProvider;

  public CreateScreen_Module_ProvidePackageCardPresenterFactory(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    this.module = module;
    this.packagePresenterProvider = packagePresenterProvider;
  }

  @Override
  public EditablePackageTreatmentCardView.Presenter get() {
    return provideInstance(module, packagePresenterProvider);
  }

  public static CreateScreen_Module_ProvidePackageCardPresenterFactory create(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    return new CreateScreen_Module_ProvidePackageCardPresenterFactory(module, packagePresenterProvider);
  }

  public static EditablePackageTreatmentCardView.Presenter provideInstance(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    // The provider is read before the module method runs, so a failure inside the provider
    // surfaces before any card presenter is built.
    return proxyProvidePackageCardPresenter(module, packagePresenterProvider.get());
  }

  public static EditablePackageTreatmentCardView.Presenter proxyProvidePackageCardPresenter(
      CreateScreen.Module instance, PackagePresenter packagePresenter) {
    // A null from getPackageTreatmentCardPresenter throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getPackageTreatmentCardPresenter(packagePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
