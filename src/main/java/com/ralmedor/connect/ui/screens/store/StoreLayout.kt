/*
 * Hosts the store screen's view and connects its bottom menu bar to the StoreScreen presenter's
 * navigation methods. Construction injects the view from the StoreScreen component found on the
 * context. Inflation then binds the bar with ButterKnife before any listener is attached, so each
 * of the ten menu buttons ends up calling one presenter method when clicked.
 */
package com.ralmedor.connect.ui.screens.store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService

class StoreLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressFrameLayout<StoreScreen.Presenter>(context, attrs) {

    @BindView(R.id.store_bottom_menu_bar) lateinit var bottomMenuBar: LinearLayout

    init {
        // The component is taken from the context and cast, so a context that carries any other
        // component type fails here with a ClassCastException before injection happens.
        val component = DaggerService.getDaggerComponent<Any>(context) as StoreScreen.Component
        component.inject(this)
    }

    override fun onFinishInflate() {
        // Binding has to come before bindBottomMenuListeners, which reads the lateinit
        // bottomMenuBar; reversing the order would throw UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        super.onFinishInflate();
        bindBottomMenuListeners();
    }

     fun bindBottomMenuListeners() {
        // Every id below must exist inside the bar, because a missing one makes findViewById
        // return null and the chained setOnClickListener call then throws.
        bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_calendar).setOnClickListener { _ -> presenter.goToCalendarScreen() }
        bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_store).setOnClickListener { _ -> presenter.goToStoreScreen() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_dashboard).setOnClickListener { _ -> presenter.gotToDashboardPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_menu).setOnClickListener { _ -> presenter.gotToMenuPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_team).setOnClickListener { _ -> presenter.goToTeamPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_products).setOnClickListener { _ -> presenter.gotToProductsPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_clients).setOnClickListener { _ -> presenter.gotToClientsPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_marketing).setOnClickListener { _ -> presenter.gotToMarketingPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_reports).setOnClickListener { _ -> presenter.gotToReportsPage() }
         bottomMenuBar.findViewById<View>(R.id.bottom_menu_action_settings).setOnClickListener { _ -> presenter.gotToSettingsPage() }
    }
}
