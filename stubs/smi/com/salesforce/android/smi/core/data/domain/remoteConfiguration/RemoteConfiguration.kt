// Stand-in for the messaging SDK's RemoteConfiguration: the pre-chat forms and terms that the
// messaging server's deployment gives.
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

data class RemoteConfiguration(
    val forms: List<PreChatConfiguration>,
    val termsAndConditions: TermsAndConditions?,
)

data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>,
)
