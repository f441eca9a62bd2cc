/*
 * Runs the create-employee and give-access requests off the UI thread, then refreshes the employee
 * list and the session before reporting success. Both public entry points build a repository
 * Single and pass it to subscribeEmployeeTask, with a (name, isNew) pair that goes to action on
 * success. Progress is shown and hidden on the attached view. Every failure becomes a single
 * toast, and each subscription is kept until onDetach cancels it.
 */
package com.ralmedor.connect.ui.screens.accountcreation

import com.ralmedor.connect.data.events.SessionRefreshNeeded
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class AccountCreationModifier(
    private val sessionRepository: SessionRepository,
    private val employeeRepository: EmployeeRepository,
    private val eventBusInteractor: EventBusInteractor,
    private val view: ViewProvider<out View>,
    private val toaster: Toaster,
    private val venueId: Long,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: ITracker,
    private val action: (Pair<String, Boolean>) -> Unit,
) {

    data class Data(
        val name: String,
        val emailAddress: String,
        val role: EmployeeRoleType,
    )

    interface View {
        fun hideProgress()
        fun showProgress()
    }

    /**
     * The true flag in the pair marks a newly created employee.
     */
    fun createEmployee(data: Data) = subscribeEmployeeTask(Pair(data.name, true), employeeRepository.createEmployee(venueId, data.name, data.emailAddress, data.role))

    /**
     * False in the pair marks an existing employee; the role is sent as its code rather than the
     * enum.
     */
    fun giveAccessToEmployee(
        employee: TeamListEmployee,
        data: Data,
    ) = subscribeEmployeeTask(Pair(
        data.name,
        false
    ),
        employeeRepository.giveAccessToEmployee(
        venueId,
        employee.id,
        data.name,
        data.emailAddress,
        data.role.code,
    )
    )

    /**
     * view.get() can return null once the view is gone, in which case the progress call is
     * skipped.
     */
    private fun showProgressOnSubscribe() {
        view.get()?.showProgress()
    }

    private fun hideProgressOnTerminate() {
        view.get()?.hideProgress()
    }

    /**
     * Shows the same toast for every failure, whatever the throwable is.
     */
    private fun showGiveAccessError(e: Throwable) {
        toaster.showErrorGivingAccessToEmployee()
    }

    /**
     * Grows by one per task and is emptied only in onDetach.
     */
    private val subscriptions: MutableList<Subscription> = arrayListOf()

    fun subscribeEmployeeTask(pair: Pair<String, Boolean>, task: Single<Boolean>) {
        // A false result from the task becomes an error, and true triggers refreshEmployees. On
        // success a SessionRefreshNeeded event is posted, and any error along the way becomes one
        // IllegalStateException. Only after that does fetchSession run. The work runs on
        // ioScheduler, and callbacks and progress run on uiScheduler.
        subscriptions += task
            .flatMap { if (it) sessionRepository.refreshEmployees() else Single.error(IllegalStateException("Error happened when creating/editing employee")) }
            .doOnSuccess { eventBusInteractor.postOnUi(SessionRefreshNeeded()) }
            .toCompletable()
            .onErrorResumeNext { Completable.error(IllegalStateException("Error happened when creating/editing employee")) }
            .andThen(sessionRepository.fetchSession()) // refreshing the session
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(::showProgressOnSubscribe)
            .doOnTerminate(::hideProgressOnTerminate).subscribe(
                {
                    // Reached only after both the employee refresh and the session fetch succeed.
                    action(pair)
                    Timber.tag("ACCOUNT_CREATION").d("Successful created/edited employee")
                },
                { error ->
                    showGiveAccessError(error)
                },
            )
    }

    fun onAttach() {
    }

    /**
     * Cancels pending tasks so that no callback reaches a detached view; clearing then drops the
     * finished references.
     */
    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }
}
