/*
 * Rejection request that also says whether the consumer is notified, and is always tagged as
 * coming from the supplier on the Android platform.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.Platform

class NotifyRejectRequest(reason: String, private val notifyConsumer: Boolean) : RejectRequest(reason) {
    private val bookingActor: BookingActor = BookingActor.SUPPLIER
    private val platform: Platform = Platform.ANDROID

    /**
     * The text output labels the inherited reason as cancellationReason.
     */
    override fun toString(): String {
        return "NotifyRejectRequest{" +
                "bookingActor=" + bookingActor +
                ", cancellationReason=" + reason +
                ", platform=" + platform +
                ", notifyConsumer=" + notifyConsumer +
                '}'
    }
}
