/*
 * Stores terms-and-conditions settings locally, together with the user's checkbox state and
 * validation error. The secondary constructor builds it from the network TermsAndConditions model.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DatabaseTermsAndConditions constructor(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {

    /**
     * Copies only the three server-provided fields. isChecked starts false and errorType starts as
     * PreChatErrorType.None, so a freshly converted instance is always unchecked and error-free.
     */
    constructor(termsAndConditions: TermsAndConditions) : this(
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
    )
}
