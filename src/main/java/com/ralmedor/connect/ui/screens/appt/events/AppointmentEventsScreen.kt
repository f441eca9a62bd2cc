/*
 * Shows a screen of appointment events, built from four values the caller passes in. The screen
 * stores them in an instance bundler, and its Dagger component hands that bundler to the Presenter
 * while injecting AppointmentEventsLayout. The Presenter runs the screen's lifetime: onLoad
 * registers its listeners, sets the toolbar and drawer from canViewAtLeastOneCalendar, attaches
 * the events loader and order navigator, replays any pending post-login order navigation, then
 * loads events for the current time. Push-notification refreshes reload through the same loader,
 * and dropView detaches everything and records that events were shown.
 */
package com.ralmedor.connect.ui.screens.appt.events

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.CustomerSupportProvider
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentEventsScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.AppointmentEventsRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.OrderRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.data.repository.UnconfirmedApptRepository
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AfterLoginActionNavigateToUdv
import com.ralmedor.connect.deeplinks.AfterLoginActionNavigateToUdvWithMetadata
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.deeplinks.OrderNavigator
import com.ralmedor.connect.deeplinks.OrderNavigatorInteractor
import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.DeviceInfo
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import org.joda.time.DateTime
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_appointment_events)
@Transition(R.animator.slide_in_bot, R.animator.empty, R.animator.empty, R.animator.slide_out_bot)
class AppointmentEventsScreen :
    Screen<ActivityComponent, InstanceBundlerAppointmentEventsScreen> {

    /**
     * Used only by CREATOR when the screen is rebuilt from a parcel; it starts from a bundler
     * built with no arguments, since doWriteToParcel adds nothing to the parcel.
     */
    private constructor() : super() {
        initInstanceBundler(InstanceBundlerAppointmentEventsScreen())
    }

    override fun getScreenEvent(): Any = TrackerScreen.AppointmentEvents

    /**
     * The four values go into the bundler, which the Module provides to the Presenter, so the
     * Presenter reads them from the injected bundler rather than from this screen.
     */
    constructor(
        canViewAnyCalendar: Boolean,
        canViewAtLeastOneCalendar: Boolean,
        currentEmployeeId: Long,
        venueName: String
    ) : super() {
        initInstanceBundler(
            InstanceBundlerAppointmentEventsScreen(
                canViewAnyCalendar,
                canViewAtLeastOneCalendar,
                currentEmployeeId,
                venueName
            )
        )
    }

    /**
     * Builds the screen's Dagger graph on top of the parent ActivityComponent; a fresh Module is
     * made from this screen so the bundler it supplies belongs to this screen.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerAppointmentEventsScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    @dagger.Component(
        dependencies = [ActivityComponent::class],
        modules = [Module::class]
    )
    interface Component : AppDependencies {
        fun inject(view: AppointmentEventsLayout)
    }

    /**
     * Declared inner so provideInstanceBundler can call the enclosing screen's instanceBundler().
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerAppointmentEventsScreen = instanceBundler()
    }

    /**
     * Nothing is written, so restoring goes through CREATOR's no-argument constructor.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        /**
         * Exposed as a static Java field, which is the form the Android Parcelable contract looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentEventsScreen> = object : Screen.ScreenCreator<AppointmentEventsScreen>() {
            override fun doCreateFromParcel(source: Parcel) = AppointmentEventsScreen()
            override fun newArray(size: Int) = arrayOfNulls<AppointmentEventsScreen>(size)
        }
    }

    /**
     * Presenter for AppointmentEventsLayout; it also receives push-notification refresh requests
     * through onNewApptEventsReceived once onLoad has added it as a listener.
     */
    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        unconfirmedApptRepository: UnconfirmedApptRepository,
        appointmentEventsRepository: AppointmentEventsRepository,
        val pnMessageConsumerRefreshApptEvents: PNMessageConsumerRefreshApptEvents,
        val instanceBundler: InstanceBundlerAppointmentEventsScreen,
        val toolbar: ToolbarPresenter,
        val appNavigator: AppNavigator,
        errorDialog: ErrorDialogPresenter,
        val tracker: ITracker,
        val drawer: DrawerPresenter,
        val apptUnconfirmedStringResource: ApptUnconfirmedStringResource,
        val apptEventStringResource: ApptEventStringResource,
        val apptEventSeenPersistence: ApptEventSeenPersistence,
        val resultPublisher: ResultPublisherWrapper,
        val orderRepository: OrderRepository,
        val sessionRepositorySupport: SessionRepositorySupport,
        val dialogInteractor: DialogInteractor,
        val eventBusInteractor: EventBusInteractor,
        val toaster: Toaster,
        val customerSupportProvider: CustomerSupportProvider,
        val deviceInfo: DeviceInfo
    ) : SessionViewPresenter<AppointmentEventsLayout>(sessionRepository),
        PNMessageConsumerRefreshApptEvents.RefreshApptsListener {

        /**
         * The ViewProvider reads the presenter's view each time get() is called instead of
         * capturing one, which matters because this field is built during construction, before any
         * view is taken. Work runs on Schedulers.io() and results come back on the Android main
         * thread.
         */
        private val orderNavigator = OrderNavigator(
            object : ViewProvider<OrderNavigator.View> {
                override fun get(): OrderNavigator.View? = view
            },
            sessionRepository,
            appNavigator,
            OrderNavigatorInteractor(
                sessionRepository,
                orderRepository,
                sessionRepositorySupport,
                appNavigator,
                dialogInteractor,
                eventBusInteractor,
                resultPublisher,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            ),
            toaster,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )

        /**
         * Loads unconfirmed appointments and appointment events through two interactors, using the
         * same lazy view lookup and the same IO and main-thread scheduler pair as orderNavigator.
         */
        private val appointmentEventsLoader =
            AppointmentEventsLoader(
                object : ViewProvider<AppointmentEventsLoader.View> {
                    override fun get(): AppointmentEventsLoader.View? = view
                },
                sessionRepository,
                UnconfirmedApptInteractor(unconfirmedApptRepository),
                ApptEventsInteractor(appointmentEventsRepository),
                errorDialog,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )

        /**
         * Lazy view lookup handed to appNavigator; it is registered in onLoad and unregistered in
         * dropView.
         */
        private val loadListener = object : ViewProvider<AppNavigator.LoadListener> {
            override fun get(): AppNavigator.LoadListener? = view
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            appNavigator.registerLoadListener(loadListener)
            pnMessageConsumerRefreshApptEvents.addListener(this)
            initToolbar()
            // The drawer config is picked from the same flag that chooses the toolbar style;
            // onReload repeats this choice.
            if (!instanceBundler.canViewAtLeastOneCalendar) {
                drawer.config = DrawerPresenter.Config(0)
            } else {
                drawer.config = DrawerPresenter.Config(1)
            }

            appNavigator.registerLoadListener(loadListener)
            // Attaching the loader and navigator comes before the pending-result checks and the
            // load call below, which both act through them.
            appointmentEventsLoader.onAttach()
            orderNavigator.onAttach()

            // Display Order details screen (if applicable)
            if (resultPublisher.hasResult("bdc2af54-b5d8-44fc-b54d-523eb3e8c329")) {
                val result: AfterLoginActionNavigateToUdvWithMetadata? =
                    resultPublisher.consume(
                        "bdc2af54-b5d8-44fc-b54d-523eb3e8c329",
                        AfterLoginActionNavigateToUdvWithMetadata::class.java
                    )
                if (result != null) {
                    orderNavigator.navigateToOrdersScreenWithMetadata(
                        result.venueId,
                        result.orderId,
                        result.supplierId,
                        result.isFromDeeplink,
                        result.isFromPushNotification
                    )
                }
            }
            // This key carries an appointment id and a date instead of order and supplier ids, and
            // leads to navigateToOrdersScreen.
            if (resultPublisher.hasResult("c9df3e5e-b942-490f-85e4-0efd4435de9f")) {
                val result: AfterLoginActionNavigateToUdv? =
                    resultPublisher.consume(
                        "c9df3e5e-b942-490f-85e4-0efd4435de9f", AfterLoginActionNavigateToUdv::class.java
                    )
                if (result != null) {
                    orderNavigator.navigateToOrdersScreen(
                        result.venueId,
                        result.appointmentId,
                        result.date,
                        result.isFromDeeplink,
                        result.isFromPushNotification
                    )
                }
            }

            // Events are loaded against the current time, then the appointments badge is made
            // inactive; a push-notification refresh runs the same pair of steps.
            appointmentEventsLoader.load(DateTime.now())
            apptEventSeenPersistence.makeApptsBadgeInactive()
        }

        /**
         * With no viewable calendar the toolbar shows a burger icon and the venue name; otherwise
         * it shows an X icon and the events dialog title, and on devices that are not tablets it
         * adds a messenger action that is always shown in the bar.
         */
        fun initToolbar() {
            toolbar.resetToDefault()
            if (!instanceBundler.canViewAtLeastOneCalendar) {
                toolbar.setIconState(MaterialMenuDrawable.IconState.BURGER)
                toolbar.config = ToolbarPresenter.Config(instanceBundler.venueName)
            } else {
                toolbar.setIconState(MaterialMenuDrawable.IconState.X)

                if (deviceInfo.isTablet().not()) {
                    toolbar.config = ToolbarPresenter.Config(
                        view.context.getString(lib.com.ralmedor.connect.R.string.appointment_event_dialog_title)
                    )
                        .menu(
                            arrayListOf(
                                MenuAction(
                                    R.string.bob_badge_open_bob_messenger,
                                    MenuActionDrawable(R.drawable.ic_header_bob),
                                    MenuItem.SHOW_AS_ACTION_ALWAYS
                                ) { openMessenger() }
                            )
                        )
                } else
                    toolbar.config = ToolbarPresenter.Config(
                        view.context.getString(lib.com.ralmedor.connect.R.string.appointment_event_dialog_title)
                    )
            }
        }

        /**
         * The flag is not read: any refresh notification reloads events for the current time and
         * makes the badge inactive.
         */
        override fun onNewApptEventsReceived(newApptEventsAvailable: Boolean) {
            appointmentEventsLoader.load(DateTime.now())
            apptEventSeenPersistence.makeApptsBadgeInactive()
        }

        /**
         * Unlike onLoad, this does not reload events; it only resets the drawer config and makes
         * the badge inactive again.
         */
        override fun onReload() {
            super.onReload()
            if (!instanceBundler.canViewAtLeastOneCalendar) {
                drawer.config = DrawerPresenter.Config(0)
            } else {
                drawer.config = DrawerPresenter.Config(1)
            }
            apptEventSeenPersistence.makeApptsBadgeInactive()
        }

        /**
         * Both selection handlers pass their id to navigateToUDV; only the tracked event differs.
         */
        fun selectAppointmentEvent(appointmentEventId: Long) {
            tracker.track(TrackerEvents.AppointmentEvents.clickOnAppointmentEvent)
            appNavigator.navigateToUDV(appointmentEventId)
        }

        fun selectUnconfirmedAppointment(unconfirmedApptId: Long) {
            tracker.track(TrackerEvents.AppointmentEvents.clickOnUnconfirmedAppointment)
            appNavigator.navigateToUDV(unconfirmedApptId)
        }

        /**
         * Teardown runs before super.dropView: the navigator and loader detach, the seen marker is
         * saved, and both listeners added in onLoad are removed before the base class lets go of
         * the view.
         */
        override fun dropView(view: AppointmentEventsLayout?) {
            orderNavigator.onDetach()
            apptEventSeenPersistence.markAsShown()
            pnMessageConsumerRefreshApptEvents.removeListener(this)
            appointmentEventsLoader.onDetach()
            appNavigator.unregisterLoadListener(loadListener)
            super.dropView(view)
        }

        /**
         * Tracks the open before asking customerSupportProvider to show the messenger.
         */
        private fun openMessenger() {
            tracker.track(TrackerEvents.BobMessenger.bobOpen)
            customerSupportProvider.displayMessenger()
        }
    }

}
