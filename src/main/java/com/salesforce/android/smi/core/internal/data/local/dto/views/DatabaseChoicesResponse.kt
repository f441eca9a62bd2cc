/*
 * Room view that pairs each chosen option (entryId, optionId) with originalEntryId, the entry of
 * the message being answered.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

import androidx.room.DatabaseView

/**
 * The reply message's inReplyToMessageId is matched against entry identifiers, and inner joins
 * drop options with no stored message or reply target.
 */
@DatabaseView(
    value = "\n        SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier\n    ")
internal data class DatabaseChoicesResponse(
    val entryId: String,
    val optionId: String,
    val originalEntryId: String)
