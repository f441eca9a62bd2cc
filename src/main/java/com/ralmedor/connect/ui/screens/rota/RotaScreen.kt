/*
 * Shows a venue's weekly staff rota and lets the user edit venue hours, employee shifts, time off
 * and schedules from it. The employees, default opening times, venue name and permissions travel
 * in an InstanceBundlerRotaScreen that the Dagger module hands to the Presenter. The Presenter
 * loads the rows for one week through RotaLoader when the view loads, and caches the employee rows
 * in the bundler. openWorkingHoursBottomSheet opens a sheet whose callbacks open further dialogs,
 * and their results go to WorkTimeChangeService. A successful change reloads the same week, so the
 * loader must be attached in onLoad and is detached in dropView.
 */
package com.ralmedor.connect.ui.screens.rota

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.calendar.WorkTimeChangeService
import com.ralmedor.connect.calendar.WorkTimeChangeServiceImpl
import com.ralmedor.connect.calendar.WorkingHoursState
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.TeamRotaRepository
import com.ralmedor.connect.data.storage.entities.DayOfWeek
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.ChangeScheduleDialog
import com.ralmedor.connect.ui.dialogs.RemoveTimeOffDialog
import com.ralmedor.connect.ui.dialogs.RotaEditWorkingHoursBotomSheet
import com.ralmedor.connect.ui.dialogs.TimeOffDialog
import com.ralmedor.connect.ui.dialogs.WorkingTimeDialog
import com.ralmedor.connect.ui.screens.calendar.TrackerWorkTimeChangeImpl
import com.ralmedor.connect.ui.views.reviews.RotaLoader
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.InstanceBundlerRotaScreen
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions

import dagger.Provides

import flow.Flow

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@Layout(R.layout.screen_rota)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class RotaScreen : Screen<ActivityComponent, InstanceBundlerRotaScreen> {

    /**
     * With no primary constructor, this block runs before either secondary constructor body, so a
     * bundler is always set; the data constructor then replaces it with a filled one.
     */
    init {
        initInstanceBundler(InstanceBundlerRotaScreen())
    }

    constructor(employees: MutableList<Employee>, currentEmployee: Employee?, defaultOpeningTime: MutableList<DefaultOpeningTime>,
                venueName: String, canViewAnyCalendar: Boolean, canEditAnyCalendar: Boolean) : super() {
        initInstanceBundler(InstanceBundlerRotaScreen(employees = employees, currentEmployee = currentEmployee,
                defaultOpeningTime = defaultOpeningTime, venueName = venueName,
                canViewAnyCalendar = canViewAnyCalendar, canEditAnyCalendar = canEditAnyCalendar))
    }

    constructor() : super() {
        initInstanceBundler(InstanceBundlerRotaScreen())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RotaScreen> = object : Screen.ScreenCreator<RotaScreen>() {
            // Nothing is read from the parcel, which matches doWriteToParcel writing nothing, so a
            // recreated screen starts with an empty bundler.
            override fun doCreateFromParcel(source: Parcel): RotaScreen = RotaScreen()

            override fun newArray(size: Int): Array<RotaScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Child component of ActivityComponent that builds the Presenter graph and injects RotaLayout.
     */
    @dagger.Component(
            dependencies = [ActivityComponent::class],
            modules = [Module::class]
    )
    interface Component : AppDependencies {
        fun inject(rotaLayout: RotaLayout)
    }

    override fun getScreenEvent(): Any = TrackerScreen.Rota

    override fun doWriteToParcel(dest: Parcel?, flags: Int) {}

    /**
     * Each call builds a new component with a new Module bound to this screen instance, so the
     * bundler it provides is this screen's own.
     */
    override fun createComponent(parent: ActivityComponent): Any = DaggerRotaScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()

    /**
     * Declared inner so it can call the enclosing screen's instanceBundler(); the Presenter
     * therefore shares the very bundler the constructor filled.
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerRotaScreen = instanceBundler()
    }

    class Presenter @Inject constructor(
            val drawerPresenter: DrawerPresenter,
            sessionRepository: SessionRepository,
            val toolbarPresenter: ToolbarPresenter,
            val resultPublisher: ResultPublisher,
            val instanceBundler: InstanceBundlerRotaScreen,
            val idlingResourceProvider: IdlingResourceProvider,
            val appNavigator: AppNavigator,
            rotaRepository: TeamRotaRepository,
            val calendarRepository: CalendarRepository,
            val tracker: ITracker,
            val avatarInteractor: AvatarInteractor,
            val featureSwitch: FeatureSwitch
    ) : SessionViewPresenter<RotaLayout>(sessionRepository) {

        /**
         * Forwards loader events to the view, and every callback checks for a null view first
         * because the view may have been dropped while a load was still running.
         */
        private val rotaLoaderListener = object : RotaLoader.Listener {
            override fun onError(throwable: Throwable) {
                view?.showError()
            }

            override fun hideProgress() {
                view?.showProgress(false)
            }

            override fun showProgress() {
                view?.showProgress(true)
            }

            override fun onLoad(employeesWorkingHours: EmployeesWorkingHours, venueWorkingHours: VenueWorkingHours) {
                val view = view ?: return
                // Caches the rows before drawing them, so the schedule navigation in the bottom
                // sheet and in ScheduleDialogResultListener can later filter them by employee.
                instanceBundler.employeesWorkingHours = employeesWorkingHours.employeesWorkingHours
                view.initRotaRows(employeesWorkingHours.employeesWorkingHours, venueWorkingHours, instanceBundler.employees)
            }
        }

        /**
         * Relays the change service's events to the view; it is the only path by which an edit
         * made in a dialog becomes visible in the rota.
         */
        private val workTimeChangeListener = object : WorkTimeChangeService.Listener {
            override fun onError(error: Throwable) {
                Timber.e(error)
                view?.showError()
            }

            override fun onProgressHide() {
                val view = view ?: return
                view.showProgress(false)
            }

            override fun onProgressShow() {
                val view = view ?: return
                view.showProgress(true)
            }

            override fun onSuccess(date: LocalDate) {
                val view = view ?: return
                // The date passed in is not used; the reload always covers the week the view
                // currently shows, from its Monday M to M plus 7 days, which is the next Monday.
                rotaLoader.load(DateTime.parse(view.getMondayDate().toString()), DateTime.parse(view.getMondayDate().plusDays(7).toString()))
            }
        }

        /**
         * Property initializers run in declaration order, so both listener objects above must stay
         * declared before this service and the loader, or they would be passed as null. Work runs
         * on the io scheduler, and results arrive on the main thread.
         */
        val workTimeChangeService = WorkTimeChangeServiceImpl(workTimeChangeListener, Schedulers.io(),
                AndroidSchedulers.mainThread(), rotaRepository, calendarRepository, sessionRepository, TrackerWorkTimeChangeImpl())
        private val rotaLoader: RotaLoader = RotaLoaderImpl(rotaLoaderListener, calendarRepository, sessionRepository,
                Schedulers.io(), AndroidSchedulers.mainThread(), idlingResourceProvider)
        /**
         * Exposes the same listener object that the service reports to.
         */
        val workTimeChangeServiceListener: WorkTimeChangeService.Listener
            get() = workTimeChangeListener

        fun loadRotaForDates(startDate: DateTime, endDate: DateTime) {
            rotaLoader.load(startDate, endDate)
        }

        /**
         * super.onLoad runs first so the view is bound; the loader is then attached before the
         * load at the end of setup is started.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            rotaLoader.onAttach()
            toolbarPresenter.resetToDefault()
            // Tablets get the close icon and phones the back arrow; either way the navigation
            // action goes back through Flow when one is present.
            toolbarPresenter.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbarPresenter.config = ToolbarPresenter.Config(view.context.resources.getString(lib.com.ralmedor.connect.R.string.rota_screen_title)).navigationAction {
                Preconditions.runIfNotNull(flow, { flow: Flow ->
                    flow.goBack()
                })
            }
            // Initial load, with the same Monday to next Monday range that onSuccess uses.
            rotaLoader.load(DateTime.parse(view.getMondayDate().toString()), DateTime.parse(view.getMondayDate().plusDays(7).toString()))
            toolbarPresenter.setMode(ToolbarContainer.Mode.COMPOSABLE)
            drawerPresenter.config = DrawerPresenter.Config(0)
        }

        /**
         * Re-applies the drawer config set in onLoad.
         */
        override fun onReload() {
            drawerPresenter.config = DrawerPresenter.Config(0)
        }

        /**
         * The loader is detached while the view is still attached, before the base class drops it.
         */
        override fun dropView(view: RotaLayout) {
            rotaLoader.onDetach()
            super.dropView(view)
        }

        /**
         * Returns without showing anything when the venue is not working that day.
         */
        fun openWorkingHoursBottomSheet(workingHours: WorkingHours, venueWorkingHours: WorkingHours, employee: Employee) {
            if (venueWorkingHours.isNotWorking) return
            // Short-circuit order matters: defaultOpeningTime is only dereferenced once the first
            // check passes. This skips days that have neither slots nor any default hours to
            // prefill the dialogs.
            if (workingHours.timeSlots.isEmpty() && instanceBundler.defaultOpeningTime!!.isEmpty()) return
            if (findDefaultOpeningTime(workingHours).isClosed() && venueWorkingHours.isNotWorking) return
            tracker.track(TrackerEvents.Schedule.employeeActionSheetShown)

            // The six callbacks after venueWorkingHours are, in order: edit venue hours, edit the
            // employee's shift, add time off, open the schedule screen, change the schedule, and
            // remove a day off. A day without slots is shown as NON_WORKING whatever its stored
            // type is.
            RotaEditWorkingHoursBotomSheet(
                    workingHours.schedule,
                    avatarInteractor,
                    view.context,
                    workingHours.currentDate,
                    employee,
                    if (workingHours.timeSlots.isEmpty()) OpeningTime.Type.NON_WORKING else workingHours.type,
                    WorkingHoursState(
                            true,
                            true,
                            instanceBundler.canEditAnyCalendar
                    ), "",
                    listOf(),
                    venueWorkingHours,
                    {
                        tracker.track(TrackerEvents.Schedule.clickChangeVenueWorkingTime)
                        editSalonWorkingHours(workingHours)
                    },
                    {
                        tracker.track(TrackerEvents.Schedule.clickChangeEmployeeWorkingTime)
                        editEmployeeWorkingHours(venueWorkingHours, workingHours, employee)
                    },
                    {
                        tracker.track(TrackerEvents.Schedule.employeeEditTimeOff)
                        TimeOffDialog.create(view.context, employee, workingHours.currentDate, tracker,
                                { startDate, endDate ->
                                    workTimeChangeService.setEmployeeTimeOff(employee, startDate.toLocalDate(), endDate.toLocalDate())
                                }).show()
                    },
                    {
                        // Passes null schedule details, unlike the change-schedule path, together
                        // with only this employee's cached rows.
                        appNavigator.navigateToSchedule(null, instanceBundler.employeesWorkingHours.filter { it.employeeId == employee.id }, employee, workingHours.date)
                    },
                    {
                        tracker.track(TrackerEvents.Schedule.changeScheduleDialogOpen)
                        // Requires the day to have a schedule, because the !! throws if schedule
                        // is null.
                        showChangeScheduleDialog(workingHours, workingHours.schedule!!.scheduleId, employee)
                    },
                    {
                        tracker.track(TrackerEvents.Schedule.employeeRemoveDayOff)
                        // Restores VENUE-type hours over the chosen range; the three values from
                        // the dialog must all be non-null, or the !! throws.
                        RemoveTimeOffDialog.create(view.context, employee, workingHours.currentDate,
                                { startDate, endDate, removeUpcoming ->
                                    workTimeChangeService.restoreDefaultWorkingTime(employee, startDate!!.toLocalDate(), endDate!!.toLocalDate(), OpeningTime.Type.VENUE, removeUpcoming!!)
                                })
                                .show()
                    }
            )
                    .create()
        }

        fun editEmployeeWorkingHours(venueWorkingHours: WorkingHours, workingHours: WorkingHours, employee: Employee) {
            val fromTime: LocalTime
            val toTime: LocalTime
            val type: OpeningTime.Type
            // Start and end times fall back in three steps: the first slot, then the weekday's
            // default hours if they are set, then the venue's own hours. For example, with no
            // slots and a default opening of "09:00", fromTime is 09:00.
            fromTime = if (workingHours.timeSlots.isNotEmpty()) LocalTime.parse(workingHours.timeSlots.first().timeFrom)
            else if (findDefaultOpeningTime(workingHours).openingTime.isNotEmpty()) LocalTime.parse(findDefaultOpeningTime(workingHours).openingTime)
            else venueWorkingHours.openingTime.toLocalTime()
            toTime = if (workingHours.timeSlots.isNotEmpty()) LocalTime.parse(workingHours.timeSlots.first().timeTo)
            else if (findDefaultOpeningTime(workingHours).closingTime.isNotEmpty()) LocalTime.parse(findDefaultOpeningTime(workingHours).closingTime)
            else venueWorkingHours.closingTime.toLocalTime()
            // With no slots, the type is NON_WORKING if there is no schedule and STANDARD if there
            // is one; otherwise the day keeps its own type.
            type = if (workingHours.timeSlots.isEmpty() && workingHours.schedule == null) OpeningTime.Type.NON_WORKING
            else if (workingHours.timeSlots.isEmpty() && workingHours.schedule != null) OpeningTime.Type.STANDARD
            else workingHours.type

            tracker.track(TrackerEvents.Schedule.employeeEditShift)

            WorkingTimeDialog.create(view.context, OpeningTime(workingHours.currentDate.toLocalDate(), fromTime, toTime, type),
                    findDefaultOpeningTime(workingHours), employee, instanceBundler.venueName,
                    { shiftType, changedDate, startTime, endTime ->
                        tracker.track(TrackerEvents.Schedule.employeeEditShiftSubmit(shiftType.name.uppercase(Locale.ROOT)))
                        // NON_WORKING is sent with no times. STANDARD restores the default for
                        // that single day without touching upcoming days. Any other type is sent
                        // with explicit start and end times.
                        if (shiftType == OpeningTime.Type.NON_WORKING) {
                            workTimeChangeService.changeEmployeeWorkTime(employee, changedDate!!, shiftType!!)
                        } else if (shiftType == OpeningTime.Type.STANDARD) {
                            workTimeChangeService.restoreDefaultWorkingTime(employee, changedDate!!, changedDate, shiftType!!, false)
                        } else {
                            workTimeChangeService.changeEmployeeWorkTime(employee, changedDate!!, shiftType!!, startTime!!, endTime!!)
                        }
                    }, false, {}).show()
        }

        fun editSalonWorkingHours(workingHours: WorkingHours) {
            // Uses the same guard as the bottom sheet, so this method returns early for the same
            // days.
            if (workingHours.timeSlots.isEmpty() && instanceBundler.defaultOpeningTime!!.isEmpty()) return
            tracker.track(TrackerEvents.Schedule.clickChangeVenueWorkingTime)
            val defaultOpeningHours = findDefaultOpeningTime(workingHours)
            val fromTime: LocalTime?
            val toTime: LocalTime?
            val type: OpeningTime.Type
            // If the weekday's default is closed, the dialog is prefilled with 05:00 to 23:00.
            fromTime = if (workingHours.timeSlots.isNotEmpty()) LocalTime.parse(workingHours.timeSlots.first().timeFrom)
            else if (!defaultOpeningHours.isClosed()) LocalTime.parse(defaultOpeningHours.openingTime)
            else LocalTime.parse("05:00")
            toTime = if (workingHours.timeSlots.isNotEmpty()) LocalTime.parse(workingHours.timeSlots.first().timeTo)
            else if (!defaultOpeningHours.isClosed()) LocalTime.parse(defaultOpeningHours.closingTime)
            else LocalTime.parse("23:00")
            // Unlike editEmployeeWorkingHours, having no slots always gives NON_WORKING here,
            // whether or not a schedule exists.
            type = if (workingHours.timeSlots.isEmpty()) OpeningTime.Type.NON_WORKING else workingHours.type

            tracker.track(TrackerEvents.Schedule.venueEditShift)
            // Employee.empty() is passed because this dialog edits the venue and not a person.
            WorkingTimeDialog.create(view.context, OpeningTime(workingHours.currentDate.toLocalDate(), fromTime!!, toTime!!, type),
                    findDefaultOpeningTime(workingHours), Employee.empty(), instanceBundler.venueName,
                    { shiftType, changedDate, startTime, endTime ->
                        tracker.track(TrackerEvents.Schedule.venueEditShiftSubmit(shiftType.name.uppercase(Locale.ROOT)))
                        // Every result type, NON_WORKING included, goes to changeDefaultWorkTime,
                        // and all four values must be non-null.
                        workTimeChangeService.changeDefaultWorkTime(changedDate!!, shiftType!!, startTime!!, endTime!!)
                    },
                    true, { appNavigator.navigateToDefaultOpeningHours() }).show()
        }

        /**
         * Matches the entry whose day name equals the date's day, compared as strings. first
         * throws if no entry matches, and !! throws if the list is null.
         */
        fun findDefaultOpeningTime(workingHours: WorkingHours) =
                instanceBundler.defaultOpeningTime!!.first { dot -> dot.dayOfWeek.name.toString() == DayOfWeek.from(workingHours.currentDate.dayOfWeek().get()).toString() }

        /**
         * The service prepares the schedule details first, and only its callback opens the dialog
         * with them. The result listener then holds this presenter, the schedule id, the employee,
         * the day and those details.
         */
        fun showChangeScheduleDialog(hours: WorkingHours, scheduleId: Long, employee: Employee) {
            workTimeChangeService.prepareEmployeeScheduleEdit(employee, scheduleId) {
                ChangeScheduleDialog.create(view.context, hours.date, ScheduleDialogResultListener(this, scheduleId, employee, hours, it)).show()
            }

        }
    }
}
