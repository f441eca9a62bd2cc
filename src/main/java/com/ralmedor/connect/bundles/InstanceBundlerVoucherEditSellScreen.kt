package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import org.joda.money.CurrencyUnit

/**
 * Keeps the voucher edit screen's voucher, currency, employees and editing flag across a saved
 * instance, in one fixed Parcel order shared by read() and write().
 */
class InstanceBundlerVoucherEditSellScreen(
        var checkoutVoucher: CheckoutVoucher? = null,
        var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
        var currentEmployee: Employee? = null,
        var employees: List<Employee> = emptyList(),
        var isEditingVoucher: Boolean = false
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        checkoutVoucher = parcel.readParcelable(CheckoutVoucher::class.java.classLoader)
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        // readList fills the new mutable list and uses the Employee class loader to rebuild each
        // element. An empty list that was written reads back empty.
        employees = mutableListOf<Employee>().also {
            parcel.readList(it as List<Any>, Employee::class.java.classLoader)
        }
        // The editing flag is last in both methods, and 1 means editing.
        isEditingVoucher = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(checkoutVoucher, 0)
        parcel.writeSerializable(currencyUnit)
        parcel.writeParcelable(currentEmployee, 0)
        parcel.writeList(employees)
        parcel.writeInt(if (isEditingVoucher) 1 else 0)
    }
}
