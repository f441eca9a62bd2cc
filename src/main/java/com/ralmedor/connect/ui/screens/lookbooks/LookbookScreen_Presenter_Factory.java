/*
 * Builds LookbookScreen.Presenter instances for Dagger by constructor injection from nine
 * providers. get() forwards the stored providers to provideInstance, which calls get() on each one
 * and passes the results positionally to the Presenter constructor. newPresenter performs the same
 * construction from values that are already resolved, and create is the static way to obtain the
 * factory.
 */
package com.ralmedor.connect.ui.screens.lookbooks;

import com.ralmedor.connect.bundles.InstanceBundlerLookbookScreen;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The nine provider fields are declared in the same order as the Presenter constructor's
 * parameters, and provideInstance passes them in that order.
 */
public final class LookbookScreen_Presenter_Factory implements Factory<LookbookScreen.Presenter> {
  public final Provider<SessionRepository> repositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<EventBusInteractor> interactorProvider;

  public final Provider<ResultPublisher> publisherProvider;

  public LookbookScreen_Presenter_Factory(
      Provider<SessionRepository> repositoryProvider, 
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<ToolbarPresenter> toolbarPresenterProvider, 
      Provider<ITracker> trackerProvider, 
      Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider, 
      Provider<AppNavigator> navigatorProvider, 
      Provider<EventBusInteractor> interactorProvider, 
      Provider<ResultPublisher> publisherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.publisherProvider = publisherProvider;
  }

  /**
   * A new Presenter is built on every call with no memoization, so keeping one presenter per
   * screen needs the caller or an enclosing scope to cache it.
   */
  @Override
  public LookbookScreen.Presenter get() {  
    return provideInstance(
        repositoryProvider, errorDialogPresenterProvider, toasterProvider, toolbarPresenterProvider, trackerProvider, instanceBundlerProvider, navigatorProvider, interactorProvider, publisherProvider);
  }

  public static LookbookScreen_Presenter_Factory create(
      Provider<SessionRepository> repositoryProvider, 
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<ToolbarPresenter> toolbarPresenterProvider, 
      Provider<ITracker> trackerProvider, 
      Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider, 
      Provider<AppNavigator> navigatorProvider, 
      Provider<EventBusInteractor> interactorProvider, 
      Provider<ResultPublisher> publisherProvider) {
    return new LookbookScreen_Presenter_Factory(repositoryProvider, errorDialogPresenterProvider, toasterProvider, toolbarPresenterProvider, trackerProvider, instanceBundlerProvider, navigatorProvider, interactorProvider, publisherProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the dependencies. Arguments must
   * follow constructor order: repository, error dialog presenter, toaster, toolbar presenter,
   * tracker, instance bundler, navigator, interactor, publisher.
   */
  public static LookbookScreen.Presenter newPresenter(SessionRepository repository, ErrorDialogPresenter errorDialogPresenter, Toaster toaster, ToolbarPresenter toolbarPresenter, ITracker tracker, InstanceBundlerLookbookScreen instanceBundler, AppNavigator navigator, EventBusInteractor interactor, ResultPublisher publisher) {  
    return new LookbookScreen.Presenter(repository, errorDialogPresenter, toaster, toolbarPresenter, tracker, instanceBundler, navigator, interactor, publisher);
  }

  /**
   * Java evaluates arguments left to right, so repositoryProvider.get() runs first and
   * publisherProvider.get() runs last; if one throws, the later providers are never queried and no
   * presenter is built. The resolved values are passed on with no null check, unlike the
   * module-backed bundler factory.
   */
  public static LookbookScreen.Presenter provideInstance(Provider<SessionRepository> repositoryProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<Toaster> toasterProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerLookbookScreen> instanceBundlerProvider, Provider<AppNavigator> navigatorProvider, Provider<EventBusInteractor> interactorProvider, Provider<ResultPublisher> publisherProvider) {  
    return new LookbookScreen.Presenter(repositoryProvider.get(), errorDialogPresenterProvider.get(), toasterProvider.get(), toolbarPresenterProvider.get(), trackerProvider.get(), instanceBundlerProvider.get(), navigatorProvider.get(), interactorProvider.get(), publisherProvider.get());
  }
}
