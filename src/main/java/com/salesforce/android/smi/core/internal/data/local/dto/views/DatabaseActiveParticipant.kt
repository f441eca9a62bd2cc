/*
 * Room view that lists, per conversation and subject, the newest "ParticipantChanged" entry, but
 * only when that change was an "Add"; rows come oldest first by transcripted timestamp.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

import androidx.room.DatabaseView
import java.util.UUID

/**
 * SQLite fills the bare operation and entryId columns from the row holding
 * MAX(transcriptedTimestamp), so HAVING tests only each subject's latest change, and a subject
 * whose latest change is not "Add" is left out.
 */
@DatabaseView(
    value = "\n       SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC\n    ")
internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
)
