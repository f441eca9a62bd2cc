/*
 * Creates FinishOnWebScreenOnboarding.Presenter objects for Dagger from seven dependencies: drawer
 * and toolbar presenters, the app navigator, the finishing-onboarding instance bundler, the
 * employee and session repositories, and the tracker. The instance holds Providers and resolves
 * them only in get(), which delegates to the static provideInstance. create builds the factory,
 * and newPresenter builds a presenter from objects already in hand. The parameter order is the
 * same across all three and the Presenter constructor. All seven types differ, so a mismatched
 * order fails to compile rather than silently swapping values.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceFinishingOnboardingScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboarding.Presenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishOnWebScreenOnboarding_Presenter_Factory implements Factory<Presenter> {
  /**
   * Each field is final and set once in the constructor, so one factory keeps the same seven
   * Providers for its whole lifetime.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<InstanceFinishingOnboardingScreen> instanceBundlerProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ITracker> trackerProvider;

  public FinishOnWebScreenOnboarding_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceFinishingOnboardingScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ITracker> trackerProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Presenter get() {
    // Passing the fields to the static method keeps a single construction path shared with static
    // callers.
    return provideInstance(drawerPresenterProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, employeeRepositoryProvider, sessionRepositoryProvider, trackerProvider);
  }

  public static Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceFinishingOnboardingScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ITracker> trackerProvider) {
    // Each call produces a new Presenter. The providers are called in argument order, with the
    // navigator third and the tracker last, and an exception from one leaves the rest uncalled.
    return new Presenter(drawerPresenterProvider.get(), toolbarPresenterProvider.get(), navigatorProvider.get(), instanceBundlerProvider.get(), employeeRepositoryProvider.get(), sessionRepositoryProvider.get(), trackerProvider.get());
  }

  public static FinishOnWebScreenOnboarding_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceFinishingOnboardingScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ITracker> trackerProvider) {
    return new FinishOnWebScreenOnboarding_Presenter_Factory(drawerPresenterProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, employeeRepositoryProvider, sessionRepositoryProvider, trackerProvider);
  }

  /**
   * No Provider is involved here, so the caller alone decides whether the objects passed in are
   * shared with other presenters.
   */
  public static Presenter newPresenter(DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, AppNavigator navigator,
      InstanceFinishingOnboardingScreen instanceBundler, EmployeeRepository employeeRepository,
      SessionRepository sessionRepository, ITracker tracker) {
    return new Presenter(drawerPresenter, toolbarPresenter, navigator, instanceBundler, employeeRepository, sessionRepository, tracker);
  }
}
