// Stand-in for the messaging SDK's mapper from stored rows to domain conversations.
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

fun DatabaseConversationWithRelated.mapToConversation(): Conversation = conversation
