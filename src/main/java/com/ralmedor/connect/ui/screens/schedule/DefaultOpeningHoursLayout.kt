/*
 * Shows a venue's default opening hours as a list in a RecyclerView, with a total-hours label that
 * the list's adapter keeps up to date. The injected bundler supplies the time step and the opening
 * times. The presenter supplies the initial rows. The class also implements
 * DefaultOpeningHoursLoader.View, so the loader can toggle the inherited progress indicator and
 * raise an alert when the opening hours are empty.
 */
package com.ralmedor.connect.ui.screens.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.screens.onboarding.DefaultOpeningHoursLoader
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.jetbrains.anko.view

class DefaultOpeningHoursLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<DefaultOpeningHoursScreen.Presenter>(context, attrs),
    DefaultOpeningHoursLoader.View {

    /**
     * Holds this screen's arguments; the adapter built in onFinishInflate reads stepInMins and
     * openingTimes from it.
     */
    @Inject
    lateinit var instanceBundler: InstanceBundlerDefaultOpeningHoursScreen

    /**
     * Must run before onFinishInflate, which reads both instanceBundler and presenter.
     */
    init {
        val component = DaggerService.getDaggerComponent<DefaultOpeningHoursScreen.Component>(context)
        component.inject(this)
    }

    /**
     * The loader's View contract has no argument, so both hideProgress and showProgress map onto
     * ProgressFrameLayout's showProgress(Boolean).
     */
    override fun hideProgress() {
        showProgress(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val ctx = view().context
        val linearLayoutVertical = LinearLayoutManager(ctx)

        // ScheduleAdapter receives the step in minutes, the presenter's initial rows, an empty
        // list, and the bundler's openingTimes list itself (not a fresh one), plus a callback for
        // the weekly total.
        val adapter = ScheduleAdapter(
                instanceBundler.stepInMins,
                presenter.initialOpeningTimesItems,
                emptyList(),
                instanceBundler.openingTimes,
                { hours ->
                    val totalHoursTextView = findViewById<TextView>(R.id.default_opening_hours_count)
                    // The callback looks up the label on each call and formats hours into the
                    // shared weekly-working-hours string resource.
                    totalHoursTextView.text = String.format(view().context.getString(lib.com.ralmedor.connect.R.string.rota_employee_total_weekly_working_hours), hours)
                })

        val recyclerView = findViewById<RecyclerView>(R.id.default_opening_hours_container)
        recyclerView.layoutManager = linearLayoutVertical
        recyclerView.adapter = adapter

        // onReady is called only after the adapter is attached to the RecyclerView.
        adapter.onReady()
    }

    /**
     * Called by the loader when the opening hours are empty; it shows a one-button alert and
     * changes no data.
     */
    override fun showEmptyOpeningHoursError() {
        // last argument is the button text resource
        DialogHelper.createSimpleAlertDialog(context, lib.com.ralmedor.connect.R.string.opening_times_heading, lib.com.ralmedor.connect.R.string.opening_times_text, lib.com.ralmedor.connect.R.string.ok).show()
    }

    override fun showProgress() {
        showProgress(true)
    }
}
