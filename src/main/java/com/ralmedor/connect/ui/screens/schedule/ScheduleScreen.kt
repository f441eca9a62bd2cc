/*
 * Shows a screen for creating a weekly work schedule for one employee and saves it. The screen
 * keeps its input (schedule details, working hours, default opening times, employee and date) in
 * an instance bundler, and its Dagger Module passes that bundler to the Presenter. The Presenter
 * sets up a toolbar with a back arrow and a save action. Saving reads the working hours from the
 * layout, turns them into daily schedules and wraps them in a weekly ScheduleCreation. It then
 * hands that to WorkTimeChangeServiceImpl, whose listener toggles progress, goes back on success
 * and logs errors.
 */
package com.ralmedor.connect.ui.screens.schedule

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem

import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.calendar.WorkTimeChangeService
import com.ralmedor.connect.calendar.WorkTimeChangeServiceImpl
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.TeamRotaRepository
import com.ralmedor.connect.data.rota.RotaRenderUtils
import com.ralmedor.connect.data.rota.ScheduleTimePickerEntry
import com.ralmedor.connect.data.storage.entities.DayOfWeek
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.request.DailySchedule
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.TimeSlot
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.calendar.TrackerWorkTimeChangeImpl
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.InstanceBundlerScheduleScreen
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@Layout(R.layout.screen_schedule)
@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class ScheduleScreen : Screen<ActivityComponent, InstanceBundlerScheduleScreen> {

    constructor(
        details: EmployeeScheduleDetails?,
        stepInMins: Int,
        employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>,
        defaultOpeningTime: List<DefaultOpeningTime>,
        employee: Employee,
        date: String
    ) {
        initInstanceBundler(InstanceBundlerScheduleScreen())
        initInstanceBundler(
            InstanceBundlerScheduleScreen(
                details,
                stepInMins,
                employeeWorkingHours,
                defaultOpeningTime,
                employee,
                date
            )
        )
    }

    constructor()  {
        initInstanceBundler(InstanceBundlerScheduleScreen())
        initInstanceBundler(InstanceBundlerScheduleScreen())
    }

    /**
     * The Shifts value is the event used to track this screen.
     */
    override fun getScreenEvent(): Any {
        return TrackerScreen.Shifts
    }

    /**
     * Builds on the ActivityComponent's dependencies and adds the screen Module, so ScheduleLayout
     * can get a Presenter that has the screen's bundler.
     */
    @dagger.Component(dependencies = [ActivityComponent::class],
               modules = [Module::class])
    interface Component: AppDependencies {
        fun inject(scheduleLayout: ScheduleLayout)
    }

    /**
     * Uses the Dagger-generated builder, giving it the parent activity component and a new Module
     * tied to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerScheduleScreen_Component
            .builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    /**
     * It is an inner class so the provider can reach this screen's instanceBundler().
     */
    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerScheduleScreen {
            return instanceBundler()
        }
    }

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        val toolbar: ToolbarPresenter,
        val tracker: ITracker,
        val avatarInteractor: AvatarInteractor,
        val calendarRepository: CalendarRepository,
        rotaRepo: TeamRotaRepository,
        val instanceBundler: InstanceBundlerScheduleScreen
    ) : SessionViewPresenter<ScheduleLayout>(sessionRepository) {

        /**
         * Bridges service callbacks to the UI; view and flow are read with safe calls, so a
         * callback after the view is gone does nothing.
         */
        val workTimeChangeListener = object : WorkTimeChangeService.Listener {
            override fun onProgressShow() {
                view?.showProgress(true)
            }

            override fun onProgressHide() {
                view?.showProgress(false)
            }

            // The saved date is ignored; a successful save just leaves the screen.
            override fun onSuccess(date: LocalDate) {
                flow?.goBack()
            }

            // Errors are only logged here, with no message shown to the user.
            override fun onError(error: Throwable) {
                Timber.e(error)
            }
        }

        /**
         * The service gets the io scheduler for its work and the Android main thread for listener
         * callbacks.
         */
        val workTimeChangeService = WorkTimeChangeServiceImpl(
            workTimeChangeListener,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            rotaRepo,
            calendarRepository,
            sessionRepository,
            TrackerWorkTimeChangeImpl(),
        )

        fun getWorkTimeChangeServiceListener() = workTimeChangeListener

        /**
         * Builds the picker's starting rows from the bundled schedule details, falling back on the
         * default opening times.
         */
        fun getInitialScheduleItems(): List<ScheduleTimePickerEntry> {
            return RotaRenderUtils.generateInitialScheduleItems(
                instanceBundler.details,
                instanceBundler.defaultOpeningTime
            )
        }

        private fun navigateBack() {
            flow?.goBack()
        }

        /**
         * If the layout's hours can't be turned into daily schedules, the error goes to the
         * listener and nothing is sent.
         */
        private fun submitSchedule() {
            val daySchedule = try {
                buildDailySchedules(view.fetchWorkingHours())
            } catch (e: Exception) {
                workTimeChangeListener.onError(e)
                return
            }
            // Joda parses the bundled date string and keeps only its calendar date, which becomes
            // the schedule's validFrom.
            val scheduleDate: String = DateTime.parse(instanceBundler.date).toString("yyyy-MM-dd")
            val schedule = ScheduleCreation(
                daySchedule,
                type = "WEEKLY",
                validFrom = scheduleDate
            )
            // The request is keyed by the bundler's startOfTheWeek, which is separate from the
            // validFrom date computed above.
            workTimeChangeService.setEmployeeRotaSchedule(instanceBundler.employee, instanceBundler.startOfTheWeek, schedule)
        }

        /**
         * Resetting and removing widgets first clears any toolbar state left by the previous
         * screen before this config is applied.
         */
        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.removeWidgets()

            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(
                ToolbarPresenter
                    .Config(lib.com.ralmedor.connect.R.string.rota_employee_schedule_new_schedule_title)
                    .navigationAction { navigateBack() }
                    .menu(
                        MenuAction(
                            lib.com.ralmedor.connect.R.string.client_create,
                            MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_toolbar_save_green),
                            MenuItem.SHOW_AS_ACTION_ALWAYS,
                            ::submitSchedule
                        )
                    )
            )

            toolbar.setMode(ToolbarContainer.Mode.REGULAR)
        }

        /**
         * The toolbar is set up on each load, after the base presenter has loaded.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
        }

        /**
         * Builds daily schedules from the first seven days of the first entry's working hours.
         * On failure the exception is logged and rethrown.
         */
        fun buildDailySchedules(
            workingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>
        ): List<DailySchedule> {
            // Each input day adds one entry, in the same order as the input, up to seven.
            val dailySchedules = ArrayList<DailySchedule>()
            try {
                // An empty workingHours makes first() throw, so no list is returned.
                workingHours
                    .first()
                    .workingHours
                    .take(7)
                    .forEach {
                        // Joda's dayOfWeek gives 1 for Monday through 7 for Sunday, and
                        // DayOfWeek.from maps that number.
                        val day = DateTime.parse(it.date).dayOfWeek()
                        dailySchedules.add(
                            DailySchedule(//an empty slot list is sent for days without slots or with an invalid range
                                dayOfWeek = DayOfWeek.from(day.get()),
                                timeSlots = if (it.timeSlots.isEmpty()) emptyList() else {
                                    if (isInvalidTimeRange(it.timeSlots)) emptyList() else it.timeSlots
                                }
                            )
                        )
                    }
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return dailySchedules
        }

        /**
         * Only the first slot is checked: the colons are removed and the two times are compared as
         * numbers. For example, "09:00" to "17:30" becomes 900 vs 1730 and is valid, while "18:00"
         * to "09:00" becomes 1800 >= 900 and is invalid. Equal times also count as invalid. If a
         * time can't be parsed, the NumberFormatException is swallowed and the range counts as
         * valid. An empty list makes first() throw, but buildDailySchedules only calls this for
         * non-empty lists.
         */
        fun isInvalidTimeRange(timeSlot: ArrayList<TimeSlot>): Boolean {
            try {
                if (Integer.parseInt(timeSlot.first().timeFrom.replace(":", "")) >=
                    Integer.parseInt(timeSlot.first().timeTo.replace(":", ""))) {//avoid time shift to be zero or negative
                    return true
                }
            } catch (e: NumberFormatException) {
            }
            return false
        }
    }

    /**
     * No screen fields are written to the parcel.
     */
    override fun doWriteToParcel(parcel: Parcel?, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleScreen> = object : Screen.ScreenCreator<ScheduleScreen>() {
            // A screen restored from a parcel is built with the no-argument constructor, so it
            // gets an empty bundler.
            override fun doCreateFromParcel(source: Parcel): ScheduleScreen {
                return ScheduleScreen()
            }
            override fun newArray(size: Int): Array<ScheduleScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

}
