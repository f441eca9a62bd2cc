package lib.com.ralmedor.connect.pns

import com.ralmedor.connect.pns.PNEntityConverter
import com.ralmedor.connect.pns.PNMessageApptChange
import com.ralmedor.connect.pns.PNMessageEmpty
import com.ralmedor.connect.pns.PNOutput
import timber.log.Timber

/**
 * Deals with the appointment changed push notification.
 */
class PNEntityConverterApptChange : PNEntityConverter {

  companion object {
    const val ACTION_IDENTIFIER: String = "SUPPLIER_APPOINTMENT_EVENT"
    const val BUNDLE_FIELD_VENUE_ID: String = "venueId"
    const val BUNDLE_FIELD_APPT_ID: String = "appointmentId"
    const val BUNDLE_FIELD_DATE: String = "date"
    const val BUNDLE_EVENT_TYPE = "eventType"
    const val BUNDLE_TRACKING_PROPERTY = "trackingProperty"
    const val BUNDLE_TRACKING_LABEL = "trackingLabel"
  }

  override fun fromBundle(title: String?,
                          body: String?,
                          clickAction: String?,
                          bundle: Map<String, String>?): PNOutput {

    // The action must match exactly and a date key must be present; venue and appointment ids are
    // not required here and are only checked after the message is built.
    if (ACTION_IDENTIFIER == clickAction && bundle != null && bundle.containsKey(BUNDLE_FIELD_DATE)) {
      try {
        // The whole payload is logged under the PN_DEBUG tag before parsing, so a rejected payload
        // still shows up in the log.
        Timber.tag("PN_DEBUG").d("ApptChange notification payload: $bundle")
        val msg = PNMessageApptChange(title,
            body,
            bundle[BUNDLE_FIELD_VENUE_ID],
            bundle[BUNDLE_FIELD_APPT_ID],
            bundle[BUNDLE_FIELD_DATE],
            bundle[BUNDLE_EVENT_TYPE],
            bundle[BUNDLE_TRACKING_PROPERTY],
            bundle[BUNDLE_TRACKING_LABEL])
        // A message whose venue or appointment id is not positive is turned into an empty result
        // rather than returned half-filled.
        return if (msg.venueId > 0 && msg.appointmentId > 0) {
          msg
        } else {
          PNMessageEmpty()
        }

      } catch (e: IllegalArgumentException) { // the message can throw if the bundle values are wrong
        return PNMessageEmpty()
      }
    }
    return PNMessageEmpty()
  }

}
