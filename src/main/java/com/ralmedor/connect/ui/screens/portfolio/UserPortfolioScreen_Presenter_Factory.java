package com.ralmedor.connect.ui.screens.portfolio;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerUserPortfolioScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.PortfolioRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.PortfolioUriPicker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class UserPortfolioScreen_Presenter_Factory implements Factory<UserPortfolioScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public final Provider<PortfolioUriPicker> portfolioUriPickerProvider;

  public final Provider<OffersMenuProvider> offersMenuProviderProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<AppMedia> appMediaInteractorProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

  public final Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public UserPortfolioScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<PortfolioUriPicker> portfolioUriPickerProvider, Provider<OffersMenuProvider> offersMenuProviderProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarProvider = toolbarProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.portfolioUriPickerProvider = portfolioUriPickerProvider;
    this.offersMenuProviderProvider = offersMenuProviderProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appMediaInteractorProvider = appMediaInteractorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
    this.dialogWithDelayFactoryProvider = dialogWithDelayFactoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
  }

  @Override
  public UserPortfolioScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, errorDialogsProvider, toasterProvider, toolbarProvider, trackerProvider, instanceBundlerProvider, appNavigatorProvider, portfolioRepositoryProvider, portfolioUriPickerProvider, offersMenuProviderProvider, dialogInteractorProvider, appPermissionsProvider, mediaRepositoryProvider, appMediaInteractorProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, dialogWithDelayFactoryProvider, employeeRepositoryProvider, resultPublisherProvider);
  }

  public static UserPortfolioScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<PortfolioUriPicker> portfolioUriPickerProvider, Provider<OffersMenuProvider> offersMenuProviderProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider) {
    return new UserPortfolioScreen.Presenter(sessionRepositoryProvider.get(), errorDialogsProvider.get(), toasterProvider.get(), toolbarProvider.get(), trackerProvider.get(), instanceBundlerProvider.get(), appNavigatorProvider.get(), portfolioRepositoryProvider.get(), portfolioUriPickerProvider.get(), offersMenuProviderProvider.get(), dialogInteractorProvider.get(), appPermissionsProvider.get(), mediaRepositoryProvider.get(), appMediaInteractorProvider.get(), eventBusInteractorProvider.get(), photoUploadPersistenceProvider.get(), dialogWithDelayFactoryProvider.get(), employeeRepositoryProvider.get(), resultPublisherProvider.get());
  }

  public static UserPortfolioScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerUserPortfolioScreen> instanceBundlerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<PortfolioUriPicker> portfolioUriPickerProvider, Provider<OffersMenuProvider> offersMenuProviderProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<ResultPublisher> resultPublisherProvider) {
    return new UserPortfolioScreen_Presenter_Factory(sessionRepositoryProvider, errorDialogsProvider, toasterProvider, toolbarProvider, trackerProvider, instanceBundlerProvider, appNavigatorProvider, portfolioRepositoryProvider, portfolioUriPickerProvider, offersMenuProviderProvider, dialogInteractorProvider, appPermissionsProvider, mediaRepositoryProvider, appMediaInteractorProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, dialogWithDelayFactoryProvider, employeeRepositoryProvider, resultPublisherProvider);
  }

  public static UserPortfolioScreen.Presenter newPresenter(SessionRepository sessionRepository, ErrorDialogPresenter errorDialogs, Toaster toaster, ToolbarPresenter toolbar, ITracker tracker, InstanceBundlerUserPortfolioScreen instanceBundler, AppNavigator appNavigator, PortfolioRepository portfolioRepository, PortfolioUriPicker portfolioUriPicker, OffersMenuProvider offersMenuProvider, DialogInteractor dialogInteractor, AppPermissions appPermissions, MediaRepository mediaRepository, AppMedia appMediaInteractor, EventBusInteractor eventBusInteractor, PhotoUploadPersistence photoUploadPersistence, DialogWithDelayFactory dialogWithDelayFactory, EmployeeRepository employeeRepository, ResultPublisher resultPublisher) {
    return new UserPortfolioScreen.Presenter(sessionRepository, errorDialogs, toaster, toolbar, tracker, instanceBundler, appNavigator, portfolioRepository, portfolioUriPicker, offersMenuProvider, dialogInteractor, appPermissions, mediaRepository, appMediaInteractor, eventBusInteractor, photoUploadPersistence, dialogWithDelayFactory, employeeRepository, resultPublisher);
  }
}
