/*
 * Holds the customer form's text fields and mass-email flag as an immutable value that can be
 * written to an Android Parcel and rebuilt from one. The companion never mutates an instance; it
 * builds a new one with one or two fields swapped.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import android.os.Parcel
import android.os.Parcelable

data class CFBasicInput(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val notes: String = "",
    val sendMassEmails: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string read back becomes
     * empty, and any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(notes)
        // The flag is stored as a single byte, 1 or 0, which the parcel constructor turns back
        // into a Boolean with its nonzero check.
        parcel.writeByte(if (sendMassEmails) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CFBasicInput> {

        @JvmStatic
        fun default() = CFBasicInput(
            "",
            "",
            "",
            "",
            false
        )

        /**
         * The name defaults to the existing one, so callers can change only the flag or change the
         * flag and name together.
         */
        @JvmStatic
        fun sendMassEmailChange(
            basicInput: CFBasicInput,
            sendMassEmails: Boolean,
            name: String = basicInput.name
        ) = CFBasicInput(
            name,
            basicInput.phone,
            basicInput.email,
            basicInput.notes,
            sendMassEmails
        )

        @JvmStatic
        fun nameChange(
            basicInput: CFBasicInput,
            name: String
        ) = CFBasicInput(
            name,
            basicInput.phone,
            basicInput.email,
            basicInput.notes,
            basicInput.sendMassEmails
        )

        /**
         * Copies each field out of the cache's nested input into a fresh instance.
         */
        @JvmStatic
        fun from(cache: CFCache) = CFBasicInput(
            cache.basicInput.name,
            cache.basicInput.phone,
            cache.basicInput.email,
            cache.basicInput.notes,
            cache.basicInput.sendMassEmails
        )

        override fun createFromParcel(parcel: Parcel): CFBasicInput = CFBasicInput(parcel)

        override fun newArray(size: Int): Array<CFBasicInput?> = arrayOfNulls(size)
    }
}
