// Stand-in for the messaging SDK's TermsAndConditions form field: checked means userInput "true";
// spannableString is the label with its links.
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.SpannableString
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

class TermsAndConditions(
    val isRequired: Boolean,
    override val isEditable: Boolean,
    val label: String?,
    val isTermsAndConditionsEnabled: Boolean = true,
) : FormField {
    val isTermsAndConditionsRequired: Boolean? get() = isRequired
    var spannableString: SpannableString? = null
    override var userInput: String = ""
    override var errorType: PreChatErrorType = PreChatErrorType.None
    override val isHidden: Boolean get() = !isTermsAndConditionsEnabled

    override fun validate(): PreChatErrorType =
        if (isRequired && userInput != "true") PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None
}
