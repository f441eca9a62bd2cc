/*
 * Turns an ActivityPresenter into the FlowPresenter<CoreActivity<DaggerComponent>> binding by
 * passing it to ActivityModule. get() resolves the presenter provider, and the proxy calls the
 * module's provide method and refuses a null result. The conversion from the concrete presenter to
 * the generic flow type is done by the module, not here.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.core.CoreActivity;
import com.ralmedor.core.DaggerComponent;
import com.ralmedor.core.FlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<FlowPresenter<CoreActivity<DaggerComponent>>> {
  public final ActivityModule module;

  /**
   * Resolved once per get() call. Any sharing of the ActivityPresenter instance comes from this
   * provider.
   */
  public final Provider<ActivityPresenter> presenterProvider;

  public ActivityModule_ProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowPresenter<CoreActivity<DaggerComponent>> get() {
    return provideInstance(module, presenterProvider);
  }

  public static FlowPresenter<CoreActivity<DaggerComponent>> provideInstance(
      ActivityModule module, Provider<ActivityPresenter> presenterProvider) {
    // The presenter is fetched before the module is called, so a failure in the provider surfaces
    // before any module code runs.
    return proxyProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ActivityPresenter> presenterProvider) {
    return new ActivityModule_ProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, presenterProvider);
  }

  public static FlowPresenter<CoreActivity<DaggerComponent>> proxyProvideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ActivityPresenter presenter) {
    // The module receives the already-resolved presenter. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFlowPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
