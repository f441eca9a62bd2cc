package com.ralmedor.connect.ui.screens.checkout;

import android.content.SharedPreferences;
import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CheckoutRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.PosTssRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class CheckoutScreen_Presenter_Factory implements Factory<CheckoutScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public final Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<PosTssProvider> posTssProviderProvider;

  public final Provider<PosTssRepository> posTssRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<IntentLauncherService> intentLauncherServiceProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<InstanceBundlerCheckoutScreen> screenBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<TechnicalEventLoggerObs> technicalEventLoggerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public CheckoutScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<PosRepository> posRepositoryProvider, Provider<PosTssProvider> posTssProviderProvider, Provider<PosTssRepository> posTssRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<IntentLauncherService> intentLauncherServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<InstanceBundlerCheckoutScreen> screenBundlerProvider, Provider<ITracker> trackerProvider, Provider<TechnicalEventLoggerObs> technicalEventLoggerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<AvatarInteractor> avatarInteractorProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.recentProductPrefsRepositoryProvider = recentProductPrefsRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.posTssProviderProvider = posTssProviderProvider;
    this.posTssRepositoryProvider = posTssRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.intentLauncherServiceProvider = intentLauncherServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.screenBundlerProvider = screenBundlerProvider;
    this.trackerProvider = trackerProvider;
    this.technicalEventLoggerProvider = technicalEventLoggerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  @Override
  public CheckoutScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, checkoutRepositoryProvider, recentProductPrefsRepositoryProvider, appointmentRepositoryProvider, posRepositoryProvider, posTssProviderProvider, posTssRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, intentLauncherServiceProvider, preferencesProvider, screenBundlerProvider, trackerProvider, technicalEventLoggerProvider, appNavigatorProvider, resultPublisherProvider, toasterProvider, avatarInteractorProvider);
  }

  public static CheckoutScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<PosRepository> posRepositoryProvider, Provider<PosTssProvider> posTssProviderProvider, Provider<PosTssRepository> posTssRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<IntentLauncherService> intentLauncherServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<InstanceBundlerCheckoutScreen> screenBundlerProvider, Provider<ITracker> trackerProvider, Provider<TechnicalEventLoggerObs> technicalEventLoggerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<AvatarInteractor> avatarInteractorProvider) {
    return new CheckoutScreen.Presenter(sessionRepositoryProvider.get(), checkoutRepositoryProvider.get(), recentProductPrefsRepositoryProvider.get(), appointmentRepositoryProvider.get(), posRepositoryProvider.get(), posTssProviderProvider.get(), posTssRepositoryProvider.get(), toolbarPresenterProvider.get(), errorDialogPresenterProvider.get(), intentLauncherServiceProvider.get(), preferencesProvider.get(), screenBundlerProvider.get(), trackerProvider.get(), technicalEventLoggerProvider.get(), appNavigatorProvider.get(), resultPublisherProvider.get(), toasterProvider.get(), avatarInteractorProvider.get());
  }

  public static CheckoutScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<RecentProductPrefsRepository> recentProductPrefsRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<PosRepository> posRepositoryProvider, Provider<PosTssProvider> posTssProviderProvider, Provider<PosTssRepository> posTssRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<IntentLauncherService> intentLauncherServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<InstanceBundlerCheckoutScreen> screenBundlerProvider, Provider<ITracker> trackerProvider, Provider<TechnicalEventLoggerObs> technicalEventLoggerProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<AvatarInteractor> avatarInteractorProvider) {
    return new CheckoutScreen_Presenter_Factory(sessionRepositoryProvider, checkoutRepositoryProvider, recentProductPrefsRepositoryProvider, appointmentRepositoryProvider, posRepositoryProvider, posTssProviderProvider, posTssRepositoryProvider, toolbarPresenterProvider, errorDialogPresenterProvider, intentLauncherServiceProvider, preferencesProvider, screenBundlerProvider, trackerProvider, technicalEventLoggerProvider, appNavigatorProvider, resultPublisherProvider, toasterProvider, avatarInteractorProvider);
  }

  public static CheckoutScreen.Presenter newPresenter(SessionRepository sessionRepository, CheckoutRepository checkoutRepository, RecentProductPrefsRepository recentProductPrefsRepository, AppointmentRepository appointmentRepository, PosRepository posRepository, PosTssProvider posTssProvider, PosTssRepository posTssRepository, ToolbarPresenter toolbarPresenter, ErrorDialogPresenter errorDialogPresenter, IntentLauncherService intentLauncherService, SharedPreferences preferences, InstanceBundlerCheckoutScreen screenBundler, ITracker tracker, TechnicalEventLoggerObs technicalEventLogger, AppNavigator appNavigator, ResultPublisherWrapper resultPublisher, Toaster toaster, AvatarInteractor avatarInteractor) {
    return new CheckoutScreen.Presenter(sessionRepository, checkoutRepository, recentProductPrefsRepository, appointmentRepository, posRepository, posTssProvider, posTssRepository, toolbarPresenter, errorDialogPresenter, intentLauncherService, preferences, screenBundler, tracker, technicalEventLogger, appNavigator, resultPublisher, toaster, avatarInteractor);
  }
}
