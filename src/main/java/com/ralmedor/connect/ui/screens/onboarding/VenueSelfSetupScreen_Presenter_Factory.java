/*
 * Builds the self-setup screen's presenter from ten dependencies and acts as a Dagger Factory for
 * it. Each dependency arrives as a javax.inject Provider held in a final field. get() passes those
 * fields to the static provideInstance, which resolves every provider and hands the results to the
 * Presenter constructor. create() wraps providers in a new factory, while newPresenter() skips
 * providers entirely. The constructor, create(), newPresenter() and provideInstance() all take
 * their arguments in one fixed order, which must match the Presenter constructor's parameter
 * order.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerVenueSelfSetupScreen;
import com.ralmedor.connect.data.repository.ChecklistsRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.VenueRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No field here is null-checked, so a null provider passed in only shows up as a
 * NullPointerException the first time get() runs, not when the factory is built.
 */
public final class VenueSelfSetupScreen_Presenter_Factory implements Factory<VenueSelfSetupScreen.Presenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is requested only when a
   * presenter is actually built; the ten fields map one to one onto the Presenter constructor's
   * parameters.
   */
  public final Provider<ChecklistsRepository> checklistsRepositoryProvider;

  public final Provider<VenueRepository> venueRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<InstanceBundlerVenueSelfSetupScreen> instanceBundlerProvider;

  public final Provider<SelfSetupSettingsChangeWatcher> settingsChangeWatcherProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoProvider;

  public VenueSelfSetupScreen_Presenter_Factory(
      Provider<ChecklistsRepository> checklistsRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerVenueSelfSetupScreen> instanceBundlerProvider,
      Provider<SelfSetupSettingsChangeWatcher> settingsChangeWatcherProvider,
      Provider<ITracker> trackerProvider, Provider<AnalyticsRepoWrapper> analyticsRepoProvider) {
    this.checklistsRepositoryProvider = checklistsRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.settingsChangeWatcherProvider = settingsChangeWatcherProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  /**
   * Every call constructs a new Presenter with new; whether the dependencies inside it are shared
   * between presenters depends only on what each provider returns.
   */
  @Override
  public VenueSelfSetupScreen.Presenter get() {
    return provideInstance(checklistsRepositoryProvider, venueRepositoryProvider, sessionRepositoryProvider, drawerPresenterProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider, settingsChangeWatcherProvider, trackerProvider, analyticsRepoProvider);
  }

  /**
   * Static counterpart of the constructor; it does nothing beyond wrapping the same ten providers
   * in a new factory.
   */
  public static VenueSelfSetupScreen_Presenter_Factory create(
      Provider<ChecklistsRepository> checklistsRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerVenueSelfSetupScreen> instanceBundlerProvider,
      Provider<SelfSetupSettingsChangeWatcher> settingsChangeWatcherProvider,
      Provider<ITracker> trackerProvider, Provider<AnalyticsRepoWrapper> analyticsRepoProvider) {
    return new VenueSelfSetupScreen_Presenter_Factory(checklistsRepositoryProvider, venueRepositoryProvider, sessionRepositoryProvider, drawerPresenterProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider, settingsChangeWatcherProvider, trackerProvider, analyticsRepoProvider);
  }

  /**
   * Builds a presenter directly from ready objects with no provider lookups, for callers that
   * already hold every dependency; the argument order matches provideInstance exactly.
   */
  public static VenueSelfSetupScreen.Presenter newPresenter(
      ChecklistsRepository checklistsRepository, VenueRepository venueRepository,
      SessionRepository sessionRepository, DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, AppNavigator appNavigator,
      InstanceBundlerVenueSelfSetupScreen instanceBundler,
      SelfSetupSettingsChangeWatcher settingsChangeWatcher, ITracker tracker,
      AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new VenueSelfSetupScreen.Presenter(checklistsRepository, venueRepository, sessionRepository, drawerPresenter, toolbarPresenter, appNavigator, instanceBundler, settingsChangeWatcher, tracker, analyticsRepoWrapper);
  }

  public static VenueSelfSetupScreen.Presenter provideInstance(
      Provider<ChecklistsRepository> checklistsRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerVenueSelfSetupScreen> instanceBundlerProvider,
      Provider<SelfSetupSettingsChangeWatcher> settingsChangeWatcherProvider,
      Provider<ITracker> trackerProvider, Provider<AnalyticsRepoWrapper> analyticsRepoProvider) {
    // Java evaluates these arguments left to right, so providers are asked in the listed order,
    // checklists first and analytics last; if, say, the fourth provider throws, the later six are
    // never requested and no presenter is created.
    return new VenueSelfSetupScreen.Presenter(checklistsRepositoryProvider.get(), venueRepositoryProvider.get(), sessionRepositoryProvider.get(), drawerPresenterProvider.get(), toolbarPresenterProvider.get(), appNavigatorProvider.get(), instanceBundlerProvider.get(), settingsChangeWatcherProvider.get(), trackerProvider.get(), analyticsRepoProvider.get());
  }
}
