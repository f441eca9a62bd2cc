/*
 * Connects the rows of the extended drawer menu to presenter actions once the layout has been
 * inflated. Dagger injection runs in init, so the bundler is set before onFinishInflate reads it.
 * The menu and marketing rows both go through the shared web-only path, each with its own type.
 * The eVoucher and finance rows depend on checks from the bundler and the presenter.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerExtendedDrawerMenuScreen
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuScreen.Presenter.WebOnlyType
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout
import javax.inject.Inject

class ExtendedDrawerMenuLayout(context: Context, attrs: AttributeSet) : PresentedRelativeLayout<ExtendedDrawerMenuScreen.Presenter>(context, attrs) {

    @Inject
    lateinit var instanceBundler: InstanceBundlerExtendedDrawerMenuScreen

    init {
        (DaggerService.getDaggerComponent<ExtendedDrawerMenuScreen.Component>(context)).inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The eVoucher row is hidden unless canSellDatedServices is true, but its click listener
        // further down is attached either way.
        ViewExtensions.visibleIf(findViewById<View>(R.id.item_evoucher), instanceBundler.canSellDatedServices)
        findViewById<RelativeLayout>(R.id.item_salon_details).setOnClickListener { presenter.openSalonDetails() }
        findViewById<RelativeLayout>(R.id.item_menu).setOnClickListener { presenter.openLimitedAppFunctionality(WebOnlyType.MENU) }
        findViewById<RelativeLayout>(R.id.item_team).setOnClickListener { presenter.openTeamList() }
        findViewById<RelativeLayout>(R.id.item_marketing).setOnClickListener { presenter.openLimitedAppFunctionality(WebOnlyType.MARKETING) }

        // Finance access is checked once, at inflation. Without permission the row is removed with
        // GONE rather than left visible with no listener.
        if (presenter.canViewFinances()) {
            findViewById<RelativeLayout>(R.id.item_finance).setOnClickListener { presenter.openFinances() }
        } else {
            findViewById<RelativeLayout>(R.id.item_finance).visibility = View.GONE
        }

        findViewById<RelativeLayout>(R.id.item_evoucher).setOnClickListener { presenter.openVoucherScanner() }
        findViewById<RelativeLayout>(R.id.item_about).setOnClickListener { presenter.openAbout() }
    }
}
