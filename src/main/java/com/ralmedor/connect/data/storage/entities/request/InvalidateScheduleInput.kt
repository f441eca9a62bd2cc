package com.ralmedor.connect.data.storage.entities.request

/**
 * Request to invalidate a schedule
 */
data class InvalidateScheduleInput(
    val invalidFrom: String
)
