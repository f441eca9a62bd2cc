/*
 * Saves and restores product list screen state through an Android Parcel. read must consume fields
 * in the same order write emits them, since a Parcel is positional and has no field names.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import org.joda.money.CurrencyUnit

class InstanceBundlerProductListScreen(
    var currencyUnit: CurrencyUnit = CurrencyUnit.USD,
    var query: String = "",
    var currentEmployee: Employee? = null,
    var employees: List<Employee> = emptyList(),
    var venueId: Long = 0L
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        query = parcel.readString().orEmpty()
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        // Elements that are not Employee instances are dropped, and a null array yields an empty
        // list.
        employees = parcel.readParcelableArray(Employee::class.java.classLoader)?.filterIsInstance<Employee>().orEmpty()
        venueId = parcel.readLong()
    }

    override fun write(parcel: Parcel) {
        parcel.writeSerializable(currencyUnit)
        parcel.writeString(query)
        parcel.writeParcelable(currentEmployee, 0)
        parcel.writeParcelableArray(employees.toTypedArray(), 0)
        parcel.writeLong(venueId)
    }
}
