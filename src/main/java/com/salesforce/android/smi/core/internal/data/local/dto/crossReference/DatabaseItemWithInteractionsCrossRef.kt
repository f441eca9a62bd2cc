/*
 * Room cross-reference row attached to a DatabaseItemWithInteractions by itemId. A cascading
 * foreign key removes or re-keys it along with that item.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions

@Entity(
    primaryKeys = ["itemId", "parentId"],
    indices = [
        Index(value = ["parentId"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseItemWithInteractions::class,
            parentColumns = ["itemId"],
            childColumns = ["itemId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
)
/**
 * The default parentId uses a hyphen, so itemId 12 yields "ItemWithInteractionsCrossRef-12".
 * Passing parentId explicitly lets one item join several parents under the composite key.
 */
data class DatabaseItemWithInteractionsCrossRef constructor(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef-" + itemId,
)
