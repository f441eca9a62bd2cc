/*
 * Saves and restores a set of screen values through an Android Parcel. write puts each field into
 * the parcel, and read takes them back in the same fixed sequence, so the two methods must keep
 * matching orders and types. Booleans travel as ints, 1 for true and 0 for false. The parcelable
 * and string reads fall back to defaults instead of null. Fields keep their initial values until
 * read runs.
 */
package com.ralmedor.connect.bundles

import com.ralmedor.InstanceBundler
import android.os.Parcel
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus
import com.ralmedor.connect.ui.screens.customer.selection.CFCache

class InstanceBundlerUDV() : InstanceBundler {

    var isFromDeepLink = false
    var isFromPushNotification = false
    var canViewCustomerDetails = false
    var forceFetch = false
    var isConsentFormEnabled = false
    var consentFormStatus = ConsentFormStatus.SCHEDULED
    var customerFillerCache: CFCache = CFCache.default()
    var defaultCustomers: List<Customer> = emptyList()

    override fun read(parcel: Parcel) {
        // Read first because write puts the serialized status first. Moving a step in either
        // method shifts every later field out of line.
        consentFormStatus = parcel.readSerializable() as ConsentFormStatus
        customerFillerCache = parcel.readParcelable(CFCache::class.java.classLoader)
            ?: CFCache.default()
        // Only a stored 1 gives true; 0 or any other int reads as false.
        canViewCustomerDetails = parcel.readInt() == 1
        val customers = parcel.readParcelableArray(Customer::class.java.classLoader)
        // A null array gives an empty list. filterIsInstance drops null entries and elements of
        // another type, so an array [c1, null] restores as [c1].
        defaultCustomers = customers?.filterIsInstance<Customer>()?.toList() ?: emptyList()
        canEditCustomerDetails = parcel.readInt() == 1
        currencyCode = parcel.readString().orEmpty()
        apptId = parcel.readLong()
        forceFetch = parcel.readInt() == 1
        customerEditEnabled = parcel.readInt() == 1
        isFromDeepLink = parcel.readInt() == 1
        isFromPushNotification = parcel.readInt() == 1
        isConsentFormEnabled = parcel.readInt() == 1
        consentFormURL = parcel.readString().orEmpty()
        channelCode = parcel.readString().orEmpty()
    }

    override fun write(parcel: Parcel) {
        parcel.writeSerializable(consentFormStatus)
        parcel.writeParcelable(customerFillerCache, 0)
        parcel.writeInt(if (canViewCustomerDetails) 1 else 0)
        // toTypedArray turns the list into the array form that readParcelableArray reads back at
        // this same position.
        parcel.writeParcelableArray(defaultCustomers.toTypedArray(), 0)
        parcel.writeInt(if (canEditCustomerDetails) 1 else 0)
        parcel.writeString(currencyCode)
        parcel.writeLong(apptId)
        parcel.writeInt(if (forceFetch) 1 else 0)
        parcel.writeInt(if (customerEditEnabled) 1 else 0)
        parcel.writeInt(if (isFromDeepLink) 1 else 0)
        parcel.writeInt(if (isFromPushNotification) 1 else 0)
        parcel.writeInt(if (isConsentFormEnabled) 1 else 0)
        parcel.writeString(consentFormURL)
        parcel.writeString(channelCode)
    }

    /**
     * whether customer details can be edited
     */
    var canEditCustomerDetails = true

    var currencyCode = "GBP"

    // -1 when no appointment is set
    var apptId = -1L

    /* whether the edit customer details action is enabled */
    var customerEditEnabled = true

    var consentFormURL = "false"
    var channelCode = Channel.DEFAULT.code
}
