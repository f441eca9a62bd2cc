package com.ralmedor.connect.data.appointments

/**
 * The service type code that the backend gives a customer's history item; "T" is a treatment.
 */
enum class AppointmentServiceType(private val code: String) {
    TREATMENT("T");

    fun value(): String = code
}
