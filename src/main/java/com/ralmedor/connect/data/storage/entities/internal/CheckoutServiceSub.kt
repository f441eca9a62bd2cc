/*
 * Parcelable record of one appointment's service, holding the appointment id, its date as text,
 * the service SKU id, the name and the employee name. It is built either from a TreatmentAppt plus
 * Sku through the secondary constructor, or from ServiceSubItem values through the companion from
 * functions.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.checkout.ServiceSubItem
import com.ralmedor.connect.data.storage.entities.menu.Sku
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutServiceSub(
    val appointmentId: Long,
    val appointmentDate: String,
    val serviceSkuId: Long,
    val name: String,
    val employeeName: String
) : Parcelable {

    /**
     * Takes name from the Sku rather than the appointment, and formats start with pattern
     * yyyy-MM-dd.
     */
    constructor(appt: TreatmentAppt, sku: Sku) : this(
        appt.id,
        appt.start.toString("yyyy-MM-dd"),
        sku.id,
        sku.name,
        appt.employee.name
    )

    companion object {

        @JvmStatic
        fun from(serviceSubItem: ServiceSubItem): CheckoutServiceSub {
            return CheckoutServiceSub(
                serviceSubItem.appointmentId,
                serviceSubItem.appointmentDate,
                serviceSubItem.serviceSkuId,
                serviceSubItem.name,
                serviceSubItem.employeeName
            )
        }

        @JvmStatic
        fun from(serviceSubItems: List<ServiceSubItem>): List<CheckoutServiceSub> {
            // Keeps list order; an empty list yields an empty list.
            return serviceSubItems.map { from(it) }
        }

    }

}
