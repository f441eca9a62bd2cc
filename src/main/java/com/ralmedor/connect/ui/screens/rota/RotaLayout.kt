/*
 * Builds a weekly rota screen: a date switcher locked to weekly ranges, a header row of weekday
 * letters and day-of-month numbers, and a RecyclerView with a venue row followed by employee rows.
 * Dagger fills the injected fields at construction, and onFinishInflate then wires the switcher
 * listener, pull-to-refresh and adapter, so initRotaRows works only after inflation. A date change
 * or a refresh asks the presenter to load the rota for the switcher's current start and end. Rows
 * are built in initRotaRows, failures are shown with showError, and row taps pass the tapped day's
 * hours back to the presenter.
 */
package com.ralmedor.connect.ui.screens.rota

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.rota.RotaAdapterItem
import com.ralmedor.connect.data.rota.RotaRenderItem
import com.ralmedor.connect.data.rota.RotaRenderItemTypeEmployee
import com.ralmedor.connect.data.rota.RotaRenderItemTypeVenue
import com.ralmedor.connect.data.storage.entities.DayOfWeek
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.DateSwitcher2
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.InstanceBundlerRotaScreen
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.R as LibR
import org.jetbrains.anko.textColor
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

class RotaLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<RotaScreen.Presenter>(context, attrs) {
    @Inject
    lateinit var avatarInteractor: AvatarInteractor

    /**
     * Created in onFinishInflate; calling initRotaRows before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RotaAdapter

    @Inject
    lateinit var instanceBundler: InstanceBundlerRotaScreen

    @Inject
    lateinit var toaster: Toaster

    /**
     * Bounds only the weekday-letter loop; the number row takes its length from the switcher's
     * range.
     */
    private val daysInWeek = 7
    fun getMondayDate(): LocalDate {
        return findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).startOfDayByDateRangeType
    }

    /**
     * Declared before the init block, so it is set before injection runs and is ready when
     * onFinishInflate registers it.
     */
    private val dateChangeListener: (
        LocalDate,
        String,
    ) -> Unit = DateRangeListener()

    fun initRotaRows(
        employeesWorkingHours: ArrayList<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>,
        venueWorkingHours: VenueWorkingHours,
        employees: List<Employee>,
    ) {
        // Stops the pull-to-refresh spinner once row data is delivered.
        findViewById<SwipeRefreshLayout>(R.id.service_selection_swipe_progress_bar).isRefreshing =
            false
        if (employeesWorkingHours.size > 1) {
            // Sorts the caller's list in place, so the caller sees the new order too.
            employeesWorkingHours.sortBy { it.employeeId }
        }
        val items: MutableList<RotaRenderItem> = ArrayList()
        // The venue row always comes first, even when employees is empty.
        items.add(
            RotaRenderItemTypeVenue(
                RotaAdapterItem.VENUE,
                venueWorkingHours,
            ) {
                // it is a position in venueWorkingHours.workingHours, and the tapped day's venue
                // hours go to the presenter.
                presenter.editSalonWorkingHours(venueWorkingHours.workingHours[it])
            },
        )
        // True when the bundler reports that the user cannot view any calendar.
        val isEmployee = !instanceBundler.canViewAnyCalendar
        // Each employee is tested against each hours entry, so rows from the id match follow the
        // employees list order. For example, employees [id 2, id 1] with hours sorted [1, 2] give
        // the row for 2 and then the row for 1.
        for (employee in employees) {
            for (employeeHours in employeesWorkingHours) {
                when {
                    // Without access to every calendar, the signed-in employee's row is added here
                    isEmployee &&
                        instanceBundler.currentEmployee != null &&
                        employeeHours.employeeId == instanceBundler.currentEmployee!!.id -> {
                        items.add(
                            RotaRenderItemTypeEmployee(
                                RotaAdapterItem.EMPLOYEE,
                                employeeHours.employeeId,
                                employeeHours.employeeName,
                                employeeHours.workingHours,
                                employees,
                                venueWorkingHours,
                            ) {
                                // The same index it reads both employee and venue hours, so the
                                // two lists must line up by day position.
                                val hours = employeeHours.workingHours[it]
                                val openingHours = venueWorkingHours.workingHours[it]
                                this.presenter.openWorkingHoursBottomSheet(
                                    hours,
                                    openingHours,
                                    employee,
                                )
                            },
                        )
                    }

                    // Adds a row when the hours entry belongs to the employee in the outer loop,
                    // and the tap callback passes that employee.
                    employeeHours.employeeId == employee.id -> {
                        items.add(
                            RotaRenderItemTypeEmployee(
                                RotaAdapterItem.EMPLOYEE,
                                employeeHours.employeeId,
                                employeeHours.employeeName,
                                employeeHours.workingHours,
                                employees,
                                venueWorkingHours,
                            ) {
                                val hours = employeeHours.workingHours[it]
                                val openingHours = venueWorkingHours.workingHours[it]
                                this.presenter.openWorkingHoursBottomSheet(
                                    hours,
                                    openingHours,
                                    employee,
                                )
                            },
                        )
                    }
                }
            }
        }
        // The adapter gets the complete list in one call.
        adapter.populateData(items)
    }

    override fun onFinishInflate() {
        // Uses the inflated progress indicator only on tablets.
        setUseInflatedProgressIndicator(ScreenHelper.isTablet(context))
        // Switches to weekly first, so the number row built below and every later load use a
        // weekly range.
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).changeDateRangeType(
            DateSwitcherManager.DateRangeType.WEEKLY,
        )
        // Raises the switcher container above its siblings in drawing order.
        findViewById<LinearLayout>(R.id.sales_report_date_switcher_container).bringToFront()

        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setListener(
            dateChangeListener,
        )
        findViewById<SwipeRefreshLayout>(R.id.service_selection_swipe_progress_bar)
            .setOnRefreshListener {
                // A refresh reloads the same range that is already shown, read from the switcher
                // when the refresh happens.
                presenter.loadRotaForDates(
                    DateTime.parse(
                        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                            .getStartOfDayByDateRangeType()
                            .toString(),
                    ),
                    DateTime.parse(
                        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                            .getEndOfDayByDateRangeType()
                            .toString(),
                    ),
                )
            }
        adapter = RotaAdapter(context, avatarInteractor)
        findViewById<RecyclerView>(R.id.employee_rota_container).adapter = adapter
        findViewById<RecyclerView>(R.id.employee_rota_container).layoutManager =
            LinearLayoutManager(context)
        super.onFinishInflate()
        // Runs after the weekly switch, so the day numbers match the first weekly range.
        rebuildWeekDayNumbers()
        // Adds one cell per index from 1 to 7, each showing the first character of
        // DayOfWeek.from(index)'s string form.
        var index = 1
        while (index <= daysInWeek) {
            // With a null root the inflated view gets no layout params from the XML, so the next
            // line must set them.
            val itemView = inflate(context, R.layout.screen_rota_week_day_item, null)
            with(itemView) {
                layoutParams = buildDayCellParams()
                findViewById<TextView>(R.id.rota_week_day_item).text =
                    DayOfWeek.from(index).toString()[0].toString()
            }
            findViewById<LinearLayout>(R.id.week_day_letters_container).addView(itemView)
            if (index == daysInWeek) break
            index++
        }
    }

    private fun rebuildWeekDayNumbers() {
        // Clears the old cells first, because this runs on every date change and cells would pile
        // up otherwise.
        findViewById<LinearLayout>(R.id.week_day_numbers_container).removeAllViews()
        // The range is inclusive: an end six days after the start gives i = 0..6, which is seven
        // cells.
        for (i in 0..(
            Days.daysBetween(
                findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                    .startOfDayByDateRangeType,
                findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                    .endOfDayByDateRangeType,
            ).days
            )
        ) {
            val itemView =
                LayoutInflater.from(context).inflate(
                    R.layout.screen_rota_week_day_item,
                    this,
                    false,
                )
            with(itemView) {
                layoutParams = buildDayCellParams()
                findViewById<TextView>(R.id.rota_week_day_item).text =
                    this@RotaLayout.findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                        .getStartOfDayByDateRangeType()
                        .plusDays(i).dayOfMonth.toString()

                findViewById<TextView>(R.id.rota_week_day_item).textColor =
                    ContextCompat.getColor(context, com.zenrito.utils.R.color.gray20)

                // Compares the ISO text of both dates to pick the cell for today.
                if (this@RotaLayout.findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                    .startOfDayByDateRangeType
                    .plusDays(i).toString() ==
                    LocalDate.now().toString()
                ) {
                    findViewById<TextView>(R.id.rota_week_day_item).background =
                        context.getDrawable(LibR.drawable.rota_current_day_round_background)
                    findViewById<TextView>(R.id.rota_week_day_item).textColor =
                        ContextCompat.getColor(context, 2131100752)
                    // Makes today's text as wide as its container is tall.
                    findViewById<TextView>(R.id.rota_week_day_item).layoutParams.width =
                        findViewById<LinearLayout>(
                            R.id.rota_week_day_item_container,
                        ).layoutParams.height
                }

                findViewById<TextView>(R.id.rota_week_day_item).gravity =
                    Gravity.CENTER
            }
            findViewById<LinearLayout>(R.id.week_day_numbers_container).addView(itemView)
        }
    }

    private fun buildDayCellParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Splits the screen width, less 16dp, into seven equal cells with integer division. For
        // example, 1080px less 48px at density 3 gives 1032 / 7 = 147px, and the 3px remainder is
        // dropped.
        params.width = (ScreenHelper.getScreenWidth(context) - ScreenHelper.dpToPx(context, 16f)) / 7
        params.height = ScreenHelper.dpToPx(context, 20f)
        params.gravity = Gravity.CENTER
        return params
    }

    fun showError() {
        toaster.show(LibR.string.error_unknown, Toast.LENGTH_SHORT)
    }

    /**
     * Ignores both arguments and reads the range back from the switcher, which has already moved
     * to the new dates.
     */
    private inner class DateRangeListener : (LocalDate, String) -> Unit {
        override fun invoke(
            selectedDate: LocalDate,
            dateRangeType: String,
        ) {
            rebuildWeekDayNumbers()
            // LocalDate text parsed by DateTime.parse gives midnight at the start of that day in
            // the default time zone.
            presenter.loadRotaForDates(
                DateTime.parse(
                    ((
                        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                            .getStartOfDayByDateRangeType()
                    ).toString()),
                ),
                DateTime.parse(
                    (
                        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)
                            .getEndOfDayByDateRangeType()
                        ).toString(),
                ),
            )
        }
    }

    init {
        // Runs at construction, before onFinishInflate, so the injected fields are set before the
        // adapter is built with avatarInteractor.
        val injector = DaggerService.getDaggerComponent<RotaScreen.Component>(context)
        injector.inject(this)
    }
}
