// Stand-in for the messaging SDK's TermsAndConditions form field: checked means userInput "true".
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
) : FormField {
    override var userInput: String = ""
    override var errorType: PreChatErrorType = PreChatErrorType.None
    override val isEditable: Boolean = true
    override fun isHidden(): Boolean = !isTermsAndConditionsEnabled

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && userInput != "true") PreChatErrorType.RequiresTermsAccepted
        else PreChatErrorType.None
}
