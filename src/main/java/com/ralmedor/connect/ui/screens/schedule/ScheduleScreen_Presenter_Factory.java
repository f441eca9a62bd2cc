/*
 * Creates ScheduleScreen.Presenter objects from seven dependencies: the session, calendar and team
 * rota repositories, the toolbar presenter, the tracker, the avatar interactor and the schedule
 * instance bundler. get() and provideInstance resolve one value per provider, in constructor
 * order, and build a new presenter each time. newPresenter does the same from values the caller
 * already holds. The seven providers set in the constructor are the factory's only state.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerScheduleScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleScreen_Presenter_Factory implements Factory<ScheduleScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<TeamRotaRepository> teamRotaRepositoryProvider;

  public final Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider;

  /**
   * Providers are stored unresolved, so building the factory creates no dependency. Work happens
   * only when a presenter is built.
   */
  public ScheduleScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<TeamRotaRepository> teamRotaRepositoryProvider, Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.teamRotaRepositoryProvider = teamRotaRepositoryProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public ScheduleScreen.Presenter get() {  
    // Left-to-right evaluation calls the session provider first and the bundler provider last. If
    // one provider throws, the later ones are not called and no presenter is built.
    return new ScheduleScreen.Presenter(
        sessionRepositoryProvider.get(), 
        toolbarPresenterProvider.get(), 
        trackerProvider.get(), 
        avatarInteractorProvider.get(), 
        calendarRepositoryProvider.get(), 
        teamRotaRepositoryProvider.get(), 
        instanceBundlerProvider.get());
  }

  /**
   * Plain wrapper over the constructor, taking parameters in the same order as the Presenter
   * constructor's arguments.
   */
  public static ScheduleScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<TeamRotaRepository> teamRotaRepositoryProvider, Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider) {
    return new ScheduleScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, avatarInteractorProvider, calendarRepositoryProvider, teamRotaRepositoryProvider, instanceBundlerProvider);
  }

  /**
   * Meant for callers that already hold resolved values. No provider is involved, so the caller
   * decides when each dependency is created.
   */
  public static ScheduleScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, ITracker tracker, AvatarInteractor avatarInteractor, CalendarRepository calendarRepository, TeamRotaRepository teamRotaRepository, InstanceBundlerScheduleScreen instanceBundler) {
    return new ScheduleScreen.Presenter(sessionRepository, toolbarPresenter, tracker, avatarInteractor, calendarRepository, teamRotaRepository, instanceBundler);
  }

  /**
   * Static twin of get() with identical argument order. A change to the Presenter constructor must
   * be mirrored in get(), newPresenter and here.
   */
  public static ScheduleScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<TeamRotaRepository> teamRotaRepositoryProvider, Provider<InstanceBundlerScheduleScreen> instanceBundlerProvider) {
    return new ScheduleScreen.Presenter(
        sessionRepositoryProvider.get(), 
        toolbarPresenterProvider.get(), 
        trackerProvider.get(), 
        avatarInteractorProvider.get(), 
        calendarRepositoryProvider.get(), 
        teamRotaRepositoryProvider.get(), 
        instanceBundlerProvider.get());
  }
}
