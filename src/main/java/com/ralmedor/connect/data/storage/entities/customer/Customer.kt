/*
 * Customer is an immutable customer record. It is built from stored values, from a server
 * response, from an edit of an existing customer, or as a walk-in or phone-contact placeholder. It
 * travels between Android components through Parcel, where writeToParcel and the Parcel
 * constructor must agree on one fixed field order. The contact flag is never written, so a
 * parcelled contact comes back with contact false.
 */
package com.ralmedor.connect.data.storage.entities.customer

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.CustomerValues
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import org.joda.time.DateTime

data class Customer(
    val id: Long,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val notes: String? = null,
    val birthDay: DateTime? = null,
    val gender: Gender = Gender.NOT_SPECIFIED,
    val locale: String? = null,
    val active: Boolean = true,
    val sendMassEmails: Boolean = false,
    val prepaymentRequired: Boolean = false,
    val history: List<CustomerHistory> = emptyList(),
    val walkIn: Boolean = false,
    val contact: Boolean = false // is this Customer a Contact?
) : Parcelable {

    /**
     * All three of name, phone and email must be non-null and non-empty. An empty string counts as
     * missing, the same as null.
     */
    fun hasCredentials(): Boolean =
            !name.isNullOrEmpty() && !phone.isNullOrEmpty() && !email.isNullOrEmpty()

    // is this customer the named walk-in?
    fun isNamedWalkIn(): Boolean = walkIn && !name.isNullOrEmpty()

    fun isWalkIn(): Boolean = walkIn

    fun isContact(): Boolean = contact

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * mirrored in the other. Null strings come back as "" rather than null. The birthday is read
     * only when its presence byte is 1. Contact is always false here because it is never written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readByte() == 1.toByte()) parcel.readSerializable() as DateTime else null,
        Gender.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(CustomerHistory.CREATOR) ?: emptyList(),
        parcel.readByte() != 0.toByte(),
        false) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(notes)
        // The presence byte comes first so the reader knows whether a serialized DateTime follows.
        // Without it, reading a null birthday would shift every later field.
        if (birthDay != null) {
            parcel.writeByte(1)
            parcel.writeSerializable(birthDay)
        } else {
            parcel.writeByte(0)
        }
        // Stores the enum's name so the reader can rebuild it with Gender.valueOf.
        parcel.writeString(gender.name)
        parcel.writeString(locale)
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeByte(if (sendMassEmails) 1 else 0)
        parcel.writeByte(if (prepaymentRequired) 1 else 0)
        // Paired with createTypedArrayList(CustomerHistory.CREATOR) in the reading constructor.
        parcel.writeTypedList(history)
        parcel.writeByte(if (walkIn) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Customer> {

        /**
         * Shared by walk-ins, named walk-ins and phone contacts, so the id alone does not tell
         * them apart. Use the walkIn and contact flags instead.
         */
        @JvmField
        val WALK_IN_ID = -1L

        /**
         * History always starts empty and contact stays false, since neither is taken from the
         * stored values.
         */
        @JvmStatic
        fun from(values: CustomerValues) =
                Customer(
                    id = values.id.toLong(),
                    name = values.name,
                    email = values.email,
                    phone = values.phone,
                    notes = values.notes,
                    birthDay = values.birthDate,
                    gender = Gender.fromNullable(values.gender),
                    locale = values.locale,
                    active = values.isActive,
                    sendMassEmails = values.isSendMassEmails,
                    prepaymentRequired = values.isPrepaymentRequired,
                    history = listOf(),
                    walkIn = values.isWalkIn)

        /**
         * WalkIn and contact keep their false defaults. History is built from the same response.
         */
        @JvmStatic
        fun from(response: CustomerResponse) =
                Customer(
                    id = response.id.toLong(),
                    name = response.name,
                    email = response.emailAddress,
                    phone = response.phone,
                    notes = response.notes,
                    birthDay = response.birthDate,
                    gender = Gender.fromNullable(response.gender),
                    locale = response.locale,
                    active = response.isActive,
                    sendMassEmails = response.doSendMassEmails(),
                    prepaymentRequired = response.isPrepaymentRequired,
                    history = CustomerHistory.from(response))

        /**
         * A null input keeps the existing value, while any non-null input, even "", replaces it.
         * For example, inputName null with customer.name "Ann" keeps "Ann", but inputName "" gives
         * "". Every other field, including id and flags, is copied unchanged.
         */
        @JvmStatic
        fun from(customer: Customer, inputName: String?, inputPhone: String?, inputEmail: String?, inputNotes: String?) =
                Customer(
                    id = customer.id,
                    name = inputName ?: customer.name,
                    phone = inputPhone ?: customer.phone,
                    email = inputEmail ?: customer.email,
                    notes = inputNotes ?: customer.notes,
                    gender = customer.gender,
                    birthDay = customer.birthDay,
                    locale = customer.locale,
                    active = customer.active,
                    sendMassEmails = customer.sendMassEmails,
                    prepaymentRequired = customer.prepaymentRequired,
                    history = customer.history,
                    walkIn = customer.walkIn,
                    contact = customer.contact
                )

        /**
         * Converts each response in list order through the single-response overload.
         */
        @JvmStatic
        fun from(responses: List<CustomerResponse>) =
                responses.map { from(it) }

        /**
         * An unnamed walk-in has a null name, so isNamedWalkIn returns false while isWalkIn
         * returns true.
         */
        @JvmStatic
        fun asWalkIn() =
                Customer(
                    id = WALK_IN_ID,
                    gender = Gender.fromString(null),
                    active = false,
                    walkIn = true)

        @JvmStatic
        fun asNamedWalkIn(name: String) =
                Customer(
                    id = WALK_IN_ID,
                    name = name,
                    gender = Gender.fromString(null),
                    active = false,
                    walkIn = true)

        /**
         * WalkIn stays false and contact is true, so isWalkIn is false for these. Name defaults to
         * "", which hasCredentials treats as missing.
         */
        @JvmStatic
        fun asPhoneContact(name: String = "", phone: String? = null, email: String? = null) =
                Customer(
                    id = WALK_IN_ID,
                    phone = phone,
                    name = name,
                    email = email,
                    gender = Gender.fromString(null),
                    active = false,
                    contact = true)

        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(parcel)
        }

        /**
         * Returns an array of nulls of the given size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
