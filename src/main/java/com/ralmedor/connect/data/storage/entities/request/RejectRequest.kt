package com.ralmedor.connect.data.storage.entities.request

import com.google.gson.annotations.SerializedName

/**
 * Body of a booking rejection: the reason goes out as cancellationReason.
 */
open class RejectRequest(@SerializedName("cancellationReason") val reason: String) {

    override fun toString(): String = "RejectRequest{cancellationReason=$reason}"
}
