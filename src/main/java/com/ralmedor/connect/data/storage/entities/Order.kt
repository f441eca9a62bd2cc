/*
 * Turns appointment lists into a deduplicated list of orders and maps server order responses into
 * metadata objects. getFromAppts makes two passes: dated appointments with a non-blank order
 * reference, then treatment appointments (including those nested in packages) that are marketplace
 * or widget orders. Both passes add to one hash set, so duplicates collapse, and the resulting
 * list order is not defined.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.response.AppointmentResponse
import com.ralmedor.connect.data.storage.entities.response.DecodedOrderHashResponse
import com.ralmedor.connect.data.storage.entities.response.OrderResponse
import org.joda.time.DateTime

data class Order(
    val reference: String?,
    val createdAt: DateTime,
) {

    data class Metadata(
        val orderId: Long,
        val orderReference: String,
        val orderCreatedDate: DateTime,
        val appointmentId: Long,
        val appointmentDate: DateTime
    ) {

        /**
         * Relies on the -1 sentinel that the private constructor stores when the response has no
         * appointment.
         */
        fun hasAppointment(): Boolean = appointmentId != -1L

        /**
         * DateTime.parse throws if createdDate is not parseable. With a null appointment,
         * appointmentDate falls back to the current time, so it carries no meaning when
         * hasAppointment is false.
         */
        private constructor(
            orderId: Long,
            orderReference: String,
            createdDate: String,
            appointment: AppointmentResponse?
        ) : this(
            orderId,
            orderReference,
            DateTime.parse(createdDate),
            appointment?.id ?: -1L,
            appointment?.dateFrom ?: DateTime.now()
        )

        companion object {
            fun from(order: OrderResponse) =
                with(order) {
                    Metadata(
                        orderId = id,
                        orderReference = orderReference,
                        createdDate = createdDate,
                        appointment = appointment
                    )
                }
        }
    }

    data class DecodedMetadata(
        val orderId: Long,
        val supplierId: Long,
        val venueId: Long
    ) {
        companion object {
            /**
             * Each id is converted with toLong so the metadata always holds Long values.
             */
            fun from(response: DecodedOrderHashResponse) =
                with(response) {
                    DecodedMetadata(
                        orderId = orderId.toLong(),
                        supplierId = supplierId.toLong(),
                        venueId = venueId.toLong()
                    )
                }
        }
    }

    companion object {

        /**
         * Flattens one level: treatment appointments are kept, package appointments are replaced
         * by their nested treatments, and any other appointment type is dropped.
         */
        private fun getTreatmentAppts(appts: List<Appointment>): List<TreatmentAppt> =
            mutableListOf<TreatmentAppt>().apply {
                appts.forEach { appt ->
                    when(appt) {
                        is TreatmentAppt -> this.add(appt)
                        is PackageAppt -> this.addAll(appt.appointments)
                    }
                }
            }

        fun getFromAppts(appts: List<Appointment>): List<Order> {
            // Order is a data class, so the set merges entries with equal reference and createdAt.
            // For example, two treatments in one package sharing reference "A" and the same
            // createdAt yield a single Order.
            return hashSetOf<Order>().apply {
                appts.forEach { appt ->
                    val orderReference: String? = if (appt.getOrderReference().isPresent) {
                        appt.getOrderReference().get()
                    } else {
                        null
                    }

                    if (appt is DatedAppt && !orderReference.isNullOrBlank()) {
                        this.add(
                            Order(
                                reference = orderReference,
                                createdAt = appt.createdAt
                            )
                        )
                    }
                }

                getTreatmentAppts(appts).forEach { treatmentAppt ->
                    val orderReference: String? = if (treatmentAppt.getOrderReference().isPresent) {
                        treatmentAppt.getOrderReference().get()
                    } else {
                        null
                    }
                    // Unlike the dated pass above, treatments only count when flagged as
                    // marketplace or widget orders.
                    if ((treatmentAppt.isMarketplaceOrder() ||
                        treatmentAppt.isWidgetOrder()) &&
                        !orderReference.isNullOrBlank()
                    ) {

                        this.add(
                            Order(
                                reference = orderReference,
                                createdAt = treatmentAppt.createdAt
                            )
                        )
                    }
                }
            }.toList()
        }
    }
}
