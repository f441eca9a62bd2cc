/*
 * Lists sales channels, each with a short code. isValid checks a string against the constant names
 * through valueOf and logs unknown values. fromCode calls isValid first and falls back to WHN_GB.
 */
package com.ralmedor.connect.data.storage.entities

import timber.log.Timber

enum class Channel(val code: String) {

    WHN_GB("GB"),
    WHN_AT("AT"),
    WHN_CH("CH"),
    WHN_DE("DE"),
    WHN_ES("ES"),
    WHN_FR("FR"),
    WHN_IE("IE"),
    WHN_IT("IT"),
    WHN_NL("NL"),
    WHN_BE("BE"),
    WHN_LT("LT"),
    WHN_LV("LV"),
    WHN_DK("DK"),
    BWG_GB("BWG_GB"),
    ;

    companion object {

        @JvmField
        val DEFAULT = WHN_GB

        @JvmStatic
        fun fromCode(channelCode: String?): Channel {
            return if (isValid(channelCode)) {
                // The !! runs only after isValid has ruled out null. Lookup uses the constant
                // name, so "WHN_DE" works, but the code "DE" falls back to DEFAULT.
                valueOf(channelCode!!)
            } else {
                DEFAULT
            }
        }

        @JvmStatic
        fun Channel.isBookWithGoogle() = name.startsWith("BWG_")

        @JvmStatic
        fun isValid(channelCode: String?): Boolean {
            if (channelCode == null) {
                return false
            }
            return try {
                valueOf(channelCode)
                true
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Unknown channel code")
                false
            }
        }
    }
}
