/*
 * Opens the orders screen from an appointment push notification, with the ids, date and tracking
 * strings read from the extras bundle instead of the URL data. A notification is accepted only
 * when the action is SUPPLIER_APPOINTMENT_EVENT, a date is present and both parsed ids are
 * positive. It then records a tracking event and navigates to the given venue, appointment and
 * date.
 */
package com.ralmedor.connect.deeplinks

import android.os.Bundle
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.StringUtils
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Router for deeplinks from push notifications about appointment events.
 */
class DeeplinkRouterNotificationApptChange(
    private val tracker: ITracker,
    private val orderNavigator: OrderNavigator
) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        // Without extras there is nothing to read, so the action is not even checked.
        return if (deeplinkExtras == null) {
            false
        } else {
            handleActionIfValid(
                action,
                venueIdAsString = deeplinkExtras.getString(BUNDLE_KEY_VENUE_ID),
                apptIdAsString = deeplinkExtras.getString(BUNDLE_KEY_APPT_ID),
                date = deeplinkExtras.getString(BUNDLE_KEY_DATE),
                trackingProperty = deeplinkExtras.getString(BUNDLE_TRACKING_PROPERTY),
                trackingLabel = deeplinkExtras.getString(BUNDLE_TRACKING_LABEL)
            )
        }
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return action == BUNDLE_VALUE_ACTION
    }

    fun handleActionIfValid(
        action: String?,
        venueIdAsString: String?,
        apptIdAsString: String?,
        date: String?,
        trackingProperty: String?,
        trackingLabel: String?
    ): Boolean {
        return if (isActionRecognizable(action) && date != null) {
            try {
                val venueId = StringUtils.parseOrZero(venueIdAsString)
                val apptId = StringUtils.parseOrZero(apptIdAsString)
                // An id at zero or below rejects the notification before anything is tracked.
                if (venueId > 0 && apptId > 0) {
                    // Tracking runs before the date is parsed, so a malformed date still records
                    // the open event and then returns false; missing tracking strings are sent as
                    // empty.
                    tracker.track(TrackerEvents.EmployeePushNotification.openEmployee(
                        trackingProperty ?: "", trackingLabel ?: ""))
                    // Joda throws IllegalArgumentException for text that is not a valid ISO local
                    // date, which the catch below turns into false.
                    val dateType = LocalDate.parse(date)
                    orderNavigator.navigateToOrdersScreen(venueId, apptId, dateType, true, true)
                    true
                } else {
                    false
                }
            } catch (e: IllegalArgumentException) {
                Timber.tag("DEEPLINK").w(e, "Cannot parse out date from deeplink")
                false
            }
        } else {
            false
        }
    }

    // --- Companion ---

    companion object {
        const val BUNDLE_VALUE_ACTION = "SUPPLIER_APPOINTMENT_EVENT"
        const val BUNDLE_KEY_VENUE_ID = "venueId"
        const val BUNDLE_KEY_APPT_ID = "appointmentId"
        const val BUNDLE_KEY_DATE = "date"
        const val BUNDLE_IS_APP_ACTIVE = "isAppActive"
        const val BUNDLE_TRACKING_PROPERTY = "trackingProperty"
        const val BUNDLE_TRACKING_LABEL = "trackingLabel"
        const val BUNDLE_EVENT_TYPE = "eventType"
    }
}
