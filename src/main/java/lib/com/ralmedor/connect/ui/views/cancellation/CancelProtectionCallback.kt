/*
 * Handles the Session emitted after a payment-protected cancellation: it logs the deletion event,
 * then calls the loader's plain success listener for the CV reason, and calls the
 * blacklisting-suggestion listener with the appointment for any other reason.
 */
package lib.com.ralmedor.connect.ui.views.cancellation

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.request.CancelRequest.CancellationReason
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.Tracker

class CancelProtectionCallback(
    val reason: CancellationReason,
    val loader: CancelAppointmentLoader,
    val appointment: Appointment
) : (
    Session
) -> Unit {
    override fun invoke(session: Session) {
        onSessionCancelled(session)
    }

    fun onSessionCancelled(session: Session) {
        Tracker.get().track(TrackerEvents.AppointmentCancel.Deleted)
        // Only CV skips the blacklisting suggestion.
        if(reason == CancellationReason.CV) {
            loader.successListener()
        } else {
            loader.successListenerSuggestBlacklisting(appointment)
        }
    }
}
