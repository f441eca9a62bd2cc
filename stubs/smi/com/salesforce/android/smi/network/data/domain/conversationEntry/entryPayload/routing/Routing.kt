// Stand-in for the messaging SDK's routing types: why routing to an agent failed, and the estimated wait.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType { None, Unknown }

data class EstimatedWaitTime(val isValid: Boolean, val estimatedWaitTimeInSeconds: Int)
