/*
 * Routes a push notification with the SUPPLIER_REVIEW_EVENT action to the review details screen.
 * handleIfEligible reads the venue and review id strings from the extras bundle and passes them to
 * handleAction. handleAction checks the action and parses both ids. Only when both ids are
 * positive does it record a tracking event, navigate, and return true as consumed.
 */
package com.ralmedor.connect.deeplinks

import android.os.Bundle
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.RouteSource
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.StringUtils

/**
 * Handles push notifications that should navigate the user to the review details.
 */
class DeeplinkRouterNotificationReviewEvent(private val tracker: ITracker, private val appNavigator: AppNavigator) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        // Without extras there are no ids, so the notification is declined before the action is
        // even checked.
        deeplinkExtras ?: return false

        val venueIdAsString = deeplinkExtras.getString(BUNDLE_KEY_VENUE_ID)
        val reviewIdAsString = deeplinkExtras.getString(BUNDLE_KEY_REVIEW_ID)

        return handleAction(action, venueIdAsString, reviewIdAsString)
    }

    override fun isActionRecognizable(action: String?) = BUNDLE_VALUE_ACTION == action

    fun handleAction(action: String?, venueIdAsString: String?, reviewIdAsString: String?): Boolean {
        if (!isActionRecognizable(action)) return false

        val venueId: Long = StringUtils.parseOrZero(venueIdAsString)
        val reviewId: Long = StringUtils.parseOrZero(reviewIdAsString)

        // If either id is zero or below after parsing, the router declines: venueId 12 with
        // reviewId 0 returns false, and nothing is tracked or navigated.
        if (venueId > 0 && reviewId > 0) {
            tracker.track(TrackerEvents.CustomerReviews.openReviewFromPushNotification())
            appNavigator.navigateToReviewDetails(venueId, reviewId, RouteSource.ReviewDetails.FROM_PUSH_NOTIFICATION)
            return true
        }

        return false
    }

    companion object {
        const val BUNDLE_KEY_VENUE_ID: String = "venueId"
        const val BUNDLE_KEY_REVIEW_ID: String = "reviewId"
        const val BUNDLE_VALUE_ACTION: String = "SUPPLIER_REVIEW_EVENT"
    }
}
