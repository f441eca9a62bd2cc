package com.ralmedor.connect.data.storage.entities.response

/**
 * Entity class for a time slot with start and end time
 */
data class TimeSlot(var timeFrom: String, var timeTo: String)
