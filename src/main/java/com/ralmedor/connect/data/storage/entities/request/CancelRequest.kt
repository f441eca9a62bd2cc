/*
 * Holds the options a caller picks when cancelling a booking, together with a booking actor and a
 * platform that every instance fixes to supplier and Android.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.Platform

class CancelRequest(
  val preventPaymentProtection: Boolean,
  val cancellationReason: CancellationReason,
  val requestRefund: Boolean,
  val includeFutureRecurrences: Boolean,
  val notifyConsumer: Boolean
) {

  /**
   * These two are private and set here rather than passed in, so no caller can choose a different
   * actor or platform.
   */
  private val bookingActor = BookingActor.SUPPLIER
  private val platform = Platform.ANDROID

  override fun toString(): String {
    return "CancelRequest{" +
      "bookingActor=" + bookingActor +
      ", platform=" + platform +
      ", cancellationReason=" + cancellationReason +
      ", requestRefund=" + requestRefund +
      ", preventPaymentProtection=" + preventPaymentProtection +
      ", includeFutureRecurrences=" + includeFutureRecurrences +
      '}'
  }

  enum class CancellationReason {
    CV, NS, CC, UN
  }
}
