/*
 * A team hub view that injects itself from TeamScreen's Dagger component when built, then, once
 * inflated, routes taps on the team list row and the rota row to the presenter's matching
 * navigation calls.
 */
package com.ralmedor.connect.ui.screens.team

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService

class TeamLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<TeamScreen.Presenter>(context, attrs) {

    init {
        // Injection runs in init, so it is done before onFinishInflate attaches the click
        // listeners.
        val component = DaggerService.getDaggerComponent<TeamScreen.Component>(context)
        component.inject(this)
    }

    fun onTeamListClick(view: View) {
        presenter.goToTeamList()
    }

    fun onTeamRotaClick(view: View) {
        presenter.goToRota()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RelativeLayout>(R.id.team_list).setOnClickListener { onTeamListClick(it) }
        findViewById<RelativeLayout>(R.id.team_rota_button).setOnClickListener { onTeamRotaClick(it) }
    }
}
