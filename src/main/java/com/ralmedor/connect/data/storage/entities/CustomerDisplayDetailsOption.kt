/*
 * Gson-mapped setting that picks one of four rules for showing customer details, with a minutes
 * count; the defaults are ALWAYS and zero.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

data class CustomerDisplayDetailsOption(
    @SerializedName("type")
    val type: Type = Type.ALWAYS,

    @SerializedName("minutes")
    val minutes: Int = 0
) {
    /**
     * Each constant is serialized under its own name.
     */
    enum class Type {
        @SerializedName("ALWAYS")
        ALWAYS,

        @SerializedName("NEVER")
        NEVER,

        @SerializedName("AFTER_CONFIRMATION")
        AFTER_CONFIRMATION,

        @SerializedName("AFTER_START_TIME")
        AFTER_START_TIME,
    }
}
