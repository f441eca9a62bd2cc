/*
 * Holds what the transaction summary screen shows (channel, summary type, receipt location, date
 * and amount) and carries it through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR builds instances through that constructor.
 */
package com.ralmedor.connect.ui.screens.summary

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Price
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate

data class TransactionSummaryData(
    var channel: Channel = Channel.DEFAULT,
    val summaryType: TransactionSummaryType,
    val receiptUri: String,
    val receiptDate: LocalDate,
    val receiptAmount: Price
) :
    Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them; a null amount falls back to a
     * zero USD price.
     */
    constructor(parcel: Parcel) : this(
        Channel.fromCode(parcel.readString() ?: ""),
        TransactionSummaryType.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readSerializable() as LocalDate,
        parcel.readParcelable<Price>(Price::class.java.classLoader) ?: Price(0.0, CurrencyUnit.USD)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel.name)
        parcel.writeString(summaryType.name)
        parcel.writeString(receiptUri)
        // The date goes in as a Serializable, so reading it back needs the matching
        // readSerializable call and cast.
        parcel.writeSerializable(receiptDate)
        parcel.writeParcelable(receiptAmount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionSummaryData> {
            override fun createFromParcel(source: Parcel): TransactionSummaryData {
                return TransactionSummaryData(source)
            }

            override fun newArray(size: Int): Array<TransactionSummaryData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * DEFAULT's date is fixed once, when the companion object is first initialised, and is not
         * recomputed on each access.
         */
        @JvmField
        val DEFAULT = TransactionSummaryData(
            channel = Channel.DEFAULT,
            summaryType = TransactionSummaryType.UNKNOWN,
            receiptUri = "",
            receiptDate = LocalDate.now(),
            receiptAmount = Price.zero(CurrencyUnit.USD)
        )
    }
}
