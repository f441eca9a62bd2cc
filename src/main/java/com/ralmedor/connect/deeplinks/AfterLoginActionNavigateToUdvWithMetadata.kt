/*
 * Holds venue, order and supplier ids plus flags for deeplink or push origin.
 */
package com.ralmedor.connect.deeplinks

data class AfterLoginActionNavigateToUdvWithMetadata(
    val venueId: Long,
    val orderId: Long,
    val supplierId: Long,
    val isFromDeeplink: Boolean,
    val isFromPushNotification: Boolean
)
