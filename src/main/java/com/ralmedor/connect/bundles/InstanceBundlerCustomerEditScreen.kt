package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft

class InstanceBundlerCustomerEditScreen(
    var customerDraft: CustomerDraft? = null,
    var supportsMultiplePaymentOptions: Boolean = false,
    var isPrepaymentInitiallyRequired: Boolean = false
) : InstanceBundler {
    /**
     * Reads in the order write() stores them: the draft first, then the payment-options flag and
     * the prepayment flag, each as 1 or 0.
     */
    override fun read(parcel: Parcel) {
        customerDraft = parcel.readParcelable(CustomerDraft::class.java.classLoader)
        supportsMultiplePaymentOptions = parcel.readInt() == 1
        isPrepaymentInitiallyRequired = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        // A null draft is written as a null parcelable and restores as null.
        parcel.writeParcelable(customerDraft, 0)
        parcel.writeInt(if (supportsMultiplePaymentOptions) 1 else 0)
        parcel.writeInt(if (isPrepaymentInitiallyRequired) 1 else 0)
    }
}
