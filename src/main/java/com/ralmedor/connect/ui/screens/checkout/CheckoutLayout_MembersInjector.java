/*
 * Fills a CheckoutLayout's injected fields from seven Dagger providers. The providers are stored
 * once at construction, either directly or through create, and injectMembers asks each one for a
 * fresh value on every call, then writes it into the layout through the static setters below. The
 * presenter goes in first through the PresentedRelativeLayout injector and later again into the
 * layout's own presenter field, with the other fields set in a fixed order. The static setters
 * assign package-visible fields directly, so code holding an instance can set one dependency
 * without a provider.
 */
package com.ralmedor.connect.ui.screens.checkout;

import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutLayout_MembersInjector implements MembersInjector<CheckoutLayout> {
  /**
   * Consulted twice in each injectMembers call, once for each presenter assignment.
   */
  public final Provider<CheckoutScreen.Presenter> presenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<InstanceBundlerCheckoutScreen> instanceBundlerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public CheckoutLayout_MembersInjector(Provider<CheckoutScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider, Provider<PosRepository> posRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstanceBundlerCheckoutScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Gives the same result as the constructor, as a static entry point taking the providers in the
   * constructor's order.
   */
  public static MembersInjector<CheckoutLayout> create(
      Provider<CheckoutScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstanceBundlerCheckoutScreen> instanceBundlerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new CheckoutLayout_MembersInjector(
        presenterProvider,
        trackerProvider,
        posRepositoryProvider,
        sessionRepositoryProvider,
        instanceBundlerProvider,
        avatarInteractorProvider,
        appNavigatorProvider);
  }

  /**
   * Nothing is null-checked here or in the setters: whatever a provider returns is stored as is.
   */
  @Override
  public void injectMembers(CheckoutLayout instance) {
    // presenterProvider.get() runs here and again below, so both presenter assignments hold the
    // same object only when the provider returns the same one on repeated calls.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPosRepository(instance, posRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectInstanceBundlerCheckoutScreen(instance, instanceBundlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  public static void injectTracker(CheckoutLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPosRepository(CheckoutLayout instance, PosRepository posRepository) {
    instance.posRepository = posRepository;
  }

  public static void injectSessionRepository(
      CheckoutLayout instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectInstanceBundlerCheckoutScreen(
      CheckoutLayout instance, InstanceBundlerCheckoutScreen instanceBundlerCheckoutScreen) {
    // The parameter name differs from the field: the value lands in the layout's bundler field.
    instance.bundler = instanceBundlerCheckoutScreen;
  }

  public static void injectPresenter(CheckoutLayout instance, CheckoutScreen.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAvatarInteractor(
      CheckoutLayout instance, AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectAppNavigator(CheckoutLayout instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
