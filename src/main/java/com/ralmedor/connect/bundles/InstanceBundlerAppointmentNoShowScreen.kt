/*
 * Holds the state of the appointment no-show screen and copies it to and from an Android Parcel
 * through the InstanceBundler write and read methods. read must consume values in exactly the
 * order write produces them, so adding or reordering a field means changing both methods together.
 * Booleans travel as ints, 1 for true and 0 for false.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer

class InstanceBundlerAppointmentNoShowScreen(
        var appointment: Appointment? = null,
        var customer: Customer? = null,
        var bookingSource: BookingActor = BookingActor.NONE,
        var paymentType: PaymentType = PaymentType.NONE,
        var customerEmail: String? = null,
        var prepaymentRequiredFeatureEnabled: Boolean = false,
        var allPaymentMethodsEnabled: Boolean = false,
        var isPaymentProtected: Boolean = false
) : InstanceBundler {

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(appointment, 0)
        parcel.writeParcelable(customer, 0)
        parcel.writeSerializable(bookingSource)
        parcel.writeSerializable(paymentType)
        parcel.writeString(customerEmail)
        parcel.writeInt(if (prepaymentRequiredFeatureEnabled) 1 else 0)
        parcel.writeInt(if (allPaymentMethodsEnabled) 1 else 0)
        parcel.writeInt(if (isPaymentProtected) 1 else 0)
    }

    override fun read(parcel: Parcel) {
        appointment = parcel.readParcelable(Appointment::class.java.classLoader)
        customer = parcel.readParcelable(Customer::class.java.classLoader)
        // BookingActor and PaymentType are written with writeSerializable, so these casts rely on
        // the parcel holding those types at this exact position.
        bookingSource = parcel.readSerializable() as BookingActor
        paymentType = parcel.readSerializable() as PaymentType
        // A null email written by write comes back as an empty string, not null.
        customerEmail = parcel.readString() ?: ""
        prepaymentRequiredFeatureEnabled = parcel.readInt() == 1
        allPaymentMethodsEnabled = parcel.readInt() == 1
        isPaymentProtected = parcel.readInt() == 1
    }
}
