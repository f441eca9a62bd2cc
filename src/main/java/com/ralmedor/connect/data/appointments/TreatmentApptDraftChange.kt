/*
 * Holds one flag per appointment field that changed, plus the booking actor source.
 */
package com.ralmedor.connect.data.appointments

data class TreatmentApptDraftChange(
    val appointmentId: Long,
    val bookingActorSource: String,
    val didChangeDate: Boolean,
    val didChangeStartTime: Boolean,
    val didChangeDuration: Boolean,
    val didChangeEmployee: Boolean,
    val didChangeService: Boolean
)
