/*
 * Saves and restores the get-help screen's values through an Android Parcel. Parcel values carry
 * no names, so read must take each one back in exactly the order write stored it; swapping any two
 * steps shifts every later value.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerGetHelpScreen (
        var venueId: Long = -1L,
        var isMasquerade: Boolean = false,
        var liveChatIsEnabled: Boolean = false,
        var supplierSupportPhoneNumber: String = "",
        var feedbackEmail: String = "",
        var employeeId: Long = -1L,
        var accountId: Long = -1L,
        var desktopURL: String = ""
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        // Booleans travel as ints, 1 for true and 0 for false; any other int reads back as false.
        isMasquerade = parcel.readInt() == 1
        liveChatIsEnabled = parcel.readInt() == 1
        // A null string from the parcel is read back as empty text.
        supplierSupportPhoneNumber = parcel.readString() ?: ""
        feedbackEmail = parcel.readString() ?: ""
        employeeId = parcel.readLong()
        accountId = parcel.readLong()
        desktopURL = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeInt(if (isMasquerade) 1 else 0)
        parcel.writeInt(if (liveChatIsEnabled) 1 else 0)
        parcel.writeString(supplierSupportPhoneNumber)
        parcel.writeString(feedbackEmail)
        parcel.writeLong(employeeId)
        parcel.writeLong(accountId)
        parcel.writeString(desktopURL)
    }
}
