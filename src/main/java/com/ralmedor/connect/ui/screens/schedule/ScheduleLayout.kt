/*
 * Hosts the weekly schedule screen. After Dagger injection it reads the employee working hours,
 * step size and start date from an injected bundle, and builds a ScheduleAdapter over the
 * presenter's initial items. It then shows the formatted start date and a weekly hours total that
 * the adapter refreshes after each edit.
 */
package com.ralmedor.connect.ui.screens.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.util.InstanceBundlerScheduleScreen
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.jetbrains.anko.view
import org.joda.time.DateTime

class ScheduleLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<ScheduleScreen.Presenter>(context, attrs) {

    @Inject
    lateinit var instanceBundler: InstanceBundlerScheduleScreen

    private val employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>

    init {
        // Injection must finish here, because instanceBundler is lateinit and read on the next
        // line.
        with(DaggerService.getDaggerComponent<ScheduleScreen.Component>(context)) {
            inject(this@ScheduleLayout)
        }
        employeeWorkingHours = instanceBundler.employeeWorkingHours
    }

    /**
     * Returns the working-hours list captured during construction.
     */
    fun fetchWorkingHours() = employeeWorkingHours

    override fun onFinishInflate() {
        super.onFinishInflate()
        val placeholderView = view()
        val linearLayoutManager = LinearLayoutManager(placeholderView.context)
        val stepInMins = instanceBundler.stepInMins
        // An empty opening-times list means the adapter only edits working hours and reports only
        // their total.
        val scheduleAdapter = ScheduleAdapter(
            stepInMins,
            presenter.getInitialScheduleItems(),
            instanceBundler.employeeWorkingHours,
            listOf()
        ) {
            // Each reported total is formatted into the weekly-hours string and written to the
            // count view.
            findViewById<TextView>(R.id.schedule_total_working_hours_count).text =
                view().context
                    .getString(lib.com.ralmedor.connect.R.string.rota_employee_total_weekly_working_hours)
                    .format(it)
        }
        // The bundle's date string is parsed by Joda and shown as full weekday, short month, day
        // and four-digit year.
        findViewById<TextView>(R.id.schedule_start_date).text = "%s".format(
            DateTime.parse(instanceBundler.date).toString("EEEE, MMM d, yyyy")
        )

        val scheduleContainer = findViewById<RecyclerView>(R.id.schedule_container)
        scheduleContainer.layoutManager = linearLayoutManager
        scheduleContainer.adapter = scheduleAdapter
        // Called after the adapter is attached, so the total text is filled before any edit.
        scheduleAdapter.onReady()
    }
}
