/*
 * Saves and restores service edit screen state through a Parcel: an appointment, its name,
 * original and current prices, a discount and three more fields. Fields are read in the order
 * write emits them, so changing one side alone shifts every later value.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import org.joda.money.CurrencyUnit

class InstanceBundlerServiceEditScreen(
    var appt: Appointment? = null,
    var appointmentName: String = "",
    var originalPrice: Price = Price.zero(CurrencyUnit.USD),
    var price: Price = Price.zero(CurrencyUnit.USD),
    var discount: Int = 0,
    var prepaid: Boolean = false,
    var isPackageAppt: Boolean = false,
    var marketplace: String = ""
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        appt = parcel.readParcelable(Appointment::class.java.classLoader)
        appointmentName = parcel.readString().orEmpty()
        // A null Price from the Parcel falls back to a zero USD price, matching the constructor
        // default.
        originalPrice = parcel.readParcelable(Price::class.java.classLoader) ?: Price.zero(CurrencyUnit.USD)
        price = parcel.readParcelable(Price::class.java.classLoader) ?: Price.zero(CurrencyUnit.USD)
        discount = parcel.readInt()
        // Booleans travel as ints, 1 for true and 0 for false, so any other int reads as false.
        prepaid = parcel.readInt() == 1
        isPackageAppt = parcel.readInt() == 1
        marketplace = parcel.readString().orEmpty()
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(appt, 0)
        parcel.writeString(appointmentName)
        parcel.writeParcelable(originalPrice, 0)
        parcel.writeParcelable(price, 0)
        parcel.writeInt(discount)
        parcel.writeInt(if (prepaid) 1 else 0)
        parcel.writeInt(if (isPackageAppt) 1 else 0)
        parcel.writeString(marketplace)
    }
}
