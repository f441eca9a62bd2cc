/*
 * Supplies an IntentLauncher from ActivityModule without other inputs. get() reaches the static
 * proxy through provideInstance, and the proxy null-checks the module's result.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.core.component.IntentLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<IntentLauncher> {
  public final ActivityModule module;

  public ActivityModule_ProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public IntentLauncher get() {
    // A new module call is made on each get(), since nothing is stored here apart from the module.
    return provideInstance(module);
  }

  public static IntentLauncher provideInstance(ActivityModule module) {
    return proxyProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static IntentLauncher proxyProvideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIntentLauncher$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
