/*
 * Decides whether to show a note inviting an appointment's customer by SMS, then either sends the
 * invite or records a dismissal. showInviteViaSmsNote loads the session, stores the matching
 * appointment in validAppointment and checks eligibility. inviteViaSms and dismissNote read that
 * field, so showInviteViaSmsNote must run first. Ids of appointments already acted on are kept as
 * a JSON list in shared preferences, which hides the note for them later. Subscriptions are held
 * until onDetach.
 */
package com.ralmedor.connect.ui.screens.customerday

import com.ralmedor.connect.GsonWrapper
import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.util.SharedPrefsInteractor
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Completable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class InviteViaSmsNoteCoordinatorImpl(
    private val sessionRepository: SessionRepository,
    private val venueRepository: VenueRepository,
    private val sharedPrefsInteractor: SharedPrefsInteractor,
    private val view: ViewProvider<InviteViaSmsNoteCoordinator.View>,
    private val gsonWrapper: GsonWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler

) : InviteViaSmsNoteCoordinator {

    /**
     * Each public action adds its subscription here. None are removed when they complete; all are
     * released together in onDetach.
     */
    private val subscriptions = mutableListOf<Subscription>()
    /**
     * Written by showInviteViaSmsNote; it stays null when no appointment matched the id.
     */
    var validAppointment: Appointment? = null
    /**
     * Assigned in the session chains of inviteViaSms and dismissNote before their success
     * callbacks read its zoneId.
     */
    lateinit var venue: Venue

    override fun showInviteViaSmsNote(appointments: List<Appointment>?, currentApptId: Long) {
        sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                // Runs on the UI scheduler once the session arrives; a fetch error hides the note
                // instead.
                validAppointment = getValidAppointment(appointments, currentApptId)
                val noteHadNoPreviousInteractions = noteHadNoPreviousInteractions(validAppointment)
                val isListedOnMarketplace = it.userSettings.venue.listedOnMarketplace
                val isConsentedForAppAdvocacy = it.venue.consentedForAppAdvocacy
                val isInviteClientsToDownloadTwAppEnabled = it.userSettings.isFeatureEnabled(SessionFeature.INVITE_CLIENTS_TO_DOWNLOAD_ZENRITO_APP)
                if (isEligibleForShowing(validAppointment, noteHadNoPreviousInteractions, isListedOnMarketplace, isConsentedForAppAdvocacy, isInviteClientsToDownloadTwAppEnabled)) {
                    view.get()?.showInviteViaSmsNote()
                } else {
                    view.get()?.hideInviteViaSmsNote()
                }
            }, {
                view.get()?.hideInviteViaSmsNote()
                Timber.d(it, "Invite via SMS note cannot be shown")
            })
            .let { subscriptions.add(it) }
    }

    override fun inviteViaSms() {
        // The invite uses the session's venue id and the chosen customer's id, which is null when
        // no appointment was chosen.
        sessionRepository.fetchSession().toSingle()
            .flatMapCompletable {
                venue = it.userSettings.venue
                venueRepository.inviteCustomerToDownloadApp(it.venueId, validAppointment?.customer?.id)
            }
            .andThen(saveApptIdToSharedPrefs(validAppointment))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                view.get()?.let { noteView ->
                    val userResponseTime = calculateUserResponseTime(venue.zoneId, validAppointment!!.start)
                    noteView.showSuccess(userResponseTime)
                }
                Timber.d("Invite via sms was sent to customer successfully.")
            }, {
                Timber.d(it, "Invite via sms was unsuccessful")
                view.get()?.showInviteViaSmsError()
            }).let { subscriptions.add(it) }
    }

    override fun dismissNote() {
        // Here the save is built only after the session arrives, and no request is sent; only the
        // id is recorded.
        sessionRepository.fetchSession().toSingle()
            .flatMapCompletable {
                venue = it.userSettings.venue
                saveApptIdToSharedPrefs(validAppointment)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                view.get()?.let { noteView ->
                    val userResponseTime = calculateUserResponseTime(venue.zoneId, validAppointment!!.start)
                    noteView.dismissInviteViaSmsNote(userResponseTime)
                }
                Timber.d("Dismissing invite via sms note successfully.")
            }, {
                Timber.d(it, "Dismissing invite via sms note was unsuccessful")
                view.get()?.showInviteViaSmsError()
            }).let { subscriptions.add(it) }
    }

    /**
     * Prefs are read and written only on subscription, inside fromCallable. A null appointment
     * yields a failing Completable with IllegalStateException, which sends callers to their error
     * branch.
     */
    override fun saveApptIdToSharedPrefs(appointment: Appointment?) =
        appointment?.let {
            Completable.fromCallable {
                val listOfInteractedAppts =
                    gsonWrapper.readLongListFromJson(
                        sharedPrefsInteractor.loadString(interactedApptIdsKey, interactedApptIdsDefaultValue)
                    ).toMutableList()

                // Keeps at most 100 ids: with 100 stored, the oldest at index 0 is dropped before
                // the new id is appended, leaving 100.
                if (listOfInteractedAppts.size >= APPOINTMENTS_IDS_COUNT_LIMIT) listOfInteractedAppts.removeAt(0)
                listOfInteractedAppts += appointment.id

                val jsonUpdatedListOfInteractedAppts = gsonWrapper.convertLongListToJson(listOfInteractedAppts)
                sharedPrefsInteractor.saveString(interactedApptIdsKey, jsonUpdatedListOfInteractedAppts)
            }
        } ?: Completable.error(IllegalStateException())

    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    override fun onAttach() {
        // Unused
    }

    /**
     * Returns whole minutes from now until the appointment start, truncated by integer division. A
     * start 90.5 minutes ahead gives 5,430,000 / 60000 = 90, returned as 90.0, and a past start
     * gives a negative value. withZone keeps the same instant, so the millis do not depend on the
     * zone.
     */
    override fun calculateUserResponseTime(venueZoneId: String, apptStartTime: DateTime): Double =
        ((apptStartTime.withZone(DateTimeZone.forID(venueZoneId)).millis -
                DateTime.now().withZone(DateTimeZone.forID(venueZoneId)).millis) / MILLISECONDS_IN_MINUTE).toInt().toDouble()

    /**
     * @return the first [Appointment] from [appointments] whose id matches [currentApptId]
     */
    override fun getValidAppointment(appointments: List<Appointment>?, currentApptId: Long) =
        mutableListOf<Appointment>().apply {
            appointments?.forEach {
                when {
                    it is TreatmentAppt && it.id == currentApptId -> add(it)
                    it is DatedAppt && it.id == currentApptId -> add(it)
                    // For a PackageAppt, only the nested appointment with the matching id is
                    // added. A null list or no match returns null, and the first match in list
                    // order wins.
                    it is PackageAppt -> it.appointments.find { atomicAppt -> atomicAppt.id == currentApptId }?.let { atomicAppt -> add(atomicAppt) }
                }
            }
        }.firstOrNull()


    override fun isEligibleForShowing(
        appointment: Appointment?,
        noteCanBeShown: Boolean,
        listedOnMarketplace: Boolean,
        consentedForAppAdvocacy: Boolean,
        inviteClientsToDownloadTwAppEnabled: Boolean
    ) =
        when {
            // The first failing check returns false. Checking for null first lets the later
            // branches use appointment as non-null.
            appointment == null -> false
            !noteCanBeShown -> false
            !inviteClientsToDownloadTwAppEnabled -> false
            !listedOnMarketplace -> false
            !consentedForAppAdvocacy -> false
            appointment.customer.phone.isNullOrEmpty() -> false
            // Bookings whose actor is CUSTOMER or NONE are excluded.
            appointment.bookingActor == BookingActor.CUSTOMER -> false
            appointment.bookingActor == BookingActor.NONE -> false
            !appointment.customer.sendMassEmails -> false
            else -> true
        }

    /**
     * A null appointment returns false, which keeps the note hidden. With the "[]" default the
     * list is empty and the result is true.
     */
    override fun noteHadNoPreviousInteractions(appointment: Appointment?) =
        appointment?.let {
            val interactedApptIds = sharedPrefsInteractor.loadString(interactedApptIdsKey, interactedApptIdsDefaultValue)
            val listOfInteractedApptIds = gsonWrapper.readLongListFromJson(interactedApptIds).toMutableList()
            listOfInteractedApptIds.none { apptId -> apptId == appointment.id }
        } ?: false

    companion object {
        private const val APPOINTMENTS_IDS_COUNT_LIMIT: Int = 100
        private const val MILLISECONDS_IN_MINUTE: Int = 60000
        const val interactedApptIdsKey: String = "KEY_INVITE_VIA_SMS_INTERACTED_APPTS"
        const val interactedApptIdsDefaultValue = "[]"
    }
}
