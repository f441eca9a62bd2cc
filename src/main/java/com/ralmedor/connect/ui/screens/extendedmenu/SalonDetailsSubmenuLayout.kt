/*
 * Binds the salon-details submenu view to its presenter. The constructor injects the view from the
 * screen's Dagger component. Once the XML children are inflated, three rows are wired to presenter
 * calls: contact details and photos-and-description share one limited-functionality call, told
 * apart by a WebOnlyType value, and opening hours has its own method.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout

class SalonDetailsSubmenuLayout(context: Context, attrs: AttributeSet) :
    PresentedRelativeLayout<SalonDetailsSubmenuScreen.Presenter>(context, attrs) {
    /**
     * The cast throws ClassCastException if the context's component is not a
     * SalonDetailsSubmenuScreen.Component.
     */
    init {
        (DaggerService.getDaggerComponent<Any>(context) as SalonDetailsSubmenuScreen.Component)
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RelativeLayout>(ViewIds.item_contact_details).setOnClickListener {
            presenter.openLimitedAppFunctionality(
                SalonDetailsSubmenuScreen.Presenter.WebOnlyType.CONTACT_DETAILS
            )
        }
        findViewById<RelativeLayout>(ViewIds.item_photos_and_description).setOnClickListener {
            presenter.openLimitedAppFunctionality(
                SalonDetailsSubmenuScreen.Presenter.WebOnlyType.PHOTOS_AND_DESCRIPTION
            )
        }
        findViewById<RelativeLayout>(ViewIds.item_opening_hours).setOnClickListener {
            presenter.openDefaultOpeningHours()
        }
    }
}
