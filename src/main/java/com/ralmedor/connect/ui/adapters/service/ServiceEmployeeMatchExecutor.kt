/*
 * Takes a ServiceEmployeeMatcher match result for an appointment draft and turns it into UI
 * actions through a settable callback: suggesting a treatment offer with its skus, warning of an
 * error, or showing or hiding a notification message.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

interface ServiceEmployeeMatchExecutor {

    interface MatchResultActionCallback {

        /**
         * JvmSuppressWildcards lets Java implementers see this parameter as a List of TreatmentSku
         * rather than a wildcard type.
         */
        fun suggestService(draft: ApptDraft, treatmentOffer: TreatmentOffer, treatmentSkus: List<@JvmSuppressWildcards TreatmentSku>)

        fun errorWarning(error: String)

        fun showNotifyMessage(message: String)

        fun hideNotifyMessage()
    }

    fun executeActionByMatchResult(draft: ApptDraft, matchResult: ServiceEmployeeMatcher.MatchResult?)

    fun getActionCallback(): MatchResultActionCallback?

    fun setActionCallback(callback: MatchResultActionCallback?)
}
