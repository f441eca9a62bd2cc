/*
 * Takes the first form in the remote configuration, merges its hidden and user fields through the
 * repository, and saves the result with the terms and conditions under the given UUID, returning
 * whatever the DAO returns.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import java.util.UUID

internal suspend fun PreChatSubmitter(
    configuration: RemoteConfiguration,
    repository: ConversationRepository,
    uuid: UUID
): Any? {
    // Stays null when the remote configuration has no pre-chat form
    val preChatFields = configuration.forms.firstOrNull()?.let { preChatConfiguration ->
        val hiddenFields = preChatConfiguration.hiddenFormFields
        val userPreChatFields = preChatConfiguration.formFields
        // Fields whose userInput is empty are dropped here, so blank entries never reach saveWith.
        repository.getCombinedPreChatFields(hiddenFields, userPreChatFields)
            .filter { it.userInput.isNotEmpty() }
    }
    return repository.dao.saveWith(
        uuid,
        preChatFields,
        configuration.termsAndConditions
    )
}
