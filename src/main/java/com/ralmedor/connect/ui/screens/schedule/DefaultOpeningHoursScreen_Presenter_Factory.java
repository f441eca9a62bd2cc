/*
 * Constructs DefaultOpeningHoursScreen.Presenter from six providers that feed seven constructor
 * arguments, with the session repository passed in both the first and fifth positions. get() and
 * provideInstance resolve the providers in the same order and build a new presenter on each call.
 * newPresenter takes resolved values, including two separate session repository parameters. The
 * providers set once in the constructor are the only state.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.VenueRepository;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOpeningHoursScreen_Presenter_Factory implements Factory<DefaultOpeningHoursScreen.Presenter> {
  /**
   * Read twice per presenter build, for the first and the fifth constructor arguments.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider;

  public final Provider<VenueRepository> venueRepositoryProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * Six providers are enough for the seven arguments because the session repository supplies two
   * of them.
   */
  public DefaultOpeningHoursScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<ITracker> trackerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultOpeningHoursScreen.Presenter get() {  
    // Providers are called left to right: session, drawer, toolbar, bundler, session again, venue,
    // tracker. Whether the two session values are one object depends on that provider's binding,
    // which this class does not decide.
    return new DefaultOpeningHoursScreen.Presenter(
        sessionRepositoryProvider.get(), 
        drawerPresenterProvider.get(), 
        toolbarPresenterProvider.get(), 
        instanceBundlerProvider.get(), 
        sessionRepositoryProvider.get(), 
        venueRepositoryProvider.get(), 
        trackerProvider.get());
  }

  public static DefaultOpeningHoursScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<ITracker> trackerProvider) {
    return new DefaultOpeningHoursScreen_Presenter_Factory(sessionRepositoryProvider, drawerPresenterProvider, toolbarPresenterProvider, instanceBundlerProvider, venueRepositoryProvider, trackerProvider);
  }

  /**
   * Takes the two session repository values separately, so a caller may pass one object twice or
   * two distinct ones. They reach the constructor in the same slots that get() fills.
   */
  public static DefaultOpeningHoursScreen.Presenter newPresenter(SessionRepository sessionRepository, DrawerPresenter drawerPresenter, ToolbarPresenter toolbarPresenter, InstanceBundlerDefaultOpeningHoursScreen instanceBundler, SessionRepository sessionRepository1, VenueRepository venueRepository, ITracker tracker) {
    return new DefaultOpeningHoursScreen.Presenter(sessionRepository, drawerPresenter, toolbarPresenter, instanceBundler, sessionRepository1, venueRepository, tracker);
  }

  /**
   * Static form of get(), which also asks the session provider twice. Keep the two in step when
   * the constructor's parameters change.
   */
  public static DefaultOpeningHoursScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerDefaultOpeningHoursScreen> instanceBundlerProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<ITracker> trackerProvider) {
    return new DefaultOpeningHoursScreen.Presenter(
        sessionRepositoryProvider.get(), 
        drawerPresenterProvider.get(), 
        toolbarPresenterProvider.get(), 
        instanceBundlerProvider.get(), 
        sessionRepositoryProvider.get(), 
        venueRepositoryProvider.get(), 
        trackerProvider.get());
  }
}
