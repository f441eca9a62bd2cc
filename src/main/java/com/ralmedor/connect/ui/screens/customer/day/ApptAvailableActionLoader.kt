/*
 * Works out which appointment actions the current user may take and tells a view how to show them.
 * loadAvailableActions fetches the session from the repository placed in sessionRepository. It
 * passes the session's user settings to handleActions on the io scheduler, then hands the
 * resulting set to handleRender on the ui scheduler. handleActions adjusts the default set with
 * permission checks from ApptActionsUtil, and handleRender picks one View render call from the
 * set's contents. One subscription is kept, so a new load or onDetach cancels the load in flight.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.data.storage.entities.appt.ApptAction
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsInput
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil
import com.ralmedor.connect.data.storage.entities.canEmployeeAddEvent
import com.ralmedor.connect.ui.ViewProvider
import org.joda.time.DateTime
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class ApptAvailableActionLoader(
    private val view: ViewProvider<out View>,
    private val apptActionsUtil: ApptActionsUtil,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler) {

    interface View {
        fun showProgressLoadingActions()
        fun hideProgressLoadingActions()
        fun errorLoadingActions(throwable: Throwable)
        fun renderNoActions()
        fun renderOnlyConfirm()
        fun renderMultipleAvailableActions(actions: List<ApptAction>, canEdit: Boolean)
        fun renderMultipleAvailableActionsWithSeparateConfirm(actions: List<ApptAction>, canEdit: Boolean)
        /**
         * This will be the same list of actions as [renderMultipleAvailableActions].
         * We just call this for the view to show the dialog manually.
         */
        fun showActions(actions: List<ApptAction>)
    }

    /**
     * Holds the current load so that a newer load or onDetach can cancel it before an older result
     * renders.
     */
    private var subscription: Subscription? = null
    /**
     * Must be set before loadAvailableActions is called, or that call only logs a warning and
     * returns.
     */
    var sessionRepository: SessionRepository? = null

    fun onAttach() {}

    fun onDetach() {
        subscription?.unsubscribe()
    }

    /**
     * Default actions pass through unchanged except NO_SHOW and CANCEL. For example, with defaults
     * {CONFIRM, CANCEL}, no-show allowed and delete not allowed, the result is {CONFIRM, NO_SHOW}.
     */
    fun handleActions(defaultActions: Set<ApptAction>,
                      currentDateTime: DateTime,
                      appointmentStartTime: DateTime,
                      apptActionsInput: ApptActionsInput,
                      userSettings: UserSettings): Set<ApptAction>{

        // An employee who may not add events gets no actions at all, whatever the defaults are.
        if (!userSettings.canEmployeeAddEvent(apptActionsInput.employeeId)){
            return emptySet()
        }

        // Copies the defaults so that the caller's set is never changed.
        val resultActions = defaultActions.toMutableSet()

        // Handle the NoShow case
        val canSetNoShow = apptActionsUtil.resolveActionCanSetNoShow(
            appointmentStartTime,
            currentDateTime,
            apptActionsInput,
            userSettings
        )
        // NO_SHOW is decided only by the check, so it is added even when the defaults lack it and
        // removed even when they have it.
        when {
            canSetNoShow -> resultActions.add(ApptAction.NO_SHOW)
            else -> resultActions.remove(ApptAction.NO_SHOW)
        }

        // Handle the Cancel case
        val canDelete = apptActionsUtil.resolveActionCanDelete(
            currentDateTime,
            apptActionsInput,
            userSettings
        )
        // CANCEL is only ever removed, never added, so an allowed delete still needs CANCEL in the
        // defaults.
        when {
            canDelete -> Unit
            else -> resultActions.remove(ApptAction.CANCEL)
        }

        return resultActions.toSet()
    }

    /**
     * Every view call goes through view.get() with a safe call, so nothing renders once the view
     * is gone.
     */
    fun handleRender(actions: Set<ApptAction>, showPopupAfterRender: Boolean){
        val availableActions = actions.toList()
        // This is computed before CONFIRM is stripped, which does not matter because only EDIT is
        // checked.
        val canEdit = availableActions.contains(ApptAction.EDIT)
        when {
            availableActions.isEmpty() ->
                view.get()?.renderNoActions()

            // A set holding only CONFIRM gets its own layout, while CONFIRM among others is split
            // out below. For example, {CONFIRM, EDIT} renders [EDIT] with canEdit true beside a
            // separate confirm.
            availableActions.size == 1 && availableActions.first() == ApptAction.CONFIRM ->
                view.get()?.renderOnlyConfirm()

            availableActions.contains(ApptAction.CONFIRM) -> {
                val withoutConfirm = availableActions - ApptAction.CONFIRM
                view.get()?.renderMultipleAvailableActionsWithSeparateConfirm(withoutConfirm, canEdit)
                if (showPopupAfterRender){
                    view.get()?.showActions(withoutConfirm)
                }
            }

            else -> {
                view.get()?.renderMultipleAvailableActions(availableActions, canEdit)
                if (showPopupAfterRender){
                    view.get()?.showActions(availableActions)
                }
            }
        }
    }

    /**
     * Progress shows on subscribe and hides when the stream completes or fails.
     */
    fun loadAvailableActions(currentDateTime: DateTime,
                             appointmentStartTime: DateTime,
                             defaultActions: Set<ApptAction>,
                             apptActionsInput: ApptActionsInput,
                             showPopupAfterRender: Boolean){
        // Cancels any earlier load first, so its result cannot render over this one.
        subscription?.unsubscribe()
        // Copies the mutable property into a local so that the null check holds for the rest of
        // the method.
        val sessionRepository = sessionRepository
        if (sessionRepository == null){
            Timber.w(IllegalStateException("Missing session repository to figure available actions"))
            return
        }

        subscription = sessionRepository.fetchSession()
            .flatMap {
                val userSettings = it.userSettings
                // handleActions runs inside the stream, so it executes on the io scheduler
                // together with the session fetch.
                Observable.just(handleActions(defaultActions, currentDateTime, appointmentStartTime, apptActionsInput, userSettings))
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgressLoadingActions() }
            .doOnTerminate { view.get()?.hideProgressLoadingActions() }
            .subscribe({
                handleRender(it, showPopupAfterRender)
            }, {
                // A failure in fetchSession or in handleActions lands here, after the progress
                // indicator has been hidden.
                view.get()?.errorLoadingActions(it)
                Timber.w(it, "Error loading available actions")
            })
    }
}
