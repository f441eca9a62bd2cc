/*
 * Builds IntermediateScreenDeeplink.Presenter instances from three dependencies: the drawer
 * presenter, the session repository and the deeplink instance bundler. The get() and
 * provideInstance path resolves these from providers on every call, and newPresenter accepts them
 * already resolved. Both paths construct a new presenter each time, always passing the arguments
 * in the order drawer, session, deeplink.
 */
package com.ralmedor.connect.ui.screens.intermediate_deeplink;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.util.InstanceBundlerIntermediateDeeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntermediateScreenDeeplink_Presenter_Factory implements Factory<IntermediateScreenDeeplink.Presenter> {
  public final Provider<DrawerPresenter> drawerPresenterProvider;
  public final Provider<SessionRepository> sessionRepositoryProvider;
  /**
   * Provides the deeplink bundler; when it comes from the module factory, its value has already
   * passed a null check.
   */
  public final Provider<InstanceBundlerIntermediateDeeplink> deeplinkProvider;

  public IntermediateScreenDeeplink_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstanceBundlerIntermediateDeeplink> deeplinkProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.deeplinkProvider = deeplinkProvider;
  }

  @Override
  public IntermediateScreenDeeplink.Presenter get() {
    // Delegates to the static provideInstance, so all three providers are resolved anew on each
    // get().
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, deeplinkProvider);
  }

  public static IntermediateScreenDeeplink.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstanceBundlerIntermediateDeeplink> deeplinkProvider) {
    // Providers are called in argument order, and a failure in any one of them stops construction
    // before the presenter exists.
    return new IntermediateScreenDeeplink.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), deeplinkProvider.get());
  }

  public static IntermediateScreenDeeplink_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstanceBundlerIntermediateDeeplink> deeplinkProvider) {
    return new IntermediateScreenDeeplink_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, deeplinkProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a presenter without providers; the
   * arguments must follow the constructor's order.
   */
  public static IntermediateScreenDeeplink.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, InstanceBundlerIntermediateDeeplink deeplink) {
    return new IntermediateScreenDeeplink.Presenter(drawerPresenter, sessionRepository, deeplink);
  }
}
