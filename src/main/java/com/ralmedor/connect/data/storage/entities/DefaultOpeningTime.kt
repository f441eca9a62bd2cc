/*
 * Stores one weekday's opening and closing times, plus its day start and end times, as strings,
 * and lets them be written to and read from an Android Parcel. writeToParcel writes the day's enum
 * name and then the four strings, and the Parcel constructor must read them back in exactly that
 * order.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

data class DefaultOpeningTime(
    val dayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    var openingTime: String = "",
    var closingTime: String = "",
    var dayStartTime: String = LocalTime().withHourOfDay(1).toString(DateTimeFormat.shortTime()),
    var dayEndTime: String = LocalTime().withHourOfDay(23).toString(DateTimeFormat.shortTime())
): Parcelable {

    /**
     * An empty openingTime marks the day as closed; closingTime is not checked.
     */
    fun isClosed(): Boolean {
        return openingTime.isEmpty()
    }

    /**
     * A null day string becomes empty, and DayOfWeek.valueOf rejects that with an exception.
     */
    constructor(parcel: Parcel) : this(
        DayOfWeek.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayOfWeek.name)
        parcel.writeString(openingTime)
        parcel.writeString(closingTime)
        parcel.writeString(dayStartTime)
        parcel.writeString(dayEndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultOpeningTime> {
        override fun createFromParcel(parcel: Parcel): DefaultOpeningTime {
            return DefaultOpeningTime(parcel)
        }

        override fun newArray(size: Int): Array<DefaultOpeningTime?> {
            return arrayOfNulls(size)
        }
    }
}
