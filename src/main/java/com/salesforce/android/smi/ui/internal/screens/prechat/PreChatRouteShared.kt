/*
 * Declares the state a pre-chat route reads as read-only StateFlows of conversation, remote
 * configuration and submission status, plus calls that change the status and refresh the
 * configuration.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface PreChatRouteShared {

    val conversation: StateFlow<Result<Conversation>>
    val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>
    val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus>

    /**
     * Updates the client side submission status of the PreChat form.
     */
    fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    /**
     * Returns a Job so callers can join or cancel the refresh.
     */
    fun updateRemoteConfiguration(): Job

    enum class PreChatSubmissionStatus {
        Unsubmitted,
        Submitted
    }
}
