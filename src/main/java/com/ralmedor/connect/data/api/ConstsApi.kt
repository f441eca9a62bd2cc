package com.ralmedor.connect.data.api

import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import kotlin.jvm.JvmField

object ConstsApi {

    /**
     * CSV list of parameters.
     */
    @JvmField
    val calendarInclude: String = listOf("appointments","blocks").joinToString(separator = ",")

    /**
     * CSV of the default status codes.
     */
    @JvmField
    val calendarStatusCodesDefaultAsString: String =
        ApptStatus.DEFAULT().map { it.code }.joinToString(separator = ",")

    /**
     * The above but plus [ApptStatus.CANCELLED].
     */
    @JvmField
    val calendarStatusCodesPlusCancelledAsCodes: String =
        (ApptStatus.DEFAULT() + ApptStatus.CANCELLED).map { it.code }.joinToString(separator = ",")

}
