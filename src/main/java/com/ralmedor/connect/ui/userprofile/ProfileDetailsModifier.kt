/*
 * Saves an employee's name, job title and bio for one venue, refreshes the cached employees, posts
 * a session refresh event and passes a newly fetched session to the supplied action. Each update's
 * subscription is kept until onDetach cancels all of them.
 */
package com.ralmedor.connect.ui.userprofile

import com.ralmedor.connect.data.events.SessionRefreshNeeded
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster

import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription

import timber.log.Timber

class ProfileDetailsModifier(
    private val sessionRepository: SessionRepository,
    private val employeeRepository: EmployeeRepository,
    private val eventBusInteractor: EventBusInteractor,
    private val view: ViewProvider<out View>,
    private val toaster: Toaster,
    private val venueId: Long,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val action: (session: Session) -> Unit
) {
    /**
     * Gets one entry for each updateUserDetails call and is emptied only in onDetach.
     */
    private val subscriptions = mutableListOf<Subscription>()

    fun onAttach() {
    }

    fun onDetach() {
        subscriptions.forEach(Subscription::unsubscribe)
        subscriptions.clear()
    }

    fun updateUserDetails(employeeId: Long, name: String, jobTitle: String?, bio: String?) {
        // A false update result becomes an error, so refreshEmployees runs only after a true one.
        // Any failure before fetchSession is replaced by one IllegalStateException. Errors from
        // fetchSession come later in the chain and reach the error handler unchanged. Both
        // handlers run on uiScheduler.
        subscriptions += employeeRepository.updateEmployeeDetails(venueId, employeeId, name, jobTitle, bio)
            .flatMap { if (it) sessionRepository.refreshEmployees() else Single.error(IllegalStateException("Error happened when updating user details")) }
            .doOnSuccess { eventBusInteractor.postOnUi(SessionRefreshNeeded()) }
            .toCompletable()
            .onErrorResumeNext { Completable.error(IllegalStateException("Error happened when updating user details")) }
            .andThen(sessionRepository.fetchSession())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doOnTerminate { view.get()?.hideProgress() }
            .subscribe(
                {
                    // Receives the session from fetchSession, so it runs only after the refresh
                    // event has been posted.
                    action(it)
                    Timber.tag("USER_DETAILS").d("User details update successful")
                },
                {
                    toaster.showErrorUpdatingUserDetails()
                })
    }

    interface View {
        fun showProgress()
        fun hideProgress()
    }
}
