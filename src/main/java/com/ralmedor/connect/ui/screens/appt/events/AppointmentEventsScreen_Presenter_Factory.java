/*
 * Turns twenty-one stored providers into AppointmentEventsScreen.Presenter objects. The
 * constructor or create() only records the providers, and the work happens in get(). get() passes
 * them to the static provideInstance, which resolves each provider and hands the results to the
 * presenter constructor in a fixed order. newPresenter skips the providers for callers that
 * already hold every dependency. All four argument lists must keep the presenter constructor's
 * order, because that constructor takes its arguments by position.
 */
package com.ralmedor.connect.ui.screens.appt.events;

import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentEventsScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentEventsRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.repository.UnconfirmedApptRepository;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the screen presenter from its providers. Nothing is cached here, so every get() resolves
 * each provider again and returns a new presenter; the component wraps it in DoubleCheck.
 */
public final class AppointmentEventsScreen_Presenter_Factory implements Factory<AppointmentEventsScreen.Presenter> {
  /**
   * Each field keeps a provider rather than a value, so nothing is built until get() runs. Whether
   * two presenters share an object such as this repository is decided by the provider's own
   * binding, not by this class.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<UnconfirmedApptRepository> unconfirmedApptRepositoryProvider;

  public final Provider<AppointmentEventsRepository> appointmentEventsRepositoryProvider;

  public final Provider<PNMessageConsumerRefreshApptEvents> pnMessageConsumerRefreshApptEventsProvider;

  /**
   * Its value reaches the presenter as the fifth argument, the one that newPresenter calls
   * instanceBundler.
   */
  public final Provider<InstanceBundlerAppointmentEventsScreen> provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider;

  public final Provider<ApptEventStringResource> apptEventStringResourceProvider;

  /**
   * The calendar presenter factory also takes an ApptEventSeenPersistence provider, so whether
   * both screens see one instance or two depends on how that type is bound.
   */
  public final Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<SessionRepositorySupport> sessionRepositorySupportProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  /**
   * This is last in every argument list. A dependency added after it has to be appended at the
   * same position in the constructor, create, get, provideInstance and newPresenter, because every
   * list is matched by position against the presenter constructor.
   */
  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Stores the providers without calling get() on any of them, so making the factory builds no
   * dependency. There are no null checks, so a null provider shows up only later, as a
   * NullPointerException inside provideInstance.
   */
  public AppointmentEventsScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UnconfirmedApptRepository> unconfirmedApptRepositoryProvider,
      Provider<AppointmentEventsRepository> appointmentEventsRepositoryProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pnMessageConsumerRefreshApptEventsProvider,
      Provider<InstanceBundlerAppointmentEventsScreen> provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider,
      Provider<ApptEventStringResource> apptEventStringResourceProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<Toaster> toasterProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These are one-to-one assignments into final fields. Their order has no effect, and the
    // fields never change after construction.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.unconfirmedApptRepositoryProvider = unconfirmedApptRepositoryProvider;
    this.appointmentEventsRepositoryProvider = appointmentEventsRepositoryProvider;
    this.pnMessageConsumerRefreshApptEventsProvider = pnMessageConsumerRefreshApptEventsProvider;
    this.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider = provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.apptUnconfirmedStringResourceProvider = apptUnconfirmedStringResourceProvider;
    this.apptEventStringResourceProvider = apptEventStringResourceProvider;
    this.apptEventSeenPersistenceProvider = apptEventSeenPersistenceProvider;
    this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.toasterProvider = toasterProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Every call builds a new presenter by forwarding the stored providers to provideInstance in the
   * presenter's constructor order. Two calls return two distinct presenter objects, even when some
   * dependencies inside them are the same instance returned by their providers.
   */
  @Override
  public AppointmentEventsScreen.Presenter get() {
    return provideInstance(
        sessionRepositoryProvider,
        unconfirmedApptRepositoryProvider,
        appointmentEventsRepositoryProvider,
        pnMessageConsumerRefreshApptEventsProvider,
        provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
        toolbarPresenterProvider,
        appNavigatorProvider,
        errorDialogPresenterProvider,
        trackerProvider,
        drawerPresenterProvider,
        apptUnconfirmedStringResourceProvider,
        apptEventStringResourceProvider,
        apptEventSeenPersistenceProvider,
        resultPublisherWrapperProvider,
        orderRepositoryProvider,
        sessionRepositorySupportProvider,
        dialogInteractorProvider,
        eventBusInteractorProvider,
        toasterProvider,
        customerSupportProviderProvider,
        deviceInfoProvider);
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on each call, with the
   * providers stored as given, and resolves or checks nothing.
   */
  public static AppointmentEventsScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UnconfirmedApptRepository> unconfirmedApptRepositoryProvider,
      Provider<AppointmentEventsRepository> appointmentEventsRepositoryProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pnMessageConsumerRefreshApptEventsProvider,
      Provider<InstanceBundlerAppointmentEventsScreen> provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider,
      Provider<ApptEventStringResource> apptEventStringResourceProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<Toaster> toasterProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Passes the providers through unchanged, in the same order the constructor declares them.
    return new AppointmentEventsScreen_Presenter_Factory(
        sessionRepositoryProvider,
        unconfirmedApptRepositoryProvider,
        appointmentEventsRepositoryProvider,
        pnMessageConsumerRefreshApptEventsProvider,
        provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
        toolbarPresenterProvider,
        appNavigatorProvider,
        errorDialogPresenterProvider,
        trackerProvider,
        drawerPresenterProvider,
        apptUnconfirmedStringResourceProvider,
        apptEventStringResourceProvider,
        apptEventSeenPersistenceProvider,
        resultPublisherWrapperProvider,
        orderRepositoryProvider,
        sessionRepositorySupportProvider,
        dialogInteractorProvider,
        eventBusInteractorProvider,
        toasterProvider,
        customerSupportProviderProvider,
        deviceInfoProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies, with no provider lookups. Several
   * parameters carry shorter names, such as toolbar, errorDialog, drawer and resultPublisher, but
   * each sits in the same position as its matching provider in provideInstance.
   */
  public static AppointmentEventsScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      UnconfirmedApptRepository unconfirmedApptRepository,
      AppointmentEventsRepository appointmentEventsRepository,
      PNMessageConsumerRefreshApptEvents pnMessageConsumerRefreshApptEvents,
      InstanceBundlerAppointmentEventsScreen instanceBundler,
      ToolbarPresenter toolbar,
      AppNavigator appNavigator,
      ErrorDialogPresenter errorDialog,
      ITracker tracker,
      DrawerPresenter drawer,
      ApptUnconfirmedStringResource apptUnconfirmedStringResource,
      ApptEventStringResource apptEventStringResource,
      ApptEventSeenPersistence apptEventSeenPersistence,
      ResultPublisherWrapper resultPublisher,
      OrderRepository orderRepository,
      SessionRepositorySupport sessionRepositorySupport,
      DialogInteractor dialogInteractor,
      EventBusInteractor eventBusInteractor,
      Toaster toaster,
      CustomerSupportProvider customerSupportProvider,
      DeviceInfo deviceInfo) {
    // A single positional call: each value is used exactly as given, and this method passes a null
    // argument to the presenter without checking it.
    return new AppointmentEventsScreen.Presenter(
        sessionRepository,
        unconfirmedApptRepository,
        appointmentEventsRepository,
        pnMessageConsumerRefreshApptEvents,
        instanceBundler,
        toolbar,
        appNavigator,
        errorDialog,
        tracker,
        drawer,
        apptUnconfirmedStringResource,
        apptEventStringResource,
        apptEventSeenPersistence,
        resultPublisher,
        orderRepository,
        sessionRepositorySupport,
        dialogInteractor,
        eventBusInteractor,
        toaster,
        customerSupportProvider,
        deviceInfo);
  }

  /**
   * Resolves each provider with get() and passes the results to the presenter constructor. Java
   * evaluates arguments left to right, so the session repository is obtained first and the device
   * info last. If one provider throws, the ones after it are not called and no presenter is made.
   */
  public static AppointmentEventsScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UnconfirmedApptRepository> unconfirmedApptRepositoryProvider,
      Provider<AppointmentEventsRepository> appointmentEventsRepositoryProvider,
      Provider<PNMessageConsumerRefreshApptEvents> pnMessageConsumerRefreshApptEventsProvider,
      Provider<InstanceBundlerAppointmentEventsScreen> provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ITracker> trackerProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider,
      Provider<ApptEventStringResource> apptEventStringResourceProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<Toaster> toasterProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Every argument here is a resolved value. No provider object is handed to the presenter
    // itself.
    return new AppointmentEventsScreen.Presenter(
        sessionRepositoryProvider.get(),
        unconfirmedApptRepositoryProvider.get(),
        appointmentEventsRepositoryProvider.get(),
        pnMessageConsumerRefreshApptEventsProvider.get(),
        provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseProvider.get(),
        toolbarPresenterProvider.get(),
        appNavigatorProvider.get(),
        errorDialogPresenterProvider.get(),
        trackerProvider.get(),
        drawerPresenterProvider.get(),
        apptUnconfirmedStringResourceProvider.get(),
        apptEventStringResourceProvider.get(),
        apptEventSeenPersistenceProvider.get(),
        resultPublisherWrapperProvider.get(),
        orderRepositoryProvider.get(),
        sessionRepositorySupportProvider.get(),
        dialogInteractorProvider.get(),
        eventBusInteractorProvider.get(),
        toasterProvider.get(),
        customerSupportProviderProvider.get(),
        deviceInfoProvider.get());
  }
}
