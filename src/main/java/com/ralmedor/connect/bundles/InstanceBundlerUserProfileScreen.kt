/*
 * Round-trips a venue id, a nullable employee, four flags and a list of portfolio images through
 * an Android Parcel. write and read use the same order, with booleans as 1 or 0. Only the final
 * list read is guarded, so a failure there cannot disturb the fields already restored.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import timber.log.Timber

class InstanceBundlerUserProfileScreen(
    var venueId: Long = 0L,
    var currentEmployee: Employee? = null,
    var isAdministrator: Boolean = false,
    var isMasquerade: Boolean = false,
    var canEditOwnCalendar: Boolean = false,
    var isComingFromDrawer: Boolean = true,
    var portfolioResponse: List<PortfolioResponse.PortfolioImage> = emptyList()
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        isAdministrator = parcel.readInt() == 1
        isMasquerade = parcel.readInt() == 1
        canEditOwnCalendar = parcel.readInt() == 1
        isComingFromDrawer = parcel.readInt() == 1
        // If reading the list throws, the exception is logged at debug level through Timber.
        // portfolioResponse then keeps the value it had before read, the empty list by default.
        try {
            portfolioResponse = ArrayList<PortfolioResponse.PortfolioImage>().apply {
                parcel.readList(
                    this,
                    PortfolioResponse.PortfolioImage::class.java.classLoader
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeParcelable(currentEmployee, 0)
        parcel.writeInt(if (isAdministrator) 1 else 0)
        parcel.writeInt(if (isMasquerade) 1 else 0)
        parcel.writeInt(if (canEditOwnCalendar) 1 else 0)
        parcel.writeInt(if (isComingFromDrawer) 1 else 0)
        // Written last, so the guarded list read is the final step of read and no later field
        // depends on it succeeding.
        parcel.writeList(portfolioResponse)
    }
}
