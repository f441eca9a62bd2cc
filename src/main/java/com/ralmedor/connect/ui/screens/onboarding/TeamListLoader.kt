/*
 * Loads a venue's team list and handles two actions on a team member: opening the full profile or
 * opening the venue's team page on the web. Each action is an Rx chain that runs on the IO
 * scheduler and delivers on the UI scheduler. A chain first reads the session or fetches an
 * employee, then passes the result to the view or to a listener supplied by the owner. All
 * subscriptions share one list, so the owner must call onDetach when the view goes away to cancel
 * pending work.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber
import java.net.URL

class TeamListLoader(private val view: ViewProvider<View>,
                     private val sessionRepo: SessionRepository,
                     private val employeeRepo: EmployeeRepository,
                     private val employeeProfileOpeningListener: (Employee) -> Unit,
                     private val employeeOnWebOpeningListener: (String) -> Unit,
                     private val ioScheduler: Scheduler,
                     private val uiScheduler: Scheduler) {

    interface View {
        fun showEmployeeList(employees: List<TeamListEmployee>)
    }
    
    /**
     * Subscriptions that have finished stay in this list until the next unsubscribeAll.
     */
    private var subscriptions: MutableList<Subscription> = mutableListOf()

    fun onAttach() {
        
    }

    fun loadList() {
        // This clears every tracked subscription, including pending profile or web requests, so an
        // older list can never arrive after a newer one.
        unsubscribeAll()

        val subscription = sessionRepo.fetchSession()
                .toSingle()
                    .flatMap { session ->
                        val sessionVenueObservable = Single.just(session.venueId)
                        val employeesListObservable = employeeRepo.employeesList(session.venueId)

                        // The venue id is zipped with the employee list so the subscriber gets
                        // both as one pair and can stamp the venue onto each row.
                        Single.zip(sessionVenueObservable, employeesListObservable) { venueId, employeeResponseList ->
                            return@zip venueId to employeeResponseList
                        }
                    }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ (venue, employees) ->
                    val teamListEmployees = employees.map {
                        // A missing email becomes an empty string and a missing role is mapped
                        // from an empty string, so nulls never reach TeamListEmployee.
                        TeamListEmployee(it.id, venue, it.name, it.emailAddress ?: "", EmployeeRoleType.from(it.role ?: ""))
                    }

                    // If the view is gone by the time results arrive, the list is dropped
                    // silently.
                    view.get()?.showEmployeeList(teamListEmployees)
                }, {
                    // Failures are only logged, and the view gets no error state.
                    Timber.d(it, "Error loading list of team members")
                })

        subscriptions.add(subscription)

    }

    private fun unsubscribeAll() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    fun onDetach() {
        unsubscribeAll()
    }

    fun openEmployeeOnWeb(employee: TeamListEmployee) {
        val subscription = sessionRepo.fetchSession()
                .toSingle()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val url = URL(session.userSettings.channelInfo.connectDesktopUrl)
                    // Only the protocol and host are kept, so any port or path in the configured
                    // desktop URL is dropped.
                    val desktopBaseUrl = "${url.protocol}://${url.host}"
                    // For venueId 42 the appended path is /team#venue/42/team, and the employee's
                    // own id is not part of the link.
                    employeeOnWebOpeningListener("$desktopBaseUrl/team#venue/${employee.venueId}/team")
                }, {
                    Timber.d(it, "Error opening employee on web")
                })

        subscriptions.add(subscription)
    }

    fun openEmployeeProfile(employee: TeamListEmployee) {
        val subscription = employeeRepo.fetchEmployee(employee.venueId, employee.id)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    employeeProfileOpeningListener.invoke(it)
                }, {
                    Timber.d(it, "Error fetching employee details")
                })

        subscriptions.add(subscription)
    }

}
