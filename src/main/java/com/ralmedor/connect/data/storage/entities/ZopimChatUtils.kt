/*
 * Maps a channel code to a chat department name through a fixed when table; several codes share
 * one department, and any unlisted code falls back to "Partner".
 */
package com.ralmedor.connect.data.storage.entities

object ZopimChatUtils {

    /**
     * Matching is exact and case-sensitive.
     */
    fun chooseDepartment(channelCode: String): String {
        return when (channelCode) {
            "WHN_IT" -> return "Partner IT"
            "WHN_ES" -> return "Partner ES"
            "BWG_GB" -> return "Partner"
            "WHN_GB" -> return "Partner"
            "WHN_IE" -> return "Partner"
            "WHN_DE" -> return "Partner DE"
            "WHN_AT" -> return "Partner DE"
            "WHN_NL" -> return "Partner NL"
            "WHN_BE" -> return "Partner NL"
            "WHN_CH" -> return "Partner CH"
            "WHN_LT" -> return "Partner LT"
            "WHN_FR" -> return "Partner FR"
            else -> "Partner"
        }
    }
}
