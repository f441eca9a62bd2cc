// Stand-in for the messaging SDK's PreChatValuesProvider: the app fills the hidden pre-chat fields.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface PreChatValuesProvider {
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
