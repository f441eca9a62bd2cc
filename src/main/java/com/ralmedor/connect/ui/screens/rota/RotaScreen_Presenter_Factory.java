/*
 * Builds RotaScreen.Presenter instances for Dagger from twelve providers captured at construction.
 * A caller obtains the factory through create, and each get passes those providers to
 * provideInstance. provideInstance asks every provider for a value and hands the values to the
 * presenter constructor in one fixed order. newPresenter covers callers that already hold the
 * twelve dependency objects and need no providers. The factory keeps no state beyond the providers
 * and caches no presenter, so each get yields a new presenter.
 */
package com.ralmedor.connect.ui.screens.rota;

import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.TeamRotaRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerRotaScreen;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RotaScreen_Presenter_Factory implements Factory<RotaScreen.Presenter> {
  /**
   * The provider fields are final and set once in the constructor. Their order matches the
   * presenter constructor's parameter order, which provideInstance, create and newPresenter all
   * follow, so adding a dependency means inserting it at the same position in each.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<InstanceBundlerRotaScreen> instanceBundlerProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<TeamRotaRepository> teamRotaRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a null
   * provider is only noticed then, as a NullPointerException.
   */
  public RotaScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerRotaScreen> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.teamRotaRepositoryProvider = teamRotaRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so this instance and
   * callers holding their own providers share one construction path.
   */
  @Override
  public RotaScreen.Presenter get() {
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, instanceBundlerProvider, idlingResourceProvider, appNavigatorProvider, teamRotaRepositoryProvider, calendarRepositoryProvider, trackerProvider, avatarInteractorProvider, featureSwitchProvider);
  }

  /**
   * Resolves each provider exactly once per call, left to right in Java's argument order: drawer
   * presenter first, feature switch last. If any get throws, the later providers are not called
   * and no presenter is built. Two calls with the same providers give two presenters, each holding
   * whatever the providers returned on its call.
   */
  public static RotaScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerRotaScreen> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new RotaScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), resultPublisherProvider.get(), instanceBundlerProvider.get(), idlingResourceProvider.get(), appNavigatorProvider.get(), teamRotaRepositoryProvider.get(), calendarRepositoryProvider.get(), trackerProvider.get(), avatarInteractorProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it checks none of them and
   * calls none of them.
   */
  public static RotaScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerRotaScreen> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<TeamRotaRepository> teamRotaRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new RotaScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, instanceBundlerProvider, idlingResourceProvider, appNavigatorProvider, teamRotaRepositoryProvider, calendarRepositoryProvider, trackerProvider, avatarInteractorProvider, featureSwitchProvider);
  }

  /**
   * Builds a presenter directly from ready instances and bypasses the providers. The arguments
   * reach the constructor unchanged and in the same order provideInstance uses, so both paths wire
   * the presenter identically for equal inputs.
   */
  public static RotaScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      ResultPublisher resultPublisher, InstanceBundlerRotaScreen instanceBundler,
      IdlingResourceProvider idlingResourceProvider, AppNavigator appNavigator,
      TeamRotaRepository teamRotaRepository, CalendarRepository calendarRepository,
      ITracker tracker, AvatarInteractor avatarInteractor, FeatureSwitch featureSwitch) {
    return new RotaScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter, resultPublisher, instanceBundler, idlingResourceProvider, appNavigator, teamRotaRepository, calendarRepository, tracker, avatarInteractor, featureSwitch);
  }
}
