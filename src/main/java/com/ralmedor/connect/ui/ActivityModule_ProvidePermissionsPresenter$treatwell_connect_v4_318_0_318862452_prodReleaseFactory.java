/*
 * Builds a PermissionsPresenter from the Android Application by passing it to ActivityModule.
 * get() resolves the Application provider, then the static proxy calls the module and rejects a
 * null presenter. The Application is the only input this binding takes.
 */
package com.ralmedor.connect.ui;

import android.app.Application;

import com.ralmedor.core.component.PermissionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PermissionsPresenter> {
  public final ActivityModule module;

  /**
   * The Application is resolved on each get(), not at construction, so the provider may be created
   * before an Application is available.
   */
  public final Provider<Application> applicationProvider;

  public ActivityModule_ProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionsPresenter get() {
    return provideInstance(module, applicationProvider);
  }

  public static PermissionsPresenter provideInstance(ActivityModule module,
      Provider<Application> applicationProvider) {
    // provideInstance resolves the Application and forwards it unchanged. Callers holding an
    // Application already can use the proxy directly.
    return proxyProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
  }

  public static ActivityModule_ProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<Application> applicationProvider) {
    return new ActivityModule_ProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
  }

  public static PermissionsPresenter proxyProvidePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, Application application) {
    // A null presenter from the module triggers a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providePermissionsPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
