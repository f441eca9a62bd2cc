/*
 * Exposes the module's modal toolbar presenter as a Dagger Factory. Both get() and the static
 * provideInstance go through the proxy, which calls the module's modal method with no arguments
 * and rejects a null result.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ToolbarPresenter> {
  public final ActivityModule module;

  public ActivityModule_ProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public ToolbarPresenter get() {
    return provideInstance(module);
  }

  public static ToolbarPresenter provideInstance(ActivityModule module) {
    return proxyProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * The module is called on every request. Whether callers share one ToolbarPresenter therefore
   * depends only on what the module method returns, not on this class.
   */
  public static ToolbarPresenter proxyProvideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideToolbarPresenterModal$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
