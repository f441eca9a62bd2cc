/*
 * Builds FeatureAvailableOnWebOnlyScreen presenters from six dependencies: the drawer and toolbar
 * presenters, an external service launcher, the screen's instance bundler, an analytics repository
 * wrapper and the session repository. get passes the stored providers to provideInstance, which
 * resolves each one and calls the Presenter constructor with the values. newPresenter builds the
 * same presenter from values already in hand. Each get constructs a new Presenter, so any reuse
 * comes from how the factory is wrapped.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerFeatureAvailableOnWebOnlyScreen;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.extendedmenu.FeatureAvailableOnWebOnlyScreen.Presenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator of instances of {@link Presenter}.
 */
public final class FeatureAvailableOnWebOnlyScreen_Presenter_Factory implements Factory<Presenter> {
  /**
   * Providers are held unresolved; none is queried until get or provideInstance runs.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * The launcher is resolved alongside the other five on every get; this factory applies no
   * laziness to it.
   */
  public final Provider<ExternalServiceLauncher> launcherProvider;

  /**
   * The bundler type the layout injector also receives, so one screen's layout and presenter can
   * share a bundler if both providers return the same object.
   */
  public final Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  /**
   * The session repository is resolved fresh from its provider on each get, so its scope governs
   * whether presenters share one.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores the six providers in the order the Presenter constructor later needs them; no provider
   * is called here.
   */
  public FeatureAvailableOnWebOnlyScreen_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.launcherProvider = launcherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Provides instances of {@link Presenter}.
   */
  @Override
  public Presenter get() {
    // No caching: every call builds a separate Presenter.
    return provideInstance(drawerPresenterProvider, toolbarPresenterProvider, launcherProvider, instanceBundlerProvider, analyticsRepoWrapperProvider, sessionRepositoryProvider);
  }

  /**
   * Static so callers with their own providers can build a presenter without a factory object.
   */
  public static Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Arguments are evaluated left to right, so the drawer presenter provider runs first and the
    // session repository provider last, and a throw midway leaves the earlier ones already called.
    // All six types differ, so misordering fails to compile.
    return new Presenter(drawerPresenterProvider.get(), toolbarPresenterProvider.get(), launcherProvider.get(), instanceBundlerProvider.get(), analyticsRepoWrapperProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is resolved yet.
   */
  public static FeatureAvailableOnWebOnlyScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<InstanceBundlerFeatureAvailableOnWebOnlyScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new FeatureAvailableOnWebOnlyScreen_Presenter_Factory(drawerPresenterProvider, toolbarPresenterProvider, launcherProvider, instanceBundlerProvider, analyticsRepoWrapperProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses providers and passes the six values straight to the constructor with no null checks.
   */
  public static Presenter newPresenter(DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, ExternalServiceLauncher launcher,
      InstanceBundlerFeatureAvailableOnWebOnlyScreen instanceBundler,
      AnalyticsRepoWrapper analyticsRepoWrapper, SessionRepository sessionRepository) {
    return new Presenter(drawerPresenter, toolbarPresenter, launcher, instanceBundler, analyticsRepoWrapper, sessionRepository);
  }
}
