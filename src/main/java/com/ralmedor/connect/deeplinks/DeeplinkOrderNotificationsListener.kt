/*
 * Receives venue, order and supplier ids for routing to an order screen.
 */
package com.ralmedor.connect.deeplinks

interface DeeplinkOrderNotificationsListener {

    fun onRouteToOrderScreen(venueId: Long, orderId: Long, supplierId: Long)
}
