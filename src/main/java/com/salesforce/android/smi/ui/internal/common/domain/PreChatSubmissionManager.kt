/*
 * Pairs the remote configuration result stream with a locally held pre-chat submission status, so
 * collectors receive both as one state. The status starts as Unsubmitted and changes only through
 * updateRemoteConfigurationStatus. The combined flow emits once both sources have emitted, then
 * again whenever either changes.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class PreChatSubmissionManager(remoteConfiguration: Flow<Result<RemoteConfiguration?>>) {

    private val statusFlow = MutableStateFlow(RemoteConfigurationStatus.Unsubmitted)
    private val remoteConfigurationState = remoteConfiguration.combine(statusFlow) { result, status ->
        RemoteConfigurationState(result, status)
    }

    fun getRemoteConfiguration() = remoteConfigurationState

    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        // Setting the status it already holds emits nothing, because MutableStateFlow skips equal
        // values.
        statusFlow.value = state
    }

    enum class RemoteConfigurationStatus {
        Unsubmitted,
        FilledOut,
        Submitting,
        Submitted,
    }

    data class RemoteConfigurationState(
        val result: Result<RemoteConfiguration?>,
        val status: RemoteConfigurationStatus
    )
}
