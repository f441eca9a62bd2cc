/*
 * Pairs a checkout id with an event date in an immutable data class.
 */
package com.ralmedor.connect.data.appointments

import org.joda.time.DateTime

data class ApptCache(val checkoutId: Long, val eventDate: DateTime)
