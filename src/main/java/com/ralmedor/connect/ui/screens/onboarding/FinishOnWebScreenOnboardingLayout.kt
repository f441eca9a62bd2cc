/*
 * Layout view for the finish-on-web screen. It injects itself from the screen's Dagger component,
 * sends taps on the finish text to the presenter, and shows the address the presenter passes in.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.content.Context
import android.util.AttributeSet
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.core.DaggerService

class FinishOnWebScreenOnboardingLayout(context: Context, attrs: AttributeSet) :
    ProgressRelativeLayout<FinishOnWebScreenOnboarding.Presenter>(context, attrs) {
    init {
        (DaggerService.getDaggerComponent<FinishOnWebScreenOnboarding.Component>(context)).inject(
            this,
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.onboard_finish_screen)
            .setOnClickListener { presenter.finishOnboarding() }
    }

    fun setUrl(connectUrl: String) {
        findViewById<TextView>(R.id.onboarding_url_finish).text = connectUrl
    }
}
