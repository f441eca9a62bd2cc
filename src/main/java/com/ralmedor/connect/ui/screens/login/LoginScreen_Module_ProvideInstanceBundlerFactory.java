/*
 * Supplies LoginScreen's InstanceBundlerLoginScreen by calling the Module's provider method. get,
 * provideInstance and proxyProvideInstanceBundler all end in that same call. If the module returns
 * null, the call throws instead of passing null on. create wraps a given module in a new factory.
 */
package com.ralmedor.connect.ui.screens.login;

import com.ralmedor.connect.bundles.InstanceBundlerLoginScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreen_Module_ProvideInstanceBundlerFactory implements Factory<InstanceBundlerLoginScreen> {
  public final LoginScreen.Module module;

  public LoginScreen_Module_ProvideInstanceBundlerFactory(LoginScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerLoginScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerLoginScreen provideInstance(LoginScreen.Module module) {
    return proxyProvideInstanceBundler(module);
  }

  public static LoginScreen_Module_ProvideInstanceBundlerFactory create(LoginScreen.Module module) {
    return new LoginScreen_Module_ProvideInstanceBundlerFactory(module);
  }

  public static InstanceBundlerLoginScreen proxyProvideInstanceBundler(LoginScreen.Module instance) {
    return Preconditions.checkNotNull(instance.provideInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
