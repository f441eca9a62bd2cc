/*
 * Finance menu view for the account-and-finances screen. While it is constructed it takes its
 * screen arguments from the screen's Dagger component. Once inflated, it passes the finance-data
 * flag to ViewExtensions.visibleIf for the invoices row and sends each row's click to the screen
 * presenter.
 */
package com.ralmedor.connect.ui.screens.account_and_finances

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAccountAndFinancesScreen
import com.ralmedor.connect.ui.screens.extendedmenu.FinancesSubmenuScreen
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class AccountAndFinancesLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<AccountAndFinancesScreen.Presenter>(context, attrs) {
    @Inject
    lateinit var instanceBundlerAccountAndFinancesScreen: InstanceBundlerAccountAndFinancesScreen

    /**
     * Injection must run here, before inflation finishes, because onFinishInflate reads the
     * lateinit bundler and would throw if it were still unset.
     */
    init {
        (DaggerService.getDaggerComponent<AccountAndFinancesScreen.Component>(context)).inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val invoicesFinanceData = findViewById<View>(R.id.account_and_finances_invoices)
        ViewExtensions.visibleIf(invoicesFinanceData, instanceBundlerAccountAndFinancesScreen.canViewFinanceData)
        // The lambdas read presenter only when a row is clicked, so presenter need not be ready at
        // inflation time.
        findViewById<RelativeLayout>(R.id.account_and_finances_business_details).setOnClickListener { presenter.openLimitedAppFunctionality(FinancesSubmenuScreen.Presenter.WebOnlyType.BUSINESS_DETAILS) }
        findViewById<RelativeLayout>(R.id.account_and_finances_invoices).setOnClickListener { presenter.goToInvoices() }

        findViewById<RelativeLayout>(R.id.account_and_finances_billing_details).setOnClickListener { presenter.goToBillingDetails() }
    }
}
