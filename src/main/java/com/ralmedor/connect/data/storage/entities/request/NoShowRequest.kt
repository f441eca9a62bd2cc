package com.ralmedor.connect.data.storage.entities.request

/**
 * Request for marking a booking as no-show
 */
class NoShowRequest(
    val notifyConsumer: Boolean,
    val notes: String,
    var preventPaymentProtection: Boolean = true
)
