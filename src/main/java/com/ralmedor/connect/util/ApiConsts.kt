/*
 * Constant query strings used in venue requests.
 */
package com.ralmedor.connect.util

object ApiConsts {

  const val VENUE_QUERY_OPENING_HOURS = "opening-hours"
  const val VENUE_QUERY_FULFILLMENT_COMMS = "fulfillment-communication"

}
