/*
 * Exposes the module's single toolbar presenter as a Dagger Factory. get() and provideInstance
 * both end in the proxy, which calls the module's single-presenter method with no arguments and
 * rejects null.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ToolbarPresenter> {
  public final ActivityModule module;

  public ActivityModule_ProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public ToolbarPresenter get() {
    return provideInstance(module);
  }

  public static ToolbarPresenter provideInstance(ActivityModule module) {
    return proxyProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * This and the modal factory both yield ToolbarPresenter, so the two bindings differ only in
   * which module method is invoked here. Calling the wrong one would inject the other presenter
   * without any type error.
   */
  public static ToolbarPresenter proxyProvideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideToolbarPresenterSingle$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
