/*
 * Builds an EditablePackageCardView.Presenter for the create screen by taking a PackagePresenter
 * from its provider and passing it to CreateScreen.Module.getPackageCardPresenter. get() delegates
 * to provideInstance, which reads the provider once per call before the module method runs.
 * proxyProvidePackCardPresenter then rejects a null result.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.connect.ui.screens.create.appt.PackagePresenter;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateScreen_Module_ProvidePackCardPresenterFactory
    implements Factory<EditablePackageCardView.Presenter> {
  public final CreateScreen.Module module;

  /**
   * Read on every get(), so whether each card presenter gets the same PackagePresenter depends on
   * how this provider is scoped.
   */
  public final Provider<PackagePresenter> packagePresenterProvider;

  public CreateScreen_Module_ProvidePackCardPresenterFactory(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    this.module = module;
    this.packagePresenterProvider = packagePresenterProvider;
  }

  @Override
  public EditablePackageCardView.Presenter get() {
    return provideInstance(module, packagePresenterProvider);
  }

  public static CreateScreen_Module_ProvidePackCardPresenterFactory create(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    return new CreateScreen_Module_ProvidePackCardPresenterFactory(module, packagePresenterProvider);
  }

  public static EditablePackageCardView.Presenter provideInstance(
      CreateScreen.Module module, Provider<PackagePresenter> packagePresenterProvider) {
    return proxyProvidePackCardPresenter(module, packagePresenterProvider.get());
  }

  public static EditablePackageCardView.Presenter proxyProvidePackCardPresenter(
      CreateScreen.Module instance, PackagePresenter packagePresenter) {
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the card view.
    return Preconditions.checkNotNull(instance.getPackageCardPresenter(packagePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
