/*
 * Builds an ActivityPresenter from nineteen injected providers. create and the constructor only
 * store the providers; get hands all of them to the static provideInstance, which calls get() on
 * each one in the order they are declared and passes the nineteen results to the ActivityPresenter
 * constructor in that same order. The factory keeps no state besides the providers, so whether two
 * presenters share a dependency depends only on how each provider is bound. The constructor,
 * create, provideInstance and the ActivityPresenter constructor all list the dependencies in one
 * order, and a new dependency has to go into all four at the same position.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.prefs.EnumPreference;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ActivityLifecycleService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new ActivityPresenter; nothing is cached here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  // Each field keeps the provider, not a resolved value. Nothing is fetched until provideInstance
  // runs, so building the factory costs nothing and builds no dependency.
  private final Provider<ConnectApi> connectApiProvider;

  private final Provider<SessionStateRepository> sessionStateRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionRepositorySupport> sessionRepositorySupportProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ActivityLifecycleService> lifecycleServiceProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<LoginWatcher> loginWatcherProvider;

  private final Provider<Toaster> toasterProvider;

  // Typed only as EnumPreference, so any EnumPreference bound for this slot reaches the presenter
  // as its tenth constructor argument. The type does not tell which preference it is.
  private final Provider<EnumPreference> environmentPreferenceProvider;

  private final Provider<ITracker> trackerProvider;

  // A Provider whose value is itself an IdlingResourceProvider. Calling get() here yields that
  // provider object, not an idling resource.
  private final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  private final Provider<DialogInteractor> dialogInteractorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<EventBusInteractor> eventBusInteractorProvider;

  private final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  private final Provider<AnalyticsRepoWrapper> analyticsRepoProvider;

  private final Provider<StoreContextProvider> storeContextProviderProvider;

  private final Provider<ChatRepoWrapper> chatRepoProvider;

  // Stores the references without checking them. A null provider is only noticed when get() runs,
  // as a NullPointerException in provideInstance.
  public ActivityPresenter_Factory(
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ActivityLifecycleService> lifecycleServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<Toaster> toasterProvider,
      Provider<EnumPreference> environmentPreferenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ChatRepoWrapper> chatRepoProvider) {
    this.connectApiProvider = connectApiProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lifecycleServiceProvider = lifecycleServiceProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.loginWatcherProvider = loginWatcherProvider;
    this.toasterProvider = toasterProvider;
    this.environmentPreferenceProvider = environmentPreferenceProvider;
    this.trackerProvider = trackerProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Delegates to the static method, so get() and a direct provideInstance call with the same
    // providers build the presenter in exactly the same way.
    return provideInstance(
        connectApiProvider,
        sessionStateRepositoryProvider,
        sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        orderRepositoryProvider,
        lifecycleServiceProvider,
        drawerPresenterProvider,
        loginWatcherProvider,
        toasterProvider,
        environmentPreferenceProvider,
        trackerProvider,
        idlingResourceProviderProvider,
        dialogInteractorProvider,
        appNavigatorProvider,
        eventBusInteractorProvider,
        resultPublisherWrapperProvider,
        analyticsRepoProvider,
        storeContextProviderProvider,
        chatRepoProvider);
  }

  // Static entry point that returns a new factory each time it is called. It is equivalent to
  // calling the constructor with the same arguments in the same order.
  public static ActivityPresenter_Factory create(
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ActivityLifecycleService> lifecycleServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<Toaster> toasterProvider,
      Provider<EnumPreference> environmentPreferenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ChatRepoWrapper> chatRepoProvider) {
    return new ActivityPresenter_Factory(
        connectApiProvider,
        sessionStateRepositoryProvider,
        sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        orderRepositoryProvider,
        lifecycleServiceProvider,
        drawerPresenterProvider,
        loginWatcherProvider,
        toasterProvider,
        environmentPreferenceProvider,
        trackerProvider,
        idlingResourceProviderProvider,
        dialogInteractorProvider,
        appNavigatorProvider,
        eventBusInteractorProvider,
        resultPublisherWrapperProvider,
        analyticsRepoProvider,
        storeContextProviderProvider,
        chatRepoProvider);
  }

  // Being static, it needs no factory instance and works with whatever providers the caller
  // passes. The providers are resolved from first to last. If one of them throws, the providers
  // after it are never resolved and no presenter is built.
  public static ActivityPresenter provideInstance(
      Provider<ConnectApi> connectApiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ActivityLifecycleService> lifecycleServiceProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<Toaster> toasterProvider,
      Provider<EnumPreference> environmentPreferenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoProvider,
      Provider<StoreContextProvider> storeContextProviderProvider,
      Provider<ChatRepoWrapper> chatRepoProvider) {
    // Argument order must match the ActivityPresenter constructor. For example, the tenth value is
    // the EnumPreference and the last is the ChatRepoWrapper.
    return new ActivityPresenter(
        connectApiProvider.get(),
        sessionStateRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        sessionRepositorySupportProvider.get(),
        orderRepositoryProvider.get(),
        lifecycleServiceProvider.get(),
        drawerPresenterProvider.get(),
        loginWatcherProvider.get(),
        toasterProvider.get(),
        environmentPreferenceProvider.get(),
        trackerProvider.get(),
        idlingResourceProviderProvider.get(),
        dialogInteractorProvider.get(),
        appNavigatorProvider.get(),
        eventBusInteractorProvider.get(),
        resultPublisherWrapperProvider.get(),
        analyticsRepoProvider.get(),
        storeContextProviderProvider.get(),
        chatRepoProvider.get());
  }
}
