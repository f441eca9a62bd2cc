/*
 * Carries an opening-time type and, only for the CUSTOM type, the opening and closing times
 * formatted as 24-hour HH:mm strings.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.OpeningTime
import org.joda.time.LocalTime

class OpeningTimeRequest(internal var openingTimeTypeCode: OpeningTime.Type, openingTime: LocalTime, closingTime: LocalTime) {
    /**
     * Set only for CUSTOM; for any other type reading either field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customOpeningTime: String
    lateinit var customClosingTime: String

    init {
        if (openingTimeTypeCode == OpeningTime.Type.CUSTOM) {
            this.customOpeningTime = openingTime.toString("HH:mm")
            this.customClosingTime = closingTime.toString("HH:mm")
        }
    }
}
