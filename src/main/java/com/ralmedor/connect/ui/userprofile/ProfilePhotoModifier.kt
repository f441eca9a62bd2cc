/*
 * Removes an employee's profile photo for one venue, then refreshes the cached employees and posts
 * a session refresh event before the view redraws the photo. The view shows deletion progress
 * while the request runs, and any failure ends in an error toast. Subscriptions stay until
 * onDetach unsubscribes and clears them.
 */
package com.ralmedor.connect.ui.userprofile

import com.ralmedor.connect.data.events.SessionRefreshNeeded
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster

import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription

import timber.log.Timber

class ProfilePhotoModifier(
    private val sessionRepository: SessionRepository,
    private val employeeRepository: EmployeeRepository,
    private val eventBusInteractor: EventBusInteractor,
    private val view: ViewProvider<out View>,
    private val toaster: Toaster,
    private val venueId: Long,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * Gets one entry for each deletePhoto call and is emptied only in onDetach.
     */
    private val subscriptions = mutableListOf<Subscription>()

    fun onAttach() {
    }

    fun onDetach() {
        subscriptions.forEach(Subscription::unsubscribe)
        subscriptions.clear()
    }

    /**
     * A false result from updateEmployeePhoto becomes an error, so the refresh and the
     * SessionRefreshNeeded event happen only after the delete succeeds. Every error is replaced by
     * one IllegalStateException.
     */
    fun deletePhoto(employeeId: Long) {
        // A null photo removes the employee's current photo
        subscriptions += employeeRepository.updateEmployeePhoto(venueId, employeeId, null)
            .flatMap { if (it) sessionRepository.refreshEmployees() else Single.error(IllegalStateException("Error happened when deleting photo")) }
            .doOnSuccess { eventBusInteractor.postOnUi(SessionRefreshNeeded()) }
            .toCompletable()
            .onErrorResumeNext { Completable.error(IllegalStateException("Error happened when deleting photo")) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showDeletionProgress() }
            .doOnTerminate { view.get()?.hideDeletionProgress() }
            .subscribe(
                {
                    // Runs on uiScheduler once the refresh event has been posted.
                    view.get()?.setUserProfilePhoto()
                    Timber.tag("USER_PROFILE").d("User photo delete successful")
                },
                {
                    toaster.showErrorDeletingPhoto()
                })
    }

    interface View {
        fun showDeletionProgress()
        fun hideDeletionProgress()
        fun setUserProfilePhoto()
    }
}
