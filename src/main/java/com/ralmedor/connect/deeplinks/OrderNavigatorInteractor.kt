/*
 * Turns an order or appointment link into navigation to the appointment detail screen (UDV),
 * asking the user first through dialogs. There are three kinds of flow: open the UDV in the
 * current session, switch venue and then open it, or log out and store the navigation as a pending
 * action to run after login. Every public method returns a lazy Completable, so no dialog or work
 * starts until it is subscribed. Refusals and bad appointments end the stream with distinct
 * OrderNavigation errors, so callers can tell a cancel from a failure. The WithMetadata variants
 * take order and supplier ids and fetch the appointment id and date from orderRepository.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.events.SessionRefreshNeeded
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.OrderRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.data.storage.entities.Order
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import org.joda.time.LocalDate
import rx.Completable
import rx.Scheduler
import rx.Single

/**
 * Holds no mutable state. Each call builds a new chain from the injected collaborators, and the
 * two schedulers decide where dialogs and repository work run.
 */
class OrderNavigatorInteractor(
    private val sessionRepository: SessionRepository,
    private val orderRepository: OrderRepository,
    private val sessionRepositorySupport: SessionRepositorySupport,
    private val appNavigator: AppNavigator,
    private val dialogInteractor: DialogInteractor,
    private val eventBusInteractor: EventBusInteractor,
    private val resultPublisherWrapper: ResultPublisherWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) {

    companion object {
        /**
         * Key under which loginWithDifferentUser publishes its pending
         * AfterLoginActionNavigateToUdv. Whatever reads it after login must use the same string.
         */
        const val REQUEST_TOKEN_AFTER_LOGIN_ACTION = "c9df3e5e-b942-490f-85e4-0efd4435de9f"
        /**
         * A separate key for the metadata variant, so the two pending action types never share a
         * key.
         */
        const val REQUEST_TOKEN_AFTER_LOGIN_ACTION_METADATA = "bdc2af54-b5d8-44fc-b54d-523eb3e8c329"
    }

    // No confirmation is asked when the calendar is already open
    fun openAppointmentConfirmation(): Single<Boolean> {
        // When the calendar is already open, emits true at once and shows no dialog.
        return if (appNavigator.isCalendarOpen()) {
            Single.just(true)
        } else {
            // Otherwise the dialog's answer becomes the result.
            dialogInteractor.createOpenApptDetailsConfirmation().subscribeOn(uiScheduler)
        }
    }

    /**
     * Confirms with the user, switches the session to venueId, then opens the UDV for
     * appointmentId at the start of date.
     */
    fun changeVenueAndOpenUdv(
        venueId: Long,
        appointmentId: Long,
        date: LocalDate,
        fromDeeplink: Boolean,
        fromPushNotification: Boolean
    ): Completable {
        // Checked before any dialog, so an id of 0 or -1 fails at once and the user is never
        // asked.
        if (appointmentId <= 0L) {
            return Completable.error(OrderNavigationInvalidAppointment())
        }

        // Uses the plain dialog rather than openAppointmentConfirmation, so it is shown even when
        // the calendar is open.
        return dialogInteractor.createOpenApptDetailsConfirmation()
            .subscribeOn(uiScheduler)
            .observeOn(ioScheduler).flatMap { switchVenue ->
                if (switchVenue) {
                    // Runs on ioScheduler because of the observeOn above. The session it yields
                    // feeds the navigation step.
                    sessionRepository.changeVenue(venueId).toSingle()
                } else {
                    // A refusal becomes an error, which skips the refresh event and the navigation
                    // below.
                    Single.error(OrderNavigationCancelSwitchVenue())
                }
            }.doOnSuccess {
                // Runs only after a successful venue change, so listeners refresh before
                // navigation starts.
                eventBusInteractor.postOnUi(SessionRefreshNeeded())
            }.flatMapCompletable { session ->
                Completable.fromAction {
                    // The venue id comes from the new session, not from the venueId parameter.
                    appNavigator.navigateToUDVFromDeepLink(
                        session,
                        session.venue.id,
                        date.toDateTimeAtStartOfDay(),
                        appointmentId,
                        fromDeeplink,
                        fromPushNotification
                    )
                }
            }
    }

    /**
     * Works like changeVenueAndOpenUdv, but the appointment comes from order metadata fetched with
     * the new session. For that reason no id check happens before the dialog.
     */
    fun changeVenueAndOpenUdvWithMetadata(
        venueId: Long,
        orderId: Long,
        supplierId: Long,
        isFromDeeplink: Boolean,
        isFromPushNotification: Boolean
    ): Completable {
        return dialogInteractor.createOpenApptDetailsConfirmation()
            .subscribeOn(uiScheduler)
            .observeOn(ioScheduler).flatMap { switchVenue ->
                if (switchVenue) {
                    sessionRepository.changeVenue(venueId).toSingle()
                } else {
                    Single.error(OrderNavigationCancelSwitchVenue())
                }
            }.doOnSuccess {
                // Posted before the metadata fetch, so the refresh happens even if the order turns
                // out to have no appointment.
                eventBusInteractor.postOnUi(SessionRefreshNeeded())
            }.flatMap { session ->
                orderRepository.getOrderMetadata(session, supplierId, orderId)
                    .map { metadata -> Pair(session, metadata) }
            }.flatMapCompletable { (session, metadata) ->
                if (metadata.hasAppointment()) {
                    Completable.fromAction {
                        // Passes metadata.appointmentDate as it is, while the date-based variants
                        // convert a LocalDate to the start of the day.
                        appNavigator.navigateToUDVFromDeepLink(
                            session,
                            session.venue.id,
                            metadata.appointmentDate,
                            metadata.appointmentId,
                            isFromDeeplink,
                            isFromPushNotification
                        )
                    }
                } else {
                    Completable.error(OrderNavigationInvalidAppointment())
                }
            }
    }

    /**
     * Instead of navigating now, stores the wanted navigation as a pending action, logs out and
     * opens the login screen.
     */
    fun loginWithDifferentUser(
        venueId: Long,
        appointmentId: Long,
        date: LocalDate,
        fromDeeplink: Boolean,
        fromPushNotification: Boolean
    ): Completable {
        return dialogInteractor.createSwitchAccountConfirmation()
            .subscribeOn(uiScheduler)
            .observeOn(ioScheduler).flatMapCompletable { accept ->
                if (accept) {
                    // Published before logout, so the pending action is already stored when login
                    // completes. No appointmentId check is made here.
                    resultPublisherWrapper.publish(
                        REQUEST_TOKEN_AFTER_LOGIN_ACTION,
                        AfterLoginActionNavigateToUdv(
                            venueId,
                            appointmentId,
                            date,
                            fromDeeplink,
                            fromPushNotification
                        )
                    )
                    // This logout Completable is the flatMap result. If it errors, the andThen
                    // below never runs and the login screen is not opened.
                    sessionRepositorySupport.logout()
                } else {
                    // A refusal also skips navigateToLogin, because andThen runs only after
                    // successful completion.
                    Completable.error(OrderNavigationCancelSwitchAccount())
                }
            }.andThen(Completable.fromAction { appNavigator.navigateToLogin() })
    }

    /**
     * Stores the order and supplier ids, so the appointment can be looked up after login.
     */
    fun loginWithDifferentUserWithMetadata(
        venueId: Long,
        orderId: Long,
        supplierId: Long,
        fromDeeplink: Boolean,
        fromPushNotification: Boolean
    ): Completable {
        return dialogInteractor.createSwitchAccountConfirmation()
            .subscribeOn(uiScheduler)
            .observeOn(ioScheduler).flatMapCompletable { accept ->
                if (accept) {
                    // Uses the metadata key, so the reader must expect
                    // AfterLoginActionNavigateToUdvWithMetadata under it.
                    resultPublisherWrapper.publish(
                        REQUEST_TOKEN_AFTER_LOGIN_ACTION_METADATA,
                        AfterLoginActionNavigateToUdvWithMetadata(
                            venueId,
                            orderId,
                            supplierId,
                            fromDeeplink,
                            fromPushNotification
                        )
                    )
                    sessionRepositorySupport.logout()
                } else {
                    Completable.error(OrderNavigationCancelSwitchAccount())
                }
            }.andThen(Completable.fromAction { appNavigator.navigateToLogin() })
    }

    /**
     * Opens the UDV in the given session without changing venue. The confirmation is skipped when
     * the calendar is open.
     */
    fun openUdv(
        session: Session,
        appointmentId: Long,
        date: LocalDate,
        fromDeeplink: Boolean,
        fromPushNotification: Boolean
    ): Completable {
        // The same early guard as changeVenueAndOpenUdv, so no dialog is shown for an invalid id.
        if (appointmentId <= 0L) {
            return Completable.error(OrderNavigationInvalidAppointment())
        }

        // Packs the answer together with the inputs into OrderNavigationResult, so the next step
        // reads everything from one value.
        return openAppointmentConfirmation().subscribeOn(uiScheduler)
            .observeOn(ioScheduler).map { openApptDetails ->
                OrderNavigationResult(
                    openApptDetails, session, appointmentId, date
                )
            }.flatMapCompletable { result ->
                if (result.openAppointmentConfirmation) {
                    // The venue id comes from session.userSettings.venue, not session.venue as in
                    // the venue-switching flows.
                    Completable.fromAction {
                        appNavigator.navigateToUDVFromDeepLink(
                            result.session,
                            result.session.userSettings.venue.id,
                            result.date.toDateTimeAtStartOfDay(),
                            result.appointmentId,
                            fromDeeplink,
                            fromPushNotification
                        )
                    }
                } else {
                    // Declining yields OrderNavigationCancelOpen, which is distinct from the venue
                    // and account cancel errors.
                    Completable.error(OrderNavigationCancelOpen())
                }
            }
    }

    /**
     * Fetches the metadata first, so the confirmation is only offered for orders that have an
     * appointment.
     */
    fun openUdvWithMetadata(
        session: Session,
        orderId: Long,
        supplierId: Long,
        fromDeeplink: Boolean,
        fromPushNotification: Boolean
    ): Completable {
        // Unlike openUdv, this chain adds no observeOn, so the threads for the fetch and the
        // navigation are left to orderRepository and the caller.
        return orderRepository.getOrderMetadata(session, supplierId, orderId)
            .flatMap { metadata ->
                if (!metadata.hasAppointment()) {
                    // An order without an appointment stops here, before any dialog.
                    Single.error(OrderNavigationInvalidAppointment())
                } else {
                    // Pairs the session with the metadata, so the confirmation step can build
                    // OrderNavigationResultMetadata.
                    Single.just(Pair(session, metadata))
                }
            }.flatMap { (loggedInSession, orderMetadate) ->
                openAppointmentConfirmation().map { openApptDetails ->
                    OrderNavigationResultMetadata(
                        openApptDetails,
                        loggedInSession,
                        orderMetadate
                    )
                }
            }.flatMapCompletable { result ->
                if (result.openAppointmentConfirmation) {
                    // Both the appointment id and the date come from the fetched metadata.
                    Completable.fromAction {
                        appNavigator.navigateToUDVFromDeepLink(
                            result.session,
                            result.session.userSettings.venue.id,
                            result.orderMetadata.appointmentDate,
                            result.orderMetadata.appointmentId,
                            fromDeeplink,
                            fromPushNotification
                        )
                    }
                } else {
                    Completable.error(OrderNavigationCancelOpen())
                }
            }
    }

    /**
     * Bundles the confirmation answer with the openUdv arguments for the final step.
     */
    private data class OrderNavigationResult(
        val openAppointmentConfirmation: Boolean,
        val session: Session,
        val appointmentId: Long,
        val date: LocalDate
    )

    /**
     * Does the same for openUdvWithMetadata, carrying the whole metadata instead of an id and a
     * date.
     */
    private data class OrderNavigationResultMetadata(
        val openAppointmentConfirmation: Boolean,
        val session: Session,
        val orderMetadata: Order.Metadata,
    )
}
