/*
 * Builds the get-help screen. After Dagger injection in the constructor, onFinishInflate shows or
 * hides the call, live chat and submit-request rows from presenter flags. It then wires each row's
 * click to a presenter call, except About, which launches AboutActivity directly. Help-centre and
 * refer-salon URLs come from string resources and are passed to the presenter, and the
 * desktop-version container is always made visible.
 */
package com.ralmedor.connect.ui.screens.gethelp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.ui.activities.about.AboutActivity
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.R

class GetHelpLayout(context: Context, attrs: AttributeSet) : ProgressScrollView<GetHelpScreen.Presenter>(context, attrs) {
    @Inject
    @JvmField
    var featureSwitch: FeatureSwitch? = null

    init {
        val component: GetHelpScreen.Component = DaggerService.getDaggerComponent(context)
        component.inject(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // These read presenter flags once, at inflate time. A flag that changes later takes effect
        // only if the matching setup method is called again.
        setupCallButton()
        setupLiveChat()
        setupSubmitRequest()


        findViewById<RelativeLayout>(ViewIds.get_help_help_centre).setOnClickListener {
            val url: String = context.getString(R.string.help_centre_link)
            presenter.openHelpCentre(url)
        }

        findViewById<RelativeLayout>(ViewIds.get_help_refer_salon).setOnClickListener {
            val url: String = context.getString(R.string.refer_salon_link)
            presenter.openReferSalon(url)
        }

        findViewById<LinearLayout>(ViewIds.get_help_leave_feedback).setOnClickListener {
            presenter.openFeedbackForm()
        }

        // Listeners are attached even to rows hidden above; a GONE view receives no clicks, so
        // these fire only when the row's flag was true.
        findViewById<LinearLayout>(ViewIds.get_help_submit_request).setOnClickListener {
            presenter.submitRequest()
        }

        findViewById<LinearLayout>(ViewIds.get_help_live_chat).setOnClickListener {
            presenter.liveChat()
        }

        findViewById<LinearLayout>(ViewIds.get_help_call).setOnClickListener {
            presenter.call()
        }

        findViewById<RelativeLayout>(ViewIds.get_help_about).setOnClickListener {
            AboutActivity.launch(context)
        }

        findViewById<RelativeLayout>(ViewIds.get_help_desktop_version).setOnClickListener {
            presenter.openFullSite()
        }
        ViewExtensions.visible(findViewById<View>(ViewIds.get_help_desktop_version_about_container))
    }

    /**
     * A false flag sets the row to GONE, which removes it from layout rather than leaving an empty
     * gap.
     */
    fun setupCallButton() {
        findViewById<LinearLayout>(ViewIds.get_help_call).visibility =
            if (presenter.isCallEnabled()) View.VISIBLE else View.GONE
    }
    fun setupLiveChat() {
        ViewExtensions.visibleIf(
            findViewById(ViewIds.get_help_live_chat),presenter.isLiveChatEnabled()
        )
    }

    fun setupSubmitRequest() {
        ViewExtensions.visibleIf(
            findViewById(ViewIds.get_help_submit_request),
            presenter.isSubmitRequestEnabled()
        )
    }


}
