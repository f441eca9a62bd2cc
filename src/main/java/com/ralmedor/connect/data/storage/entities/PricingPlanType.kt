/*
 * Maps pricing plan codes to enum values, through Gson serialized names when parsing JSON or
 * through a case-insensitive lookup in code.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

enum class PricingPlanType(val type: String) {
    UNDEFINED(""),

    @SerializedName("CL")
    CLASSIC("CL"),

    @SerializedName("SC")
    SINGLE_CONNECT("SC");

    companion object {
        @JvmStatic
        fun fromString(value: String?): PricingPlanType {
            // Null or unknown input falls through to UNDEFINED; for example "sc" gives
            // SINGLE_CONNECT and "XX" gives UNDEFINED.
            return if (CLASSIC.type.equals(value, ignoreCase = true)) {
                CLASSIC
            } else if (SINGLE_CONNECT.type.equals(value, ignoreCase = true)) {
                SINGLE_CONNECT
            } else UNDEFINED
        }
    }
}
