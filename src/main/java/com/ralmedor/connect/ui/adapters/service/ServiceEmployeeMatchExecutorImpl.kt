/*
 * Dispatches a match result to the registered callback by its concrete type. Ok and empty results
 * hide the notification message, and invalid selections show their own message. A successful
 * treatment match suggests its offer and skus and then hides the message, and a treatment error
 * warns and then hides it. Any other type is logged.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import timber.log.Timber

class ServiceEmployeeMatchExecutorImpl() : ServiceEmployeeMatchExecutor {

    /**
     * Null until setActionCallback is called; every call through it is a safe call, so results
     * that arrive without a callback are dropped.
     */
    private var callback: ServiceEmployeeMatchExecutor.MatchResultActionCallback? = null

    override fun getActionCallback(): ServiceEmployeeMatchExecutor.MatchResultActionCallback? {
        return callback
    }

    override fun setActionCallback(callback: ServiceEmployeeMatchExecutor.MatchResultActionCallback?) {
        this.callback = callback
    }

    override fun executeActionByMatchResult(
        draft: ApptDraft,
        matchResult: ServiceEmployeeMatcher.MatchResult?
    ) {
        // A null result gets this warning and then also falls to the last else branch, where it is
        // logged as an unhandled result.
        if (matchResult == null) {
            callback?.errorWarning("Match result is missing!")
        }

        if (matchResult is ServiceEmployeeMatcher.PackageMatchResultOk) {
            callback?.hideNotifyMessage()
        } else if (matchResult is ServiceEmployeeMatcher.PackageMatchResultInvalidSelection) {
            callback?.showNotifyMessage(matchResult.notificationMessage)
        } else if (matchResult is ServiceEmployeeMatcher.TreatmentMatchResultEmpty) {
            callback?.hideNotifyMessage()
        } else if (matchResult is ServiceEmployeeMatcher.TreatmentMatchResultOk) {
            // The suggestion is sent before the message is hidden, and the callback receives the
            // two calls in that order.
            callback?.suggestService(
                draft,
                matchResult.suggestTreatmentOffer,
                matchResult.suggestTreatmentSkus
            )

            callback?.hideNotifyMessage()
        } else if (matchResult is ServiceEmployeeMatcher.TreatmentMatchResultInvalidSelection) {
            callback?.showNotifyMessage(matchResult.notificationMessage)
        } else if (matchResult is ServiceEmployeeMatcher.TreatmentMatchResultError) {
            callback?.errorWarning(matchResult.errorMessage)

            callback?.hideNotifyMessage()
        } else {
            Timber.tag("EMPLOYEE_OFFER_MATCHING").e("Cannot handle match result: %s", matchResult)
        }
    }
}
