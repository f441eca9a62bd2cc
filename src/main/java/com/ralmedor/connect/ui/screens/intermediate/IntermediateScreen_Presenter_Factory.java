/*
 * Builds IntermediateScreen.Presenter instances. The get() and provideInstance path takes
 * providers, while newPresenter takes dependencies that are already resolved. Both paths call the
 * presenter constructor directly, so every call yields a new presenter. The toolbar presenter is
 * always passed first and the drawer presenter second.
 */
package com.ralmedor.connect.ui.screens.intermediate;

import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntermediateScreen_Presenter_Factory implements Factory<IntermediateScreen.Presenter> {
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public IntermediateScreen_Presenter_Factory(Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
  }

  @Override
  public IntermediateScreen.Presenter get() {
    // Delegates to the static provideInstance, so the providers are resolved again on every get().
    return provideInstance(toolbarPresenterProvider, drawerPresenterProvider);
  }

  public static IntermediateScreen.Presenter provideInstance(Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    // Resolves the toolbar provider before the drawer provider; if either get() throws, no
    // presenter is built.
    return new IntermediateScreen.Presenter(toolbarPresenterProvider.get(), drawerPresenterProvider.get());
  }

  public static IntermediateScreen_Presenter_Factory create(Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    return new IntermediateScreen_Presenter_Factory(toolbarPresenterProvider, drawerPresenterProvider);
  }

  /**
   * For callers that already hold both presenters, this skips the providers entirely.
   */
  public static IntermediateScreen.Presenter newPresenter(ToolbarPresenter toolbarPresenter,
      DrawerPresenter drawerPresenter) {
    return new IntermediateScreen.Presenter(toolbarPresenter, drawerPresenter);
  }
}
