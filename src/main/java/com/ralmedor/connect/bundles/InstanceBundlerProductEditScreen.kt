package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import org.joda.money.CurrencyUnit

/**
 * Keeps the product edit screen's product, currency, current employee and employee list across a
 * saved instance through a Parcel, read in write()'s order.
 */
class InstanceBundlerProductEditScreen(
        var checkoutProduct: CheckoutProduct? = null,
        var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
        var currentEmployee: Employee? = null,
        var employees: List<Employee> = emptyList()
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        checkoutProduct = parcel.readParcelable(CheckoutProduct::class.java.classLoader)
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        // readList fills the new mutable list and uses the Employee class loader to rebuild each
        // element. The cast only fits the platform method's signature.
        employees = mutableListOf<Employee>().also {
            parcel.readList(it as List<Any>, Employee::class.java.classLoader)
        }
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(checkoutProduct, 0)
        parcel.writeSerializable(currencyUnit)
        parcel.writeParcelable(currentEmployee, 0)
        // The list is written last, so read() must take it after the current employee.
        parcel.writeList(employees)
    }
}
