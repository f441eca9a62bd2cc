/*
 * Handles completion of a cancel-and-refund: it ignores the emitted value, logs the deletion
 * event, and picks a listener by the flag given at construction, calling the blacklisting one with
 * the appointment when true and the plain one when false.
 */
package lib.com.ralmedor.connect.ui.views.cancellation

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.Tracker

class CancelSuccessCallback(
    val suggestCustomerBlacklisting: Boolean,
    val loader: CancelAppointmentLoader,
    val appointment: Appointment
) : (
    Void?
) -> Unit {
    override fun invoke(p1: Void?) {
        onCancelled(p1)
    }

    fun onCancelled(aVoid: Void?) {
        Tracker.get().track(TrackerEvents.AppointmentCancel.Deleted)
        if(suggestCustomerBlacklisting) {
            loader.successListenerSuggestBlacklisting(appointment)
        } else {
            loader.successListener()
        }
    }
}
