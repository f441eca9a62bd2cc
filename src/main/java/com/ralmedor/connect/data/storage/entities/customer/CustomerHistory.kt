/*
 * Holds one past appointment of a customer, moves it through Android Parcels and builds it from
 * server responses. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, and CREATOR passes parcels to that constructor. The from functions map a whole
 * history list or one entry, turning missing text into empty strings.
 */
package com.ralmedor.connect.data.storage.entities.customer

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.response.CustomerHistoryApptResponse
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

data class CustomerHistory(
    val id: Long,
    val name: String = "",
    val employee: String = "",
    val notes: String = "",
    val date: DateTime,
    val status: ApptStatus? = null,
    val bookingActor: BookingActor = BookingActor.NONE,
    val channelCode: Channel = Channel.DEFAULT,
    val serviceTypeCode: String = ""
) : Parcelable {
    /**
     * Any change to the write order must be mirrored here, or later fields are read from the wrong
     * offsets. Null strings become empty, but an empty or unknown enum name makes valueOf throw
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as DateTime,
            parcel.run { if (readInt() == 1) readSerializable() as ApptStatus else null },
            BookingActor.valueOf(parcel.readString() ?: ""),
            Channel.valueOf(parcel.readString() ?: ""),
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            writeString(employee)
            writeString(notes)
            writeSerializable(date)
            if (status != null) {
                writeInt(1)
                writeSerializable(status)
            } else {
                writeInt(0)
            }
            // Enums are written by name so that the reading side can restore them with valueOf.
            writeString(bookingActor.name)
            writeString(channelCode.name)
            writeString(serviceTypeCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerHistory> {
        override fun createFromParcel(parcel: Parcel): CustomerHistory {
            return CustomerHistory(parcel)
        }

        override fun newArray(size: Int): Array<CustomerHistory?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun from(customerResponse: CustomerResponse) : List<CustomerHistory> {
            // A null history list gives an empty list; otherwise each entry goes through the
            // single-entry from below.
            return customerResponse.history?.map(CREATOR::from) ?: listOf()
        }

        @JvmStatic
        fun from(customerHistoryResponse: CustomerHistoryApptResponse) : CustomerHistory {
            return CustomerHistory(
                    id = customerHistoryResponse.appointmentId,
                    name = customerHistoryResponse.offerName ?: "",
                    employee = customerHistoryResponse.employeeName ?: "",
                    notes = customerHistoryResponse.notes ?: "",
                    date = customerHistoryResponse.visitDateTime,
                    status = customerHistoryResponse.appointmentStatusCode,
                    bookingActor = customerHistoryResponse.bookingActor,
                    channelCode = customerHistoryResponse.channelCode ?: Channel.WHN_GB,
                    serviceTypeCode = customerHistoryResponse.serviceTypeCode ?: ""
            )
        }
    }
}
