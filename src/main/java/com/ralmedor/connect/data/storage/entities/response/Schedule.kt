/*
 * Schedule period whose validity bounds are optional strings.
 */
package com.ralmedor.connect.data.storage.entities.response

/**
 * Entity class for displaying schedule
 */
data class Schedule(
        val scheduleId: Long,
        val validFrom: String?,
        val validTo: String?
) {
    companion object {
        /**
         * Lets Java call Schedule.empty(), which gives id 0 and empty bounds.
         */
        @JvmStatic
        fun empty() = Schedule(0, "", "")
    }
}
