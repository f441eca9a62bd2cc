package com.ralmedor.connect.data.storage.entities.appt

import com.google.gson.annotations.SerializedName

/**
 * code is the value sent over the wire, and SerializedName makes Gson use the same code.
 */
enum class ApptStatus(val code: String) {

    /**
     * unavailable
     */
    UNDEFINED(""),

    /**
     * cancelled
     */
    @SerializedName("CC") CANCELLED("CC"),

    /**
     * confirmed
     */
    @SerializedName("CN") CONFIRMED("CN"),

    /**
     * rejected
     */
    @SerializedName("RJ") REJECTED("RJ"),

    /**
     * checked out (visited)
     */
    @SerializedName("CP") CHECKED_OUT("CP"),

    /**
     * no show
     */
    @SerializedName("NS") NO_SHOW("NS"),

    /**
     *unconfirmed
     */
    @SerializedName("UC") UNCONFIRMED("UC"),
    /**
     * booked
     */
    @SerializedName("CR") BOOKED("CR");

    companion object {
        @JvmStatic
        fun DEFAULT(): ArrayList<ApptStatus> = arrayListOf(BOOKED, CONFIRMED, CHECKED_OUT, NO_SHOW)

        fun defaultPlusCancelled(): List<ApptStatus> {
            // Gives BOOKED, CONFIRMED, CHECKED_OUT, NO_SHOW, CANCELLED.
            return DEFAULT() + CANCELLED
        }

        /**
         * Parses the status code of a group appointment.
         * A `null` code stands for [ApptStatus.BOOKED].
         *
         * @param value
         * @return ApptStatus for the given code, [ApptStatus.BOOKED] for `null`.
         */
        @JvmStatic
        fun fromStringForGroupAppt(value: String?): ApptStatus = value?.let { fromString(it) } ?: BOOKED

        /**
         * Unknown codes map to UNDEFINED rather than throwing. Codes are unique, so at most one
         * status matches.
         */
        @JvmStatic
        fun fromString(code: String): ApptStatus = ApptStatus.values()
            .filter { it.code == code }
            .let { if (it.isEmpty()) UNDEFINED else it.first() }
    }
}
