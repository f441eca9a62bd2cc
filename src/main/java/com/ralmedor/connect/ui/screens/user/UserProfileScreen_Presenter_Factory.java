package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.bundles.InstanceBundlerUserProfileScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.PortfolioRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.MediaRepository;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class UserProfileScreen_Presenter_Factory implements Factory<UserProfileScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<AppMedia> appMediaInteractorProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

  public final Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<PhotoCropper> photoCropperProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider;

  public UserProfileScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<Toaster> toasterProvider, Provider<PhotoCropper> photoCropperProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarProvider = toolbarProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appMediaInteractorProvider = appMediaInteractorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
    this.dialogWithDelayFactoryProvider = dialogWithDelayFactoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.photoCropperProvider = photoCropperProvider;
    this.trackerProvider = trackerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public UserProfileScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarProvider, appNavigatorProvider, dialogInteractorProvider, appPermissionsProvider, mediaRepositoryProvider, appMediaInteractorProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, dialogWithDelayFactoryProvider, employeeRepositoryProvider, portfolioRepositoryProvider, toasterProvider, photoCropperProvider, trackerProvider, avatarInteractorProvider, instanceBundlerProvider);
  }

  public static UserProfileScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<Toaster> toasterProvider, Provider<PhotoCropper> photoCropperProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider) {
    return new UserProfileScreen.Presenter(sessionRepositoryProvider.get(), toolbarProvider.get(), appNavigatorProvider.get(), dialogInteractorProvider.get(), appPermissionsProvider.get(), mediaRepositoryProvider.get(), appMediaInteractorProvider.get(), eventBusInteractorProvider.get(), photoUploadPersistenceProvider.get(), dialogWithDelayFactoryProvider.get(), employeeRepositoryProvider.get(), portfolioRepositoryProvider.get(), toasterProvider.get(), photoCropperProvider.get(), trackerProvider.get(), avatarInteractorProvider.get(), instanceBundlerProvider.get());
  }

  public static UserProfileScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<AppPermissions> appPermissionsProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AppMedia> appMediaInteractorProvider, Provider<EventBusInteractor> eventBusInteractorProvider, Provider<PhotoUploadPersistence> photoUploadPersistenceProvider, Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider, Provider<EmployeeRepository> employeeRepositoryProvider, Provider<PortfolioRepository> portfolioRepositoryProvider, Provider<Toaster> toasterProvider, Provider<PhotoCropper> photoCropperProvider, Provider<ITracker> trackerProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<InstanceBundlerUserProfileScreen> instanceBundlerProvider) {
    return new UserProfileScreen_Presenter_Factory(sessionRepositoryProvider, toolbarProvider, appNavigatorProvider, dialogInteractorProvider, appPermissionsProvider, mediaRepositoryProvider, appMediaInteractorProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, dialogWithDelayFactoryProvider, employeeRepositoryProvider, portfolioRepositoryProvider, toasterProvider, photoCropperProvider, trackerProvider, avatarInteractorProvider, instanceBundlerProvider);
  }

  public static UserProfileScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbar, AppNavigator appNavigator, DialogInteractor dialogInteractor, AppPermissions appPermissions, MediaRepository mediaRepository, AppMedia appMediaInteractor, EventBusInteractor eventBusInteractor, PhotoUploadPersistence photoUploadPersistence, DialogWithDelayFactory dialogWithDelayFactory, EmployeeRepository employeeRepository, PortfolioRepository portfolioRepository, Toaster toaster, PhotoCropper photoCropper, ITracker tracker, AvatarInteractor avatarInteractor, InstanceBundlerUserProfileScreen instanceBundler) {
    return new UserProfileScreen.Presenter(sessionRepository, toolbar, appNavigator, dialogInteractor, appPermissions, mediaRepository, appMediaInteractor, eventBusInteractor, photoUploadPersistence, dialogWithDelayFactory, employeeRepository, portfolioRepository, toaster, photoCropper, tracker, avatarInteractor, instanceBundler);
  }
}
