/*
 * Wires the salon details screen's five rows to its presenter: once the layout has been inflated,
 * each row's click is routed to a handler. Opening hours goes to its own navigation call. The
 * other four all call openLimitedAppFunctionality, each with its own SalonDetailsLimitedTypes
 * value. The presenter comes from the screen's Dagger component, which is injected at
 * construction.
 */
package com.ralmedor.connect.ui.screens.salon_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService

class SalonDetailsLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<SalonDetailsScreen.Presenter>(context, attrs) {

    /**
     * Injection runs at construction, before onFinishInflate, so the presenter is ready when the
     * click listeners are attached.
     */
    init {
        DaggerService.getDaggerComponent<SalonDetailsScreen.Component>(context).inject(this)
    }

    private fun onOpeningHoursClicked(view: View) {
        presenter.goToOpeningHours()
    }

    /**
     * This handler and the three below differ only in the SalonDetailsLimitedTypes value they
     * pass, so adding a row means adding an enum value and a handler.
     */
    private fun onVenueContactDetailsClicked(view: View) {
        presenter.openLimitedAppFunctionality(
            SalonDetailsScreen.Presenter.SalonDetailsLimitedTypes.VENUE_CONTACT_DETAILS
        )
    }

    private fun onBookingChannelsClicked(view: View) {
        presenter.openLimitedAppFunctionality(
            SalonDetailsScreen.Presenter.SalonDetailsLimitedTypes.BOOKING_CHANNELS
        )
    }

    private fun onSocialIntegrationsClicked(view: View) {
        presenter.openLimitedAppFunctionality(
            SalonDetailsScreen.Presenter.SalonDetailsLimitedTypes.SOCIAL_INTEGRATIONS
        )
    }

    private fun onVenuePhotosClicked(view: View) {
        presenter.openLimitedAppFunctionality(
            SalonDetailsScreen.Presenter.SalonDetailsLimitedTypes.VENUE_PHOTOS
        )
    }

    /**
     * The child rows exist only after inflation completes, so the listeners are attached here
     * rather than in init; a missing id would make the lookup fail with a null.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RelativeLayout>(R.id.salon_details_opening_hours).setOnClickListener {
            onOpeningHoursClicked(it)
        }
        findViewById<RelativeLayout>(R.id.salon_details_venue_contact_details).setOnClickListener {
            onVenueContactDetailsClicked(it)
        }
        findViewById<RelativeLayout>(R.id.salon_details_booking_channels).setOnClickListener {
            onBookingChannelsClicked(it)
        }
        findViewById<RelativeLayout>(R.id.salon_details_social_integrations).setOnClickListener {
            onSocialIntegrationsClicked(it)
        }
        findViewById<RelativeLayout>(R.id.salon_details_venue_photos).setOnClickListener {
            onVenuePhotosClicked(it)
        }
    }
}
