/*
 * Holds a possibly absent customer, its basic input and a mass-email flag, and makes them
 * parcelable so a selection can travel between Android components. writeToParcel and the Parcel
 * constructor must stay in the same field order: customer, basic input, then flag byte.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.customer.Customer

data class CFSelection(
        val customer: Customer?,
        val basicInput: CFBasicInput,
        val ignoreSendMassEmails: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        /* Write the parcelable */
        parcel.writeParcelable(customer, flags)
        parcel.writeParcelable(basicInput, flags)
        // Parcel has no boolean write, so the flag goes out as 1 or 0; reading treats any non-zero
        // byte as true.
        parcel.writeByte(if (ignoreSendMassEmails) 1 else 0)
    }

    /* A missing basic input falls back to an empty one */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Customer::class.java.classLoader),
            parcel.readParcelable(CFBasicInput::class.java.classLoader) ?: CFBasicInput(),
            parcel.readByte() != 0.toByte()
    )

    /** -- Parcelable -- */

    companion object CREATOR : Parcelable.Creator<CFSelection> {
        override fun createFromParcel(parcel: Parcel): CFSelection {
            // Delegates to the secondary constructor, which reads fields back in write order.
            return CFSelection(parcel)
        }

        override fun newArray(size: Int): Array<CFSelection?> {
            return arrayOfNulls(size)
        }
    }
}
