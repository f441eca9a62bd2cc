package lib.com.ralmedor.connect.pns

import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageEmpty
import com.ralmedor.connect.pns.PNMessageRefreshApptEvents
import com.ralmedor.connect.pns.PNOutput

class PNEntityConverterRefreshApptEvents : PNEntityConverter {

  companion object {
    const val BUNDLE_VALUE_TYPE: String = "APPOINTMENT_ACTIVITY_EVENT"
    const val BUNDLE_FIELD_TYPE: String = "type"
    const val BUNDLE_FIELD_APPOINTMENT_ID: String = "appointmentId"
    const val BUNDLE_FIELD_VENUE_ID: String = "venueId"
    const val BUNDLE_FIELD_APPOINTMENT_EVENT_ID: String = "appointmentEventId"
  }

  override fun fromBundle(title: String?, body: String?, clickAction: String?, bundle: Map<String, String>?): PNOutput {
    // containsValue means the appointment event type may sit under any key, while the type passed
    // on is read separately from the "type" key; a non-empty clickAction rejects the payload.
    if (bundle != null &&
          bundle.containsKey(BUNDLE_FIELD_VENUE_ID) &&
          bundle.containsKey(BUNDLE_FIELD_APPOINTMENT_ID) &&
          bundle.containsValue(BUNDLE_VALUE_TYPE) &&
          (clickAction == null || clickAction.isEmpty())) {

      // appointmentEventId is not checked above, so it is passed as null when the bundle lacks it.
      val message = PNMessageRefreshApptEvents(bundle[BUNDLE_FIELD_APPOINTMENT_EVENT_ID],
          bundle[BUNDLE_FIELD_APPOINTMENT_ID],
          bundle[BUNDLE_FIELD_TYPE],
          bundle[BUNDLE_FIELD_VENUE_ID])

      // Only venue and appointment ids are checked for being positive before the message is
      // returned.
      return if (message.venueId > 0 && message.appointmentId > 0) {
        message
      } else {
        PNMessageEmpty()
      }
    }

    return PNMessageEmpty()
  }
}
