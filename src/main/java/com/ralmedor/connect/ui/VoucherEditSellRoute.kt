/*
 * Opens the voucher edit-and-sell screen for an optional checkout voucher and employee, and adds
 * the session's currency unit and full employee list.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import com.ralmedor.connect.ui.screens.checkout.voucher.VoucherEditSellScreen

class VoucherEditSellRoute(private val voucher: CheckoutVoucher?, private val employee: Employee?, private val isAdjustmentMode: Boolean) : (Session) -> VoucherEditSellScreen {
    override fun invoke(session: Session) = voucherEditSellScreen(session)

    private fun voucherEditSellScreen(session: Session) : VoucherEditSellScreen {
        // The adjustment flag from construction is passed last, after the employee list. A null
        // voucher or employee is passed on unchanged.
        return VoucherEditSellScreen(voucher, session.userSettings.currencyInfo.currencyUnit, employee,session.employeeManager.employees,isAdjustmentMode)
    }

}
