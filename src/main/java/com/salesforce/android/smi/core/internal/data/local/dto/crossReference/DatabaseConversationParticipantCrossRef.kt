/*
 * Room join row linking a UUID identifier to a subject string. The composite key blocks duplicate
 * pairs, and each column has its own index.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.Index
import java.util.UUID

@Entity(
    primaryKeys = ["identifier", "subject"],
    indices = [
        Index(value = ["subject"]), Index(value = ["identifier"])
    ]
)
data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String,
)
