/*
 * Routes a booking-confirmation push notification to an order screen, using ids read from the
 * extras bundle instead of the URL data. The action must be SUPPLIER_BOOKING_CONFIRMATION and the
 * venue, order and supplier ids must all parse to positive values. Then two tracking events are
 * sent and the listener receives the ids.
 */
package com.ralmedor.connect.deeplinks

import android.os.Bundle
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.StringUtils
import com.ralmedor.connect.util.booleanOrFalse

/**
 * Router for deeplinks handling order notifications.
 */
class DeeplinkRouterNotificationOrders(
    private val listener: DeeplinkOrderNotificationsListener,
    private val tracker: ITracker
) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        return if (deeplinkExtras == null) {
            false
        } else {
            // The active flag is read under "isActive", a different key from the appointment
            // router's "isAppActive"; a missing value counts as "false".
            handleActionIfValid(
                action,
                venueIdAsString = deeplinkExtras.getString(BUNDLE_KEY_VENUE_ID),
                orderIdAsString = deeplinkExtras.getString(BUNDLE_KEY_ORDER_ID),
                supplierIdAsString = deeplinkExtras.getString(BUNDLE_KEY_SUPPLIER_ID),
                isActive = deeplinkExtras.getString(BUNDLE_IS_APP_ACTIVE, "false").booleanOrFalse()
            )
        }
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return action == BUNDLE_VALUE_ACTION
    }

    fun handleActionIfValid(
        action: String?,
        venueIdAsString: String?,
        orderIdAsString: String?,
        supplierIdAsString: String?,
        isActive: Boolean
    ): Boolean {
        // All three ids are parsed before the action is checked, so any zero or negative one makes
        // the result false with no tracking.
        val venueId = StringUtils.parseOrZero(venueIdAsString)
        val orderId = StringUtils.parseOrZero(orderIdAsString)
        val supplierId = StringUtils.parseOrZero(supplierIdAsString)

        return when {
            isActionRecognizable(action) && venueId > 0 && orderId > 0 && supplierId > 0 -> {
                // A generic open event is recorded first, followed by one that tells whether the
                // app was active.
                tracker.track(TrackerEvents.InAppRemoteNotification.Open)
                if (isActive) {
                    tracker.track(TrackerEvents.EmployeePushNotification.openOrderActive)
                } else {
                    tracker.track(TrackerEvents.EmployeePushNotification.openOrderInactive)
                }
                listener.onRouteToOrderScreen(venueId, orderId, supplierId)
                true
            }
            else -> false
        }
    }

    // --- Companion ---

    companion object {
        const val BUNDLE_VALUE_ACTION = "SUPPLIER_BOOKING_CONFIRMATION"
        const val BUNDLE_KEY_VENUE_ID = "venueId"
        const val BUNDLE_KEY_ORDER_ID = "orderId"
        const val BUNDLE_KEY_SUPPLIER_ID = "supplierId"
        const val BUNDLE_IS_APP_ACTIVE = "isActive"
    }
}
