/*
 * Supplies a PermissionsService built by ActivityModule from a PermissionsPresenter. get()
 * resolves the presenter provider, and the proxy passes that presenter to the module and
 * null-checks the resulting service. The presenter used depends entirely on the provider given to
 * create.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.core.component.PermissionsPresenter;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PermissionsService> {
  public final ActivityModule module;

  /**
   * Whether the service receives the same PermissionsPresenter instance that other bindings see
   * depends on how this provider is scoped.
   */
  public final Provider<PermissionsPresenter> presenterProvider;

  public ActivityModule_ProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<PermissionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PermissionsService get() {
    return provideInstance(module, presenterProvider);
  }

  public static PermissionsService provideInstance(ActivityModule module,
      Provider<PermissionsPresenter> presenterProvider) {
    // The presenter is resolved before the module call, so the module never handles the provider
    // itself.
    return proxyProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodRelease(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<PermissionsPresenter> presenterProvider) {
    return new ActivityModule_ProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, presenterProvider);
  }

  public static PermissionsService proxyProvidePermissionsService$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, PermissionsPresenter presenter) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.providePermissionsService$treatwell_connect_v4_318_0_318862452_prodRelease(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
