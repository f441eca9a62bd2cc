package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryData

/**
 * Saves the transaction summary screen's data as a single Parcelable.
 */
class InstanceBundlerTransactionSummaryScreen(
        var transactionSummary: TransactionSummaryData = TransactionSummaryData.DEFAULT
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        // A missing value falls back to DEFAULT, the same value a new instance starts with.
        transactionSummary = parcel.readParcelable(TransactionSummaryData::class.java.classLoader)
                ?: TransactionSummaryData.DEFAULT
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(transactionSummary, 0)
    }
}
