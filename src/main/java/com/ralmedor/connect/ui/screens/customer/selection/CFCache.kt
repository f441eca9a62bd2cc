/*
 * Holds the customer-selection state that survives parceling: search focus, suggestion list,
 * chosen customer, name mask and form input. Each companion factory takes the previous cache and
 * returns a new one, so state moves forward by replacement rather than mutation. The parcel
 * constructor and writeToParcel must keep the same field order, or every later field is read
 * wrongly.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.customer.Customer

data class CFCache(
    val hasFocus: Boolean,
    val suggestions: List<Customer>,
    val selectedCustomer: Customer?,
    val nameMask: String,
    val basicInput: CFBasicInput
) : Parcelable {

    /**
     * Missing data falls back on read: a null list becomes empty and a null nested input becomes a
     * default-valued one, while selectedCustomer may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(Customer.CREATOR) ?: emptyList(),
        parcel.readParcelable(Customer::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readParcelable(CFBasicInput::class.java.classLoader) ?: CFBasicInput()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hasFocus) 1 else 0)
        parcel.writeTypedList(suggestions)
        // writeParcelable accepts a null customer, and readParcelable returns it as null again.
        parcel.writeParcelable(selectedCustomer, flags)
        parcel.writeString(nameMask)
        parcel.writeParcelable(basicInput, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CFCache> {

        @JvmStatic
        fun default() = CFCache(
            false,
            emptyList(),
            null,
            "",
            CFBasicInput.default()
        )

        /**
         * Selecting or updating a customer clears the suggestions and the mask and refills the
         * form from that customer, turning its null text fields into empty strings. Focus is kept.
         */
        @JvmStatic
        fun fromCustomerUpdate(customerUpdate: Customer, olderCache: CFCache) = CFCache(
            olderCache.hasFocus,
            emptyList(),
            customerUpdate,
            "",
            CFBasicInput(
                customerUpdate.name ?: "",
                customerUpdate.phone ?: "",
                customerUpdate.email ?: "",
                customerUpdate.notes ?: "",
                customerUpdate.sendMassEmails
            )
        )

        /**
         * Keeps only the focus flag; everything else returns to its default.
         */
        @JvmStatic
        fun fromCustomerDelete(olderCache: CFCache) = CFCache(
            olderCache.hasFocus,
            emptyList(),
            null,
            "",
            CFBasicInput.default()
        )

        /**
         * Drops focus and suggestions but keeps the selection, the mask and a copy of the form
         * input.
         */
        @JvmStatic
        fun fromDisabledSearch(olderCache: CFCache) = CFCache(
            false,
            emptyList(),
            olderCache.selectedCustomer,
            olderCache.nameMask,
            olderCache.basicInput.copy()
        )

        @JvmStatic
        fun sendMassEmailsChange(olderCache: CFCache, sendMassEmails: Boolean) = CFCache(
            olderCache.hasFocus,
            olderCache.suggestions,
            olderCache.selectedCustomer,
            olderCache.nameMask,
            CFBasicInput(
                olderCache.basicInput.name,
                olderCache.basicInput.phone,
                olderCache.basicInput.email,
                olderCache.basicInput.notes,
                sendMassEmails
            )
        )

        @JvmStatic
        fun basicInputChange(olderCache: CFCache, basicInput: CFBasicInput) = CFCache(
            olderCache.hasFocus,
            olderCache.suggestions,
            olderCache.selectedCustomer,
            olderCache.nameMask,
            basicInput
        )

        override fun createFromParcel(parcel: Parcel): CFCache = CFCache(parcel)

        override fun newArray(size: Int): Array<CFCache?> = arrayOfNulls(size)
    }
}
