/*
 * Binds the three rows of the finances submenu. The business details row goes through the shared
 * web-only path with its type, while bank details and invoices call their own presenter methods.
 * Injection runs in init, before onFinishInflate attaches the listeners.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.screens.extendedmenu.FinancesSubmenuScreen.Presenter.WebOnlyType
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout

class FinancesSubmenuLayout(context: Context, attrs: AttributeSet) : PresentedRelativeLayout<FinancesSubmenuScreen.Presenter>(context, attrs) {

    init {
        (DaggerService.getDaggerComponent<FinancesSubmenuScreen.Component>(context)).inject(this)
    }

    /**
     * Every row gets a listener unconditionally; unlike the extended menu's finance and eVoucher
     * rows, nothing here is hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RelativeLayout>(R.id.item_business_details).setOnClickListener { presenter.openLimitedAppFunctionality(WebOnlyType.BUSINESS_DETAILS) }
        findViewById<RelativeLayout>(R.id.item_bank_details).setOnClickListener { presenter.openBankDetails() }
        findViewById<RelativeLayout>(R.id.item_invoices).setOnClickListener { presenter.openInvoices() }
    }
}
