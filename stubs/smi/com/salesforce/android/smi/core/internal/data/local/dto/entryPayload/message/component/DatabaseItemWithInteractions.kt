// Stand-in for the messaging SDK's DatabaseItemWithInteractions: a stored item that interactions
// point at by itemId.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DatabaseItemWithInteractions(
    @PrimaryKey(autoGenerate = true) val itemId: Long,
    val parentEntryId: String?,
    val title: String?,
)
