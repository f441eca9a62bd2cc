/*
 * Holds venue, appointment and date for a post-login navigation, plus deeplink and push-source
 * flags.
 */
package com.ralmedor.connect.deeplinks

import org.joda.time.LocalDate

data class AfterLoginActionNavigateToUdv(
    val venueId: Long,
    val appointmentId: Long,
    val date: LocalDate,
    val isFromDeeplink: Boolean,
    val isFromPushNotification: Boolean
)
