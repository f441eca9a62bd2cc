/*
 * Supplies a FlowLifecycleBridge by asking ActivityModule for it, with no further dependencies.
 * get() goes through provideInstance to the static proxy, which adds a null check around the
 * module call.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.FlowLifecycleBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<FlowLifecycleBridge> {
  public final ActivityModule module;

  public ActivityModule_ProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowLifecycleBridge get() {
    // This factory keeps no value, so repeated calls return whatever the module returns each time.
    return provideInstance(module);
  }

  public static FlowLifecycleBridge provideInstance(ActivityModule module) {
    return proxyProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static FlowLifecycleBridge proxyProvideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    // If the module yields null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideFlowLifecycleBridge$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
